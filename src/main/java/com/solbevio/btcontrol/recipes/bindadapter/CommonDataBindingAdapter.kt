/*
 * Builds the recipe screens' day tabs, meal groups, food and exercise rows and recipe lists by
 * rebuilding a LinearLayout's children each time a bound list changes. Each public @BindingAdapter
 * first clears its container, then inflates one row layout per list element, styles it from flags
 * such as showType or isCur, and adds it in list order. The group adapters fill each inflated
 * group's inner container through a private helper before adding the group, so the nesting is
 * root, then group, then rows. Click handling stores the bound bean in the view's tag and reads it
 * back in the listener, which forwards it to the fragment's ClickProxy if one was supplied.
 */
package com.solbevio.btcontrol.recipes.bindadapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.AllRecipesListItemFragmentBinding
import com.solbevio.btcontrol.app.databinding.AllRecipesListTypeFragmentBinding
import com.solbevio.btcontrol.recipes.bean.RecipesAllBean
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.bean.RecipesDays
import com.solbevio.btcontrol.recipes.bean.RecipesFoods
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsAndSport
import com.solbevio.btcontrol.recipes.bean.RecipesFoodsItem
import com.solbevio.btcontrol.recipes.ui.main.AllRecipesListFragment
import com.solbevio.btcontrol.recipes.ui.main.RecipesMainFragment
import com.solbevio.btcontrol.recipes.ui.main.VipRecipesMainFragment
import com.solbevio.btcontrol.recipes.ui.main.view.FoodListDilog
import com.solbevio.btcontrol.recipes.utils.RecipeUtils
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.ImageLoadUtil
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ViewUtil

object CommonDataBindingAdapter {

