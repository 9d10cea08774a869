/*
 * Lets the user choose between connecting and not connecting, then save that choice, which logs
 * the user out. The layout binding receives the ChangeViewModel and a ClickProxy. The proxy's two
 * buttons set the view model's flag and recompute the button colours, while sure opens a
 * confirmation dialog. Confirming calls toSaveStatus with this fragment as the listener, and the
 * view model answers with saveSuccess, which exits the login through SettingActivity.
 */
package com.solbevio.btcontrol.change_service.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.ChangeFragmentBinding
import com.solbevio.btcontrol.change_service.intface.DataSaveListner
import com.solbevio.btcontrol.mine.setting.SettingActivity
import com.solbevio.motion.widget.DataDeleteDilog

/**
 * 切换服务器连接
 */

class ChangeFragment : Fragment(),DataSaveListner {

    companion object {
        fun newInstance() = ChangeFragment()
    }

    private lateinit var viewModel: ChangeViewModel
    /**
     * Null until onCreateView runs, so the binding calls made earlier are skipped.
     */
    private var bind: ChangeFragmentBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.change_fragment, container, false)
        bind = ChangeFragmentBinding.bind(view)
        // Without a lifecycle owner, the LiveData bound in the layout would not update the views.
        bind?.lifecycleOwner = this
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the flag and colours survive configuration changes.
        viewModel = ViewModelProvider(this).get(ChangeViewModel::class.java)
        bind?.vm = viewModel
        bind?.click = ClickProxy(context)
    }

    /**
     * 保存之前弹出确认对话框
     */
    private fun showAreYouSureDialog(){
        // Shows no dialog if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        val dilog = DataDeleteDilog(activity)
        dilog.contentTv.text = getText(R.string.change_service_str4 )
        dilog.determineTv.text = getText(R.string.save)
        dilog.cancelLl.setOnClickListener {
            dilog.dismiss()
        }
        dilog.determineLl.setOnClickListener{
            // The save and the logout it triggers both run before the dialog is dismissed.
            viewModel.toSaveStatus(this)
            dilog.dismiss()
        }
        dilog.show()
    }



    /**
     * 保存之后注销登陆
     */
    override fun saveSuccess() {
        SettingActivity.exitLogin(activity,true)
    }



















    inner class  ClickProxy(private val context: Context?){
        /**
         * 不连接
         */
        fun unlineBt(){
            // Setting value happens synchronously on the main thread, so toChangeBt reads the new
            // flag.
            viewModel.lineOrUnLineSattus.value = false
            viewModel.toChangeBt()
        }

        /**
         * 连接
         */
        fun lineBt(){
            viewModel.lineOrUnLineSattus.value = true
            viewModel.toChangeBt()
        }

        /**
         * 保存当前设置
         */
        fun sure(){
           showAreYouSureDialog()
        }
    }
}
