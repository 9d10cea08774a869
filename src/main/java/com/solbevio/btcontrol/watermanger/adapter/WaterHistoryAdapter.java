/*
 * Shows WaterValueBean records as rows with a time, a value text and an optional year row, and
 * supports a multi-select delete mode. In delete mode, a tap toggles the record in
 * deleteWaterValueBeans and flips its own delete flag; the list is then redrawn and the whole
 * selection is reported to OnDeleteListner with isNotify false. Outside delete mode, and only when
 * not used in a fragment, a long press asks for confirmation and reports that record with isNotify
 * true, without redrawing. A non-null trendTypeBean switches the row text from temperature and
 * capacity to count, minutes and calories, and makes taps open a detail screen. isGourpHeader and
 * getGroupName expose the grouping that WaterHistoryDecoration draws.
 */
package com.solbevio.btcontrol.watermanger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.devicetype.TrendTypeBean;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpProreDetaliActivity;
import com.solbevio.btcontrol.watermanger.WaterDataUtil;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.WaterValueBean;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.dialog.CommonDilog;

import java.util.ArrayList;
import java.util.List;

public class WaterHistoryAdapter extends LRecyclerViewAdapter {
    private List<WaterValueBean> waterValueBeans = new ArrayList<>();
    /**
     * The only view type this adapter creates. getLItemViewType returns it for every non-null
     * record.
     */
    private static final int TYPE_TOP = 9;
    private LRecyclerView lRecyclerView;
    private OnDeleteListner onDeleteListner;
    /**
     * Records picked for deletion. The list is created lazily by setDelete or by a confirmed long
     * press, and this same list instance is handed to the listener.
     */
    private List<WaterValueBean> deleteWaterValueBeans;
    private boolean isDelete;
    private Context context;
    /**
     * When true, a long press does nothing, so single-record deletion is only offered outside
     * fragment use.
     */
    private boolean isFragment;
    private TrendTypeBean trendTypeBean;

    public WaterHistoryAdapter(Context context, LRecyclerView lRecyclerView, OnDeleteListner listner, boolean isFragment, TrendTypeBean trendTypeBean) {
        this.context = context;
        this.lRecyclerView = lRecyclerView;
        this.onDeleteListner = listner;
        this.isFragment = isFragment;
        this.trendTypeBean = trendTypeBean;
    }

