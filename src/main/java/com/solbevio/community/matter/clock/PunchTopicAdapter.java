/*
 * Shows a list of ActiveEntity items as selectable topic rows, each with a title, an icon and a
 * background chosen by the item's check flag. setData copies a new list in and triggers a full
 * refresh. The base adapter then asks for the count, creates NameItemHolder rows from one layout
 * and binds each row by position. A row click is passed, with the item and its position, to the
 * listener kept in a static field, so one listener is shared by every instance of the adapter.
 */
package com.solbevio.community.matter.clock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.ActiveEntity;

import java.util.ArrayList;
import java.util.List;

public class PunchTopicAdapter extends LRecyclerViewAdapter {

    /**
     * The adapter's own copy of the last non-null list given to setData; it starts empty, so the
     * count is 0 until data arrives.
     */
    private List<ActiveEntity> activeEntities = new ArrayList<>();
    private static OnItemNameListener onItemNameListener;

    /**
     * Because the field is static, the listener of the most recently constructed adapter is the
     * one that rows of every instance call.
     */
    public PunchTopicAdapter( OnItemNameListener onItemNameListener){
        PunchTopicAdapter.onItemNameListener = onItemNameListener;
    }

    public interface OnItemNameListener{
        void onName(ActiveEntity activeEntity, int current);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the old items are replaced by
     * the new list's elements, so later edits to the caller's list don't show until setData is
     * called again.
     */
    public void setData(List<ActiveEntity> list) {
        if (list != null) {
            activeEntities.clear();
            activeEntities.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new NameItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.punch_topic_item_tv, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        holder.refreshData(activeEntities.get(position), position);
    }


    @Override
    protected int getLItemCount() {
        return activeEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }


    static class NameItemHolder extends BaseHolder<ActiveEntity> {

        TextView nameTv;
        LinearLayout topicRootLl;
        ImageView topicIv;

        public NameItemHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
            topicRootLl = itemView.findViewById(R.id.topic_ll);
            topicIv = itemView.findViewById(R.id.topic_iv_icon);
        }

        @Override
        public void refreshData(ActiveEntity data, int position) {
            super.refreshData(data, position);
            nameTv.setText(data.getTitle());
            // Both branches set the text colour, icon and background, so a holder bound again with
            // an item in the other state keeps no styling from before.
            if (data.isCheck()){
                nameTv.setTextColor(itemView.getContext().getColor(R.color.main_color));
                topicIv.setImageResource(R.mipmap.punch_topic_select_icon);
                topicRootLl.setBackgroundResource(R.drawable.punch_topic_item_bg);

            }else {
                nameTv.setTextColor(itemView.getContext().getColor(R.color.text_color_black2));
                topicIv.setImageResource(R.mipmap.punch_topic_def_icon);
                topicRootLl.setBackgroundResource(R.drawable.punch_topic_item_def_bg);
            }

            // A new listener is set on every bind and captures this bind's item and position. The
            // static listener is read at click time, and a null one makes the click do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemNameListener != null) {
                        onItemNameListener.onName(data, position);
                    }
                }
            });
        }


    }
}
