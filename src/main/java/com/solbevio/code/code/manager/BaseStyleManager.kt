/*
 * Applies one of a fixed set of text styles to a TextView. Each style sets a text size, a bold or
 * normal typeface and a color resource read from the given context. setStyle keeps no state, so it
 * can be called for any view in any order. A later call overwrites all three properties set by an
 * earlier one.
 */
package com.solbevio.code.code.manager

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.solbevio.code.R
import com.solbevio.code.code.util.ViewUtil

/**
 * @package: com.solbevio.code.code.manager
 */
object BaseStyleManager {

    /**
     * The letter constants A to F are the large report-number styles, all colored
     * main_report_num_color. TWELVE has no branch of its own in setStyle, so it falls to the else
     * branch and looks the same as ONE (18, bold, main_zh_title_color).
     */
    enum class TYPE{
        ONE, TWO, THREE, FOURE, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, ELEVEN, TWELVE, A, B, C, D, E, F
    }

    /**
     * The size comes from ViewUtil.sp2px and is passed with COMPLEX_UNIT_PX, so setTextSize takes
     * the number as raw pixels and adds no scaling of its own. For example, TYPE.A passes 44f to
     * sp2px and sets the result, bold, in main_report_num_color.
     */
    fun setStyle(context: Context, textView: TextView, type: TYPE){
        // The numbered styles step the size down from 18 to 12. The bold ones (ONE, TWO, FOURE,
        // FIVE) all use main_zh_title_color. Normal weight goes with second_msg_color at 17, 15,
        // 14 and 12, with main_en_title_color at 14 (SEVEN), main_zh_title_color at 12 (NINE) and
        // hint_msg_color at 12 (ELEVEN).
        when(type){
            TYPE.ONE-> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 18f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
            TYPE.TWO -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 17f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
            // THREE has the same 17 size as TWO but uses normal weight and the secondary message
            // color.
            TYPE.THREE -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 17f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.second_msg_color
                    )
                )
            }

            TYPE.FOURE -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 16f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
            TYPE.FIVE -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 15f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
            // SIX is FIVE's size at normal weight in the secondary color, the same pairing THREE
            // makes with TWO.
            TYPE.SIX -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 15f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.second_msg_color
                    )
                )
            }
            // SEVEN is the only style that uses main_en_title_color.
            TYPE.SEVEN -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 14f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_en_title_color
                    )
                )
            }
            TYPE.EIGHT -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 14f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.second_msg_color
                    )
                )
            }
            // NINE, TEN and ELEVEN share 12 at normal weight and differ only in color.
            TYPE.NINE -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 12f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
            TYPE.TEN -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 12f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.second_msg_color
                    )
                )
            }
            TYPE.ELEVEN -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 12f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.hint_msg_color
                    )
                )
            }
            // A to E are bold and step down through 44, 34, 30, 22 and 18. F repeats E's 18 at
            // normal weight, so E and F differ only in weight.
            TYPE.A -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 44f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }

            TYPE.B -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 34f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }
            TYPE.C -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 30f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }
            TYPE.D -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 22f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }
            TYPE.E -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 18f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }
            TYPE.F -> {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 18f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_report_num_color
                    )
                )
            }
            else -> {
                // Only TWELVE reaches this branch, since every other constant has its own branch.
                // Editing ONE does not change this branch, even though the two now match.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtil.sp2px(context, 18f))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextColor(
                    context.resources.getColor(
                        R.color.main_zh_title_color
                    )
                )
            }
        }

    }
}
