/*
 * Generic wrapper pairing a possibly absent payload with message and code.
 */
package com.solbevio.code.code.net

data class BaseReqData<T>(val data: T?, val msg: String?, val code: Int)