    /**
     * Leaving delete mode clears every record's delete flag, while entering it keeps the existing
     * flags. In both cases the pending selection is emptied.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        if (!isDelete) {
            for (WaterValueBean valueBean : waterValueBeans) {
                valueBean.setDelete(isDelete);
            }
        }
        if (deleteWaterValueBeans == null) {
            deleteWaterValueBeans = new ArrayList<>();
        }
        deleteWaterValueBeans.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored and keeps the current rows. Otherwise the records are copied into the
     * adapter's own list.
     */
    public void setData(List<WaterValueBean> data) {
        if (data != null) {
            waterValueBeans.clear();
            waterValueBeans.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            return new WaterHistoryViewHolder(parent);
        }
        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof WaterHistoryViewHolder) {
            ((WaterHistoryViewHolder) holder).refreshData(waterValueBeans.get(position), position);
        }
    }

    @Override
    protected int getLItemCount() {
        return waterValueBeans == null ? 0 : waterValueBeans.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        if (waterValueBeans.get(position) instanceof WaterValueBean) {
            return TYPE_TOP;
        }
        return -1;
    }

    /**
     * 判断某一个条目是否是组头
     */
    public boolean isGourpHeader(int position) {
        // Position 0 always starts a group. Example: group names A, A, B give headers at 0 and 2,
        // since only position 2 differs from the name before it.
        if (position == 0) {
            return true;
        }
        // Positions past the end are never headers; the decoration queries the row after the first
        // visible one, which can be one of these.
        if (position >= waterValueBeans.size()) return false;
        String currentGroundName = getGroupName(position);
        String preGroundName = getGroupName(position - 1);
        return !(preGroundName.equals(currentGroundName));
    }

    /**
     * Returns an empty string for an empty list. With items present, the position must be in
     * range.
     */
    public String getGroupName(int position) {
        if (waterValueBeans.size() > 0) {
            return waterValueBeans.get(position).getGroundName();
        }
        return "";
    }

    public interface OnDeleteListner {
        public void onDelete(List<WaterValueBean> deleteList, boolean isNotify);
    }

    /**
     * 添加/移除删除项->更新列表状态->通知
     */
    private void toUpdateItem(WaterValueBean valueBean) {
        // Toggle: a record already selected is removed and unflagged, otherwise it is added and
        // flagged. Only the first record in the list equal to it gets the new flag.
        boolean currentCheckState = true;
        if (deleteWaterValueBeans != null && deleteWaterValueBeans.contains(valueBean)) {
            deleteWaterValueBeans.remove(valueBean);
            currentCheckState = false;
        } else {
            deleteWaterValueBeans.add(valueBean);
        }

        for (WaterValueBean bean : waterValueBeans) {
            if (bean.equals(valueBean)) {
                bean.setDelete(currentCheckState);
                break;
            }
        }
        toNotifyAdapter(false);
    }

    /**
     * isDeleteOption true is the confirmed single delete: nothing is redrawn here and the listener
     * gets true. False redraws first, posting the redraw when RecyclerView is mid-layout, because
     * notifying during layout makes RecyclerView throw.
     */
    private void toNotifyAdapter(boolean isDeleteOption) {
        if (!isDeleteOption) {
            if (lRecyclerView != null && lRecyclerView.isComputingLayout()) {
                lRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            } else {
                notifyDataSetChanged();
            }
        }
        if (onDeleteListner != null) {
            onDeleteListner.onDelete(deleteWaterValueBeans, isDeleteOption);
        }
    }

    class WaterHistoryViewHolder extends BaseHolder<WaterValueBean> {
        ImageView deleteStateIv, waterTempStateIv;
        TextView timeTv, tempTv, yeartv;
        LinearLayout yearLl;
        FrameLayout itemContentFl;


        public WaterHistoryViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.water_history_item_layout, parent, false));
        }

        public WaterHistoryViewHolder(View itemView) {
            super(itemView);
            deleteStateIv =  itemView.findViewById(R.id.item_check_delete_cb);
            waterTempStateIv =  itemView.findViewById(R.id.item_temp_icon);
            timeTv =  itemView.findViewById(R.id.item_time);
            tempTv =  itemView.findViewById(R.id.item_temp_value);
            yeartv =  itemView.findViewById(R.id.item_year_tv);
            yearLl =  itemView.findViewById(R.id.year_tips_ll);
            itemContentFl =  itemView.findViewById(R.id.item_content_fl);
        }

        /**
         * Binds one record. The position is needed because the year row reads the record that
         * follows this one.
         */
        @Override
        public void refreshData(final WaterValueBean data, final int position) {
            super.refreshData(data, position);
            // The checkbox is shown only in delete mode, but its checked image follows the
            // record's own flag in either mode.
            if (isDelete) {
                deleteStateIv.setVisibility(View.VISIBLE);
            } else {
                deleteStateIv.setVisibility(View.GONE);
            }
            if (data.isDelete()) {
                deleteStateIv.setImageResource(R.mipmap.weight_list_item_delete_checked_icon);
            } else {
                deleteStateIv.setImageResource(R.mipmap.weight_list_item_com_no_checked_icon);
            }
            timeTv.setText(TimeUtil.dateFormatChange(data.getTs(), "yyyy-MM-dd HH:mm:ss", "HH:mm:ss"));

            String content;
            // A positive temperature shows temperature and capacity through
            // DecimalFormatUtils.getOne, with a cup icon chosen from WaterDataUtil's temperature
            // type. Zero or below shows the no-temperature icon and the unformatted capacity.
            if (trendTypeBean == null) {
                if (data.getTemperature() > 0f) {
                    content = DecimalFormatUtils.getOne(data.getTemperature()) + "℃ · " + DecimalFormatUtils.getOne(data.getCapacity()) + "ml";
                    int mode = WaterDataUtil.INSTANCE.getWaterTempType(data.getTemperature());
                    int drawble = WaterDataUtil.INSTANCE.getWaterTempTypeCup(mode, true);
                    waterTempStateIv.setImageResource(drawble);
                } else {
                    waterTempStateIv.setImageResource(R.mipmap.water_manger_no_temp_water_icon);
                    content = data.getCapacity() + "ml";
                }
            } else {
                waterTempStateIv.setVisibility(View.GONE);
                // This line reads count, duration divided by 60 and calories; for example, a
                // duration of 90 becomes 1.5 before DecimalFormatUtils.getOneFloat formats it. The
                // temperature icon is hidden in this mode.
                content = data.getNum() + "个," + DecimalFormatUtils.getOneFloat(data.getDuration() / 60f) + "分钟," + data.getCalorie() + "千卡";
            }

            tempTv.setText(content);
            // The year label shows the year of the next record, so it is never shown on the last
            // row. The next record's timestamp must match the yyyy-MM-dd HH:mm:ss pattern.
            if (data.isShowYear() && position != waterValueBeans.size() - 1) {
                int nextPosition = position + 1;
                if (nextPosition <= waterValueBeans.size() - 1) {
                    String tempYear = TimeUtil.dateFormatChange(waterValueBeans.get(nextPosition).getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy年");
                    yeartv.setText(tempYear);
                    yearLl.setVisibility(View.VISIBLE);
                }
            } else {
                yearLl.setVisibility(View.GONE);
            }

            itemContentFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In delete mode a tap only toggles the selection. Outside it, a tap opens
                    // JumpProreDetaliActivity only when trendTypeBean is set, passing the
                    // RopeEntity that RopeDB finds for the record id.
                    if (isDelete) {
                        toUpdateItem(data);
                    } else {
                        if (trendTypeBean != null) {
                            RopeEntity ropeEntity = RopeDB.getInstance(context).findLastRoleDataById(data.getId());
                            JumpProreDetaliActivity.Companion.toJumpProreDetaliActivity(context, ropeEntity);
                        }
                    }
                }
            });

            itemContentFl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes every long press, so no click follows it even when
                    // no dialog is shown.
                    if (!isDelete && !isFragment) {
                        int typeColor = R.color.standard4;
                        String tips = trendTypeBean == null ? context.getString(R.string.water_str24) : trendTypeBean.getDeleteMsg();
                        new CommonDilog(context, tips, null, context.getString(R.string.delete), null, ContextCompat.getColor(context, typeColor), new CommonDilog.OnClickListner() {
                            @Override
                            public void onSure() { //删除操作
                                // The record is appended to the current selection, and the
                                // listener receives that whole list with isNotify true.
                                if (onDeleteListner != null) {
                                    if (deleteWaterValueBeans == null) {
                                        deleteWaterValueBeans = new ArrayList<>();
                                    }
                                    deleteWaterValueBeans.add(data);
                                    toNotifyAdapter(true);
                                }
                            }

                            @Override
                            public void onCanle() {
                            }
                        }).showDialog();
                    }

                    return true;
                }
            });
        }


    }
}
