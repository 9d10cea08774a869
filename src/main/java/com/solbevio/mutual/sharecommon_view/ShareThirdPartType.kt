/*
 * Lists the kinds of content a share can carry: image, video or link.
 */
package com.solbevio.mutual.sharecommon_view

enum class ShareThirdPartType {
    IMAGE,VIDEO,LINK
}
