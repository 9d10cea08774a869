/*
 * Hosts the screen for choosing a log date and uploading log files as a zip. It inflates
 * main_fragment, data-binds a fragment-scoped MainViewModel and a ClickProxy into it, and the
 * layout calls selectTime and uploadLog on that proxy. A chosen date goes back to the view model,
 * which picks the matching file. Upload results arrive through the listener callbacks, which close
 * the loading dialog and show the message in a snackbar. The binding must exist from onCreateView
 * before onActivityCreated assigns vm and click.
 */
package com.solbevio.btcontrol.applog.ui.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.solbevio.btcontrol.action.utils.SnakBarUtil
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.MainFragmentBinding
import com.solbevio.btcontrol.applog.intface.OnZipFileUploadListner
import com.solbevio.btcontrol.applog.view.LogDateSelectDialog
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.listener.SelectBloodTimeListener

class UploadLogFragment : Fragment() {

    companion object {
        fun newInstance() = UploadLogFragment()
    }

    private lateinit var viewModel: MainViewModel
    /**
     * Null until onCreateView runs; every use goes through ?., so calls made without a view
     * silently do nothing.
     */
    private var bind:MainFragmentBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.main_fragment, container, false)
        bind = MainFragmentBinding.bind(view)
        // Lets LiveData referenced in the layout, such as the selected time, refresh the bound
        // views with the fragment's lifecycle.
        bind?.lifecycleOwner = this
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        bind?.vm = viewModel
        bind?.click = ClickProxy(context)
    }
    /**
     * Inner class so it can reach viewModel, activity and bind; it serves as both the date-dialog
     * listener and the upload listener.
     */
    inner class ClickProxy(private val context: Context?):SelectBloodTimeListener,
        OnZipFileUploadListner{
        //选择日志日期
        fun selectTime(){
            LogDateSelectDialog(activity as Activity?,viewModel.allTime,this)
        }

        /**
         * The loading dialog is skipped when context is null, but the upload still starts.
         */
        fun uploadLog(){
            context?.let {
                LoadDilog.showLoadDilog(it,getString(R.string.data_uploading))
            }
            viewModel.toUploadZipFile(this)
        }

        /**
         * Only the first value is used; hour and minute are ignored.
         */
        override fun timeResult(year: String?, hourValue: Int, minValue: Int) {
            viewModel.selectTime.value = year
            viewModel.getCurSelectFile(year)
        }

        override fun onSuccuss(successMsg: String?) {
            LoadDilog.dimssLoadDilog(activity as Activity?)
            SnakBarUtil.showSnakBar(bind?.toUploadTv,successMsg)
        }

        /**
         * Failure path, handled exactly like success: dismiss the dialog, then show the message.
         */
        override fun onFile(fileMsg: String?) {
            LoadDilog.dimssLoadDilog(activity as Activity?)
            SnakBarUtil.showSnakBar(bind?.toUploadTv,fileMsg)

        }

    }

}
