/*
 * Helpers for the drink-tracking home-screen widgets and the screens that configure them. Style
 * names such as WATER_DROP or PANDA and color names pick image and drawable resources, and
 * resource color ids become a solid main color plus translucent variants of it. Stored drink
 * settings and totals are written to Account first, and then sendNotify broadcasts an update to
 * every placed instance of the widget provider. Animal styles and the second and third drink
 * amounts need VIP, both when saving settings and when a widget add button is tapped.
 * fromWidgetsToDump turns the action string from a widget tap into the next activity.
 */
package com.solbevio.btcontrol.appwidget.utils

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkAnimLayoutBinding
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetsDrinkMaxAppLayoutBinding
import com.solbevio.btcontrol.appwidget.AppWidgetDrinkProvider
import com.solbevio.btcontrol.appwidget.AppWidgetTodayDataProvider
import com.solbevio.btcontrol.appwidget.activity.WidgetsDrinkStyleActivity
import com.solbevio.btcontrol.appwidget.bean.DrinkNumSetBean
import com.solbevio.btcontrol.appwidget.view.DrinkNumSetViewManager
import com.solbevio.btcontrol.vip.VipActivity
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.db.WeightDataDB
import com.solbevio.code.code.util.ActivityUtil
import com.solbevio.code.code.util.BitmapUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.code.vip.VipManager
import com.solbevio.code.model.sport.WaterValueBean
import com.google.gson.Gson

object WidgetsUtil {

    const val TAG = "WidgetsUtil"

    /**
     * Loads the provider class by its fully qualified name and sends ACTION_APPWIDGET_UPDATE with
     * the IDs of all its placed instances, looked up through the application context. If the class
     * is not found, the exception is only printed and nothing is sent. With no placed widgets the
     * ID array is empty, but the broadcast still goes out.
     */
    fun sendNotify(context: Context, widgetsName: String) {
        try {
            val widgetClass = Class.forName(widgetsName)
            val intent = Intent(context, widgetClass)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(
                    MyApplication.getContexts()
                ).getAppWidgetIds(
                    ComponentName(
                        MyApplication.getContexts(), widgetClass
                    )
                )
            )
            context.sendBroadcast(intent)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }


    /**
     * Returns a view offset on a 0 to 130 scale, where 130 means empty. The integer division runs
     * before the conversion to float. For example, 1050 with no goal gives 1050*130/2100 = 65, so
     * the result is 130-65 = 65. A goal of 2000 with 500 drunk gives 130-32 = 98.
     */
    fun getWaterViewPercent(curWaterValue: Int, goalValue: Int): Float {
        // Falls back to 2100 when no goal is set; the view height scale is 130
        val target = if (goalValue == 0) {
            2100
        } else {
            goalValue
        }
        var viewWaterPercent = 130 - curWaterValue * 130 / target
        return viewWaterPercent.toFloat()
    }


    /**
     * Builds a 20 by 20 ARGB_8888 bitmap filled entirely with the given color.
     */
    fun getBitmapByColor(srcColor: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(srcColor)
        return bitmap
    }


    /**
     * Needs at least three entries, because indexes 0 to 2 are read directly and a shorter list
     * throws IndexOutOfBoundsException. Entry i fills the i-th big value text through
     * DrinkNumSetViewManager.getValue.
     */
    fun drinkTopValueSetChange(
        drinkNumSetBeanList: List<DrinkNumSetBean>,
        rootView: ActivityAppWidgetsDrinkMaxAppLayoutBinding
    ) {
        rootView.drinkTypeBigValue1Tv.text =
            DrinkNumSetViewManager.getValue(drinkNumSetBeanList[0].value)

        rootView.drinkTypeBigValue2Tv.text =
            DrinkNumSetViewManager.getValue(drinkNumSetBeanList[1].value)

        rootView.drinkTypeBigValue3Tv.text =
            DrinkNumSetViewManager.getValue(drinkNumSetBeanList[2].value)
    }


