/*
 * Supplies the body-circumference clip types, each flagged selected or not, from the account's
 * stored JSON or else a six-entry default with the waist selected. getCurBodyClipData scans that
 * list for the selected entry, and getCurBodyClipName maps the entry's type to a string resource
 * id.
 */
package com.solbevio.btcontrol.homePage.manager

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.homePage.bean.BodyClip
import com.solbevio.btcontrol.homePage.bean.BodyClipTypeBean
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/*
* 部位线管理类
* */
object BodyClipManager {

    /*
    * 获取体围数据，
    * 此方法第一次调用时获取用户未保存数据时返回时默认数据
    * */
    private fun getBodyClipSrc(): List<BodyClipTypeBean> {
        /*
        * 默认部位为腰围线
        * */
        return listOf(
            BodyClipTypeBean(BodyClip.NECK_CLIP, false),
            BodyClipTypeBean(BodyClip.SHOULDER_CLIP, false),
            BodyClipTypeBean(BodyClip.CHEST_CLIP, false),
            BodyClipTypeBean(BodyClip.WAIST_CLIP, true),
            BodyClipTypeBean(BodyClip.ARMS_LEFT_CLIP, false),
            BodyClipTypeBean(BodyClip.ARMS_RIGHT_CLIP, false)
        )
    }

    /**
     * Parses the stored JSON again on every call; the anonymous TypeToken subclass keeps the List
     * element type so Gson builds BodyClipTypeBean objects.
     */
    fun getSaveBodyClipData(): List<BodyClipTypeBean> {
        val bodyClipDateJs = Account.getInstance(MyApplication.getContext()).bodyClipData
        val bodyClipList = Gson().fromJson<List<BodyClipTypeBean>>(bodyClipDateJs, object : TypeToken<List<BodyClipTypeBean>>() {}.type)
        // Gson returns null for a null or empty JSON string, so the default list is used when
        // nothing has been saved.
        if (bodyClipList != null) {
            return bodyClipList
        }
        return getBodyClipSrc()
    }

    /*
    * 获取当前显示的体围类型
    * */
    fun getCurBodyClipData(): BodyClipTypeBean? {
        // Returns the first entry with isSelect set; with the default list this is WAIST_CLIP.
        for (bodyClipTypeBean in getSaveBodyClipData()) {
            if (bodyClipTypeBean.isSelect) {
                return bodyClipTypeBean
            }
        }

        // Reached when no entry is selected, for example a stored list with every flag false.
        return null
    }

    /*
    * 根据类型获取当前的体围名称
    * */
    fun getCurBodyClipName(bodyClipTypeBean: BodyClipTypeBean?): Int {
        // A null bean or an unlisted type yields 0 instead of a resource id.
        return when (bodyClipTypeBean?.type) {
            BodyClip.NECK_CLIP -> R.string.main_pager_neck_clip
            BodyClip.SHOULDER_CLIP -> R.string.main_pager_shoulder_clip
            BodyClip.CHEST_CLIP -> R.string.main_pager_chest_clip
            BodyClip.WAIST_CLIP -> R.string.main_pager_waist_clip
            BodyClip.ARMS_LEFT_CLIP -> R.string.main_pager_arms_left_clip
            BodyClip.ARMS_RIGHT_CLIP -> R.string.main_pager_arms_right_clip
            else -> 0
        }
    }
}
