/*
 * Feeds the question list: it keeps its own list, filled by setData, and builds one row per
 * question showing its text, time, an unread tag and a reply status. Rows are inflated once and
 * reused through a ViewHolder kept in the view's tag, so every bound field is set again on each
 * getView call. addAnser fills a given LinearLayout with one row per reply, in the order
 * FeedbackEntityComparable gives.
 */
package com.solbevio.btcontrol.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.FeedbackEntityComparable;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.FeedbackEntity;
import com.solbevio.code.model.FeedbackReplyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyQuestionAdapter extends BaseAdapter {

    private ArrayList<FeedbackEntity> entities;

    private Context context;

    public MyQuestionAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
    }

    /**
     * A null list is ignored and the old rows stay; otherwise the contents are copied, so later
     * adds or removes on the caller's list do not reach the adapter, though the FeedbackEntity
     * objects are shared.
     */
    public void setData(ArrayList<FeedbackEntity> entities) {
        if (entities != null) {
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (entities == null) {
            return 0;
        }
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when setData changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedbackEntity entity;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.feedback_question_recyclerview_item, parent, false);
            holder.questionText = convertView.findViewById(R.id.questionText);
            holder.questionTime = convertView.findViewById(R.id.questionTime);
            holder.newTag = convertView.findViewById(R.id.newTag);
            holder.copyThatStatus = convertView.findViewById(R.id.copy_that_status_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        entity = entities.get(position);
        // Only reply == 1 shows the tag, and clearReply in MyQuestionActivity sets it to 0;
        // INVISIBLE rather than GONE keeps the tag's space so the row layout does not shift.
        holder.newTag.setVisibility(entity.getReply() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.questionText.setText(entity.getContent());
        holder.questionTime.setText(TimeUtil.parseTimes(entity.getTs(), "yyyy-MM-dd  HH:mm"));
        // getReplies must be non-null; any reply at all switches the status text to the answered
        // string.
        if (entity.getReplies().size() > 0) {
            holder.copyThatStatus.setText(context.getString(R.string.copy_that_to_anser));
        } else {
            holder.copyThatStatus.setText(context.getString(R.string.copy_that));

        }
        return convertView;
    }

    private void addAnser(List<FeedbackReplyEntity> anserList, LinearLayout anserLinearLayout) {
        // Sorts the caller's list in place, so its order changes too; removing old children first
        // keeps repeated calls from stacking rows.
        Collections.sort(anserList, new FeedbackEntityComparable());
        anserLinearLayout.removeAllViews();
        for (int i = 0; i < anserList.size(); i++) {
            FeedbackReplyEntity entity = anserList.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.feedback_your_anser_item, null);
            ViewGroup parentGroup = (ViewGroup) itemView.getParent();
            if (parentGroup != null) {
                parentGroup.removeAllViews();
            }
            TextView yourTagText = itemView.findViewById(R.id.yourTagText);
            TextView anserText = itemView.findViewById(R.id.anserText);
            TextView anserTime = itemView.findViewById(R.id.anserTime);
            // Only the first reply row keeps its tag label; GONE also removes the label's space on
            // the others.
            if (i > 0) {
                yourTagText.setVisibility(View.GONE);
            }
            anserText.setText(entity.getContent());
            anserTime.setText(TimeUtil.parseTimes(entity.getTs(), "MM-dd HH:mm"));
            anserLinearLayout.addView(itemView);
        }
    }

    /**
     * Caches the four row views looked up once at inflation, so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        TextView questionText;
        TextView questionTime;
        TextView newTag;
        TextView copyThatStatus;
    }

}
