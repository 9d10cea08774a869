/*
 * Base for bottom dialogs that share a header with close, title and confirm controls above a
 * content area. The constructor inflates the frame, finds the header views, inflates childViewId,
 * hands it to getChildView and then adds it to the content area. A tap on close dismisses the
 * dialog and a tap on confirm calls sure(). Every other click on a view that registered this
 * dialog as its listener goes to onOtherClick.
 */
package com.solbevio.btcontrol.watermanger.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.solbevio.btcontrol.app.R
import com.solbevio.code.view.dialog.BottomDialog

abstract class BaseButoomDilog(var act: Activity, private val childViewId: Int, var mVm: Any?, var lifecycleOwner: LifecycleOwner?) : BottomDialog(act), View.OnClickListener {

    var closeIv: ImageView? = null
    var title: TextView? = null
    var sure: TextView? = null
    private var contentLayout: LinearLayout? = null
    var titleLl: LinearLayout? = null
    var titleIv: ImageView? = null

    constructor(act: Activity, childViewId: Int) : this(act, childViewId, null, null)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dilog_base_buttom_layout, null)
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false)

        addView(view)

        initView(view)
    }

    private fun initView(view: View) {
        closeIv = view.findViewById(R.id.close_iv);
        title = view.findViewById(R.id.title_tv);
        sure = view.findViewById(R.id.sure_tv);
        contentLayout = view.findViewById(R.id.content_ll);
        titleLl = view.findViewById(R.id.title_ll);
        titleIv = view.findViewById(R.id.title_iv);

        closeIv?.setOnClickListener(this)
        sure?.setOnClickListener(this)
        titleLl?.setOnClickListener(this)

        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(childViewId, null)
        // getChildView runs while this constructor is still executing, before any subclass
        // property initializers and init blocks run.
        getChildView(dialogView)
        contentLayout?.addView(dialogView)
    }

    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, msg, duration).show()
    }

    open abstract fun getChildView(childView: View)

    override fun onClick(v: View?) {
        when (v) {
            closeIv, sure -> {
                // sure() is not followed by dismiss here; a subclass that wants the dialog closed
                // after confirming calls dismiss itself, as AddWaterDilog does.
                if (v == sure) {
                    sure()
                } else {
                    dismiss()
                }
            }
            else -> {
                // This includes titleLl and any subclass view that registered this dialog as its
                // click listener.
                onOtherClick(v)
            }
        }
    }

    abstract fun sure()

    abstract fun onOtherClick(v: View?)

    /**
     * Only calls show(); the view, gravity and offsets are not used.
     */
    fun showAtLocation(view: View?, bottom: Int, x: Int, y: Int) {
        show()
    }

    /**
     * Casts the dialog's context, so this throws ClassCastException if that context is not an
     * Activity.
     */
    fun getActivity(): Activity {
        return context as Activity
    }


}
