/*
 * Lists today's medicine reminders as one card per entity, with a row for each scheduled time and
 * a button to mark that dose taken. Each bind rebuilds the time rows from the entity. Tapping a
 * pending dose changes the row's look and marks its TimeState done. It then saves the whole entity
 * through McTodayMedicineDB and uploads a drink record stamped with the current time through
 * McUtils. The entity list is a public field that callers can read or change directly.
 */
package com.solbevio.btcontrol.mc.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mc.utils.McUtils;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.McTodayRemindEntity;
import com.solbevio.code.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class McRemindRecyclerviwAdapter extends RecyclerView.Adapter{
    public List<McTodayRemindEntity> entities;
    private Context context;

    public McRemindRecyclerviwAdapter(Context context) {
        this.context = context;
        entities = new ArrayList<>();
    }

    /**
     * Null is ignored. Otherwise the contents are copied into the adapter's own list and every row
     * is redrawn.
     */
    public void setEntities(List<McTodayRemindEntity> entities) {
        if (entities!=null){
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_remind_recyclerview_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).refreshView(entities.get(position));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * The class is static, so it takes its Context from the item view instead of from the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView nameText,unitText,remarkText;
        LinearLayout timeLayout;
        Context context;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            context =itemView.getContext();
            nameText =itemView.findViewById(R.id.nameText);
            unitText =itemView.findViewById(R.id.unitText);
            remarkText =itemView.findViewById(R.id.remarkText);
            timeLayout = itemView.findViewById(R.id.timeLayout);
        }

        public void refreshView(McTodayRemindEntity entity) {
            McUtils.setYaoLayout(context,nameText,entity.getMedicine());
            // Quantity and unit are shown joined with no separator, and the whole label is hidden
            // when the unit is empty.
            unitText.setVisibility(TextUtils.isEmpty(entity.getMedicine().getUnit())?View.GONE:View.VISIBLE);
            unitText.setText(entity.getMedicine().getQuantity()+entity.getMedicine().getUnit());
            remarkText.setVisibility(TextUtils.isEmpty(entity.getRemark())?View.GONE:View.VISIBLE);
            remarkText.setText(entity.getRemark());
            // Old time rows are cleared because a recycled holder still carries the previous
            // entity's rows.
            timeLayout.removeAllViews();
            for (int i = 0; i < entity.getTimes().size(); i++) {
                McTodayRemindEntity.TimeState state = entity.getTimes().get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.mc_remind_time_item,null);
                TextView timeText = view.findViewById(R.id.timeText);
                TextView stateText = view.findViewById(R.id.stateText);

                timeText.setText(state.getTime());
                stateText.setText(state.getIsDone()==1? R.string.mc_state_eat_end:R.string.mc_state_eat);
                // mutate gives this row its own drawable state, so recoloring one button does not
                // recolor others inflated from the same background resource.
                GradientDrawable drawable = (GradientDrawable) stateText.getBackground().mutate();
                drawable.setColor(context.getResources().getColor(state.getIsDone()==1? R.color.mc_gray_color: R.color.mc_color));
                // Only the last time row gets the rounded bottom background. With three times,
                // rows 0 and 1 get the gray line and row 2 gets the rounded corners.
                view.setBackgroundResource(i==entity.getTimes().size()-1? R.drawable.white_bottom_corner_5
                        : R.drawable.list_item_bg_gray_line);
                // An isDone of 1 means the dose was taken. Those buttons are disabled so a dose
                // cannot be marked twice.
                stateText.setEnabled(state.getIsDone()==1?false:true);
                stateText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that come too close together are rejected with a short toast
                        // instead of marking the dose.
                        if (!NoDoubleClickUtils.isDoubleClick2()){
                            stateText.setEnabled(false);
                            stateText.setText(R.string.mc_state_eat_end);
                            state.setIsDone(1);
                            // This is the drawable mutated during bind, so the color change stays
                            // on this row.
                            GradientDrawable drawable = (GradientDrawable) stateText.getBackground();
                            drawable.setColor(context.getResources().getColor(R.color.mc_gray_color));
                            // The state object belongs to the entity's time list, so saving the
                            // entity stores the new isDone along with its other times.
                            McTodayMedicineDB.getInstance(context).modifyEntity(entity);
                            // The uploaded record carries the tap time, formatted as yyyy-MM-dd
                            // HH:mm:ss.
                            McUtils.uploadDrinkMedicine(context, TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"),entity.getMedicine());
                        }else {
                            CustomToast.showToast(context,"操作过于频繁,请稍后重试~",Toast.LENGTH_SHORT);
                        }
                    }
                });
                timeLayout.addView(view);
            }
        }

    }
}
