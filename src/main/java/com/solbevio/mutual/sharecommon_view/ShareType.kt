/*
 * Identifies each share target that ShareGridManager lists and dispatches on.
 */
package com.solbevio.mutual.sharecommon_view

enum class ShareType{
    SAVE_LOCAL,WECHAT_CONTENT,WECHAT,WEIBO,QQ,QQ_CONTENT,OK_OK,DY,RED_DIT
}
