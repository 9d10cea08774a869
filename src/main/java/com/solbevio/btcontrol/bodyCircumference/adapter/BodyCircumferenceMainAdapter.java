/*
 * Turns a list of body-round records into one RecyclerView card per body-circumference parameter,
 * in the order the data engine's sort list gives, followed by a trailing record card.
 * transformData builds the BodyMainData list from entities when the adapter is created and again
 * in setEntities, and onBindViewHolder renders each card from that list. Tapping a parameter card
 * opens an AddBodyCircumferenceDialog that is kept in a field so setDialogData can push data into
 * it later. The dialog's events are passed on to the owner through OpCallback. Tapping the record
 * card opens the record history screen when records exist.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceRecordActivity;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.dialog.AddBodyCircumferenceDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BodyCircumferenceMainAdapter extends RecyclerView.Adapter<BodyCircumferenceMainAdapter.MyViewHolder> {

    private static final String TAG = "BodyCircumferenceMainAdapter";

    private Context context;
    /**
     * Card models built by transformData; the list always ends with the record card, so once built
     * it never has fewer than one entry.
     */
    private List<BodyMainData> data;
    /**
     * Source records, read by transformData and by the record card's click listener and text
     * choice.
     */
    private List<BodyRoundEntity> entities;
    private OpCallback callback;
    private AddBodyCircumferenceDialog addBodyCircumferenceDialog;
    private boolean isInch = false;
    int themeColor;

    private RoleInfo mRoleInfo;

    public BodyCircumferenceMainAdapter(List<BodyRoundEntity> entities, Context context, RoleInfo roleInfo, OpCallback callback) {
        this.entities = entities;
        this.context = context;
        // transformData reads context and entities, so both must be assigned before this call.
        this.data = transformData();
        this.callback = callback;
        themeColor = -10183427;
        // isInch is fixed at construction from the configured length unit code and decides whether
        // onBindViewHolder converts values for display.
        isInch = Config.getInstance(context).getIntLengthUnit() == 1401;
        this.mRoleInfo = roleInfo;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_body_circumference_item, parent, false);
        // Return a new holder instance
        return new MyViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (data == null || data.isEmpty()) {
            return;
        }
        final BodyMainData bodyMainData = data.get(position);
        // Last card: link to the full record history
        if (bodyMainData.isRecordCard) {
            // Both card kinds share one view type, so every branch sets the visibility of noDataTv
            // and dataLl to undo whatever a recycled holder showed before.
            holder.noDataTv.setVisibility(View.VISIBLE);
            holder.dataLl.setVisibility(View.GONE);
            holder.noDataTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no records the card does nothing on tap; the same empty check picks the
                    // dimmed no-record text below.
                    if (!(entities == null || entities.isEmpty())) {
                        // context is cast to Activity here, so the adapter must be built with an
                        // Activity context.
                        BodyCircumferenceRecordActivity.toActivity((Activity) context, Account.getInstance(context).getRoleInfo());
                    }
                }
            });

            if (entities == null || entities.isEmpty()) {
                holder.noDataTv.setText(R.string.no_record);
                holder.noDataTv.setAlpha(0.25f);
            } else {
                holder.noDataTv.setText(R.string.all_history_records);
                holder.noDataTv.setAlpha(0.85f);
            }
        } else {
            holder.noDataTv.setVisibility(View.GONE);
            holder.dataLl.setVisibility(View.VISIBLE);
            holder.isVipLl.setVisibility(View.VISIBLE);
            holder.notVipIv.setVisibility(View.GONE);
            // A value of 0 is what transformData leaves for a parameter with no recent value, so
            // such cards show notVipIv instead of the value layout.
            if (bodyMainData.value > 0) {
                holder.isVipLl.setVisibility(View.VISIBLE);
                if (isInch) {
                    // Multiplies the stored value by 0.3937 before formatting; for example 80
                    // becomes 31.496, which getTwo formats and parseFloat turns back into a float
                    // for the text.
                    float value = Float.parseFloat(DecimalFormatUtils.getTwo((float) (bodyMainData.value * 0.3937)));
                    holder.valueTv.setText("" + value);
                } else {
                    // Without conversion the stored value is shown through getOne.
                    holder.valueTv.setText(DecimalFormatUtils.getOne(bodyMainData.value));
                }
                holder.notVipIv.setVisibility(View.GONE);
            } else {
                holder.isVipLl.setVisibility(View.GONE);
                holder.notVipIv.setVisibility(View.VISIBLE);
            }
            // The listener captures this card's model, so the dialog opens for the parameter bound
            // at this position.
            holder.dataLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showEditDialog(bodyMainData);
                }
            });

            // transformData sets exactly one of the three flags: up and down pick the arrow, and
            // equal, which also covers a single or missing reading, hides it.
            holder.diffIv.setVisibility(View.VISIBLE);
            if (bodyMainData.isUp) {
                holder.diffIv.setImageResource(R.mipmap.change_up_icon2);
            }
            if (bodyMainData.isDown) {
                holder.diffIv.setImageResource(R.mipmap.change_down_icon2);
            }
            if (bodyMainData.isEqual) {
                holder.diffIv.setVisibility(View.GONE);
            }
            holder.typeIv.setImageResource(BodyCircumferenceParamType.getIcon(context, bodyMainData.type));
            holder.titleTv.setText(BodyCircumferenceParamType.getName(context, bodyMainData.type));
        }
    }

    /**
     * Opens the dialog for one parameter card and keeps it in addBodyCircumferenceDialog so
     * setDialogData can reach it while it is open.
     */
    private void showEditDialog(BodyMainData bodyMainData) {

        // Only today's record is edited in place; otherwise a new one is added
        BodyRoundEntity roundEntity = null;
        if (bodyMainData.bodyRoundEntity != null) {
            // The entity's date is parsed with the pattern yyyy-MM-dd and compared with the
            // current day; an older latest record leaves roundEntity null.
            if (TimeUtil.isSameDay(new Date(), new Date(TimeUtil.getTimestamp(bodyMainData.bodyRoundEntity.getDate(), "yyyy-MM-dd")))) {
                roundEntity = bodyMainData.bodyRoundEntity;
            }
        }

        // The dialog gets the entity's id or 0, the card's current value, and a flag that is true
        // exactly when no same-day entity was found.
        addBodyCircumferenceDialog = new AddBodyCircumferenceDialog(context, roundEntity, new AddBodyCircumferenceDialog.OpCallback() {
            @Override
            public void onAddSuccess() {
                // Dialog events are forwarded only when an owner callback was given.
                if (callback != null) {
                    callback.onAddSuccess();
                }
            }

            @Override
            public void onDateChange(String datePickerStr) {
                if (callback != null) {
                    callback.onDateChange(datePickerStr);
                }
            }
        }, bodyMainData.type, roundEntity != null ? roundEntity.getId() : 0, bodyMainData.value, roundEntity == null, true);
        addBodyCircumferenceDialog.initCallbackDate();
        addBodyCircumferenceDialog.show();
    }

    @Override
    public int getItemCount() {
        // Counts the parameter cards plus the record card.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type 0 for every position, so parameter cards and the record card
        // share one layout and holder.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the records and rebuilds all cards. The old lists are cleared only when a
     * different, non-empty list is passed; nothing here notifies the RecyclerView of the change.
     */
    public void setEntities(List<BodyRoundEntity> entities) {
        if (this.entities != null && this.entities != entities && !entities.isEmpty()) {
            this.entities.clear();
            data.clear();
        }
        this.entities = entities;
        this.data = transformData();
    }

    /**
     * Forwards a record to the last dialog opened by showEditDialog, and does nothing if no dialog
     * has been shown yet.
     */
    public void setDialogData(BodyRoundEntity bodyRoundEntity) {
        if (addBodyCircumferenceDialog != null) {
            addBodyCircumferenceDialog.setData(bodyRoundEntity);
        }
    }

    /**
     * Builds one card per parameter in sort-list order, appends the record card, then fills each
     * parameter card from the most recent values the data engine finds in entities.
     */
    private List<BodyMainData> transformData() {
        List<BodyMainData> bodyMainData = new LinkedList<>();
        List<BodyCircumferenceParamType> sortList = BodyCircumferenceDataEngine.getInstance(context).getBodyCircumferenceParamsSortList();
        for (int i = 0; i < sortList.size(); i++) {
            BodyMainData data = new BodyMainData();
            data.type = sortList.get(i);
            bodyMainData.add(data);
        }
        BodyMainData data = new BodyMainData();
        data.isRecordCard = true;
        bodyMainData.add(data);

        // Fill every parameter card (all but the trailing record card)
        for (int i = 0; i < bodyMainData.size() - 1; i++) {
            // With no records each card keeps its defaults: value 0, id 0, no entity and isEqual
            // true.
            if (entities == null || entities.isEmpty()) {
                continue;
            }
            // The engine maps each parameter type to its value points; the code reads index 0 as
            // the latest and index 1 as the one before it.
            Map<BodyCircumferenceParamType, Unit[]> result = BodyCircumferenceDataEngine.getRecentValuePoints(context, entities);
            Unit[] units = null;
            if (result != null) {
                units = result.get(bodyMainData.get(i).type);
            }
            Unit recentUnit = null, oldUnit = null;
            if (units != null && units.length > 0) {
                recentUnit = units[0];
            }
            if (units != null && units.length > 1) {
                oldUnit = units[1];
            }
            if (recentUnit != null) {
                // The shown value goes through getTwo and back to a float, while the trend below
                // compares the raw unit values.
                bodyMainData.get(i).value = Float.parseFloat(DecimalFormatUtils.getTwo(recentUnit.getValue()));
                // Extra data that is not a BodyRoundEntity leaves id 0 and no entity, so
                // showEditDialog then opens the dialog without a record to edit.
                Object object = recentUnit.getExtraData();
                BodyRoundEntity entity = null;
                if (object instanceof BodyRoundEntity) {
                    entity = (BodyRoundEntity) object;
                }
                bodyMainData.get(i).id = entity != null ? entity.getId() : 0L;
                bodyMainData.get(i).bodyRoundEntity = entity;
                if (oldUnit != null) {  // compare latest value with the previous one
                    // For example, a latest value of 70.5 after 72 sets isDown, while 72 after 72
                    // sets isEqual.
                    if (recentUnit.getValue() > oldUnit.getValue()) {
                        bodyMainData.get(i).isEqual = false;
                        bodyMainData.get(i).isDown = false;
                        bodyMainData.get(i).isUp = true;
                    } else if (recentUnit.getValue() < oldUnit.getValue()) {
                        bodyMainData.get(i).isEqual = false;
                        bodyMainData.get(i).isDown = true;
                        bodyMainData.get(i).isUp = false;
                    } else {
                        bodyMainData.get(i).isEqual = true;
                        bodyMainData.get(i).isDown = false;
                        bodyMainData.get(i).isUp = false;
                    }
                } else {
                    // A single reading has nothing to compare with, so it counts as equal and the
                    // arrow is hidden.
                    bodyMainData.get(i).isEqual = true;
                    bodyMainData.get(i).isDown = false;
                    bodyMainData.get(i).isUp = false;
                }
            } else {
                bodyMainData.get(i).isEqual = true;
                bodyMainData.get(i).isDown = false;
                bodyMainData.get(i).isUp = false;
            }
        }

        return bodyMainData;
    }

    /**
     * Per-card model whose defaults describe a parameter with no data; isRecordCard marks the
     * trailing history card, for which the other fields are not read.
     */
    private class BodyMainData {
        private long id = 0;
        private float value = 0;
        private BodyCircumferenceParamType type;
        private boolean isUp = false;
        private boolean isDown = false;
        private boolean isEqual = true;

        private boolean isRecordCard = false;
        /**
         * Latest record behind value, used by showEditDialog to decide whether the dialog edits it
         * or adds a new one.
         */
        private BodyRoundEntity bodyRoundEntity = null;
    }

    /**
     * Looks up each child view once per inflated item; the fields cover both the parameter layout
     * and the record card's text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView titleTv;
        TextView valueTv;
        ImageView notVipIv;
        LinearLayout isVipLl;

        TextView noDataTv;

        ImageView typeIv;
        ImageView diffIv;

        LinearLayout dataLl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.item_type_title_tv);
            valueTv = itemView.findViewById(R.id.value_tv);
            notVipIv = itemView.findViewById(R.id.vip_lock_iv);
            isVipLl = itemView.findViewById(R.id.data_view_ll);
            noDataTv = itemView.findViewById(R.id.no_data_tv);
            typeIv = itemView.findViewById(R.id.item_type_iv);
            diffIv = itemView.findViewById(R.id.diff_iv);
            dataLl = itemView.findViewById(R.id.data_ll);
        }
    }

    /**
     * Lets the adapter's owner react to the dialog's add and date-change events.
     */
    public interface OpCallback{
        void onAddSuccess();
        void onDateChange(String datePickerStr);
    }
}
