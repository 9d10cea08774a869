/*
 * Groups drink records by their display name and shows one expandable row per group. Each row has
 * a record count and a child list of the group's record times. setMedicines rebuilds the ordered
 * name list and the name-to-records map together, and each bound row reads its group from both.
 * The set of expanded names outlives binds, so a recycled holder restores the right state.
 * Expanding a row asks the callback to scroll to it. Deleting a child record updates the group in
 * place, tells the callback, and removes the group once it is empty.
 */
package com.solbevio.btcontrol.mc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class McRecordRecyclerviwAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Maps a group name to that group's records. These lists are the same objects bound to rows,
     * so removals made in delete are seen here too.
     */
    private Map<String,List<McDrinkMedicine>> map;
    /**
     * Group names in order of first appearance. Adapter positions are indexes into this list.
     */
    private List<String> keys;
    /**
     * Names of expanded groups. setMedicines does not clear it, so a group with the same name
     * stays expanded after new data arrives.
     */
    private Set<String> expandedKeys = new HashSet<>();
    private MedicineCallback callback;

    public McRecordRecyclerviwAdapter(Context context,MedicineCallback callback) {
        this.context = context;
        map = new HashMap<>();
        keys = new ArrayList<>();
        this.callback =callback;
    }

    /**
     * A null list is ignored and the current groups are kept.
     */
    public void setMedicines(List<McDrinkMedicine> medicines){
        if (medicines!=null){
            map.clear();
            keys.clear();
            tidyMedicine(medicines);
            notifyDataSetChanged();
        }
    }

    /**
     * Records with the same display name go into one list in input order. For example, names A, B,
     * A give keys [A, B], with A holding two records. For each record, keys.contains scans the
     * whole name list.
     */
    private void tidyMedicine(List<McDrinkMedicine> medicines){
        for (int i = 0; i < medicines.size(); i++) {
            McDrinkMedicine medicine = medicines.get(i);
            String showName = medicine.parseHelpEntity().getMedicinesShow();
            if (keys.contains(showName)){
                map.get(showName).add(medicine);
            }else {
                List<McDrinkMedicine> list = new ArrayList<>();
                list.add(medicine);
                keys.add(showName);
                map.put(showName,list);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mc_record_recyclerview_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder)holder).refreshView(map.get(keys.get(position)));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout,childLayout;
        ImageView arrowImg;
        TextView nameText,numberText;
        /**
         * The expanded state of the bound group. It is kept per group name in the adapter and
         * restored on each bind.
         */
        private boolean isShow;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            nameText = itemView.findViewById(R.id.nameText);
            numberText = itemView.findViewById(R.id.numberText);
            arrowImg = itemView.findViewById(R.id.arrowImg);
            childLayout =itemView.findViewById(R.id.childLayout);
        }

        public void refreshView(List<McDrinkMedicine> medicines) {
            // The group's name is read from its first record. Each bound list has at least one
            // record, because groups are created with one and their names leave keys once they
            // empty.
            nameText.setText(medicines.get(0).parseHelpEntity().getMedicinesShow());
            final String showName = medicines.get(0).parseHelpEntity().getMedicinesShow();
            numberText.setText(medicines.size()+"");
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the holder's current isShow, which the bind below sets from
                    // expandedKeys, so the toggle starts from the stored state.
                    if (!isShow){
                        AnimUtils.rotationAnim(arrowImg,new float[]{0,180});
                        childLayout.setVisibility(View.VISIBLE);
                        if (callback!=null){
                            // The position is looked up by name at click time rather than captured
                            // at bind time, so it stays correct after earlier groups are removed.
                            callback.scollIndex(keys.indexOf(medicines.get(0).parseHelpEntity().getMedicinesShow()));
                        }
                    }else {
                        AnimUtils.rotationAnim(arrowImg,new float[]{180,0});
                        childLayout.setVisibility(View.GONE);
                    }
                    // The flag and expandedKeys are updated together, so a later rebind of this
                    // group in any holder shows the same state.
                    isShow = !isShow;
                    if (isShow){
                        expandedKeys.add(showName);
                    }else {
                        expandedKeys.remove(showName);
                    }
                }
            });

            isShow = expandedKeys.contains(showName);
            arrowImg.setRotation(isShow?180:0);
            childLayout.setVisibility(isShow?View.VISIBLE:View.GONE);
            // The opening height is the record count times 60dp converted to pixels. For example,
            // 3 records animate from 0 to 180dp.
            if (isShow){
                AnimUtils.LayoutHeightParamsAnmi(childLayout,new float[]{0,
                        medicines.size()* ViewUtil.dip2px(context,60)});
            }
            // Child rows are rebuilt on every bind, because a recycled holder may still hold
            // another group's children.
            addChildLayourt(medicines);
        }

        private void addChildLayourt(List<McDrinkMedicine> medicines) {
            childLayout.removeAllViews();
            for (int i = 0; i < medicines.size(); i++) {
                McDrinkMedicine medicine = medicines.get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.mc_record_child_item,null);
                TextView timeText = view.findViewById(R.id.timeText);
                TextView unitText = view.findViewById(R.id.unitText);
                ImageView deleteImg =view.findViewById(R.id.deleteImg);
                // Characters 11 to 15 are the HH:mm part of a yyyy-MM-dd HH:mm:ss timestamp. A
                // timestamp shorter than 16 characters throws StringIndexOutOfBoundsException.
                timeText.setText(medicine.getDrink_ts().substring(11,16));
                unitText.setText(TextUtils.isEmpty(medicine.parseHelpEntity().getUnit())?"":medicine.parseHelpEntity().getUnit());
                deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // The child view and record are captured per iteration, so the dialog
                        // removes exactly this row.
                        delete(view,medicines,medicine);
                    }
                });
                childLayout.addView(view);
            }
        }

        public void delete(View view,List<McDrinkMedicine> medicines,McDrinkMedicine medicine){
            new TwoOptionMsgDialog.Builder(context)
                    .setTitle(R.string.reportDeleteTip)
                    .setOkText(R.string.delete)
                    .setOkStyle(ButtonStyle.Alert)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            // Removing from this list also changes the map entry, since both hold
                            // the same list object.
                            medicines.remove(medicine);
                            childLayout.removeView(view);
                            numberText.setText(medicines.size()+"");
                            if (callback!=null){
                                callback.delete(medicine);
                            }
                            // An emptied group's name is removed from keys, so the full refresh
                            // drops its row.
                            if (medicines.size()==0){
                                keys.remove(medicine.parseHelpEntity().getMedicinesShow());
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).create().show();
        }
    }

    /**
     * Implemented by the host. scollIndex receives the adapter position of a group that was just
     * expanded, and delete receives a record the user confirmed removing.
     */
    public interface MedicineCallback {
        void scollIndex(int index);
        void delete(McDrinkMedicine medicine);
    }
}
