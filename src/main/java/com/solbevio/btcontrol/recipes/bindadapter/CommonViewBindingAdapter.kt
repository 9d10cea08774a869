/*
 * Binding adapters that let layout XML set view backgrounds, text color, text, images and
 * visibility from bound values. Data binding calls each static method when its attribute's
 * expression changes, passing the view and the new value. No method keeps state between calls. A
 * null view or value mostly does nothing. Color parse failures are caught and printed, so a bad
 * value leaves the view as it was.
 */
package com.solbevio.btcontrol.recipes.bindadapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.bean.RecipesTimeTaskBean
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ImageLoadUtil

object CommonViewBindingAdapter {


    @JvmStatic
    @BindingAdapter(value = ["viewBg"], requireAll = true)
    fun setViewBg(view: LinearLayout?, data: RecipesTimeTaskBean?) {
        if (data != null && data.model == 0) {
            view?.setBackgroundResource(R.drawable.recipes_time_task_mode_bg1)
        } else {
            view?.setBackgroundResource(R.drawable.recipes_time_task_mode_bg2)
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["viewBg2"], requireAll = true)
    fun setViewBg2(view: LinearLayout?, data: RecipesTimeTaskBean?) {
        if (data != null && data.model == 0) {
            view?.setBackgroundResource(R.drawable.recipes_time_task_mode_bg2)
        } else {
            view?.setBackgroundResource(R.drawable.recipes_time_task_mode_bg1)
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["viewBgColor"], requireAll = false)
    fun setViewBgColor(view: RelativeLayout?, s: String?) {
        s?.let {
            try {
                // parseColor accepts forms like "#RRGGBB" or "#AARRGGBB"; an unparsable string
                // throws, is caught below, and the old background stays.
                view?.setBackgroundColor(Color.parseColor(s))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imgSrc"], requireAll = false)
    fun setImgSrc(view: ImageView?, url: String?) {
        url?.let {
            // The bound value is a path appended to the IMAGE_URL base, so "a.png" loads IMAGE_URL
            // + "a.png".
            ImageLoadUtil.fastLoad(view, HttpsEngine.IMAGE_URL + it, false)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imgLocalBitmap"], requireAll = false)
    fun setImgLocalBitmap(view: ImageView?, src: Bitmap) {
        view?.setImageBitmap(src)
    }


    @JvmStatic
    @BindingAdapter(value = ["txtColor"], requireAll = false)
    fun settxtColor(view: TextView?, s: String?) {
        s?.let {
            try {
                view?.setTextColor(Color.parseColor(it))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["txtColorInt"], requireAll = false)
    fun txtColorInt(view: TextView?, @ColorRes integer: Int?) {
        integer?.let {
            try {
                view?.let {
                    // The Int is a color resource id resolved against the view's context; an
                    // unknown id throws and is caught, leaving the text color unchanged.
                    it.setTextColor(ContextCompat.getColor(it.context, integer))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["txtAndDataColor"], requireAll = false)
    fun setTxtAndDataColor(view: TextView?, useBean: RecipesUseSaveBean?) {
        var context = view?.context
        context?.let {
            // Only whether a bean is bound matters, not its contents.
            if (useBean != null) {
                view?.setTextColor(ContextCompat.getColor(context, R.color.main_en_title_time_color1))
            } else {
                view?.setTextColor(ContextCompat.getColor(context, R.color.food_sport_main_color1))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["txtContent"], requireAll = false)
    fun settxtContent(view: TextView?, content: Float) {
        try {
            // toInt truncates toward zero, so 72.9f shows "72" and -0.5f shows "0".
            view?.setText(content.toInt().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["viewShowType"], requireAll = false)
    fun setViewShowType(view: View?, showType: Boolean) {
        // The flag is inverted: true hides the view with GONE, which frees its layout space, and
        // false shows it.
        if (showType) {
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
    }

}
