/*
 * Keeps the user's home-page card layout as a Gson JSON string on the Account singleton and turns
 * it back into lists of MainPagerCardBean. Reads go through getMainPagerCardData. It falls back to
 * a built-in default list when nothing is stored. Otherwise it adds back card types that an older
 * saved list lacks. The show and hidden getters then split that list by isShow, and the show
 * getter also applies role checks when isFromMain is true. Each write replaces the whole stored
 * string, so the order of the list passed in becomes the stored order. The fixed cards have their
 * own stored string and their own defaults.
 */
package com.solbevio.btcontrol.homePage.manager

import android.text.TextUtils
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.homePage.bean.CardType
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean
import com.solbevio.btcontrol.school.backend.SchoolSportBackend
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object MainPagerCardManager {
    private val TAG = MainPagerCardManager::class.java.simpleName
    /**
     * Saves shown cards first and hidden cards after them, as one list. The isShow flags are
     * stored exactly as the caller set them, and the stored order is the order later reads return.
     * The output of getMainPagerShowCardData(false) and getMainPagerHidCardData together covers
     * every card, so passing both here writes back the full set.
     */
    fun toSaveCardData(showData: MutableList<MainPagerCardBean>, hidData: MutableList<MainPagerCardBean>) {
        var showList = mutableListOf<MainPagerCardBean>()
        showList.addAll(showData)
        showList.addAll(hidData)
        Account.getInstance(MyApplication.getContext()).mainPagerCardData = Gson().toJson(showList)
    }

    /**
     * Reads the layout the same way the getters do, including defaults and added-back types, and
     * marks every PROPER card as shown. It then stores the whole list, so a user with nothing
     * saved gets the default list saved with PROPER shown.
     */
    fun toRefreshBindProperData(){
        var oldData = getMainPagerCardData()
        oldData.forEach {
            if (it.cardType == CardType.PROPER){
                it.isShow = true
            }
        }
        Account.getInstance(MyApplication.getContext()).mainPagerCardData = Gson().toJson(oldData)
    }


    /**
     * Default fixed cards, used only when no fixed-card data is stored or it parses to null.
     */
    private fun getMainPagerCardFixSrc(): MutableList<MainPagerCardBean>{
        var src = mutableListOf<MainPagerCardBean>()
        val bodyMeasureCard = MainPagerCardBean(CardType.BODY_MEASURE, false, false, 0)
        val calorieBalance =  MainPagerCardBean(CardType.CALORIE_BALANCE, false, false, 1)

        src.add(bodyMeasureCard)
        src.add(calorieBalance)

        return src
    }
    /**
     * Default card list used when no layout is stored. The last argument counts 0 to 13 in list
     * order.
     */
    private fun getMainPagerCardSrc(): MutableList<MainPagerCardBean>{
        var src = mutableListOf<MainPagerCardBean>()
        val target = MainPagerCardBean(CardType.TARGET, true, true, 0)
        val weightThread =  MainPagerCardBean(CardType.WEIGHT_THREAD, true, true, 1)
        val drink = MainPagerCardBean(CardType.DRINK, true, true, 2)
        val proper = MainPagerCardBean(CardType.PROPER, true, true, 3)
        val clip = MainPagerCardBean(CardType.BODY_CIRE, true, true, 4)
        val walk = MainPagerCardBean(CardType.WALK, true, true, 5)
        val run = MainPagerCardBean(CardType.RUN, true, true, 6)
        val cycling = MainPagerCardBean(CardType.CYCLING, true, true, 7)
        val healpe = MainPagerCardBean(CardType.MEC_HELP, false, true, 8)
        val healpe2 = MainPagerCardBean(CardType.HEALTH_HELP, false, true, 9)
        val classCard = MainPagerCardBean(CardType.CLASS, false, true, 10)//课程
        val habitCard = MainPagerCardBean(CardType.HABIT, true, true, 11)//健康习惯
        val intermittentFasting =  MainPagerCardBean(CardType.INTERMITTENTFASTING, true, true, 12)//歇食法
        val menstruationCard = MainPagerCardBean(CardType.MENSTRUATION, true, true, 13)//月经


        src.add(target)
        src.add(weightThread)
        src.add(drink)
        src.add(proper)
        src.add(clip)
        src.add(walk)
        src.add(run)
        src.add(cycling)
        src.add(healpe)
        src.add(healpe2)
        src.add(classCard)
        src.add(habitCard)
        src.add(intermittentFasting)
        src.add(menstruationCard)

        return src
    }

    /**
     * Nothing in this object writes mainPagerCardFixData, so the stored value here comes only from
     * other code. Malformed JSON is not caught, and Gson's parse exception reaches the caller.
     */
    fun getMainPagerCardFixData(): MutableList<MainPagerCardBean>{
        val data = Account.getInstance(MyApplication.getContext()).mainPagerCardFixData

        if (data == null){
            return getMainPagerCardFixSrc()
        }else{
            var list  = Gson().fromJson<MutableList<MainPagerCardBean>>(data, object : TypeToken<MutableList<MainPagerCardBean>>() {}.type)

            return list ?: getMainPagerCardFixSrc()
        }
    }


    /**
     * Keeps only cards with isShow set, in stored order. With isFromMain false, every shown card
     * is returned. With isFromMain true, some types need extra checks; for example, a non-main
     * role keeps TARGET but loses DRINK and WALK.
     */
    fun getMainPagerShowCardData(isFromMain: Boolean): MutableList<MainPagerCardBean>{
        var data =  getMainPagerCardData()
        var showList = mutableListOf<MainPagerCardBean>()
        var context = MyApplication.getContext()
        data.forEach {
            if (it.isShow){
                if (isFromMain) {
                    when (it.cardType) {
                        // These types are shown only for the main role. CLASS also requires that
                        // the current role has joined a class.
                        CardType.DRINK, CardType.CLASS, CardType.MEC_HELP, CardType.CYCLING, CardType.WALK, CardType.RUN, CardType.HABIT, CardType.INTERMITTENTFASTING -> {
                            if (Account.getInstance(context).isMainRole) {
                                if (it.cardType == CardType.CLASS && SchoolSportBackend.getInstance(context)
                                            .isCurrentRoleJoinClass(Account.getInstance(
                                                    context).roleInfo)) {
                                    showList.add(it)
                                } else if (it.cardType != CardType.CLASS) {
                                    showList.add(it)
                                }
                            }
                        }
                        CardType.MENSTRUATION -> {
                            val roleInfo = Account.getInstance(context).roleInfo
                            // Compares the role's sex field with a fixed string literal. A missing
                            // roleInfo hides the card.
                            if (roleInfo != null && TextUtils.equals(roleInfo.sex, "\u5973")) {
                                showList.add(it)
                            }
                        }
                        else -> {
                            showList.add(it)
                        }
                    }
                } else {
                    showList.add(it)
                }
            }
        }
        return showList
    }

    /**
     * Returns shown cards with no role filtering. A shown card that the role checks drop is
     * therefore in neither this list nor the main-page show list.
     */
    fun getMainPagerHidCardData(): MutableList<MainPagerCardBean>{
        var data =  getMainPagerCardData()
        var hidList = mutableListOf<MainPagerCardBean>()
        data.forEach {
            if (!it.isShow){
                hidList.add(it)
            }
        }
        return hidList
    }


    /**
     * A default list built here is returned but not stored; it is saved only through a later
     * write.
     */
    private fun getMainPagerCardData(): List<MainPagerCardBean>{
        val data = Account.getInstance(MyApplication.getContext()).mainPagerCardData

        if (data == null){
            return getMainPagerCardSrc()
        }else{
            var list  = Gson().fromJson<MutableList<MainPagerCardBean>>(data, object : TypeToken<MutableList<MainPagerCardBean>>() {}.type)
            if (list == null) {
                return getMainPagerCardSrc()
            }

            var upgradeCardData = toCheckAndUpgrade(list)

            return upgradeCardData
        }
    }

    /**
     * Adds missing card types to a parsed list. Only presence matters, so duplicate types are kept
     * as they are. WALK, CYCLING and RUN are inserted at fixed indexes, and each index counts the
     * cards inserted before it. The rest are appended at the end. Insertion at an index needs the
     * list to be at least that long, because MutableList.add throws IndexOutOfBoundsException past
     * the end. The result is not written back, so the same cards are added again on every read
     * until the next save.
     */
    private fun toCheckAndUpgrade(originList: List<MainPagerCardBean>): List<MainPagerCardBean>{
        val list = originList.toMutableList()
        val map = HashMap<CardType, MainPagerCardBean>()

        if (list.isNotEmpty()){
            list.forEach {
                map.put(it.cardType, it)
            }
        }

        if (!map.containsKey(CardType.WALK)){//走路
            val bean = MainPagerCardBean(CardType.WALK, true, true, 5)
            // Example: for TARGET, WEIGHT_THREAD, DRINK, PROPER, BODY_CIRE with no walk, run or
            // cycling cards, WALK goes before BODY_CIRE. CYCLING and RUN then follow it, giving
            // PROPER, WALK, CYCLING, RUN, BODY_CIRE.
            list.add(4, bean)
        }

        if (!map.containsKey(CardType.CYCLING)){//骑行
            val bean =  MainPagerCardBean(CardType.CYCLING, true, true, 6)
            list.add(5, bean)
        }

        if (!map.containsKey(CardType.RUN)){//跑步
            val bean =  MainPagerCardBean(CardType.RUN, true, true, 7)
            list.add(6, bean)
        }

        if (!map.containsKey(CardType.HABIT)){//健康习惯
            val bean =  MainPagerCardBean(CardType.HABIT, true, true, 11)
            list.add(bean)
        }

        if (!map.containsKey(CardType.INTERMITTENTFASTING)) {//歇食法
            val bean = MainPagerCardBean(CardType.INTERMITTENTFASTING, true, true, 12)
            list.add(bean)
        }

        if (!map.containsKey(CardType.MENSTRUATION)) {//月经管理
            val bean = MainPagerCardBean(CardType.MENSTRUATION, true, true, 13)
            list.add(bean)
        }
        return list.toList()
    }



    /**
     * Returns the drawable resource id at index 0 and the string resource id at index 1. Every
     * branch sets both ids, so the initial zeros never reach the result.
     */
    fun getMainPagerCardItemSrc(mainPagerCardBean: MainPagerCardBean): Array<Int>{
        var nameStr = 0
        var icoSrc = 0
        when (mainPagerCardBean.cardType) {
            CardType.BODY_MEASURE -> {//身材测量
                icoSrc = R.mipmap.main_pager_manager_item_icon1
                nameStr = R.string.main_pager_manager_str4
            }
            CardType.CALORIE_BALANCE -> {//热量平衡
                icoSrc = R.mipmap.main_pager_calor_balence_icon
                nameStr = R.string.main_pager_calor_balence
            }
            CardType.TARGET -> {//目标
                icoSrc = R.mipmap.main_pager_tager_icon
                nameStr = R.string.main_pager_tager
            }
            CardType.WEIGHT_THREAD -> {//曲线
                icoSrc = R.mipmap.main_pager_weight_thrend_icon
                nameStr = R.string.main_pager_weight_thread
            }
            CardType.DRINK -> {//喝水
                icoSrc = R.mipmap.main_pager_drink_icon
                nameStr = R.string.main_pager_drink
            }
            CardType.PROPER -> {//身材评定
                icoSrc = R.mipmap.main_pager_prope_icon
                nameStr = R.string.main_pager_prope
            }
            CardType.BODY_CIRE -> {//身体周长
                icoSrc = R.mipmap.main_pager_body_clip_icon
                // The name id for this card comes from BodyClipManager instead of a fixed string
                // resource.
                nameStr = BodyClipManager.getCurBodyClipName(BodyClipManager.getCurBodyClipData())
            }
            CardType.MEC_HELP -> {//代谢帮手
                icoSrc = R.mipmap.main_pager_meci_healp_icon
                nameStr = R.string.main_pager_meci_healp
            }
            CardType.WALK -> {//走路
                icoSrc = R.mipmap.sport_main_walk_icon
                nameStr = R.string.motion_walking
            }
            CardType.RUN -> {//跑步
                icoSrc = R.mipmap.sport_main_run_icon
                nameStr = R.string.motion_run
            }
            CardType.CYCLING -> {//骑行
                icoSrc = R.mipmap.sport_main_rind_icon
                nameStr = R.string.motion_rding
            }
            CardType.CLASS -> {//课程
                icoSrc = R.mipmap.main_pager_class_icon
                nameStr = R.string.main_pager_class
            }
            CardType.HABIT -> {//健康习惯
                icoSrc = R.mipmap.habit_card_icon
                nameStr = R.string.habit

            }
            CardType.INTERMITTENTFASTING -> {//歇食法
                icoSrc = R.mipmap.intermittent_fasting_card_icon
                nameStr = R.string.intermittent_fasting

            }
            CardType.MENSTRUATION -> {// 月经管理
                icoSrc = R.mipmap.menstruation_home_item_icon
                nameStr = R.string.menstration

            }

            else -> {//饮食运动健康帮手
                icoSrc = R.mipmap.main_pager_health_help_icon
                nameStr = R.string.main_pager_health_helpe
            }
        }
        return arrayOf(icoSrc, nameStr)
    }

}
