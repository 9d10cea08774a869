/*
 * Resolves a string resource id through the given context; a null context returns "null".
 */
package com.solbevio.code.intermittent_fasting_remind

import android.content.Context
import android.content.res.Resources

/**
 * description: 在运行时获取对应语言资源文件中的文本
 */
object LanguageDyGetStr {
    fun getDyLan(context: Context?,strId: Int): String {
        return context?.resources?.getString(strId).toString()
    }
}
