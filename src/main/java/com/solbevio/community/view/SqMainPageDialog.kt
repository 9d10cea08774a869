/*
 * Shows a full-screen popup whose two action views are labelled and tagged from the given
 * UserEntity. One view handles following and the other the black-recode state. Each tap on a
 * registered view goes to onClick, which passes that view's AllowType tag to the callback and then
 * dismisses the popup. With a null userEntity no tags are set, so taps only dismiss.
 */
package com.solbevio.community.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.dialog.BasePopudialog
import com.solbevio.community.R
import com.solbevio.community.databinding.DialogSqmainPageBinding

class SqMainPageDialog(val context: Context, val userEntity: UserEntity?, private val onActionCallBack: OnActionCallBack?) : BasePopudialog(context),
    View.OnClickListener {

    private lateinit var bind: DialogSqmainPageBinding

    init {
        // A null parent with attach set to false means the root becomes the popup's content view
        // and is not added to any layout.
        this.bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sqmain_page, null, false)

        contentView = bind.root

        width = LinearLayout.LayoutParams.MATCH_PARENT // 设置PopUpWindow的宽度
        height = LinearLayout.LayoutParams.MATCH_PARENT
        setAnimationStyle(R.style.popwindow_anim_style)

        bind.canleAloweTv.setOnClickListener(this)
        bind.addBlackRecodeTv.setOnClickListener(this)
        // canleTv and topViewV have no branch in onClick, so tapping them only dismisses.
        bind.canleTv.setOnClickListener(this)
        bind.topViewV.setOnClickListener(this)

        // Text and tag are set together so the label matches the AllowType reported on tap; for
        // example, is_follower true gives CANCEL_ALLOW.
        userEntity?.let {
            if (it.is_follower) {
                bind.canleAloweTv.text = context.getString(R.string.cancel_follow)
                bind.canleAloweTv.tag = AllowType.CANCEL_ALLOW
            } else {
                bind.canleAloweTv.text = context.getString(R.string.follower_add)
                bind.canleAloweTv.tag = AllowType.ADD_ALLOW
            }

            if (!it.isBackRecodePage) {
                bind.addBlackRecodeTv.tag = AllowType.BIND_BLACK_RECODE
                bind.addBlackRecodeTv.text = context.getString(R.string.sq_main_page_tips1)
            } else {
                bind.addBlackRecodeTv.tag = AllowType.UNBIND_BLACK_RECODE
                bind.addBlackRecodeTv.text = context.getString(R.string.sq_main_page_tips2)
            }
        }

    }

    override fun onClick(v: View?) {
        // The safe cast skips the callback when the view has no AllowType tag.
        if (v === bind.canleAloweTv) {
            (bind.canleAloweTv.tag as? AllowType)?.let { onActionCallBack?.action(it) }

        } else if (v === bind.addBlackRecodeTv) {
            (bind.addBlackRecodeTv.tag as? AllowType)?.let { onActionCallBack?.action(it) }
        }
        dismiss()
    }


    interface OnActionCallBack {
        /**
         * @param allowType 操作类型。
         */
        fun action(allowType: AllowType)
    }

    enum class AllowType {
        ADD_ALLOW, CANCEL_ALLOW, UNBIND_BLACK_RECODE, BIND_BLACK_RECODE
    }
}
