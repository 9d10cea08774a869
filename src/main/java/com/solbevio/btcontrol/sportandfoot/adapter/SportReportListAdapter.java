/*
 * Shows sport records (SubmitSportEntity) in an LRecyclerViewAdapter-based list. setData appends
 * records and refreshes the list. Each row shows the sport name, the day as MM/dd, and the
 * duration with calories. A "yyyy年MM月" heading is shown only when the record's date differs from
 * the previous record's date. A long press opens a confirmation dialog whose OK deletes the record
 * through FoodAndSportLogic, drops it from the list and redraws.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.ArrayList;
import java.util.List;

public class SportReportListAdapter extends LRecyclerViewAdapter {

    private final static String TAG = "HistoryAdapter";

    /**
     * View type given to every SubmitSportEntity row. It is the only type onCreateLViewHolder
     * builds a holder for.
     */
    private final static int TYPE_TOP = 9;

    private Context context = null;
    private List<SubmitSportEntity> submitSportEntities = new ArrayList<>();

    public SportReportListAdapter(Context context) {
        this.context = context;
        // Created once per adapter and used only by the delete dialog.
        foodAndSportLogic = new FoodAndSportLogic(context);
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new HistoryDataViewHolder(parent);
        }

        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof HistoryDataViewHolder) {
            HistoryDataViewHolder historyDataViewHolder = (HistoryDataViewHolder) holder;
            // The position is passed along so the holder can compare this record's date with the
            // previous record's.
            historyDataViewHolder.refreshData(submitSportEntities.get(position), position);
        }
    }

    public List<SubmitSportEntity> getData() {
        return submitSportEntities;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows its records twice. A null
     * argument adds nothing but still triggers a refresh.
     */
    public void setData(List<SubmitSportEntity> changeData) {
        if (changeData != null) {
            submitSportEntities.addAll(changeData);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLItemCount() {
        return submitSportEntities == null ? 0 : submitSportEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {

        // The list is declared as SubmitSportEntity, so every non-null element maps to TYPE_TOP.
        if (submitSportEntities.get(position) instanceof SubmitSportEntity) {
            return TYPE_TOP;
        }
        return -1;
    }

    class HistoryDataViewHolder extends BaseHolder<SubmitSportEntity> {

        TextView typeName; // 运动名称
        LinearLayout rootLl; // 布局

        TextView topTime; // 月份
        TextView suggestText; // 日期
        TextView collectValue; // 运动时间/运动量

        public HistoryDataViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_mian_item_layout, parent, false));
        }

        public HistoryDataViewHolder(View itemView) {
            super(itemView);
            rootLl = itemView.findViewById(R.id.item_layout_rl);
            typeName = itemView.findViewById(R.id.typeName);
            topTime = itemView.findViewById(R.id.date_tv);
            suggestText = itemView.findViewById(R.id.suggestText);
            collectValue = itemView.findViewById(R.id.collectValue);

        }

        @Override
        public void refreshData(final SubmitSportEntity submitSportEntity, final int position) {
            LogUtil.i("OKOK","submitSportEntity:"+submitSportEntity.toString());
            String sdf = "yyyy年MM月";
            // Converts the stored "yyyy-MM-dd" date into the year-and-month heading text.
            String topTimes = TimeUtil.dateFormatChange(submitSportEntity.getDate(),"yyyy-MM-dd", sdf);
            LogUtil.i("OKOK","topTimes:"+topTimes);
            if (position > 0) {
                // The whole date string is compared, not the month. Two records from the same day
                // share one heading, while records from different days of the same month each show
                // their own.
                if (submitSportEntities.get(position - 1).getDate().equals(submitSportEntity.getDate())) {
                    // Visibility is set on both branches because recycled holders keep the state
                    // left by a previous row.
                    topTime.setVisibility(View.GONE);
                } else {
                    topTime.setVisibility(View.VISIBLE);
                    topTime.setText(topTimes);
                }
            } else {
                topTime.setVisibility(View.VISIBLE);
                topTime.setText(topTimes);
            }
            typeName.setText(submitSportEntity.getName());
            suggestText.setText(TimeUtil.dateFormatChange(submitSportEntity.getDate(),"yyyy-MM-dd", "MM/dd"));
            collectValue.setText(submitSportEntity.getDuration() + context.getString(R.string.sportMinutes) + "/" + submitSportEntity.getCalory() + context.getString(R.string.sportKilocalorie));

            rootLl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //删除操作
                    showDeleteDialog(submitSportEntity);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

    }

    /**
     * Declared below the holder class but assigned in the constructor, before any dialog can open.
     */
    private FoodAndSportLogic foodAndSportLogic = null;

    // 删除弹窗
    public void showDeleteDialog(PutBase putBase) {
        new TwoOptionMsgDialog.Builder(context)
                .setThemeColor(ColorUtils.getColor(context, R.color.global_theme_sport))
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        // The record is deleted through the logic layer first. It is then removed
                        // from the list by equals, which drops only the first equal element, and
                        // the list is redrawn.
                        foodAndSportLogic.removeFoodOrSport(putBase);
                        submitSportEntities.remove(putBase);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                })

                .create().show();
    }
}
