/*
 * Supplies fixed content and settings for the jump rope screens: a three-level tips list built in
 * code, a bind-page bean, a trend-page bean and a rotating one-line tip. Each tips level is a
 * WaterTipsBean that holds an ordered list of WaterTipsBean.TipsLists entries, and the levels are
 * returned in the order one, two, three. getBindBean and getTreadBean read localized strings
 * through MyApplication.getContext(), so that context must be available before they are called.
 * getMainTopTips keeps the last chosen index in Account, so each call shows the next tip and the
 * sequence wraps around.
 */
package com.solbevio.btcontrol.jumprope_manager

import android.content.Context
import android.os.Parcel
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.devicetype.BindDeviceTypeBean
import com.solbevio.btcontrol.devicetype.DeviceTypeE
import com.solbevio.btcontrol.devicetype.TrendTypeBean
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.btlib.util.CsBtUtil_v11
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account

object JumpDataUtil {
    private val TAG = "WaterDataUtil"

    /**
     * Builds the whole tree from scratch on every call, so each caller gets its own new lists.
     * Every bean and entry is created from a fresh Parcel.obtain() and then filled in through its
     * setters. The tip text is hard-coded here rather than read from string resources, so it does
     * not follow the device language.
     */
    fun getJumpButtomTipsDatas(): List<WaterTipsBean> {
        val tipsBeans = ArrayList<WaterTipsBean>()

        // Each level sets four header fields: name, fuIcon, desc and topBg. Its entries are built
        // further down and attached afterwards through tipsLists.
        var levelOne = WaterTipsBean(Parcel.obtain())
        levelOne.name = "跳绳的好处"
        levelOne.fuIcon = R.mipmap.jump_tips_one_icon
        levelOne.desc = "跳绳是对付肥胖、预防血脂异常、高血压最切实可行的方式\n\n跳绳也是一种很好的锻炼耐力的有氧代谢运动。" +
                "特别适宜在气温较低的季节作为健身运动，而且对女性尤为适宜。从运动量来说，持续跳绳10分钟，与慢跑30分钟或跳健身舞20分钟相差无几，可谓是一项耗时少、耗能大的有氧运动。"
        levelOne.topBg = R.mipmap.jump_tips_top_bg_one_icon

        var levelTwo = WaterTipsBean(Parcel.obtain())
        levelTwo.name = "如何正确跳绳"
        levelTwo.fuIcon = R.mipmap.jump_tips_two_icon
        levelTwo.desc = "一起来get正确跳绳姿势吧"
        levelTwo.topBg = R.mipmap.jump_tips_top_bg_two_icon

        var levelThree = WaterTipsBean(Parcel.obtain())
        levelThree.name = "如何提升跳绳成绩"
        levelThree.fuIcon = R.mipmap.jump_tips_three_icon
        levelThree.desc = "教你提升跳绳成绩的四大方式"
        levelThree.topBg = R.mipmap.jump_tips_top_bg_three_icon


        //level one
        val lists = WaterTipsBean.TipsLists(Parcel.obtain())
        lists.title = "跳绳有益身心健康"
        lists.titleColor = R.color.jump_color1
        lists.fuTitle = "跳绳能增进人体器官发育，有益于身心健康，强身健体，开发智力，丰富生活，提高整体素质。\n" +
                "同时医学专家认为，跳绳训练人的弹跳、速度、平衡、耐力和爆发力，同时可培养准确性、灵活性、协调性，以及顽强的意志和奋发向上的精神。"
        lists.icon = R.mipmap.jump_tips_number_one_icon

        val lists2 = WaterTipsBean.TipsLists(Parcel.obtain())
        lists2.title = "跳绳具有辅助减肥作用"
        lists2.titleColor = R.color.jump_color1
        lists2.fuTitle = "跳绳的减肥作用也是十分显著的，它可以结实全身肌肉，消除臀部和大腿上的多余脂肪，使你的形体不断健美，并能使动作敏捷、稳定身体的重心。从消耗热量看，跳绳的效率是长跑的90%；"
        lists2.icon = R.mipmap.jump_tips_number_two_icon

        val lists3 = WaterTipsBean.TipsLists(Parcel.obtain())
        lists3.title = "跳绳是健脑的最佳选择"
        lists3.titleColor = R.color.jump_color1
        lists3.fuTitle = "跳绳时的全身运动及手握绳对拇指穴位的刺激，会大大增强脑细胞的活力，提高思维和想象力，因此跳绳也是健脑的最佳选择。"
        lists3.icon = R.mipmap.jump_tips_number_three_icon

        val lists4 = WaterTipsBean.TipsLists(Parcel.obtain())
        lists4.title = "跳绳能增强人体心血管等功能"
        lists4.titleColor = R.color.jump_color1
        lists4.fuTitle = "跳绳能增强人体心血管、呼吸和神经系统的功能。经国内外专家研究，跳绳对心脏机能有良好的促进作用，它可以让血液获得更多的氧气，使心血管系统保持强壮和健康。"
        lists4.icon = R.mipmap.jump_tips_number_foure_icon

        val lists5 = WaterTipsBean.TipsLists(Parcel.obtain())
        lists5.title = "跳绳可预防多种疾病"
        lists5.titleColor = R.color.jump_color1
        lists5.fuTitle = "研究证实，跳绳是全身运动，人体各个器官和肌肉以及神经系统同时受到锻炼和发展，所以长期跳绳可以防止胃病，如肥胖、失眠、关节炎、神经痛等症状。\n" +
                "跳绳可以预防诸如糖尿病、关节炎、肥胖症、骨质疏松、高血压、肌肉萎缩、高血脂、失眠症、抑郁症、更年期综合征等多种症病。"
        lists5.icon = R.mipmap.jump_tips_number_five_icon

        val lists6 = WaterTipsBean.TipsLists(Parcel.obtain())
        lists6.title = "跳绳可缓解情绪"
        lists6.titleColor = R.color.jump_color1
        lists6.fuTitle = "对哺乳期和绝经期妇女来说，跳绳还兼有放松情绪的积极作用，因而也有利于女性的心理健康。"
        lists6.icon = R.mipmap.jump_tips_number_six_icon

        //添加lists
        var levelOneList = ArrayList<WaterTipsBean.TipsLists>()
        levelOneList.add(lists)
        levelOneList.add(lists2)
        levelOneList.add(lists3)
        levelOneList.add(lists4)
        levelOneList.add(lists5)
        levelOneList.add(lists6)
        levelOne.tipsLists = levelOneList


        // Level-two entries use R.color.jump_color2 for their titles and take icons from the
        // jump_two_tips_number_* set.
        var tretchLists1 = WaterTipsBean.TipsLists(Parcel.obtain())
        tretchLists1.title = "跳绳前准备动作"
        tretchLists1.titleColor = R.color.jump_color2
        tretchLists1.fuTitle = "跳绳激烈紧张，其强度是无法降低的。只要开始跳，一分钟至少跳72次，少于这个数字就跳不起来，因此，如查有心脏病，关节炎或肥胖症，就适合了。\n" +
                "跳绳时，心脏收缩频率加快，小腿和脚踝的肌肉活动量加大。为了让身体适应强度，每次跳绳前活动活动手脚，脚尖脚跟交替站立，下蹲用脚掌缓转动身体，直腿弯腰，前后左右弓箭步，最后原地跑步，逐渐加快心跳后再正式开始跳绳。"
        tretchLists1.icon = R.mipmap.jump_two_tips_number_one_icon

        var tretchLists2 = WaterTipsBean.TipsLists(Parcel.obtain())
        tretchLists2.title = "怎样跳绳和跳多少次？"
        tretchLists2.titleColor = R.color.jump_color2
        tretchLists2.fuTitle = "用前脚掌跳起，膝盖略弯曲，轻轻落地，不要用全脚掌跳绳，也不必全力跳起，整个运动过程不慌不忙，轻松自如。\n" +
                "一边跳绳，一边可以听听快节奏的音乐，哼哼歌，或者跟空聊聊天。在这些情况下，可进行“语言能力测试”;如果不能连贯说话，开始气喘，这是信号――运动量过大了，应该或放慢速度。如果想发展耐力，绷紧肌肉，也为了保持体形，跳绳一击不少于3次，每次半小时，刚开始要量力而行，不要给身体赞成伤害。"
        tretchLists2.icon = R.mipmap.jump_two_tips_number_two_icon

        var tretchLists3 = WaterTipsBean.TipsLists(Parcel.obtain())
        tretchLists3.title = "跳绳，穿什么？"
        tretchLists3.titleColor = R.color.jump_color2
        tretchLists3.fuTitle = "跳绳对场地和设备的要求很少，只需注意选择相对空旷的地方，别伤害到路人或者扰民。避免在凹凸不平，有沙砾或灰尘过多的地方跳绳。有条件的话还是在专业的运动场地会更好。穿一双鞋底较软、缓冲好的运动鞋也很重要。"
        tretchLists3.icon = R.mipmap.jump_two_tips_number_three_icon


        // The variable names skip 4, yet this is the fourth level-two entry. That is why it takes
        // the number_foure icon and tretchLists6 takes number_five.
        var tretchLists5 = WaterTipsBean.TipsLists(Parcel.obtain())
        tretchLists5.title = "经常跳绳有什么好处?"
        tretchLists5.titleColor = R.color.jump_color2
        tretchLists5.fuTitle = "跳绳器械简单，场地到处都是，简单易行，是一项适合大众的体育健身运动。关于跳绳有什么好处这个问题，可能有的人会回答：跳绳可以减肥，跳绳可以作为一种运动，来增加体魄，跳绳可以使我们的课余生活增添一系列的色彩，运用跳绳还可以作为一项测试项目来进行，考验自己的一种运动方式，这些仅仅是一些皮毛上的好处，你不知道的还有很多哦!想知道的话，快来和我们一起来看一下吧!"
        tretchLists5.icon = R.mipmap.jump_two_tips_number_foure_icon

        var tretchLists6 = WaterTipsBean.TipsLists(Parcel.obtain())
        tretchLists6.title = "跳绳的最佳时间"
        tretchLists6.titleColor = R.color.jump_color2
        tretchLists6.fuTitle = "人体活动状态最好的'时段应该是下午3点到晚上8点，想提高跳绳水平的朋友不妨在这时段进行。\n" +
                "日出后绿色植物开始光合作用，吸入二氧化碳吐出氧气，空气才开始清新。所以有时间的话不妨日出后再进行跳绳活动。\n" +
                "每周跳绳不应少于4次但也不可多于6次，一般需要有一天的休息和思考，这样提高地更快。每次跳绳时间控制在半小时到两小时之间，太少起不到健身的效果，多于两个小时的过度训练也会使身体极度疲劳。"
        tretchLists6.icon = R.mipmap.jump_two_tips_number_five_icon

        // Level two ends up with five entries. Their order follows the add calls below, not the
        // numbers in the variable names.
        var levelTwoList = ArrayList<WaterTipsBean.TipsLists>()
        levelTwoList.add(tretchLists1)
        levelTwoList.add(tretchLists2)
        levelTwoList.add(tretchLists3)
        levelTwoList.add(tretchLists5)
        levelTwoList.add(tretchLists6)
        levelTwo.tipsLists = levelTwoList


        //level three
        var level3List1 = WaterTipsBean.TipsLists(Parcel.obtain())
        level3List1.title = "提升方法一"
        level3List1.titleColor = R.color.jump_color3
        level3List1.fuTitle = "注意手脚的协调，也就是手摇绳的速度要和跳的速度一样。手腕发力可以加快摇绳的速度，绳子长度不能太长（双手拿起绳子到胸前，绳子下端刚好接触地面就好）用前脚掌着地跳，这样可以增加跳的速度。\n" +
                "每天做5组台阶提踵（前脚掌支撑站立于台阶上，手扶支撑物，做向上垫脚动作，一组50次），可以增强踝关节（脚腕）力量，进而提高跳跃的能力。选一款好的跳绳 钢丝类的跳绳比较适合快速跳。"
        level3List1.icon = R.color.jump_color4

        var level3List2 = WaterTipsBean.TipsLists(Parcel.obtain())
        level3List2.title = "提升方法二"
        level3List2.titleColor = R.color.jump_color3
        level3List2.fuTitle = "提高跳绳速度，主要取决于跳绳的地方。\n" +
                "夏季光脚站在滚烫的路面上跳绳，冬季光脚站在冰面上跳绳，练好冬夏，就能熟练加快速度了。\n" +
                "绳子要有一定长度，就是你跳起来能够甩到地，而不是悬空。只有绳子能够甩地，才能保证你不需要跳的高，这样才能省力。同样，绳子要轻，也是为了省力。\n" +
                "跳的时候，千万不要跳太高，刚好跳过绳子即可，其实只需要跳的非常低。要用脚尖着地。腿部动作不能太大,越小越好, 包括腿不必弯曲, 跳起高度要低;绳子不能太轻太软，绳子要短，提高手臂。"
        level3List2.icon = R.color.jump_color4

        var level3List3 = WaterTipsBean.TipsLists(Parcel.obtain())
        level3List3.title = "提升方法三"
        level3List3.titleColor = R.color.jump_color3
        level3List3.fuTitle = "踮脚跳和单脚跳更快，跳跃时腿不要太弯曲掌握节奏，心中默念通过运动，提高耐力和爆发力借鉴高手，看运动员和教学视频。"
        level3List3.icon = R.color.jump_color4


        // level3List6 is the fourth and last level-three entry. Its title says method four, and
        // its text is one string made of eight numbered lines joined with "\n".
        var level3List6 = WaterTipsBean.TipsLists(Parcel.obtain())
        level3List6.title = "提升方法四"
        level3List6.titleColor = R.color.jump_color3
        level3List6.fuTitle = "1、准备跳绳前做好准备，穿合适的衣服，缓震的运动鞋，开阔通风的场地。\n" +
                "2、跳绳时注意摆臂时夹拢，前脚掌轻轻跳动，尽量落地无声，全身绷紧，呼吸要均匀。\n" +
                "3、手的姿势要正确，主要是手腕在甩绳子，也就是在跳绳过程中，手腕在做转动甩绳，不是用手臂在转动甩绳。\n" +
                "4、手腕的甩绳运动比手臂甩要节省很大的距离，当然也就节省了时间，同时也节省力气。\n" +
                "5、手臂的姿势，手臂要靠近身体，肘部向外张开,和手臂要保持90度左右。\n" +
                "6、交替换脚跳法，因为双脚交换着在跳，这种跳法快，且省力。但切记，不要跳太高，跳高了费力气，最好是脚尖交换着在地上轻松的颠，就象原地小跑一样，这样即可省时，又可节省力气。\n" +
                "7、身体的姿势最好是扬头，挺胸，勾者身体跳是很累。\n" +
                "8、绳子要调试好，不要过长，因为长的绳子甩到地上，会反弹，打到脚上，容易绊脚，甩着也很费力气。但也不要短，不光会绊脚，还会削到头，绳子还不能太轻，甩着轻飘飘的，不但容易受其他因素干扰，而且手根本没感觉，反而费劲。所以绳子的分量要自己根据自己的感觉选择。"
        level3List6.icon = R.color.jump_color4


        var level3List = ArrayList<WaterTipsBean.TipsLists>()
        level3List.add(level3List1)
        level3List.add(level3List2)
        level3List.add(level3List3)
        level3List.add(level3List6)
        levelThree.tipsLists = level3List

        // The top-level order is fixed here. Index 0 is the benefits level, 1 is the how-to level
        // and 2 is the improvement level.
        tipsBeans.add(levelOne)
        tipsBeans.add(levelTwo)
        tipsBeans.add(levelThree)

        return tipsBeans
    }

