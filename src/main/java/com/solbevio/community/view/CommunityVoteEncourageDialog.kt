/*
 * Shows a bottom dialog with one phrase picked at random from a fixed list, over a background
 * image that rotates while the dialog is open. The constructor inflates the layout, starts the
 * rotation, wires the buttons and picks the first phrase before adding the view, so showTxt holds
 * a list entry before any click can arrive. The change button picks a new phrase. The confirm
 * button hands the current phrase to OnResultListener and then dismisses. The close button only
 * dismisses, and dismissal stops the animation.
 */
package com.solbevio.community.view

import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.view.dialog.BottomDialog
import com.solbevio.community.R
import com.solbevio.community.databinding.CommunityVoteDialogGuliTipsLayoutBinding
import java.util.Random

class CommunityVoteEncourageDialog(context: FragmentActivity, onResultListener: OnResultListener) : BottomDialog(context),
    View.OnClickListener {


    private val onResultListener: OnResultListener

    private var showTxt = ""
    /**
     * Fourteen entries, so each pick is an index from 0 to 13.
     */
    private val txtList = ArrayList<String>().apply {
        add("火速围观")
        add("看看大家怎么选")
        add("先投为敬")
        add("暗中观察别人")
        add("评论区见真章")
        add("玄学决定我选啥")
        add("建议专家来说说")
        add("这题是监控我生活吧？")
        add("蹲一个科学解释")
        add("小孩子才做选择")
        add("我选C！反骨启动")
        add("两种都能理解")
        add("想听听科学依据")
        add("尊重所有选择")
    }
    private var bind: CommunityVoteDialogGuliTipsLayoutBinding

    init {
        bind =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.community_vote_dialog_guli_tips_layout,
                null,
                false
            )
        this.onResultListener = onResultListener

        startAnim(context, bind.bkImg)

        bind.coloseIv.setOnClickListener(this)
        bind.guliTipsTv.setOnClickListener(this)
        bind.changeGuliTv.setOnClickListener(this)
        bind.toPushGuliTv.setOnClickListener(this)
        setGuLiTxt()
        addView(bind.root)
    }


    private fun setGuLiTxt() {
        // A new generator seeded with the clock is made on every call, and the new pick can be the
        // same phrase that is already shown.
        val random = Random(System.currentTimeMillis())
        showTxt = txtList[random.nextInt(txtList.size)]
        bind.guliTipsTv.text = showTxt
    }

    override fun onClick(view: View?) {
        if (view == bind.changeGuliTv) {
            setGuLiTxt()
        } else if (view == bind.coloseIv) {
            dismiss()
        } else if (view == bind.toPushGuliTv) {
            onResultListener.onResultContent(showTxt)
            dismiss()
        }
    }

    private fun startAnim(context: FragmentActivity, bkImg: ImageView) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.ratate_anim)
        animation.interpolator = LinearInterpolator()
        bkImg.startAnimation(animation)
        // Stopping the rotation in the dismiss listener means it ends whichever button or action
        // closes the dialog.
        setOnDismissListener {
            animation?.cancel()
            stopAnim(bkImg)
        }
    }


    private fun stopAnim(bkImg: ImageView) {
        bkImg.clearAnimation()
    }

    /**
     * Receives the phrase that was on screen when confirm was tapped.
     */
    interface OnResultListener {
        fun onResultContent(content: String)
    }


}
