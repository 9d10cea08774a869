/*
 * Splits a message with #topic# tags into body text and topic names, storing both in fields rather
 * than returning them.
 */
package com.solbevio.community.newCommunity

import android.text.TextUtils
import kotlin.text.Regex

class ContentAndTopicList {
    var mContent = "";
    var topicList: List<String> = mutableListOf<String>();

    /**
     * 从包含话题标签的消息中获取正文和话题列表
     *
     * @param msg 包含话题标签的文本内容
     */
    fun getContentAndTopicList(msg: String?) {
        try {
            msg?.let {
                if (it.contains("#")) {
                    var topicStart = -1
                    var index = 0
                    // Text after the last '#' becomes the body, e.g. "#a#hello" gives "hello".
                    if(it.lastIndexOf('#') < it.length - 1){
                        mContent = it.substring(it.lastIndexOf('#')+1)
                    }
                    // If that left the body empty, the body becomes the text before the first '#',
                    // e.g. "hello#a#" gives "hello".
                    if(TextUtils.isEmpty(mContent)){
                        for (c in it) {
                            index++
                            if (c == '#') {
                                topicStart = index-1;
                                break
                            }
                        }
                        mContent = it.substring(0,topicStart)
                    }
                    // Matches don't overlap, so "#a#b#" yields only "a".
                    val regex = Regex("#([^#]+)#")
                    topicList = regex.findAll(it).map { it.groupValues[1] }.toMutableList()
                }else{
                    mContent = it;
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * 提取正文：不含话题时直接使用原始文本
     */
    fun getContent(msg: String) {
        if(!TextUtils.isEmpty(msg)){
            if(msg.contains("#")){
                var tempStr = msg
                // Strips every #...# tag wherever it sits, e.g. "x#a#y" gives "xy".
                mContent = tempStr.replace("#[^#]+#".toRegex(), "")
            }else{
                mContent = msg
            }
        }
    }
}
