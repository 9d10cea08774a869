/*
 * Converts a JSON array string into a mutable list by parsing each element with Gson into the
 * given class; empty text yields an empty list.
 */
package com.solbevio.btcontrol.watermanger

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser

object KtJsonUtil {
    fun <T> formJsonToList(json: String, clazz: Class<T>): MutableList<T> {
        if (TextUtils.isEmpty(json))
            return ArrayList<T>()
        // asJsonArray throws if the parsed JSON is not an array.
        val array = JsonParser().parse(json).asJsonArray
        val gson = Gson()
        val mcg = ArrayList<T>()
        for (elem in array) {
            mcg.add(gson.fromJson(elem, clazz))
        }
        return mcg

    }

}