    /**
     * Builds the description of the jump rope device for the bind page. The ten arguments are
     * positional, so their order must match the parameters of the BindDeviceTypeBean constructor.
     * They mix three localized strings, color, mipmap and drawable resource ids, the literal 0 and
     * a protocol tag taken from CsBtUtil_v11.Protocal_Type.JUMP_PRO.toString().
     */
    fun getBindBean(): BindDeviceTypeBean {
        // The context is used only for getString, so the strings are resolved once per call in the
        // locale active at that moment.
        val context = MyApplication.getContext()
        var bindDeviceType = BindDeviceTypeBean(
                context.getString(R.string.jump_str13),
                context.getString(R.string.jump_str14),
                R.color.jump_color5,
                R.color.jump_color6,
                R.mipmap.jump_binding_center_icon,
                R.drawable.jump_device_bind_page_item_bg,
                R.mipmap.jump_device_bind_page_item_icon,
                context.getString(R.string.jump_str15),
                0,
                CsBtUtil_v11.Protocal_Type.JUMP_PRO.toString()
        )
        return bindDeviceType
    }

    /**
     * Builds the trend-page header bean from thirteen positional arguments. These are mostly
     * localized labels, plus color and drawable resource ids. The last argument,
     * DeviceTypeE.ROPE.toString(), is the device-type key. Adding or reordering a label means the
     * TrendTypeBean constructor's parameter order must be checked against this list.
     */
    fun getTreadBean(): TrendTypeBean {
        val context = MyApplication.getContext()
        var treadTop = TrendTypeBean(context.getString(R.string.jump_str20),
                R.color.jump_color6,
                R.drawable.jump_trend_top_tips_bg,
                context.getString(R.string.jump_str21),
                R.color.jump_color11,
                context.getString(R.string.onetime),
                context.getString(R.string.jump_str22),
                context.getString(R.string.sportMinutes),
                context.getString(R.string.jump_str2),
                context.getString(R.string.food_add_util),
                context.getString(R.string.jump_str3),
                context.getString(R.string.jump_str23),
                DeviceTypeE.ROPE.toString())
        return treadTop
    }