    /**
     * requireAll = true means data binding applies this adapter only when a layout sets all three
     * attributes. A second overload further down uses the same attribute names, and the type of
     * the onDataclick value decides which overload is bound.
     */
    @BindingAdapter(value = ["srcDatas", "onDataclick","selectBgColor"], requireAll = true)
    @JvmStatic
    fun setListDatas(rottView: LinearLayout, list: List<RecipesDays>?, listener: RecipesMainFragment.ClickProxy?,selectBgColor:String?) {
        val context = rottView.context
        // Clearing first makes rebinding replace the old day views instead of appending to them.
        rottView.removeAllViews()
        // A null list gives a count of 0, so the container is left empty and nothing is inflated.
        val itemCount = list?.size ?: 0
        list?.let {
            for (i in 0 until itemCount) {
                val bean = list[i]
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recipes_days_item_layout, null)
                var linearLayout = view as LinearLayout
                var dayItemTv = linearLayout.findViewById<TextView>(R.id.day_item_tv)
                // The cast works only while day_item_tv sits directly inside a LinearLayout in
                // recipes_days_item_layout. Any other parent type makes it throw
                // ClassCastException.
                val dataParams = dayItemTv.layoutParams as LinearLayout.LayoutParams
                // Every day gets an 8dp left gap, and only the last one also gets an 8dp right
                // gap. With 3 days, the right margin is set on index 2 alone, so the row ends with
                // the same 8dp spacing it starts with.
                dataParams.leftMargin = ViewUtil.dip2px(8F)
                if (i == itemCount - 1) {
                    dataParams.rightMargin = ViewUtil.dip2px(8F)
                }
                dayItemTv.layoutParams = dataParams
                dayItemTv.text = bean.day
                // The shared background is set for every day first. The current day then recolors
                // a mutate()d copy, so the tint does not spread to other views that use the same
                // drawable, and the other days drop the background again.
                dayItemTv.setBackgroundResource(R.drawable.recipes_conmm_bg1)
                if (bean.isCur) {
                    // The cast requires recipes_conmm_bg1 to inflate as a GradientDrawable (a
                    // shape drawable).
                    val myGrad = dayItemTv.background.mutate() as GradientDrawable
                    // The first character of selectBgColor (expected '#') is dropped and the rest
                    // follows "#14". "#FF8800" becomes "#14FF8800", which Color.parseColor reads
                    // as AARRGGBB with alpha 0x14. A null selectBgColor yields "#14null", which
                    // parseColor rejects with IllegalArgumentException.
                    val colors = "#14${selectBgColor?.substring(1,selectBgColor.length)}"
                    LogUtil.i(IConfig.TAG,"colors$colors")
                    myGrad.setColor(Color.parseColor(colors))
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.motion_show_targe_bg))
                    dayItemTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                } else {
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.hint_msg_time_color))
                    // Resource id 0 clears the background that was set above, so only the current
                    // day shows a filled pill.
                    dayItemTv.setBackgroundResource(0)
                    dayItemTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                }
                // The tag carries the bean into the click lambda. The lambda also captures this
                // iteration's i, so the listener receives both the day and its position.
                dayItemTv.tag = bean
                dayItemTv.setOnClickListener {
                    val itemBean = it.tag as RecipesDays
                    // With a null listener, a click does nothing.
                    listener?.onItemDay(itemBean, i)
                }
                rottView.addView(linearLayout)
            }
        }
    }
    /**
     * This overload is chosen when the bound onDataclick value is a
     * VipRecipesMainFragment.ClickProxy. Its layout logic matches the overload above, but the
     * current day's fill uses a fixed ARGB literal instead of one built from selectBgColor, and
     * the callback receives only the bean.
     */
    @BindingAdapter(value = ["srcDatas", "onDataclick","selectBgColor"], requireAll = true)
    @JvmStatic
    fun setListDatas(rottView: LinearLayout, list: List<RecipesDays>?, listener: VipRecipesMainFragment.ClickProxy?,selectBgColor:String?) {
        val context = rottView.context
        rottView.removeAllViews()
        val itemCount = list?.size ?: 0
        list?.let {
            for (i in 0 until itemCount) {
                val bean = list[i]
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recipes_days_item_layout, null)
                var linearLayout = view as LinearLayout
                var dayItemTv = linearLayout.findViewById<TextView>(R.id.day_item_tv)
                val dataParams = dayItemTv.layoutParams as LinearLayout.LayoutParams
                dataParams.leftMargin = ViewUtil.dip2px(8F)
                if (i == itemCount - 1) {
                    dataParams.rightMargin = ViewUtil.dip2px(8F)
                }
                dayItemTv.layoutParams = dataParams
                dayItemTv.text = bean.day
                dayItemTv.setBackgroundResource(R.drawable.recipes_conmm_bg1)
                if (bean.isCur) {
                    val myGrad = dayItemTv.background.mutate() as GradientDrawable
                    val colors = "#FFDCEDFF"
                    LogUtil.i(IConfig.TAG,"colors$colors")
                    myGrad.setColor(Color.parseColor(colors))
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.motion_show_targe_bg))
                    dayItemTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                } else {
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.hint_msg_time_color))
                    dayItemTv.setBackgroundResource(0)
                    dayItemTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                }
                dayItemTv.tag = bean
                dayItemTv.setOnClickListener {
                    val itemBean = it.tag as RecipesDays
                    // This click callback gets no index, unlike the RecipesMainFragment overload.
                    listener?.onItemDay(itemBean)
                }
                rottView.addView(linearLayout)
            }
        }
    }

    /**
     * Day tabs for the food list dialog use their own row layout with no margin handling. The
     * current day is marked by a text color and a visible underline view rather than a filled
     * background.
     */
    @BindingAdapter(value = ["srcMainDatas", "onMainDataclick"], requireAll = true)
    @JvmStatic
    fun setMainListDatas(rottView: LinearLayout, list: List<RecipesDays>?, listener: FoodListDilog.ClickProxy?) {
        val context = rottView.context
        rottView.removeAllViews()
        list?.let {
            for (i in 0 until list.size) {
                val bean = list[i]
                val view = LayoutInflater.from(context).inflate(R.layout.recipes_main_days_item_layout, null)
                var linearLayout = view as LinearLayout
                var dayItemTv = linearLayout.findViewById<TextView>(R.id.day_main_item_tv)
                val itemLine = linearLayout.findViewById<View>(R.id.day_main_buttom_view)
                dayItemTv.text = bean.day
                if (bean.isCur) {
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.food_main_color))
                    // The underline is GONE for other days rather than INVISIBLE, so it takes no
                    // space in their rows.
                    itemLine.visibility = View.VISIBLE
                } else {
                    dayItemTv.setTextColor(ContextCompat.getColor(context, R.color.main_en_title_time_color1))
                    itemLine.visibility = View.GONE
                }
                dayItemTv.tag = bean
                dayItemTv.setOnClickListener {
                    val itemBean = it.tag as RecipesDays
                    // The bean comes back from the tag rather than from the loop variable, so the
                    // callback always receives the object that was bound to the clicked view.
                    listener?.onClickDayItem(itemBean)
                }
                rottView.addView(linearLayout)
            }
        }
    }

    /**
     * Builds one card per meal group, each with an icon, a name, a total value and its food rows.
     * showType switches between two looks: 0 keeps the card styling, and any other value strips
     * it. showType == 1 also adds gray separators between groups.
     */
    @BindingAdapter(value = ["srcFoodsDatas", "showType", "isShowCheckView","showChangeButton", "changeClick"], requireAll = true)
    @JvmStatic
    fun setFoodsDatas(rottView: LinearLayout,
                      list: List<RecipesFoods>?,
                      showType: Int,
                      isShowCheckView: Boolean,
                      showChangeButton: Boolean,
                      listener: RecipesMainFragment.ClickProxy?) {
        val context = rottView.context
        rottView.removeAllViews()
        list?.let {
            for (i in 0 until list.size) {
                val bean = list[i]
                val view = LayoutInflater.from(context).inflate(R.layout.recipes_food_type_layout, null)
                var linearLayout = view as LinearLayout
                var foodTypeLl = linearLayout.findViewById<LinearLayout>(R.id.food_type_ll)
                var typeImg = linearLayout.findViewById<ImageView>(R.id.type_img)
                var typeName = linearLayout.findViewById<TextView>(R.id.type_name)
                var allCar = linearLayout.findViewById<TextView>(R.id.type_all_car)
                var typeContentLl = linearLayout.findViewById<LinearLayout>(R.id.type_content_ll)
                val dataParams = foodTypeLl.layoutParams as LinearLayout.LayoutParams
                // For showType 0, every card gets a 12dp top margin. For other values, the first
                // card keeps the layout's own margin, later cards get 28dp, and the card
                // background, padding and icon are removed so the groups read as a plain list.
                if (showType == 0){
                    dataParams.topMargin = ViewUtil.dip2px(12F)
                }else{
                    if (i > 0){
                        dataParams.topMargin = ViewUtil.dip2px(28F)
                    }
                    foodTypeLl.background = null
                    foodTypeLl.setPadding(0,0,0,0)
                    typeImg.visibility = View.GONE
                }
                foodTypeLl.layoutParams = dataParams
                // Maps foodTypeSrc to a group icon. Values 1 and 3 share one icon, 4 and 5 have
                // their own, and 2 shares the fallback icon used for every other value.
                val resId = when (bean.foodTypeSrc) {
                    1 -> {
                        R.mipmap.recipes_brak_add_food_tips_icon
                    }
                    2 -> {
                        R.mipmap.recipes_brak_food_tips_icon
                    }
                    3 -> {
                        R.mipmap.recipes_brak_add_food_tips_icon
                    }
                    4 -> {
                        R.mipmap.recipes_lunch_food_tips_icon
                    }
                    5 -> {
                        R.mipmap.recipes_dinner_food_tips_icon
                    }
                    else -> {
                        R.mipmap.recipes_brak_food_tips_icon
                    }
                }
                // The icon is loaded even when showType has hidden typeImg above.
                ImageLoadUtil.loadDrawableImg(typeImg, resId)
                typeName.text = bean.foodType
                allCar.text = bean.foodTypeAllCar.toString()
                // The group's inner container is filled before the group is attached, and the same
                // showType, flags and listener are passed down to each food row.
                setItemDatas(typeContentLl, bean,showType,isShowCheckView,showChangeButton,listener)
                // Only showType == 1 gets separators, and only before groups after the first. A
                // 12dp-tall gray bar sits in a wrapper with a 16dp top margin and is added just
                // before its group. Three groups therefore produce: group 0, separator, group 1,
                // separator, group 2.
                if (showType == 1 && i > 0) {
                    val sepParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    sepParams.topMargin = ViewUtil.dip2px(16F)
                    val sepLine = LinearLayout(context)
                    sepLine.setLayoutParams(sepParams)
                    val layoutParams =
                        ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(12F))
                    val view: View = View(context)
                    view.layoutParams = layoutParams
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.bloodglucose_gray))
                    sepLine.addView(view)
                    rottView.addView(sepLine)
                }
                rottView.addView(linearLayout)
            }
        }
    }
    /**
     * Variant for the VIP plan, with no click listener. Every card gets a 12dp top margin whatever
     * showType is, and after the last group an extra card lists the exercises.
     */
    @BindingAdapter(value = ["srcVipFoodsDatas","showType","isShowCheckView"], requireAll = true)
    @JvmStatic
    fun setFoodAndSportTypesData(rottView: LinearLayout, list: List<RecipesFoodsAndSport>?,showType: Int,isShowCheckView: Boolean) {
        val context = rottView.context
        rottView.removeAllViews()
        list?.let {
            for (i in 0 until list.size) {
                val bean = list[i]
                val view = LayoutInflater.from(context).inflate(R.layout.recipes_food_type_layout, null)
                var linearLayout = view as LinearLayout
                var foodTypeLl = linearLayout.findViewById<LinearLayout>(R.id.food_type_ll)
                var typeImg = linearLayout.findViewById<ImageView>(R.id.type_img)
                var typeName = linearLayout.findViewById<TextView>(R.id.type_name)
                var allCar = linearLayout.findViewById<TextView>(R.id.type_all_car)
                var typeContentLl = linearLayout.findViewById<LinearLayout>(R.id.type_content_ll)
                val dataParams = foodTypeLl.layoutParams as LinearLayout.LayoutParams
                // Unlike setFoodsDatas, this adapter does not hide the background, padding or icon
                // for any showType.
                dataParams.topMargin = ViewUtil.dip2px(12F)
                foodTypeLl.layoutParams = dataParams
                val resId = when (bean.foodTypeSrc) {
                    1 -> {
                        R.mipmap.recipes_brak_add_food_tips_icon
                    }
                    2 -> {
                        R.mipmap.recipes_brak_food_tips_icon
                    }
                    3 -> {
                        R.mipmap.recipes_brak_add_food_tips_icon
                    }
                    4 -> {
                        R.mipmap.recipes_lunch_food_tips_icon
                    }
                    5 -> {
                        R.mipmap.recipes_dinner_food_tips_icon
                    }
                    else -> {
                        R.mipmap.recipes_brak_food_tips_icon
                    }
                }
                // Icon used only for the trailing exercise card built below.
                val resId1 = R.mipmap.food_exercise_icon
                ImageLoadUtil.loadDrawableImg(typeImg, resId)
                typeName.text = bean.foodType
                allCar.text = bean.foodTypeAllCar.toString()
                setVipItemDatas(typeContentLl, bean, showType, isShowCheckView)
                // Uses the same separator rule as setFoodsDatas: only showType == 1, and only
                // before groups after the first.
                if (showType == 1 && i > 0) {
                    val sepParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    sepParams.topMargin = ViewUtil.dip2px(16F)
                    val sepLine = LinearLayout(context)
                    sepLine.setLayoutParams(sepParams)
                    val layoutParams =
                        ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(12F))
                    val view: View = View(context)
                    view.layoutParams = layoutParams
                    view.setBackgroundColor(ContextCompat.getColor(context, R.color.bloodglucose_gray))
                    sepLine.addView(view)
                    rottView.addView(sepLine)
                }
                rottView.addView(linearLayout)
                // Each group's own exerciseList is read, but because of the last-index check
                // below, only the final group's exercises are ever shown.
                val exerciseList = bean.exerciseList
                val exerciseCount = exerciseList?.size ?: 0
                // after the last group, an extra group lists the exercises
                if (exerciseCount > 0 && i == list.size - 1){
                    // The exercise card reuses the meal group layout, so its icon, name and total
                    // fields are filled the same way as a food group's.
                    val viewa1 = LayoutInflater.from(context).inflate(R.layout.recipes_food_type_layout, null)
                    var linearLayouta = viewa1 as LinearLayout
                    var foodTypeLla = linearLayouta.findViewById<LinearLayout>(R.id.food_type_ll)
                    var typeImga = linearLayouta.findViewById<ImageView>(R.id.type_img)
                    var typeNamea = linearLayouta.findViewById<TextView>(R.id.type_name)
                    var allCara = linearLayouta.findViewById<TextView>(R.id.type_all_car)
                    var typeContentLla = linearLayouta.findViewById<LinearLayout>(R.id.type_content_ll)
                    val dataParams1 = foodTypeLla.layoutParams as LinearLayout.LayoutParams
                    dataParams1.topMargin = ViewUtil.dip2px(12F)
                    foodTypeLla.layoutParams = dataParams1
                    ImageLoadUtil.loadDrawableImg(typeImga, resId1)
                    typeNamea.text = context.getString(R.string.serverSport)
                    // The card total is the sum of calory across the listed exercises, kept as a
                    // Float. Exercises of 120 and 80 give 200F, which toString shows as "200.0".
                    var sportCar = 0F
                    exerciseList?.let {
                        for (i in 0 until exerciseCount){
                            sportCar += exerciseList[i].calory
                        }
                    }
                    allCara.text = sportCar.toString()
                    // The exercise rows are filled with false for the check flag, whatever value
                    // this adapter received.
                    setVipSportItemDatas(typeContentLla, bean, showType, false)
                    rottView.addView(linearLayouta)
                }
            }
        }
    }
    /**
     * Fills one group's food rows. For showType 0, each row shows the image block with the
     * ImageView itself hidden, so only the name, amount and calories show. For other values, each
     * row shows the no-image block with an optional selection checkbox. The change button's
     * visibility depends only on showChangeButton.
     */
    private fun setItemDatas(
        typeContentLl: LinearLayout?,
        bean: RecipesFoods,
        showType: Int,
        isShowCheckView: Boolean,
        showChangeButton: Boolean,
        listener: RecipesMainFragment.ClickProxy?
    ) {
        val context = typeContentLl?.context
        typeContentLl?.removeAllViews()
        // A null foodList gives a count of 0, so the loop body and its !! lookup never run.
        val itemCount = bean?.foodList?.size ?: 0
        bean?.foodList.let {
            for (i in 0 until itemCount) {
                val item = bean?.foodList?.get(i)!!
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recipes_food_type_item_layout, null)
                var linearLayout = view as LinearLayout
                val foodSeckedCb = linearLayout.findViewById<CheckBox>(R.id.food_secked_cb)
                val noImgLl = linearLayout.findViewById<LinearLayout>(R.id.no_img_ll)
                val noImgFoodName = linearLayout.findViewById<TextView>(R.id.no_img_food_name)
                val noImgFoodValue = linearLayout.findViewById<TextView>(R.id.no_img_food_value)
                val haveImgLl = linearLayout.findViewById<LinearLayout>(R.id.have_img_ll)
                val haveImg = linearLayout.findViewById<ImageView>(R.id.have_img_)
                val haveImgName = linearLayout.findViewById<TextView>(R.id.have_img_name)
                val haveImgValue = linearLayout.findViewById<TextView>(R.id.have_img_value)
                val inClueCarValue = linearLayout.findViewById<TextView>(R.id.item_car_value)
                val changeBtn = linearLayout.findViewById<TextView>(R.id.change_btn)
                val itemLl = linearLayout.findViewById<LinearLayout>(R.id.food_item_ll)
                val dataParams = itemLl.layoutParams as LinearLayout.LayoutParams
                changeBtn.visibility = if (showChangeButton) View.VISIBLE else View.GONE
                // In the showType 0 branch the checkbox is left in whatever state the row layout
                // gives it, and no check listener is attached.
                if (showType == 0) {
                    dataParams.topMargin = ViewUtil.dip2px(16F)
                    noImgLl.visibility = View.GONE
                    haveImgLl.visibility = View.VISIBLE
                    haveImg.visibility = View.GONE
                } else {
                    // The first food in a group gets 23dp above it and later foods get 16dp, which
                    // leaves more room under the group header.
                    if (i == 0) {
                        dataParams.topMargin = ViewUtil.dip2px(23F)
                    } else {
                        dataParams.topMargin = ViewUtil.dip2px(16F)
                    }
                    noImgLl.visibility = View.VISIBLE
                    haveImgLl.visibility = View.GONE
                    if (isShowCheckView) {
                        foodSeckedCb.visibility = View.VISIBLE
                    } else {
                        foodSeckedCb.visibility = View.GONE
                    }
                    // A food that is already added gets a disabled checkbox, grayed texts and the
                    // used icon as the checkbox background. Rows are freshly inflated on every
                    // bind, so there is no else branch to restore the normal look.
                    if (item.isAdded) {
                        foodSeckedCb.isEnabled = false
                        context?.apply {
                            noImgFoodName.setTextColor(ContextCompat.getColor(this, R.color.trend_view_text_clor))
                            noImgFoodValue.setTextColor(ContextCompat.getColor(this, R.color.trend_view_text_clor))
                            haveImgName.setTextColor(ContextCompat.getColor(this, R.color.trend_view_text_clor))
                            haveImgValue.setTextColor(ContextCompat.getColor(this, R.color.trend_view_text_clor))
                            inClueCarValue.setTextColor(ContextCompat.getColor(this, R.color.trend_view_text_clor))
                            foodSeckedCb.setBackgroundResource(R.mipmap.recipes_food_used_icon)
                        }
                    }
                    // The checked state is set before the listener is attached, so this initial
                    // assignment does not trigger the write-back below.
                    foodSeckedCb.isChecked = item.isSelect
                    foodSeckedCb.tag = item
                    // A check change is written into the RecipesFoodsItem held in the tag. The
                    // selection therefore lives in the bound bean rather than the view, and the
                    // next bind restores it through the isChecked assignment above.
                    foodSeckedCb.setOnCheckedChangeListener{ v, isChecked ->
                            val item = v.tag as RecipesFoodsItem
                            item?.isSelect = isChecked
                    }
                }
                // The change button sends the food's id, its foodCar value and the group's
                // foodTypeSrc. It calls the listener only when foodTypeSrc is not null, and it
                // does nothing if the listener is null.
                changeBtn.setOnClickListener {
                    val id = item.id
                    val fatRatio = item.foodCar
                    val foodTypeSrc = bean.foodTypeSrc
                    foodTypeSrc?.let {
                        listener?.onItemChange(id, fatRatio, foodTypeSrc)
                    }
                }
                itemLl.layoutParams = dataParams
                noImgFoodName.text = item.foodName
                // The no-image block wraps the amount in parentheses and the image block does not.
                // A foodNum of 100 with foodUnit "g" shows "(100g)" and "100g" respectively.
                noImgFoodValue.text = "(${item.foodNum}${item.foodUnit})"
                // The image URL is the fixed base followed by foodImg, and the image is loaded
                // even when haveImg is hidden.
                ImageLoadUtil.loadNetImg(haveImg, "https://food.recipes.example/" + item.foodImg, 4F)
                haveImgName.text = item.foodName
                haveImgValue.text = "${item.foodNum}${item.foodUnit}"
                // The value is formatted through the relief_txt21 string resource with foodCar as
                // its argument. A null context leaves the text null.
                inClueCarValue.text = context?.getString(R.string.relief_txt21, item.foodCar.toString())
                typeContentLl?.addView(linearLayout)
            }
        }
    }
    /**
     * VIP counterpart of setItemDatas with no listener and no change-button or checkbox handling.
     * Only showType 0 changes margins and visibilities; any other value keeps the row layout's
     * defaults.
     */
    private fun setVipItemDatas(
        typeContentLl: LinearLayout?,
        bean: RecipesFoodsAndSport,
        showType: Int,
        isShowCheckView: Boolean
    ) {
        val context = typeContentLl?.context
        typeContentLl?.removeAllViews()
        val itemCount = bean?.foodList?.size ?: 0
        bean?.foodList.let {
            for (i in 0 until itemCount) {
                val item = bean?.foodList?.get(i)!!
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recipes_food_type_item_layout, null)
                var linearLayout = view as LinearLayout
                val foodSeckedCb = linearLayout.findViewById<CheckBox>(R.id.food_secked_cb)
                val noImgLl = linearLayout.findViewById<LinearLayout>(R.id.no_img_ll)
                val noImgFoodName = linearLayout.findViewById<TextView>(R.id.no_img_food_name)
                val noImgFoodValue = linearLayout.findViewById<TextView>(R.id.no_img_food_value)
                val haveImgLl = linearLayout.findViewById<LinearLayout>(R.id.have_img_ll)
                val haveImg = linearLayout.findViewById<ImageView>(R.id.have_img_)
                val haveImgName = linearLayout.findViewById<TextView>(R.id.have_img_name)
                val haveImgValue = linearLayout.findViewById<TextView>(R.id.have_img_value)
                val inClueCarValue = linearLayout.findViewById<TextView>(R.id.item_car_value)
                val itemLl = linearLayout.findViewById<LinearLayout>(R.id.food_item_ll)
                val dataParams = itemLl.layoutParams as LinearLayout.LayoutParams
                if (showType == 0) {
                    dataParams.topMargin = ViewUtil.dip2px(16F)
                    noImgLl.visibility = View.GONE
                    haveImgLl.visibility = View.VISIBLE
                    haveImg.visibility = View.GONE
                }
                itemLl.layoutParams = dataParams
                noImgFoodName.text = item.foodName
                noImgFoodValue.text = "(${item.foodNum}${item.foodUnit})"
                ImageLoadUtil.loadNetImg(haveImg, "https://food.recipes.example/" + item.foodImg, 4F)
                haveImgName.text = item.foodName
                haveImgValue.text = "${item.foodNum}${item.foodUnit}"
                inClueCarValue.text = context?.getString(R.string.relief_txt21, item.foodCar.toString())
                typeContentLl?.addView(linearLayout)
            }
        }
    }
    /**
     * Builds rows from exerciseList using the food row layout, always in the showType 0 style:
     * image block shown, ImageView hidden, 16dp top margin. Name and duration fill both text
     * blocks, and calory goes through the same relief_txt21 format as food values.
     */
    private fun setVipSportItemDatas(
        typeContentLl: LinearLayout?,
        bean: RecipesFoodsAndSport,
        showType: Int,
        isShowCheckView: Boolean
    ) {
        val context = typeContentLl?.context
        typeContentLl?.removeAllViews()
        val itemCount = bean?.exerciseList?.size ?: 0
        bean?.exerciseList.let {
            for (i in 0 until itemCount) {
                val item = bean?.exerciseList?.get(i)!!
                val view =
                    LayoutInflater.from(context).inflate(R.layout.recipes_food_type_item_layout, null)
                var linearLayout = view as LinearLayout
                val foodSeckedCb = linearLayout.findViewById<CheckBox>(R.id.food_secked_cb)
                val noImgLl = linearLayout.findViewById<LinearLayout>(R.id.no_img_ll)
                val noImgFoodName = linearLayout.findViewById<TextView>(R.id.no_img_food_name)
                val noImgFoodValue = linearLayout.findViewById<TextView>(R.id.no_img_food_value)
                val haveImgLl = linearLayout.findViewById<LinearLayout>(R.id.have_img_ll)
                val haveImg = linearLayout.findViewById<ImageView>(R.id.have_img_)
                val haveImgName = linearLayout.findViewById<TextView>(R.id.have_img_name)
                val haveImgValue = linearLayout.findViewById<TextView>(R.id.have_img_value)
                val inClueCarValue = linearLayout.findViewById<TextView>(R.id.item_car_value)
                val itemLl = linearLayout.findViewById<LinearLayout>(R.id.food_item_ll)
                val dataParams = itemLl.layoutParams as LinearLayout.LayoutParams
                dataParams.topMargin = ViewUtil.dip2px(16F)
                noImgLl.visibility = View.GONE
                haveImgLl.visibility = View.VISIBLE
                haveImg.visibility = View.GONE
                itemLl.layoutParams = dataParams
                noImgFoodName.text = item.name
                // The duration is shown as the number followed by a fixed unit suffix, with no
                // parentheses in either block.
                noImgFoodValue.text = "${item.duration}分钟"
                haveImgName.text = item.name
                haveImgValue.text = "${item.duration}分钟"
                inClueCarValue.text = context?.getString(R.string.relief_txt21, item.calory.toString())
                typeContentLl?.addView(linearLayout)
            }
        }
    }
    /**
     * requireAll = false lets the adapter run when only one attribute is set, and data binding
     * passes null for the missing one. A missing list leaves the container empty, and a missing
     * itemCheck makes item taps do nothing.
     */
    @BindingAdapter(value = ["srcAllRecipesListDatas","itemCheck"], requireAll = false)
    @JvmStatic
    fun setAllRecipesListDatas(rottView: LinearLayout, list: List<RecipesAllBean>?,itemClick: AllRecipesListFragment.ClickProxy?) {
        val context = rottView.context
        rottView.removeAllViews()
        val itemCount = list?.size ?: 0
        list?.let {
            for (i in 0 until itemCount) {
                val bean = list[i]
                val view = LayoutInflater.from(context).inflate(R.layout.all_recipes_list_type_fragment, null)
                var linearLayout = view as LinearLayout
                // bind attaches the generated binding class to the view already inflated here, so
                // its fields point at this section's title and content.
                val fragmentBinding = AllRecipesListTypeFragmentBinding.bind(linearLayout)
                val dataParams = fragmentBinding?.recipesListTitle!!.layoutParams as LinearLayout.LayoutParams
                // Sections after the first get 24dp above their title to separate them from the
                // previous section's items.
                if (i > 0){
                    dataParams.topMargin = ViewUtil.dip2px(24F)
                }
                fragmentBinding?.recipesListTitle!!.layoutParams = dataParams
                fragmentBinding?.recipesListTitle!!.text = bean.type
                // Each section's items are built by setListItemDatas into that section's own
                // content container.
                fragmentBinding?.recipesListContent?.let {
                    setListItemDatas(it,bean.list,itemClick)
                }
                rottView.addView(linearLayout)
            }
        }
    }

    /**
     * Fills one section with recipe cards. The container is forced to vertical orientation, and
     * each card gets a 16dp bottom margin, so the cards stack with even gaps whatever the layout
     * declares.
     */
    private fun setListItemDatas(recipesListContent: LinearLayout, daysItem: List<RecipesAllItemBean>?,itemClick: AllRecipesListFragment.ClickProxy?) {
        val context = recipesListContent.context
        recipesListContent.removeAllViews()
        recipesListContent.orientation = LinearLayout.VERTICAL
        val itemCount = daysItem?.size ?: 0
        // A null list gives itemCount 0, so the loop and its !! lookup do not run.
        daysItem.let {
            for (i in 0 until itemCount) {
                val bean = daysItem?.get(i)!!
                val view =
                    LayoutInflater.from(context).inflate(R.layout.all_recipes_list_item_fragment, null)
                var linearLayout = view as LinearLayout
                val fragmentBinding = AllRecipesListItemFragmentBinding.bind(linearLayout)
                val dataParams = fragmentBinding?.recipesItemFl!!.layoutParams as LinearLayout.LayoutParams
                dataParams.bottomMargin = ViewUtil.dip2px(16F)
                fragmentBinding?.recipesItemFl!!.layoutParams = dataParams
                // The cover URL is HttpsEngine.IMAGE_URL followed by the bean's coverImageUrl.
                ImageLoadUtil.fastLoad(fragmentBinding?.itemImg, HttpsEngine.IMAGE_URL + bean.coverImageUrl, false)
                // The in-use marker is only ever made visible here. Cards not in use keep the
                // visibility set in the item layout.
                if (bean.isUse){
                    fragmentBinding?.recipesItemUseingLl!!.visibility = View.VISIBLE
                }
                // Whether the lock badge shows is decided entirely by
                // RecipeUtils.isCurRecipeVipLocked for this context and bean.
                fragmentBinding?.vipLock!!.visibility = if (RecipeUtils.isCurRecipeVipLocked(context,bean)){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                // The tag carries the RecipesAllItemBean to the click listener, which passes it to
                // onItemCheck. A null itemClick makes the tap do nothing.
                fragmentBinding?.recipesItemFl!!.tag = bean
                fragmentBinding?.recipesItemFl!!.setOnClickListener {
                    val itemBean = it.tag as RecipesAllItemBean
                    itemClick?.onItemCheck(itemBean)
                }
                recipesListContent.addView(linearLayout)
            }
        }
    }
}
