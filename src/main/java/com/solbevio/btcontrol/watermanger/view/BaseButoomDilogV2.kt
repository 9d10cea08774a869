/*
 * Base for bottom-anchored dialogs: the constructor inflates a shared frame with title, close icon
 * and confirm button, then inflates the layout from childViewId into its content area. Subclasses
 * get that layout through getChildView before it is attached, handle confirm in sure(), and
 * receive every other click, including the title row, through onOtherClick. The view-model and
 * lifecycle owner are only held for subclasses.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import com.solbevio.btcontrol.app.R
import com.solbevio.code.view.dialog.BaseDialog

abstract class BaseButoomDilogV2(
    var act: Activity,
    private val childViewId: Int,
    mVm: Any?,
    lifecycleOwner: LifecycleOwner?
) :
    BaseDialog(act),
    View.OnClickListener {
    var titleLl: LinearLayout? = null
    private var contentLayout: LinearLayout? = null
    var closeIv: ImageView? = null
    var sure: TextView? = null
    var title: TextView? = null
    var titleIv: ImageView? = null
    var mVm: Any? = mVm
    var lifecycleOwner: LifecycleOwner? = lifecycleOwner

    /**
     * Convenience form for dialogs that need no view-model or lifecycle owner; both become null.
     */
    constructor(act: Activity, childViewId: Int) : this(act, childViewId, null, null) {}


    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dilog_base_buttom_layout, null)
        // With cancelling turned off, closing is left to the close icon and to subclass code.
        dialog.setCancelable(false)
        addView(view, 0.000000f)
        initView(view)
    }

    private fun initView(view: View) {
        closeIv = view.findViewById(R.id.close_iv)
        title = view.findViewById(R.id.title_tv)
        sure = view.findViewById(R.id.sure_tv)
        contentLayout = view.findViewById(R.id.content_ll)
        titleLl = view.findViewById(R.id.title_ll)
        titleIv = view.findViewById(R.id.title_iv)
        closeIv?.setOnClickListener(this)
        sure?.setOnClickListener(this)
        titleLl?.setOnClickListener(this)
        val rootView = LayoutInflater.from(context).inflate(childViewId, null)
        // The hook runs before the layout is added to contentLayout, so subclasses can bind their
        // views first.
        getChildView(rootView!!)
        contentLayout?.addView(rootView)
        // Throws if the dialog has no window yet.
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    abstract fun getChildView(childView: View)
    override fun onClick(v: View?) {
        when (v) {
            // Only the close icon dismisses here; a confirm tap calls sure() and leaves dismissing
            // to the subclass.
            closeIv, sure -> {
                if (v == sure) {
                    sure()
                }else{
                    dismiss()
                }
            }

            else -> {
                onOtherClick(v)
            }

        }
    }

    abstract fun onOtherClick(v: View?)
    abstract fun sure()

    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, duration).show()
    }

    // Position arguments are ignored; the window gravity already places the dialog at the bottom.
    fun showAtLocation(view: View?, bottom: Int, offsetX: Int, offsetY: Int) {
        showDialog()
    }


    fun getActivity(): Activity {
        // The cast throws ClassCastException when the context is not an Activity.
        return context as Activity
    }


}
