/*
 * Builds a row of tappable topic chips and appends it to a caller's container in a single initView
 * call. Activity chips come first, then one chip per topic entry. Each chip opens its own
 * destination when tapped: an activity chip opens the activity detail screen, a plain topic opens
 * the topic detail screen, and any other entry opens the Q&A screen. The binding is reassigned on
 * every call, so each call adds a new, independent row to rootView.
 */
package com.solbevio.community.newCommunity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.code.util.ViewUtil
import com.solbevio.community.R
import com.solbevio.community.communityV2.activity.CommunityActivityDetailActivity
import com.solbevio.community.communityV2.bean.CommunityTopicActivityBean
import com.solbevio.community.databinding.PunchTopicActivityItemBinding
import com.solbevio.community.databinding.TopicShowLayoutBinding
import com.solbevio.community.model.ShowTopicBean
import com.solbevio.community.model.Type
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity
import com.solbevio.community.recipe.activity.QaActivity

/**
 * 话题展示视图管理
 */
class TopicShowManager {
    /**
     * Holds only the row built by the latest initView call; it is never read before initView
     * assigns it.
     */
    private lateinit var bind: TopicShowLayoutBinding

    /**
     * topicActivityBeans may be null, which adds no activity chips, and an empty topicList adds no
     * topic chips, but the row is still attached.
     */
    fun initView(
        context: FragmentActivity,
        rootView: LinearLayout,
        topicList: List<ShowTopicBean>,
        topicActivityBeans: List<CommunityTopicActivityBean>?
    ) {
        bind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.topic_show_layout, null, false
        )

        // Clears whatever children the freshly inflated container has, so the chips added below
        // are its only content.
        bind.punchTopicRv.removeAllViews()
        topicActivityBeans?.forEach {
            val binding = PunchTopicActivityItemBinding.inflate(
                LayoutInflater.from(context), bind.punchTopicRv, false
            )
            // The id is copied into a local so the click listener below opens the detail screen
            // for this chip's own activity.
            val colorValue = it.colorInt
            val id = it.id
            // The fill keeps the RGB of colorInt and forces a 0x1a alpha for a faint tint; for
            // example 0xFFFF5500 becomes 0x1AFF5500, while the text below uses the full color.
            ViewUtil.setBkDBColor(binding.root, 0x1a000000 or (colorValue and 0xffffff))
            binding.nameTv.text = "#${it.title}"
            binding.nameTv.setTextColor(colorValue)

            binding.root.setOnClickListener {
                CommunityActivityDetailActivity.toActivity(context, id)
            }
            bind.punchTopicRv.addView(binding.root)
        }

        //遍历topicList
        for (index in topicList.indices) {
            val itemV = LayoutInflater.from(context)
                .inflate(R.layout.punch_topic_item_tv, bind.punchTopicRv, false) as LinearLayout
            val dataBean = topicList[index]
            val topicNameTv = itemV.findViewById<TextView>(R.id.name_tv)!!
            val topic_iv_icon = itemV.findViewById<ImageView>(R.id.topic_iv_icon)!!
            // Both branches hide the close icon; only TOPIC_TYPE entries show the topic icon and
            // the topic background.
            if (dataBean.type == Type.TOPIC_TYPE) {
                topicNameTv.text = dataBean.content
                itemV.findViewById<ImageView>(R.id.close_iv)!!.visibility = View.GONE
                topic_iv_icon.visibility = View.VISIBLE
                itemV.setBackgroundResource(R.drawable.punch_topic_item_bg)
                // The tag carries the topic name to the shared listener, which reads it back from
                // the clicked view.
                itemV.tag = dataBean.content
                itemV.setOnClickListener { v ->
                    val topicName = v.tag as String
                    val intent = Intent(context, TopicDetalisActivity::class.java)
                    intent.putExtra("name", topicName)
                    context.startActivity(intent)
                }
            } else {
                topicNameTv.text = dataBean.content
                itemV.findViewById<ImageView>(R.id.close_iv)!!.visibility = View.GONE
                topic_iv_icon.visibility = View.GONE
                itemV.setBackgroundResource(R.drawable.type_qa_type_label_bg)
                // The content is expected to look like "A·B": it splits to ["A", "B"] and "B"
                // becomes the Q&A type, so there must be at least one "·" for index 1 to exist.
                val splitArray = dataBean.content.split("·")

                itemV.tag = splitArray[1]
                itemV.setOnClickListener { v ->
                    val qaType = v.tag as String
                    QaActivity.toQaActivity(context, qaType)
                }
            }

            bind.punchTopicRv.addView(itemV)
        }

        // The row is attached only after all chips are added, as the last child of rootView.
        rootView.addView(bind.root)
    }
}
