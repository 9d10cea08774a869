/*
 * RecyclerView adapter for the replies to one feedback question. Each row shows the reply time,
 * the reply images through SetImageEngin, an admin tag and the reply text with clickable links.
 * The list is kept as given, and getItemCount reads its size on every call.
 */
package com.solbevio.btcontrol.feedback

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.solbevio.btcontrol.app.databinding.MyquestionDetaliHuidaItemBinding
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.model.FeedbackReplyEntity

class MyQuestionDetailAdapter(var entities: List<FeedbackReplyEntity>,
                              var activity: FragmentActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val TAG = "MyQuestionDetailAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // No parent is passed, so the row root does not get layout params from the RecyclerView;
        // RecyclerView assigns default ones when the row is added.
        val binding = MyquestionDetaliHuidaItemBinding.inflate(LayoutInflater.from(parent.context))
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns DataViewHolder.
        val holder1 = holder as DataViewHolder
        val entity = entities[position]
        LogUtil.i(TAG, "data:$entity")
        holder1.binding.huifuTimeTv.text = TimeUtil.parseTimes(entity.getTs(), "yyyy-MM-dd  HH:mm")
        SetImageEngin.showImags(holder.itemView.context, entity.getReplyImage(), holder1.binding.itemThreeImageRecyclerView)
        // Only an rtype equal to client hides the tag; null or any other value shows it.
        holder1.binding.adminTag.setVisibility(if (TextUtils.equals("client", entity.getRtype())) View.GONE else View.VISIBLE)
        if (!TextUtils.isEmpty(entity.getContent())) {
            holder1.binding.huifuContentTv.visibility = View.VISIBLE
            // LinkMovementMethod is what makes the link spans built by recognizeWebPageLinks
            // respond to taps.
            holder1.binding.huifuContentTv.movementMethod = LinkMovementMethod.getInstance()
            holder1.binding.huifuContentTv.text = FeedBackRespLinkUtils.recognizeWebPageLinks(activity, entity.getContent())
        } else {
            // Null or empty content hides the view, so a recycled row does not keep showing the
            // previous reply's text.
            holder1.binding.huifuContentTv.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return entities.size
    }

    class DataViewHolder(val binding: MyquestionDetaliHuidaItemBinding) : RecyclerView.ViewHolder(binding.root)
}