    /**
     * Adds up the capacity of every entry, so a null or empty list stores 0. The target is
     * recomputed from the latest weight record.
     */
    fun setCurDrinkValueToPre(context: Activity, waterValueBeans: List<WaterValueBean>?) {
        var curValue = 0f
        waterValueBeans?.forEach {
            curValue += it.capacity.toFloat()
        }
        Account.getInstance(context).drinkTarget = WidgetsUtil.getDrinkTarget()
        Account.getInstance(context).drinkCurValue = curValue
        // The broadcasts come after both Account writes, so both providers are asked to update
        // only once the new target and total are stored.
        sendNotify(context, AppWidgetDrinkProvider::class.java.name)
        sendNotify(context, AppWidgetTodayDataProvider::class.java.name)
    }

    /**
     * When dataList is not empty, indexes 1 and 2 are read, so such a list must hold at least
     * three entries.
     */
    fun toSaveData(colorSelectType: String, drinkStyleImg: String, dataList: List<DrinkNumSetBean>?) {
        val context = MyApplication.getContexts()
        val isVipRole = drinkStyleImg == "SIKA_DEER" ||
                drinkStyleImg == "KOALA_BEAR" ||
                drinkStyleImg == "DOG" ||
                drinkStyleImg == "PANDA"
        // Animal styles and the second or third drink amount require VIP
        val isNeedVip = (dataList != null && dataList.isNotEmpty() &&
                (dataList[1].value > 0 || dataList[2].value > 0)) || isVipRole
        // The check runs before any write, so a refused save leaves every stored style setting
        // unchanged and only shows the hint toast.
        if (isNeedVip && !VipManager.getInstance(context).isVipValid) {
            ToastUtil.shortShow(context.getString(R.string.func_need_vip_hint))
            return
        }
        Account.getInstance(context).setDrinkStyleColor(colorSelectType)
        Account.getInstance(context).setDrinkStyleImg(drinkStyleImg)
        // The amounts are stored as JSON. A null list is serialized by Gson as the text null.
        Account.getInstance(context).setDrinkNumSetSrc(Gson().toJson(dataList))
        ToastUtil.shortShow(context.getString(R.string.app_widget_set_done_tips))
        WidgetsUtil.sendNotify(context, AppWidgetDrinkProvider::class.java.name)
    }


    /**
     * Reads the latest weight stored for the current role and uses 0 when no record exists. Both
     * the role and the weight are then passed to getWaterAims.
     */
    fun getDrinkTarget(): Float {
        val roleInfo = Account.getInstance(MyApplication.getContexts()).roleInfo
        val weightEntity = WeightDataDB.getInstance(MyApplication.getContexts())
            .findLastRoleDataByRoleId(roleInfo)
        val weight = weightEntity?.weight ?: 0f
        return Account.getInstance(MyApplication.getContexts()).getWaterAims(roleInfo, weight).toFloat()
    }


    /**
     * color is a color resource id, resolved here into an ARGB value.
     */
    fun drinkStyleImgChange(
        context: FragmentActivity,
        styleImgType: String,
        isFinishTarget: Boolean,
        color: Int,
        rootView: ActivityAppWidgetsDrinkMaxAppLayoutBinding
    ) {

        val mainColor = ContextCompat.getColor(context, color)
        // Main color with a low alpha, used for backgrounds
        val bkColor = mainColor and 0xFFFFFF or 0x19000000

        // The centre image and the three value backgrounds share bkColor, so they always match the
        // chosen color.
        setDrinCenterImgStyle(styleImgType, isFinishTarget, rootView.topViewMainImg, mainColor, bkColor)

        ViewUtil.setBkDBColor(rootView.value1BgLl, bkColor)
        ViewUtil.setBkDBColor(rootView.value2BgLl, bkColor)
        ViewUtil.setBkDBColor(rootView.value3BgLl, bkColor)

        setTopViewRightImgColor(context, rootView.drinkTypeBigTipes1Tv, mainColor)
        setTopViewRightImgColor(context, rootView.drinkTypeBigTipes2Tv, mainColor)
        setTopViewRightImgColor(context, rootView.drinkTypeBigTipes3Tv, mainColor)
    }


