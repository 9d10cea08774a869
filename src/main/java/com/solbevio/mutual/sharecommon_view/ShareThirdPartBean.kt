/*
 * Carries the text, link, file path and extra data handed to each share channel.
 */
package com.solbevio.mutual.sharecommon_view

data class ShareThirdPartBean(var title:String,var content:String, var url:String,var filePath:String,var extralData:String)