    /**
     * Returns the next of five fixed tips and records its index in Account. For example, a stored
     * index of -1 gives 0, 0 gives 1, and 4 (the last index) wraps to 0. The stored value is
     * expected to be -1 or 0..4. Any other value is incremented and passed to get, so an
     * out-of-range value would give an index outside the list.
     */
    fun getMainTopTips(context: Context): String {
        val tipsList = ArrayList<String>()
        tipsList.add("每天坚持跳绳，可以锻炼肺活力哦~")
        tipsList.add("跳绳能增强人体心血管、呼吸和神经系统的功能")
        tipsList.add("跳绳的热量消耗效率是长跑的90%")
        tipsList.add("跳绳是一种很好的锻炼耐力的有氧代谢运动")
        tipsList.add("跳绳可以健脑，增强脑细胞的活力，提高思维和想象力")
        // Any stored value other than -1 or the last index moves forward by one. Both of those
        // special values restart the rotation at 0.
        val lastPosition = Account.getInstance(context).getLocalLastJumpRopeMainTips()
        var seletedposition = 0
        if (lastPosition != -1 && lastPosition != tipsList.size - 1) {
            seletedposition = lastPosition + 1
        }
        // The index is saved before the tip is returned. This lets the next call, even from a
        // fresh screen, advance instead of showing the same tip again.
        Account.getInstance(context).setLocalLastJumpRopeMainTips(seletedposition)
        return tipsList.get(seletedposition)
    }
}
