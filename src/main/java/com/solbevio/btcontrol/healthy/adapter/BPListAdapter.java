/*
 * Binds the blood pressure history list, one row per measurement. setData copies records into the
 * adapter's own list, and every non-null record reports TYPE_TOP, so every row is built as a
 * BPListViewHolder. refreshData compares each record's calendar day with the previous row's day,
 * so a date header appears only at the first record of each day. The row also shows systolic,
 * diastolic and heart values, an optional remark, and a level label and background from
 * HealthUtils. A long press reports the row position to a static listener shared by all instances,
 * and a tap opens BpDetailsActivity for the record.
 */
package com.solbevio.btcontrol.healthy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.ItemOnClickListener;
import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.HealthUtils;

import java.util.ArrayList;
import java.util.List;

public class BPListAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "BPListAdapter";

    /**
     * Owned by the adapter. setData replaces its contents, not the reference, so getData returns
     * this live list and changes to it show up after the next notify.
     */
    private List<BPressEntity> bloodEntities = new ArrayList<>();
    /**
     * The only view type this adapter produces; onCreateLViewHolder builds a holder only for this
     * value.
     */
    private static final int TYPE_TOP = 9;
    private Context context;
    /**
     * Static, so one listener serves every BPListAdapter instance; calling the setter on any
     * instance replaces it for all of them.
     */
    public static ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        BPListAdapter.itemOnClickListener = itemOnClickListener;
    }

    public BPListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new BPListViewHolder(parent);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof BPListViewHolder) {
            ((BPListViewHolder) holder).refreshData(bloodEntities.get(position), position);
        }
    }

    public List<BPressEntity> getData() {
        return bloodEntities;
    }

    /**
     * A null list keeps the current rows but still triggers a full refresh.
     */
    public void setData(List<BPressEntity> list) {
        if (list != null) {
            this.bloodEntities.clear();
            this.bloodEntities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLItemCount() {
        if (bloodEntities == null) {
            return 0;
        }
        return bloodEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {

        // Any non-null element of this list is a BPressEntity, so it maps to TYPE_TOP; only a null
        // element gives -1.
        if (bloodEntities.get(position) instanceof BPressEntity) {
            return TYPE_TOP;
        }
        return -1;
    }

    class BPListViewHolder extends BaseHolder<BPressEntity> {

        TextView beiText, date, time, sate;
        TextView topLine;
        ImageView timeTag;
        CustomTextView heightValue, lowValue, heartValue;

        public BPListViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.bp_list_item, parent, false));
        }

        public BPListViewHolder(View itemView) {
            super(itemView);
            beiText = itemView.findViewById(R.id.beiText);
            date = itemView.findViewById(R.id.date_tv);
            time = itemView.findViewById(R.id.time_tv);
            sate = itemView.findViewById(R.id.sate_tv);
            topLine = itemView.findViewById(R.id.topLine);
            timeTag = itemView.findViewById(R.id.timeTag);
            heightValue = itemView.findViewById(R.id.height_value_ctv);
            lowValue = itemView.findViewById(R.id.low_value_ctv);
            heartValue = itemView.findViewById(R.id.heart_value_ctv);
        }

        @Override
        public void refreshData(final BPressEntity data, final int position) {
            super.refreshData(data, position);
            // Expected in "yyyy-MM-dd HH:mm:ss" form, the input pattern used by every format call
            // below; the text before the first space is the day.
            String measureTime = data.getMeasure_time();
            // Two consecutive records whose text before the space matches are on the same day, so
            // the second one hides the date, top line and time tag. A new day shows them again and
            // rewrites the header text.
            if (position > 0) {
                BPressEntity entity = bloodEntities.get(position - 1);
                String lastDate = entity.getMeasure_time();
                if (lastDate.split(" ")[0].equals(measureTime.split(" ")[0])) {
                    date.setVisibility(View.GONE);
                    topLine.setVisibility(View.GONE);
                    timeTag.setVisibility(View.GONE);
                } else {
                    date.setVisibility(View.VISIBLE);
                    topLine.setVisibility(View.VISIBLE);
                    timeTag.setVisibility(View.VISIBLE);
                    date.setText(TimeUtil.dateFormatChange(measureTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") +
                            context.getString(R.string.healthy_bp_list_1));
                }
            } else {
                // The first row always shows its date header. Its top line is INVISIBLE rather
                // than GONE, so it keeps its space but draws nothing above the first entry.
                topLine.setVisibility(View.INVISIBLE);
                timeTag.setVisibility(View.VISIBLE);
                date.setVisibility(View.VISIBLE);
                // Reformats the measure time into a year-month-day pattern and appends a suffix
                // string.
                date.setText(TimeUtil.dateFormatChange(measureTime, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日") +
                        context.getString(R.string.healthy_bp_list_1));
            }
            // The remark text is filled only when the record has one; otherwise the remark view is
            // hidden.
            if (data.isHaveRemark()) {
                beiText.setVisibility(View.VISIBLE);
                beiText.setText(context.getString(R.string.remark_content_tip, data.getRemark()));
            } else {
                beiText.setVisibility(View.GONE);
            }
            beiText.setVisibility(data.isHaveRemark() ? View.VISIBLE : View.GONE);
            // Only hours and minutes are shown per row, because the day is carried by the header.
            time.setText(TimeUtil.dateFormatChange(measureTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));
            time.setTextColor(context.getResources().getColor(R.color.home_weight_history_date));
            heightValue.setText(data.getSys() + "");
            lowValue.setText(data.getDia() + "");
            heartValue.setText(data.getHb() + "");
            // Read here as a pair of resource ids: index 0 is the level label string and index 1
            // is the background drawable, both chosen from the systolic and diastolic values.
            int[] historyLevelTips = HealthUtils.historyLevelTips(data.getSys(), data.getDia(), context);
            sate.setText(context.getString(historyLevelTips[0]));
            sate.setBackground(context.getResources().getDrawable(historyLevelTips[1]));
            // The position is captured at bind time. Returning true consumes the long press, so
            // the plain click listener does not also fire.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onItemClick(position);
                    }
                    return true;
                }
            });
            // A tap opens the detail screen for this record, passing true as the third argument.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BpDetailsActivity.startBpDetailsActivity(context, data, true);
                }
            });
        }


    }

}
