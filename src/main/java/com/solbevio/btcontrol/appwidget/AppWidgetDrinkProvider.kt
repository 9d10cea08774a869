/*
 * Draws the home-screen drinking widget from stored account values: current intake, target,
 * progress percent, theme colour and skin image. For each widget id, onUpdate builds a fresh
 * RemoteViews. It fills the texts and three recoloured icons, sizes a coloured water-fill layer by
 * progress, and swaps the skin when the target is reached. It then attaches four click
 * PendingIntents whose targets come from getIntent with the companion type strings. Placing the
 * first widget asks OkCoinTaskManager to check the widget task. Nothing is cached between updates;
 * every refresh rereads Account.
 */
package com.solbevio.btcontrol.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.appwidget.utils.ColorUtil
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil
import com.solbevio.btcontrol.appwidget.view.DrinkNumSetViewManager
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.okcoin.OkCoinTaskManager
import com.solbevio.code.code.util.BitmapUtils
import com.solbevio.code.code.util.DecimalFormatUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil

/**
 * Implementation of App Widget functionality.
 */
class AppWidgetDrinkProvider : AppWidgetProvider() {
    private val TAG = "AppWidgetDrinkProvider"
    override fun onUpdate(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Each id gets an identical, independently built view tree.
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Called when the first instance of this widget is placed; the application context avoids
     * holding the receiver's short-lived context.
     */
    override fun onEnabled(context: Context) {
        OkCoinTaskManager.getInstance(context.applicationContext).checkAndCompleteWidgetTask()
    }

    override fun onDisabled(context: Context) {
    }

    /**
     * Logs the requested type and leaves building the launch intent to WidgetJumpEntryUtils.
     */
    private fun getIntent(context: Context, type: String): Intent {
        LogUtil.i(TAG, "typeResult:" + type)
        val intent: Intent = WidgetJumpEntryUtils.getToDrink(context, type)
        return intent
    }

    private fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
    ) {
        // Construct the RemoteViews object

        val views = RemoteViews(context.getPackageName(), R.layout.activity_app_widgets_drink_max_widgets_layout)
        val drinkTarget = Account.getInstance(context).drinkTarget
        val drinkCurValue = Account.getInstance(context).drinkCurValue
        views.setTextViewText(R.id.drink_big_value_tv, "${drinkCurValue.toInt()}")
        views.setTextViewText(R.id.drink_big_value_target_tv, "${drinkTarget.toInt()}ml")
        // Progress is current divided by target, times 100; for example 750 of 2000 gives 37.5,
        // which is passed to DecimalFormatUtils.getOne.
        views.setTextViewText(R.id.drink_big_value_progress_tv, DecimalFormatUtils.getOne(drinkCurValue / drinkTarget * 100))

        val drinkColor = Account.getInstance(context).drinkStyleColor
        val colorType = ColorUtil.getStyleColorTypeIsEmpty(drinkColor)
        val color = ContextCompat.getColor(context, ColorUtil.getColorByType(colorType))
        // The same drawable is decoded and recoloured three separate times, once for each icon
        // slot.
        val bitmap1 = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.resources, R.mipmap.drink_num_set_widgets_icon), color)
        views.setImageViewBitmap(R.id.drink_type_big_tipes_1_tv, bitmap1)
        val bitmap2 = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.resources, R.mipmap.drink_num_set_widgets_icon), color)
        views.setImageViewBitmap(R.id.drink_type_big_tipes_2_tv, bitmap2)
        val bitmap3 = BitmapUtils.replaceBitmapColor(BitmapFactory.decodeResource(context.resources, R.mipmap.drink_num_set_widgets_icon), color)
        views.setImageViewBitmap(R.id.drink_type_big_tipes_3_tv, bitmap3)

        // Indices 0 to 2 are read directly, so the list must hold at least three entries or an
        // IndexOutOfBoundsException is thrown.
        val drinkNumSetValues = ColorUtil.getDrinkNumSetValues(context)
        views.setTextViewText(R.id.drink_type_big_value_1_tv, DrinkNumSetViewManager.getValue(drinkNumSetValues[0].value))
        views.setTextViewText(R.id.drink_type_big_value_2_tv, DrinkNumSetViewManager.getValue(drinkNumSetValues[1].value))
        views.setTextViewText(R.id.drink_type_big_value_3_tv, DrinkNumSetViewManager.getValue(drinkNumSetValues[2].value))

        //以下为自定义背景
        val bitmapColorBg = WidgetsUtil.getBitmapByColor(0x19000000 or (0xffffff and color))
        // The background bitmap keeps the theme colour's RGB and forces alpha to 0x19 (25 of 255);
        // for example 0xFF2196F3 becomes 0x192196F3, a faint tint behind the fill.
        views.setImageViewBitmap(R.id.water_bg_view, bitmapColorBg)//背景
        //根据颜色生成饮水量高度背景图片
        val bitmapColor = WidgetsUtil.getBitmapByColor(color)
        views.setImageViewBitmap(R.id.water_amount_view, bitmapColor)
        //根据饮水百分比改变动态高度
        val waterViewPercent = WidgetsUtil.getWaterViewPercent(drinkCurValue.toInt(), drinkTarget.toInt())
        // The value from getWaterViewPercent is used as dp and converted to pixels for top
        // padding. A larger value pushes the solid fill further down and shows less of it.
        views.setViewPadding(R.id.water_amount_view, 0, ViewUtil.dip2px(context, waterViewPercent), 0, 0)


        //以下替换皮肤
        val drinkImgType = Account.getInstance(context).drinkStyleImg
        val imgTypeStr = ColorUtil.getStyleImgTypeIsEmpty(drinkImgType)
        val drinkCenterImgStyle = WidgetsUtil.getDrinkCenterImgStyle(imgTypeStr)
        views.setImageViewResource(R.id.front_in, drinkCenterImgStyle)
        // Target reached. Water-drop and cup skins keep their image and only show finish_iv. Every
        // other skin switches to its finished image and hides both water layers and finish_iv.
        // Below the target, finish_iv is left untouched, so it keeps the layout's default
        // visibility in the freshly built views.
        if (drinkCurValue >= drinkTarget) {
            if (imgTypeStr == "WATER_DROP" || imgTypeStr == "WATER_CUP") {
                //水滴 杯子皮肤不做替换
                views.setViewVisibility(R.id.finish_iv, View.VISIBLE)
            } else {
                val drinkFinishImgStyle = WidgetsUtil.getDrinkCenterFinishImgStyle(imgTypeStr)
                views.setImageViewBitmap(R.id.front_in, BitmapFactory.decodeResource(context.resources, drinkFinishImgStyle))

                views.setViewVisibility(R.id.water_bg_view, View.INVISIBLE)
                views.setViewVisibility(R.id.water_amount_view, View.INVISIBLE)
                views.setViewVisibility(R.id.finish_iv, View.INVISIBLE)
            }
        } else {
            views.setViewVisibility(R.id.water_bg_view, View.VISIBLE)
            views.setViewVisibility(R.id.water_amount_view, View.VISIBLE)
        }

        //颜色切换
        val bgRight = WidgetsUtil.getDrinkRightValueItemBg(colorType)
        // setInt invokes setBackgroundResource on each of the three quick-add containers, tinting
        // them for the colour type.
        views.setInt(R.id.value1_bg_ll, "setBackgroundResource", bgRight)
        views.setInt(R.id.value2_bg_ll, "setBackgroundResource", bgRight)
        views.setInt(R.id.value3_bg_ll, "setBackgroundResource", bgRight)

        // Request codes 331 to 334 keep the four PendingIntents distinct. Intents that differ only
        // in extras would otherwise resolve to the same PendingIntent, and one would replace the
        // others.
        val intent = PendingIntent.getActivity(context, 331, getIntent(context,
                WATER_MAIN_PAGE), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.center_ll, intent)

        val intent1 = PendingIntent.getActivity(context, 332, getIntent(context,
                ADD_BIG_WATER1), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.value1_bg_ll, intent1)

        val intent2 = PendingIntent.getActivity(context, 333, getIntent(context,
                ADD_BIG_WATER2), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.value2_bg_ll, intent2)

        val intent3 = PendingIntent.getActivity(context, 334, getIntent(context,
                ADD_BIG_WATER3), PendingIntent.FLAG_IMMUTABLE)
        views.setOnClickPendingIntent(R.id.value3_bg_ll, intent3)

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * The first four strings are the jump types this provider hands to getIntent, one per
     * clickable area.
     */
    companion object {
        val ADD_BIG_WATER1 = "ADD_BIG_WATER1"
        val ADD_BIG_WATER2 = "ADD_BIG_WATER2"
        val ADD_BIG_WATER3 = "ADD_BIG_WATER3"
        val WATER_MAIN_PAGE = "WATER_MAIN_PAGE"

        val WATER_ACTION = "WATER_ACTION"
        val TO_OPEN_VIP = "TO_OPEN_VIP"

        val ACTION_TYPE = "ACTION_TYPE"
    }
}
