/*
 * Lists stored exercise tracks in an LRecyclerViewAdapter, one row per TrackingEntity. Each row
 * shows a month header only when its end month differs from the row before it. The row also shows
 * an icon for the activity type, the distance in kilometres, a pace and the duration. A tap opens
 * the trajectory detail screen. A long press asks for confirmation, then removes the track from
 * the local database and the list, and asks the server to delete its record. The stored file is
 * deleted only once the server reports success.
 */
package com.solbevio.motion.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.qiniu.QiniuUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.R;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.view.activity.TrajectoryDetailsActivity;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史数据适配器
 */
public class HistoryAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "HistoryAdapter";
    private Context context;
    /**
     * The only view type this adapter creates holders for.
     */
    private static final int TYPE_TOP = 0x09;
    /**
     * The backing list. setData appends to it, and getData hands out this same instance.
     */
    private List<TrackingEntity> mTrackingEntities = new ArrayList<>();
    /**
     * Bucket name passed to QiniuUtil when a track's stored file is removed.
     */
    public static final String bucket_temp = "chipscloud-run";

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_TOP:
                return new HistoryDataViewHolder(viewGroup);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof HistoryDataViewHolder) {
            ((HistoryDataViewHolder) holder).refreshData(mTrackingEntities.get(position), position);
        }
    }

    public List<TrackingEntity> getData() {
        return mTrackingEntities;
    }

    /**
     * Appends rather than replaces. To reload, a caller must clear getData() first. A null list
     * only triggers a redraw.
     */
    public void setData(List<TrackingEntity> list) {
        if (list != null) {
            mTrackingEntities.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getLItemCount() {
        return mTrackingEntities == null ? 0 : mTrackingEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every non-null element is a TrackingEntity, so such rows get TYPE_TOP.
        if (mTrackingEntities.get(position) instanceof TrackingEntity) {
            return TYPE_TOP;
        }
        return -1;
    }

    private void deleteServiceFile(final TrackingEntity trackingEntity) {
        // The server call uses the track id as a string. A failure is ignored, so the local copy
        // stays deleted either way.
        HttpsHelper.getInstance(context).deleteTrajectoryFile(trackingEntity.getId() + "", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                // The stored file is deleted only after the server confirms the delete.
                QiniuUtil.deleteQn(bucket_temp, trackingEntity.getFile());
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }


    class HistoryDataViewHolder extends BaseHolder<TrackingEntity> {

        LinearLayout topLl;
        ImageView topIv;
        TextView topTime;

        ImageView itemIconIv;
        CustomTextView itemTime;
        CustomTextView itemDisValue;
        CustomTextView itemSpeedValue;
        CustomTextView itemTimeValue;

        public HistoryDataViewHolder(ViewGroup viewGroup) {
            this(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item, viewGroup, false));
        }

        public HistoryDataViewHolder(View itemView) {
            super(itemView);
            topLl = itemView.findViewById(R.id.top_time_ll);
            topIv = itemView.findViewById(R.id.top_time_iv);
            topTime = itemView.findViewById(R.id.top_time_tv);
            itemIconIv = itemView.findViewById(R.id.item_icon_iv);
            itemTime = itemView.findViewById(R.id.item_time_ct);
            itemDisValue = itemView.findViewById(R.id.distance_value_ct);
            itemSpeedValue = itemView.findViewById(R.id.speed_value_ct);
            itemTimeValue = itemView.findViewById(R.id.time_value_ct);
        }

        @Override
        public void refreshData(final TrackingEntity trackingEntity, final int position) {
            super.refreshData(trackingEntity, position);
            String startTime = trackingEntity.getStart_time();
            int actType = trackingEntity.getAct_type();
            int distance = trackingEntity.getDistance();
            int duration = trackingEntity.getDuration();
            String userTime = Util.changeTime(duration + "");
            // Year-month key used both as the header text and for comparing against the previous
            // row.
            String nowTime = TimeUtil.formatTime(trackingEntity.getEnd_time(), "yyyy年MM月");

            // Rows are grouped by comparing end months with the previous list entry. For example,
            // rows ending in March, March and February show headers on the first and third rows
            // only. The grouping is correct only when rows of the same month are adjacent.
            if (position > 0) {
                TrackingEntity lastTrackingEntity = mTrackingEntities.get(position - 1);
                String topTime = TimeUtil.formatTime(lastTrackingEntity.getEnd_time(), "yyyy年MM月");
                if (topTime.equals(nowTime)) {
                    topLl.setVisibility(View.GONE);
                } else {
                    topLl.setVisibility(View.VISIBLE);
                    this.topTime.setText(nowTime);
                }
            } else {
                // The first row always shows a header.
                topLl.setVisibility(View.VISIBLE);
                this.topTime.setText(nowTime);
            }

            // Activity type 0 gets the walking icon, 1 the running icon, and any other value the
            // riding icon.
            if (actType == 0) {
                itemIconIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.walking));
            } else if (actType == 1) {
                itemIconIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.run));
            } else {
                itemIconIv.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.riding));
            }
            itemTime.setText(TimeUtil.formatTime(startTime, "MM/dd HH:mm"));
            // Distance is divided by 1000.0 before formatting, so 2500 becomes 2.5.
            itemDisValue.setText(DecimalFormatUtils.getTwo((float) (distance / 1000.0)) + "");
            // Pace is computed only for a positive distance; otherwise the field is left empty.
            if (distance > 0) {
                itemSpeedValue.setText(Util.peisu(duration, distance));
            } else {
                itemSpeedValue.setText("");
            }
            itemTimeValue.setText(userTime + "");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(v.getContext(), "SPORT_RECORDLIST_PAGE_TRAJECTORYDETIL");
                    TrajectoryDetailsActivity.toTrajectoryDetailsActivity(context, trackingEntity);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A new dialog is built for each long press, with its own cancel and confirm
                    // handlers.
                    final DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(context);
                    dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Steps run in order: delete from the local database, remove from the
                            // list, redraw, then request the server delete.
                            TrackingDB.getInstance(context).remove(trackingEntity.getRole_id(), trackingEntity.getId());
                            // Removes by the position captured when this row was bound.
                            mTrackingEntities.remove(position);
                            HistoryAdapter.this.notifyDataSetChanged();
                            deleteServiceFile(trackingEntity);
                            dataDeleteDilog.dismiss();
                        }
                    });
                    dataDeleteDilog.show();
                    // Returning true consumes the long press, so the tap handler does not also
                    // fire.
                    return true;
                }
            });
        }
    }
}