    /**
     * Sets the wave colors and the role image for one style. The second wave keeps the same RGB
     * but uses alpha 0x4C, so it is less transparent than the 0x19 background.
     */
    private fun setDrinCenterImgStyle(styleImgType: String, isFinishTarget: Boolean, rootView: ActivityAppWidgetsDrinkAnimLayoutBinding, mainColor: Int, waterBkColor: Int) {
        val secondWaveColor = mainColor and 0xFFFFFF or 0x4C000000
        var drawId = 0

        // Both views are reset first so that a goal-complete state left from an earlier call does
        // not persist when the style or progress changes.
        rootView.waterGoalCompleteImg.visibility = View.INVISIBLE
        rootView.waveview.visibility = View.VISIBLE
        // Water drop and cup keep the wave and show the completion overlay once the goal is met.
        // Animal styles instead swap the mask for the full picture and hide the wave. An unknown
        // style leaves drawId at 0.
        when (styleImgType) {
            "WATER_DROP" -> {
                drawId = R.mipmap.default_water_role_img
                if (isFinishTarget) {
                    rootView.waterGoalCompleteImg.visibility = View.VISIBLE
                }
            }

            "WATER_CUP" -> {
                drawId = R.mipmap.drink_role_3_mask
                if (isFinishTarget) {
                    rootView.waterGoalCompleteImg.visibility = View.VISIBLE
                }
            }

            "SIKA_DEER" -> {
                drawId = R.mipmap.drink_role_4_mask
                if (isFinishTarget) {
                    drawId = R.mipmap.drink_role_4
                    rootView.waveview.visibility = View.INVISIBLE
                }
            }

            "KOALA_BEAR" -> {
                drawId = R.mipmap.drink_role_6_mask
                if (isFinishTarget) {
                    drawId = R.mipmap.drink_role_6
                    rootView.waveview.visibility = View.INVISIBLE
                }
            }

            "DOG" -> {
                drawId = R.mipmap.drink_role_1_mask
                if (isFinishTarget) {
                    drawId = R.mipmap.drink_role_1
                    rootView.waveview.visibility = View.INVISIBLE
                }
            }

            "PANDA" -> {
                drawId = R.mipmap.drink_role2_mask
                if (isFinishTarget) {
                    drawId = R.mipmap.drink_role_2
                    rootView.waveview.visibility = View.INVISIBLE
                }
            }
        }
        rootView.waveview.setBackgroundColor(waterBkColor)
        rootView.waveview.waveColor1 = mainColor
        rootView.waveview.waveColor2 = secondWaveColor
        rootView.waterRoleImg.setImageResource(drawId)
    }


    /**
     * Returns the _hei mask variant for each known style, or 0 for an unknown name.
     */
    fun getDrinkCenterImgStyle(styleImgType: String): Int {
        when (styleImgType) {
            "WATER_DROP" -> {
                return R.mipmap.default_water_role_img_hei
            }

            "WATER_CUP" -> {
                return R.mipmap.drink_role_3_mask_hei
            }

            "SIKA_DEER" -> {
                return R.mipmap.drink_role_4_mask_hei
            }

            "KOALA_BEAR" -> {
                return R.mipmap.drink_role_6_mask_hei
            }

            "DOG" -> {
                return R.mipmap.drink_role_1_mask_hei
            }

            "PANDA" -> {
                return R.mipmap.drink_role2_mask_hei
            }
        }
        return 0
    }


    /**
     * Only the four animal styles have a finished image. WATER_DROP, WATER_CUP and unknown names
     * return 0.
     */
    fun getDrinkCenterFinishImgStyle(styleImgType: String): Int {
        when (styleImgType) {

            "SIKA_DEER" -> {
                return R.mipmap.drink_role_4
            }

            "KOALA_BEAR" -> {
                return R.mipmap.drink_role_6
            }

            "DOG" -> {
                return R.mipmap.drink_role_1
            }

            "PANDA" -> {
                return R.mipmap.drink_role_2
            }
        }
        return 0
    }


