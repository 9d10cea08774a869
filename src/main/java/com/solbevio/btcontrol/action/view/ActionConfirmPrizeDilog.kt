/*
 * Dialog that shows the recipient's name, phone and full address for a prize, and lets the user
 * either change the address or confirm it. The constructor stores the listener and the address
 * before it inflates the layout, so initView can fill in the texts. Each button click calls its
 * listener method and then closes the dialog.
 */
package com.solbevio.btcontrol.action.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solbevio.btcontrol.action.bean.ActionBean
import com.solbevio.btcontrol.app.R

class ActionConfirmPrizeDilog(_context: Context, onActionConfirmPrizeListner:OnActionConfirmPrizeListner,adressData:ActionBean.Adress?):Dialog(_context,R.style.mydialog),View.OnClickListener  {
    private var name:TextView? = null
    private var phone:TextView? = null
    private var adress:TextView? = null
    private var changeAdress:Button? = null
    private var confirm:Button? = null
    private var onActionConfirmPrizeListner:OnActionConfirmPrizeListner? = null
    private var adressData:ActionBean.Adress? = null
    init {
        val view =
            LayoutInflater.from(getContext()).inflate(R.layout.action_confirm_prize_dilog, null)
        // Both fields must be set before initView runs, because initView reads adressData to fill
        // the labels.
        this.onActionConfirmPrizeListner = onActionConfirmPrizeListner
        this.adressData = adressData
        initView(view)
        setContentView(view)
    }

    private fun initView(view: View?) {
        name = view?.findViewById(R.id.name_tv)
        phone = view?.findViewById(R.id.phone_tv)
        adress = view?.findViewById(R.id.adress_tv)
        changeAdress = view?.findViewById(R.id.change_adress_bt)
        confirm = view?.findViewById(R.id.confirm_bt)
        changeAdress?.setOnClickListener(this)
        confirm?.setOnClickListener(this)
        adressData ?.let {
            // Each label is a string resource prefix followed by the value. When adressData is
            // null, the texts keep whatever the layout defines.
            name?.text = context.getString(R.string.action_str34) +it.name
            phone?.text = context.getString(R.string.action_str35) + it.phone
            // The address line joins province, city, district and detail directly, with no
            // separators.
            adress?.text = context.getString(R.string.action_str36) + it.province + it.city + it.district + it.detail
        }
    }

    override fun onClick(v: View?) {
        if (v == changeAdress){
            onActionConfirmPrizeListner?.onChangeAdress()
        }else if (v == confirm){
            onActionConfirmPrizeListner?.onConfirm()
        }
        // Only the two buttons use this listener, so the dialog closes after whichever callback
        // was called.
        dismiss()
    }

    interface OnActionConfirmPrizeListner{
        fun onChangeAdress()
        fun onConfirm()
    }
}
