/*
 * Bottom confirmation dialog that, when confirmed, opens the time picker that fits a recipe item.
 * showDilog shows it and then attaches an OnDilogSureListener, and sure() calls that listener and
 * dismisses. The listener opens SevenDayTimeDilog when itemBean.type is 2 and OneDayTimeDilog for
 * any other type, passing itemBean.typeValue and the caller's OnDilogClickListner. With a null
 * itemBean, confirming only closes the dialog.
 */
package com.solbevio.btcontrol.recipes.ui.main.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.recipes.bean.RecipesAllItemBean
import com.solbevio.btcontrol.recipes.intface.OnDilogClickListner
import com.solbevio.btcontrol.watermanger.view.BaseButoomDilog

class ReliefStateDilog(
    context: Activity,
) :
    BaseButoomDilog(context, R.layout.dilog_relief_state_layout) {
    /**
     * Set only by showDilog; when it is null, sure() just dismisses.
     */
    private var sureListener: OnDilogSureListener? = null

    companion object {
        fun showDilog(context: FragmentActivity, view: View?, onDilogClickListner: OnDilogClickListner?, itemBean: RecipesAllItemBean?) {
            val reliefStateDilog = ReliefStateDilog(context)
            reliefStateDilog.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            // The listener is attached right after showing, in the same call, so it is already in
            // place when the sure view is tapped.
            reliefStateDilog.sureListener = object : OnDilogSureListener {
                override fun onSure(boj: Any?) {
                    itemBean?.let {
                        if (it.type == 2) {
                            SevenDayTimeDilog.showDilog(context, view, itemBean.typeValue, onDilogClickListner)
                        } else {
                            OneDayTimeDilog.showDilog(context, view, itemBean.typeValue, onDilogClickListner)
                        }
                    }
                }

            }
        }
    }

    init {
        title?.setText(context.getString(R.string.relief_txt5))
        // INVISIBLE hides the close icon but keeps its space in the layout.
        closeIv?.visibility = View.INVISIBLE
        sure?.setBackgroundResource(R.drawable.recipes_relief_state_bg1)
        sure?.setText(context.getString(R.string.age_sure_tip))
    }

    override fun getChildView(childView: View) {

    }

    override fun sure() {
        sureListener?.onSure(null)
        dismiss()
    }


    override fun onOtherClick(v: View?) {}

    /**
     * 放松状态选择
     */
    interface OnDilogSureListener {
        fun onSure(boj: Any?)
    }
}
