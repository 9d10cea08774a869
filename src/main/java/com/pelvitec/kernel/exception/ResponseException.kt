/*
 * Wraps a failure as an exception with an integer code and message; the secondary constructors
 * assign fixed negative codes by cause.
 */
package com.pelvitec.kernel.exception

class ResponseException(val code: Int, override val message: String) : Exception() {

    constructor() : this(ERROR_DEFAULT, "default exception")

    constructor(e: Throwable) : this(ERROR_THROWABLE, "${e.message}")

    /**
     * An argument whose static type is Exception picks this overload over the Throwable one; a
     * null message becomes the text "null".
     */
    constructor(e: Exception) : this(ERROR_EXCEPTION, "${e.message}")

    companion object {

        const val ERROR_THROWABLE = -1
        const val ERROR_DEFAULT = -2
        const val ERROR_EXCEPTION = -3
        const val ERROR_TIMEOUT = -4
    }
}