    /**
     * Maps a color name to the background of a value item. Any unlisted name falls back to the
     * color1 background, the same one DARK_BLUE gets.
     */
    fun getDrinkRightValueItemBg(styleColorType: String): Int {
        when (styleColorType) {

            "PURPLE" -> {
                return R.drawable.drink_widgets_value_item_color4_bg
            }

            "YELLOW" -> {
                return R.drawable.drink_widgets_value_item_color7_bg
            }

            "SKY_BLUE" -> {
                return R.drawable.drink_widgets_value_item_color2_bg
            }

            "PINK" -> {
                return R.drawable.drink_widgets_value_item_color5_bg
            }

            "GREEN" -> {
                return R.drawable.drink_widgets_value_item_color6_bg
            }

            "DARK_BLUE" -> {
                return R.drawable.drink_widgets_value_item_color1_bg
            }

            "SEA_BLUE" -> {
                return R.drawable.drink_widgets_value_item_color3_bg
            }

        }
        return R.drawable.drink_widgets_value_item_color1_bg
    }


    /**
     * Decodes the icon again on every call and tints it with the given color through
     * BitmapUtils.replaceBitmapColor.
     */
    private fun setTopViewRightImgColor(context: Context, img: ImageView, color: Int) {
        img.setImageBitmap(
            BitmapUtils.replaceBitmapColor(
                BitmapFactory.decodeResource(context.resources, R.mipmap.drink_num_set_widgets_icon),
                color
            )
        )
    }

    /**
     * A null or empty actionType only logs. Otherwise any open WaterMangerMainActivity is finished
     * first. An action that is neither the main page nor an add button then starts nothing.
     */
    fun fromWidgetsToDump(context: Activity, actionType: String) {
        if (!TextUtils.isEmpty(actionType)) {
            LogUtil.i(TAG, "actionType != null")
            ActivityUtil.getInstance().finishActivity(WaterMangerMainActivity::class.java)
            if (actionType == AppWidgetDrinkProvider.WATER_MAIN_PAGE) {
                LogUtil.i(TAG, "%%%%喝水首页")
                context.startActivity(Intent(context, WaterMangerMainActivity::class.java))
            } else if (actionType == AppWidgetDrinkProvider.ADD_BIG_WATER1 ||
                actionType == AppWidgetDrinkProvider.ADD_BIG_WATER2 ||
                actionType == AppWidgetDrinkProvider.ADD_BIG_WATER3
            ) {
                LogUtil.i(TAG, "%%%%%%%%%%%%添加喝水")
                val intent = Intent(context, WaterMangerMainActivity::class.java)
                intent.putExtra("IS_ADD_WATER", true)
                // indexes 0 to 2 are read, so the stored list must hold at least three entries.
                val drinkNumSetBeanList = ColorUtil.getDrinkNumSetValues(context)
                val addValue = when (actionType) {
                    AppWidgetDrinkProvider.ADD_BIG_WATER1 -> {
                        drinkNumSetBeanList[0].value
                    }

                    AppWidgetDrinkProvider.ADD_BIG_WATER2 -> {
                        drinkNumSetBeanList[1].value
                    }

                    AppWidgetDrinkProvider.ADD_BIG_WATER3 -> {
                        drinkNumSetBeanList[2].value
                    }

                    else -> {
                        0f
                    }
                }
                val isVip = VipManager.getInstance(context).isVipValid
                LogUtil.i(TAG, "isVip:$isVip")
                // The first add button works without VIP. For example, a non-VIP tap on
                // ADD_BIG_WATER2 opens VipActivity, whatever its configured amount.
                if (isVip || actionType == AppWidgetDrinkProvider.ADD_BIG_WATER1) {
                    // An amount of 0 means that button is not configured yet, so the style
                    // settings screen opens instead of adding water.
                    if (addValue == 0f) {
                        LogUtil.i(TAG, "%%%%%%%%%%%%设置喝水小组件value")
                        WidgetsDrinkStyleActivity.toWidgetsDrinkStyleActivity(context)
                    } else {
                        LogUtil.i(TAG, "%%%%%%%%%%%%添加喝水value:$addValue")
                        intent.putExtra("ADD_WATER_VALUE", addValue)
                        context.startActivity(intent)
                    }
                } else {
                    LogUtil.i(TAG, "%%%%%%%%%%%%去充值vip")
                    context.startActivity(Intent(context, VipActivity::class.java))
                }
            }
        } else {
            LogUtil.i(TAG, "actionType == null")
        }
    }
}
