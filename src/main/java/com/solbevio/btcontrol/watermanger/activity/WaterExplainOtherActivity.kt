/*
 * Shows a detail screen for one WaterTipsBean passed through the launching Intent: title,
 * description, header images, a list of tips and an optional list of water times. The companion
 * launcher stores the bean under TIPS_TITLE_BEANS, and onCreate reads it back with the same key
 * before binding views. The back image closes the screen.
 */
package com.solbevio.btcontrol.watermanger.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.solbevio.btcontrol.app.databinding.ActivityExplainOtherLayoutBinding
import com.solbevio.btcontrol.watermanger.adapter.WaterListTimeTipsAdapter
import com.solbevio.btcontrol.watermanger.adapter.WaterListTipsAdapter
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.CommonAppCompatActivity

class WaterExplainOtherActivity : CommonAppCompatActivity(), View.OnClickListener  {
    private lateinit var mBinding: ActivityExplainOtherLayoutBinding
    companion object{
        const val TIPS_TITLE_BEANS="TIPS_TITLE_BEANS"
        /**
         * A null bean may be passed; onCreate then sets no text or images, and the tips adapter
         * gets no data.
         */
        fun toWaterExplainOtherActivity(context: Context, datas: WaterTipsBean?) {
            val intent = Intent(context, WaterExplainOtherActivity::class.java)
            intent.putExtra(TIPS_TITLE_BEANS, datas)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityExplainOtherLayoutBinding.inflate(layoutInflater, null, false)
        setContentView(mBinding.root)
        mBinding.backImager.setOnClickListener(this)
        // The top padding is the status bar height plus 5 dp, so the back button sits below the
        // status bar; each side gets 11 dp.
        mBinding.backImager.setPadding(ViewUtil.dip2px(11f), ScreenUtils.getStatusBarHeight(this@WaterExplainOtherActivity)+ViewUtil.dip2px(5f), ViewUtil.dip2px(11f), 0)

        val intent = intent
        val value = intent.getParcelableExtra<WaterTipsBean>(TIPS_TITLE_BEANS)
        if (value != null) {
            mBinding.titleTv.text=value.name
        }
        if (value != null) {
            mBinding.descTv.text=value.desc
        }
        if (value != null) {
            mBinding.topBg.setBackgroundResource(value.topBg)
        }
        if (value != null) {
            mBinding.titleBg.setImageResource(value.topSmallBg)
        }
        val adapter = WaterListTipsAdapter(this@WaterExplainOtherActivity)
        if (value != null) {
            adapter.setData(value.tipsLists)
        }
        mBinding.contentLl.setLayoutManager(LinearLayoutManager(this@WaterExplainOtherActivity))
        mBinding.contentLl.setAdapter(adapter)

        if (value != null) {
            // The times section is shown only when this list has at least one entry. With a null
            // bean neither branch runs, so the section keeps its layout visibility.
            if (value.waterTimeLists!=null&&value.waterTimeLists.size>0){
                mBinding.waterTipsTimeLl.setVisibility(View.VISIBLE)
                val adapter1 = WaterListTimeTipsAdapter(this@WaterExplainOtherActivity)
                adapter1.setData(value.waterTimeLists)
                mBinding.waterTimesList.setLayoutManager(LinearLayoutManager(this@WaterExplainOtherActivity))
                mBinding.waterTimesList.setAdapter(adapter1)
            }else{
                mBinding.waterTipsTimeLl.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Any click routed here ends the activity; in this code only the back image registers this
     * listener.
     */
    override fun onClick(v: View?) {
        finish()
    }
}
