/*
 * Lists one day's sport entries in a ListView, and the entries are cast to SubmitSportEntity when
 * bound. A null or empty list still yields one row that shows only the top section as an empty
 * state. The first real row also shows the top section. Tapping a row sends the entry to the
 * callback with isDel false. A long press opens a delete confirmation whose OK sends it with isDel
 * true. The adapter does not remove the entry itself; delItem removes it by identity and refreshes
 * the list.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.List;

public class SportExerciseAdapter extends BaseAdapter {

    private static final String TAG = "SportExerciseAdapter";
    private Context context;
    private List<PutBase> putBases;

    private String currDate;

    /**
     * May be null, and it is checked before each use.
     */
    public SportExerciseCallback callback;

    /**
     * Overwritten with the entry of each row as it is bound. Inside showDeleteDialog the parameter
     * of the same name shadows it.
     */
    private PutBase putBase = null;

    public SportExerciseAdapter(Context context, List<PutBase> putBases, String currDate,SportExerciseCallback callback) {
        this.context = context;
        this.putBases = putBases;
        this.currDate = currDate;
        this.callback = callback;
    }



    @Override
    public int getCount() {
        // Reports one row when there is no data, so the empty-state layout is still shown. getItem
        // and the row handlers index putBases, so they apply only when the list has entries.
        return null == putBases || putBases.size() == 0 ? 1 : putBases.size();
    }

    @Override
    public Object getItem(int position) {
        return putBases.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //绘制相应的布局
        ViewHolder holder = new ViewHolder();
        // A new view is inflated on every call and convertView is discarded, so no visibility
        // state carries over from another row.
        convertView = LayoutInflater.from(context).inflate(R.layout.sport_mian_item_new_layout, parent, false);

        holder.typeName = convertView.findViewById(R.id.typeName);
        holder.type_duration = convertView.findViewById(R.id.type_duration);
        holder.collectValue = convertView.findViewById(R.id.collectValue);

        holder.item_layout_rl = convertView.findViewById(R.id.item_layout_rl);
        holder.topFl = convertView.findViewById(R.id.top_fl);
        holder.connectLl = convertView.findViewById(R.id.connect_ll);
        holder.topView = convertView.findViewById(R.id.top_view);

        if (null == putBases || putBases.size() == 0) {
            // 展示没有记录的样式
            holder.topFl.setVisibility(View.VISIBLE);
            holder.topView.setVisibility(View.GONE);
            holder.connectLl.setVisibility(View.GONE);

        } else {
            // Only the first entry shows the top section and the view beneath it, giving the list
            // a single heading.
            if (position == 0) {
                holder.topFl.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.VISIBLE);
            } else {
                holder.topFl.setVisibility(View.GONE);
                holder.topView.setVisibility(View.GONE);
            }

            holder.connectLl.setVisibility(View.VISIBLE);
            putBase = putBases.get(position);
            // Every element must be a SubmitSportEntity, or this cast throws.
            SubmitSportEntity sportEntity = (SubmitSportEntity) putBase;

            holder.typeName.setText(sportEntity.getName());
            // The duration is prefixed with a "|" separator and followed by the localized minutes
            // unit.
            holder.type_duration.setText("|"+sportEntity.getDuration()+context.getString(R.string.sportMinutes));
            holder.collectValue.setText(""+sportEntity.getCalory());

        }

        holder.topFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.connectLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //删除操作
                showDeleteDialog(putBases.get(position));
                // Returning true consumes the long press, so the tap handler below does not also
                // fire.
                return true;
            }
        });

        holder.connectLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callback){
                    LogUtil.i(TAG,"onClick:"+position);
                    // The entry is read from putBases by the captured position when the tap
                    // happens.
                    callback.checkItem(false,putBases.get(position));
                }
            }
        });

        return convertView;
    }


    private class ViewHolder {
        LinearLayout item_layout_rl; // 所有布局

        TextView typeName; // 运动名称
        TextView type_duration; // 运动时间
        TextView collectValue; // 消耗卡路里
        LinearLayout connectLl; // 跳转的布局


        FrameLayout topFl; // 顶部布局
        View topView; // 顶部下面的view
    }

    // 删除弹窗
    public void showDeleteDialog(PutBase putBase) {
        // On OK the deletion is only reported to the callback with isDel true. The caller decides
        // whether to remove the entry, for example through delItem. Cancel does nothing.
        new TwoOptionMsgDialog.Builder(context)
                .setThemeColor(ColorUtils.getColor(context, R.color.global_theme_sport))
                .setTitle(R.string.reportDeleteTip)
                .setOkText(R.string.delete)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        if (null != callback)
                            callback.checkItem(true,putBase);
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .create().show();
    }

    /**
     * Matching uses reference identity (==), so only the same object is removed, and only the
     * first match. A null argument, a null list or no match leaves the list as it is and skips the
     * refresh.
     */
    public void delItem(PutBase pb) {
        if (null == pb || null == putBases) {
            return;
        }
        int willDelPosition = -1;
        for (int i = 0; i < putBases.size(); i++) {
            if (putBases.get(i) == pb) {
                willDelPosition = i;
                break;
            }
        }
        if (willDelPosition != -1) {
            putBases.remove(willDelPosition);
            notifyDataSetChanged();
        }
    }

    public interface SportExerciseCallback{
        /**
         * isDel is true after a confirmed delete and false after a plain tap.
         */
        void checkItem(boolean isDel,PutBase putBase);
    }
}
