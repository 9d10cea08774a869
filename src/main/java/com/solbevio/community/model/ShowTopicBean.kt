/*
 * Pairs a Type with the text content shown for it.
 */
package com.solbevio.community.model

data class ShowTopicBean(val type: Type, val content: String)
