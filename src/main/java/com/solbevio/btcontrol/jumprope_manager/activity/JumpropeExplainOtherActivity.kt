/*
 * Shows a tips page built from a WaterTipsBean passed in the launching intent: a title, a
 * description, a header image and a list of tips in a RecyclerView through WaterListTipsAdapter.
 * The companion launcher stores the bean under TIPS_TITLE_BEANS, and onCreate requires that extra
 * to be present. Tapping the back image finishes the activity.
 */
package com.solbevio.btcontrol.jumprope_manager.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.watermanger.adapter.WaterListTipsAdapter
import com.solbevio.btcontrol.watermanger.bean.WaterTipsBean
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.code.view.activity.CommonAppCompatActivity

class JumpropeExplainOtherActivity : CommonAppCompatActivity(), View.OnClickListener {
    companion object {

        const val TIPS_TITLE_BEANS = "TIPS_TITLE_BEANS"
        fun toWaterExplainOtherActivity(context: Context, datas: WaterTipsBean?) {
            val intent = Intent(context, JumpropeExplainOtherActivity::class.java)
            intent.putExtra(TIPS_TITLE_BEANS, datas)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jum_explain_other_layout)
        findViewById<ImageView>(R.id.jump_backImager).setOnClickListener(this)
        // Top padding is the status bar height plus 5dp, and the side padding is 11dp.
        findViewById<ImageView>(R.id.jump_backImager).setPadding(
                ViewUtil.dip2px(11f),
                ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(5f),
                ViewUtil.dip2px(11f),
                0
        )

        // The !! throws a NullPointerException if the activity was started without this extra.
        val data = intent.getParcelableExtra<WaterTipsBean>(TIPS_TITLE_BEANS)!!

        findViewById<TextView>(R.id.jump_title_tv).text = data.name
        // The title colour is a colour resource taken from the first tip, so an empty tipsLists
        // throws IndexOutOfBoundsException here.
        findViewById<TextView>(R.id.jump_title_tv).setTextColor(ContextCompat.getColor(this, data.tipsLists[0].titleColor))
        findViewById<TextView>(R.id.jump_desc_tv).text = data.desc
        findViewById<ImageView>(R.id.jump_title_bg).setImageResource(data.topBg)

        val waterListTipsAdapter = WaterListTipsAdapter(this)
        // setStatus(true) is called only when the name equals this exact title; any other name
        // leaves the adapter in its default state.
        if (data.name == "如何提升跳绳成绩") {
            waterListTipsAdapter.setStatus(true)
        }
        waterListTipsAdapter.setData(data.tipsLists)
        findViewById<RecyclerView>(R.id.jump_content_ll).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.jump_content_ll).adapter = waterListTipsAdapter

    }

    /**
     * Only the back image registers this listener, so any click here just closes the page.
     */
    override fun onClick(v: View?) {
        finish()
    }


}
