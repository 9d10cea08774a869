/*
 * Shows a list of event rows in a recycler whose base class drives it through the L-prefixed
 * hooks. Each row gets a cover image, a status tag worked out by comparing the clock to the row's
 * start and prize-end times, a title, a subtitle and a participant count. Rows sit in one list
 * that setData appends to and updata replaces in place, and the holder reads from that list by
 * position. Tapping a row opens the details screen with that row's id.
 */
package com.solbevio.btcontrol.action.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.action.ActionDetailsActivity;
import com.solbevio.btcontrol.action.bean.ActionBean;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActionAllAdapter extends LRecyclerViewAdapter {
    /**
     * Backing list for every row, created with the adapter so the count and bind hooks never see
     * it unset; getActionBeans returns this live list itself.
     */
    private List<ActionBean.Rows> actionBeans = new ArrayList<>();

    public List<ActionBean.Rows> getActionBeans() {
        return actionBeans;
    }

    /**
     * Appends rather than replaces, so successive calls build up pages; a null list is ignored and
     * triggers no refresh.
     */
    public void setData(List<ActionBean.Rows> beans) {
        if (beans != null) {
            actionBeans.addAll(beans);
            notifyDataSetChanged();
        }
    }

    /**
     * Finds the row through the Rows class's equals, swaps the passed object into that slot and
     * refreshes; a row not already in the list is dropped without any effect.
     */
    public void updata(ActionBean.Rows bean) {
        if (actionBeans.contains(bean)) {
            actionBeans.set(actionBeans.indexOf(bean), bean);
            notifyDataSetChanged();
        }
    }


    @Override
    protected int getLItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_all_item, parent, false);
        return new ActionItemHodler(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        holder.refreshData(actionBeans.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return actionBeans == null ? 0 : actionBeans.size();
    }

    static class ActionItemHodler extends BaseHolder<ActionBean.Rows> {
        ImageView acionImg;
        TextView actionTag;
        TextView actionMainTilte;
        TextView actionDes;
        TextView actionPepoleNum;

        public ActionItemHodler(View itemView) {
            super(itemView);
            acionImg = itemView.findViewById(R.id.acion_img);
            actionTag = itemView.findViewById(R.id.action_tag_);
            actionMainTilte = itemView.findViewById(R.id.action_main_tilte_);
            actionDes = itemView.findViewById(R.id.action_des_);
            actionPepoleNum = itemView.findViewById(R.id.action_pepole_num_);
        }

        @Override
        public void refreshData(ActionBean.Rows data, int position) {
            super.refreshData(data, position);
            // The cover file name is joined onto the image base URL under the icon folder, with
            // push_default passed to the loader as its default image.
            ImageLoad.setFullUrlImager(itemView.getContext(), acionImg, HttpsEngine.IMAGE_URL + "icon/" + data.getCover(), R.mipmap.push_default);
            // Both bounds are parsed with the same pattern so they can be compared against the
            // current epoch milliseconds.
            long des_time = TimeUtil.getTimestamp(data.getPrize_end(), "yyyy-MM-dd HH:mm:ss");
            long run_time = TimeUtil.getTimestamp(data.getStarttime(), "yyyy-MM-dd HH:mm:ss");
            long current_time = System.currentTimeMillis();
            // Three exclusive states: past the prize end, before the start, otherwise running. The
            // end check comes first, so a row past its end shows that tag even if its start lies
            // later. Each branch sets text, colour, background and drawable because holders are
            // recycled, and styling left from another row would otherwise remain.
            if (current_time > des_time) {
                actionTag.setText(itemView.getContext().getString(R.string.action_str3));
                actionTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.hint_msg_time_color));
                actionTag.setBackgroundResource(R.drawable.action_bg2);
                ViewUtil.setViewDrawable(itemView.getContext(), actionTag, R.mipmap.action_all_item_running_icon, -1);
            } else if (current_time < run_time) {
                // Only the month and day of the start time are kept, and they are put in front of
                // the label.
                String time = TimeUtil.dateFormatChange(data.getStarttime(), "yyyy-MM-dd HH:mm:ss","MM月dd日");
                actionTag.setText(time + itemView.getContext().getString(R.string.action_str4));
                actionTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.trend_weight_rg_color));
                actionTag.setBackgroundResource(R.drawable.action_bg3);
                ViewUtil.setViewDrawable(itemView.getContext(), actionTag, R.mipmap.action_all_item_running_icon, -1);
            } else {
                actionTag.setText(itemView.getContext().getString(R.string.action_str5));
                actionTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.action_color1));
                actionTag.setBackgroundResource(R.drawable.action_bg1);
                ViewUtil.setViewDrawable(itemView.getContext(), actionTag, R.mipmap.action_all_item_running_icon, 0);
            }
            actionMainTilte.setText(data.getTitle());
            actionDes.setText(data.getSubtitle());
            actionPepoleNum.setText(data.getNum() + data.getBase_num() + itemView.getContext().getString(R.string.action_str6));
            // Set again on each bind so a recycled view opens the row it now shows, not the one it
            // was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionDetailsActivity.Companion.toActionDetailsActivity(itemView.getContext(), data.getId());
                }
            });
        }
    }
}
