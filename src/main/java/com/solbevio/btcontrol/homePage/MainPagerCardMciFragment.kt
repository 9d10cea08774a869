/*
 * Shows one reminder item as a page of the mci card: a name line, a time, and a button whose text,
 * background and enabled state follow the item's state. Tapping the button sets the state to 1,
 * redraws the button and reports the item through onMciCallBack. toUpDate reads the binding, so it
 * runs only after onCreateView has set it.
 */
package com.solbevio.btcontrol.homePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.app.databinding.FragmentMainPagerCardMciLayoutBinding
import com.solbevio.btcontrol.homePage.bean.MciHelpItemBean
import com.solbevio.btcontrol.homePage.manager.OnMciCallBack
import com.solbevio.code.code.util.NoDoubleClickUtils

/**
 *
 * @desc mci卡片片段
 */
class MainPagerCardMciFragment(private val mciHelpItemBean:MciHelpItemBean?,private val onMciCallBack:OnMciCallBack?): Fragment() {

    /**
     * The fragment manager re-creates a page through this constructor when the activity is
     * re-created. Such a page has no reminder and no view: the card builds its pages anew.
     */
    constructor() : this(null, null)

    /**
     * Set only in onCreateView; toUpDate must not run before that.
     */
    private lateinit var bind:FragmentMainPagerCardMciLayoutBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an item the page has no view, and the binding is never set.
        if (mciHelpItemBean == null) return null
        bind=DataBindingUtil.inflate(inflater,R.layout.fragment_main_pager_card_mci_layout,container,false)
        // Name, count and unit are joined as name*numunit. For example, "A", 2 and "mg" give
        // "A*2mg".
        bind.nameTv.text=(mciHelpItemBean.name+"*"+mciHelpItemBean.num+mciHelpItemBean.unit)
        bind.valueTv.text=mciHelpItemBean.time
        toUpDate()
        bind.addRemindTv.setOnClickListener {
            // Taps that NoDoubleClickUtils.isDoubleClick2 reports as repeated are ignored.
            if (!NoDoubleClickUtils.isDoubleClick2()){
                // The state is changed on the shared bean itself, so the callback receives the
                // item already set to 1.
                mciHelpItemBean.state=1
                toUpDate()
                onMciCallBack?.onCallBack(mciHelpItemBean)
            }
        }
        return bind.root
    }

    private fun toUpDate(){
        // Only state 0 keeps the button active. Any other state falls into the else branch, and so
        // does a null item, where the comparison is false.
        if (mciHelpItemBean?.state==0){
            bind.addRemindTv.text=context?.getString(R.string.mc_state_eat)
            bind.addRemindTv.setBackgroundResource(R.drawable.main_card_mci_bg2)
            bind.addRemindTv.isEnabled=true

        }else{
            bind.addRemindTv.text=context?.getString(R.string.mc_state_eat_end)
            bind.addRemindTv.setBackgroundResource(R.drawable.main_card_mci_bg5)
            // With the button disabled, a second tap cannot resend the item.
            bind.addRemindTv.isEnabled=false
        }
    }

}
