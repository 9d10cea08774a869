/*
 * Shows a bottom dialog with one random phrase, taken from one of two fixed pools depending on
 * whether the passed content mentions food. The constructor inflates the layout, starts the
 * rotating background, and scans content once for the keywords in srcTypeList. It then wires the
 * buttons and shows the first phrase, and the food flag does not change after that. The change
 * button picks again from the same pool. The confirm button passes showTxt to OnResultListener
 * before dismissing, and the close button only dismisses.
 */
package com.solbevio.community.view

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.LogUtil
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.community.R
import com.solbevio.community.databinding.DialogGuliTipsLayoutBinding

class EncourageDialog(context: FragmentActivity, private val recodeData: String = "", private val content: String? = null, onResultListener: OnResultListener) : BottomDialog(context),
    View.OnClickListener {

    private val onResultListener: OnResultListener
    /**
     * These are single-character keywords checked with contains, so a match anywhere inside
     * content counts, not only a whole word.
     */
    private val srcTypeList = ArrayList<String>().apply { add("饭");add("餐");add("吃");add("食") }


    private var showTxt = ""
    /**
     * 23 phrases, drawn from only when isHaveFoodTopic is true, where indices.random() gives an
     * index from 0 to 22.
     */
    private val foodTxtList = ArrayList<String>().apply {
        add("哇，吃这么丰盛还能瘦嘛?")
        add("你把减脂餐吃出了新高度哇·")

        add("不说还以为是高级餐厅的定制料理呢!")
        add("太懂生活了吧，感觉你的幸福都溢出屏幕了!")

        add("看得我肚子都开始咕咕叫了~")
        add("这摆盘太有心了，高级又精致!")

        add("就这么吃下去，离理想体重不远啦~")
        add("一看就是懂吃的人，色香味俱全，服气!")

        add("每一口都是精华，看完我都开始计划下顿了!")
        add("这就是传说中的吃着吃着就瘦了吧!")

        add("美味和健康都拿捏得死死的。")
        add("你这餐真是绝了，健康和美味都在线!")

        add("这摆盘、这颜值，太赏心悦目了。")
        add("吃得这么健康，瘦下来也是分分钟的事。")

        add("这餐盘里装的，都是健康和自律啊!")
        add("这简直就是减脂餐中的天花板。")

        add("吃得这么精致，你这生活品质感满分。")
        add("搭配真绝，既满足味蕾又照顾身材。")

        add("这餐看得我都饿了。")
        add("看你吃得这么好，我都想跟你一起减脂了。")

        add("吃得好还能瘦，太羡慕你了!")
        add("这减脂餐也太让人有食欲了吧!")

        add("这动手能力强的可怕!")
    }
    /**
     * 33 phrases, used when content is null or contains none of the keywords.
     */
    private val otherTxtList = ArrayList<String>().apply {
        add("今天本该没有那么惊喜，直到看到了你。")
        add("从头到脚都是完美的!")
        add("实名羡慕你这完美的身材!")
        add("好看到爆炸，牛逼+N!!!")
        add("差不多得了，没必要优秀得这么惊人。")
        add("这就是传说中的完美身材吗?爱了爱了!")
        add("绕地球9999圈来夸夸你!")
        add("像你这种人，我见一个夸一个!")
        add("你这么优秀，活该被夸!")
        add("世界上一切美好的事情，你的身材就占99%")
        add("谢谢，有被美到!")
        add("完美身材震撼全场!")
        add("看了你的打卡，好家伙，之后的目标就是你了!")
        add("今天的你又比昨天更让我心动了~")
        add("美到不知怎么开口夸了。")
        add("同样在减肥，你咋这么厉害?")
        add("有人说这身材不好？我二话不说给他买了只导盲犬。")
        add("再锻炼100年能达到这个水准吗?")
        add("在吗?出来挨夸!")
        add("这位好像知道自己很有魅力诶～")
        add("在同龄人中，你的身材总是出类拔萃。")
        add("你闪耀一下子，我眩晕一辈子～")
        add("先赞后看，已成习惯!")
        add("夸就完事了~")
        add("气质这块拿捏的死死的~")
        add("你简直就是人类的美学奇迹，word天!")
        add("哇!我要为你爆灯。")
        add("我今天会很忙，忙着夸夸你。")
        add("Super ldol的笑容，都没你的甜-")
        add("谢谢，有被美到!")
        add("今天的可爱要溢出屏幕啦！")
        add("评论美三代，点赞富一生!")
        add("生活奇奇怪怪，你要可可爱爱。")
    }

    private var bind: DialogGuliTipsLayoutBinding

    /**
     * Can only be set to true during init, and stays false when content is null.
     */
    private var isHaveFoodTopic = false

    init {
        bind =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guli_tips_layout, null, false)
        this.onResultListener = onResultListener

        startAnim(context, bind.bkImg)

        LogUtil.i(IConfig.TAG, "content:${content}")
        // The content counts as food-related when it mentions any food keyword
        content?.let {
            srcTypeList.forEach {
                if (content.contains(it)) {
                    isHaveFoodTopic = true
                    // return@forEach ends only the current lambda call, so the remaining keywords
                    // are still checked, and the flag stays true either way.
                    return@forEach
                }
            }
        }
        bind.coloseIv.setOnClickListener(this)
        bind.guliTipsTv.setOnClickListener(this)
        bind.changeGuliTv.setOnClickListener(this)
        bind.toPushGuliTv.setOnClickListener(this)
        setGuLiTxt()
        addView3(bind.root)
    }


    private fun setGuLiTxt() {
        if (isHaveFoodTopic) {
            LogUtil.i(IConfig.TAG,"包含饮食")
            val random = foodTxtList.indices.random()
            showTxt = foodTxtList[random]
        } else {
            LogUtil.i(IConfig.TAG,"不包含饮食")
            foodTxtList.addAll(otherTxtList)

            // The pick is drawn from a copy holding only otherTxtList, so the index range is 0 to
            // 32 however large foodTxtList has grown.
            val clone = ArrayList<String>().apply { addAll(otherTxtList) }
            LogUtil.i(IConfig.TAG,clone.toString())
            val random = clone.indices.random()
            showTxt = clone[random]
        }

        bind.guliTipsTv.text = showTxt
    }

    override fun onClick(view: View?) {
        if (view == bind.changeGuliTv) {
            setGuLiTxt()
        } else if (view == bind.coloseIv) {
            dismiss()
        } else if (view == bind.toPushGuliTv) {
            // showTxt was already filled in init, so confirm always sends a phrase from one of the
            // two pools.
            onResultListener.onResultContent(showTxt)
            dismiss()
        }
    }

    private fun startAnim(context: FragmentActivity, bkImg: ImageView) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.ratate_anim)
        animation.interpolator = LinearInterpolator()
        bkImg.startAnimation(animation)
        // Cancelling and clearing the animation on dismiss stops the rotation however the dialog
        // is closed.
        setOnDismissListener {
            animation?.cancel()
            bkImg.clearAnimation()
        }
    }


    interface OnResultListener {
        fun onResultContent(content: String)
    }
}
