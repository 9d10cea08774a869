/*
 * Turns stored widget style strings into Android color resources and builds the color, image and
 * drink-amount lists that widget settings screens show. Empty stored strings fall back to
 * "DARK_BLUE" for colors and "WATER_DROP" for images. The two selection lists are built fresh on
 * every call, and at most one entry is marked selected: the first whose enum name equals the
 * stored string. Drink amounts come from JSON saved in the account store, read with Gson, or from
 * a three-entry default when nothing is saved.
 */
package com.solbevio.btcontrol.appwidget.utils

import android.content.Context
import android.text.TextUtils
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.appwidget.bean.ColorSelectBean
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType
import com.solbevio.btcontrol.appwidget.bean.DrinkNumSetBean
import com.solbevio.btcontrol.appwidget.bean.StyleImgSelectImgBean
import com.solbevio.btcontrol.appwidget.bean.StyleImgType
import com.solbevio.btcontrol.appwidget.bean.ValueType
import com.solbevio.code.code.business.Account
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ColorUtil {

    /**
     * The match is case-sensitive. Any name not listed, including an empty string, gives the dark
     * blue resource. For example, "RED" or "pink" both return R.color.widgets_color_dark_blue.
     */
    fun getColorByType(colorType: String): Int {
        return when (colorType) {
            "PURPLE" -> R.color.widgets_color_purple
            "YELLOW" -> R.color.widgets_color_yellow
            "SKY_BLUE" -> R.color.widgets_color_sky_blue
            "PINK" -> R.color.widgets_color_pink
            "GREEN" -> R.color.widgets_color_green
            "DARK_BLUE" -> R.color.widgets_color_dark_blue
            "SEA_BLUE" -> R.color.widgets_color_sea_blue
            else -> R.color.widgets_color_dark_blue
        }
    }

    fun getStyleImgTypeIsEmpty(imgType: String): String {
        return if (TextUtils.isEmpty(imgType)) {
            "WATER_DROP"
        } else {
            imgType
        }
    }

    fun getStyleColorTypeIsEmpty(colorType: String): String {
        return if (TextUtils.isEmpty(colorType)) {
            "DARK_BLUE"
        } else {
            colorType
        }
    }

    /**
     * src is compared with ColorSelectType names. For example, "PINK" marks the fifth entry. A
     * non-empty value that matches no name leaves every entry unselected; getColorByType would
     * fall back to dark blue in that case.
     */
    fun getStyleColorSrcList(src: String): List<ColorSelectBean> {

        val selectColor = if (TextUtils.isEmpty(src)) {
            "DARK_BLUE"
        } else {
            src
        }
        return mutableListOf(
            ColorSelectBean(ColorSelectType.DARK_BLUE, R.color.widgets_color_dark_blue),
            ColorSelectBean(ColorSelectType.SKY_BLUE, R.color.widgets_color_sky_blue),
            ColorSelectBean(ColorSelectType.SEA_BLUE, R.color.widgets_color_sea_blue),
            ColorSelectBean(ColorSelectType.PURPLE, R.color.widgets_color_purple),
            ColorSelectBean(ColorSelectType.PINK, R.color.widgets_color_pink),
            ColorSelectBean(ColorSelectType.GREEN, R.color.widgets_color_green),
            ColorSelectBean(ColorSelectType.YELLOW, R.color.widgets_color_yellow),
        ).also {
            it.forEachIndexed { index, colorSelectBean ->
                if (colorSelectBean.colorType.name == selectColor) {
                    it[index].isSelect = true
                    // return@also leaves only the also block. The loop stops at the first match,
                    // and the built list is still returned.
                    return@also
                }
            }
        }
    }

    fun getDrinkStyleImgSrcList(context: Context): List<StyleImgSelectImgBean> {
        // The account store is read on every call, so the selection reflects the currently saved
        // image type.
        val drinkStyleImg = Account.getInstance(context).drinkStyleImg
        var type: String = "WATER_DROP"
        if (!TextUtils.isEmpty(drinkStyleImg)) {
            type = drinkStyleImg
        }
        return mutableListOf(
            StyleImgSelectImgBean(R.mipmap.drink_style_widgets_icon, styleImgType = StyleImgType.WATER_DROP),
            StyleImgSelectImgBean(R.mipmap.water_cup_style_widgets_icon, styleImgType = StyleImgType.WATER_CUP),
            StyleImgSelectImgBean(R.mipmap.dog_style_widgets_icon, true, styleImgType = StyleImgType.DOG),
            StyleImgSelectImgBean(R.mipmap.panda_style_widgets_icon, true, styleImgType = StyleImgType.PANDA),
            StyleImgSelectImgBean(R.mipmap.sika_deer_style_widgets_icon, true, styleImgType = StyleImgType.SIKA_DEER),
            StyleImgSelectImgBean(R.mipmap.koala_bear_style_widgets_icons, true, styleImgType = StyleImgType.KOALA_BEAR),
        ).also {
            it.forEachIndexed { index, colorSelectBean ->
                if (colorSelectBean.styleImgType.name == type) {
                    it[index].isSelect = true
                    return@also
                }
            }
        }
    }

    fun getDrinkNumSetValues(context: Context): List<DrinkNumSetBean> {
        val drinkNumSetSrcBean: List<DrinkNumSetBean>
        Account.getInstance(context).drinkNumSetSrc.also {
            if (it.isNullOrEmpty() || TextUtils.isEmpty(it)) {
                // Default when nothing is saved: the first value is 100f, and the other two are 0f
                // and flagged isVipUse.
                drinkNumSetSrcBean = mutableListOf(
                    DrinkNumSetBean(100f, valueType = ValueType.ONE_VALUE),
                    DrinkNumSetBean(0f, valueType = ValueType.TWO_VALUE, isVipUse = true),
                    DrinkNumSetBean(0f, valueType = ValueType.THREE_VALUE, isVipUse = true),
                )
            } else {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DrinkNumSetBean objects rather than untyped maps.
                val type = object : TypeToken<MutableList<DrinkNumSetBean>>() {}.type
                // The list length is whatever the saved JSON holds and is not checked against
                // three. Malformed JSON makes fromJson throw JsonSyntaxException.
                drinkNumSetSrcBean = Gson().fromJson(it, type)
            }
        }
        return drinkNumSetSrcBean
    }
}
