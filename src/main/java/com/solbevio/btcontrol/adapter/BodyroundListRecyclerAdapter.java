/*
 * Shows a list of girth records, one row per BodyRoundEntity, each with six measurements shown in
 * centimetres or inches depending on the length unit setting. Each row except the last also shows,
 * for each measurement, the signed change against the entry at the next index. That change is
 * hidden when either value is zero or the change is zero. A delete mode, switched by toDelete,
 * makes a row click toggle the record in a selection list instead of reporting it; records are
 * matched by date, and the whole selection is handed to the BodyRoundImp callback after every
 * toggle. Long presses always go to the callback's deleteItem, in either mode.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.util.ArrayList;
import java.util.List;

public class BodyroundListRecyclerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Rows shown by the adapter; the caller's list is held directly, not copied, so changes the
     * caller makes appear after the next notify.
     */
    private List<BodyRoundEntity> bodyRoundEntities;
    /**
     * Records picked in delete mode; membership is decided by date, so two records sharing a date
     * count as one.
     */
    private List<BodyRoundEntity> bodyRoundEntityList;
    private BodyRoundImp roundImp;
    /**
     * True while delete mode is on; it decides what a row click does and whether the check icon is
     * visible.
     */
    private boolean deleteShowAndHide = false;
    private boolean isDeleteInit;
    private RecyclerView recyclerView;

    /**
     * 围度列表
     */
    public BodyroundListRecyclerAdapter(Context context, BodyRoundImp roundImp, List<BodyRoundEntity> bodyRoundEntities, RecyclerView recyclerView) {
        this.context = context;
        this.bodyRoundEntities = bodyRoundEntities;
        this.bodyRoundEntityList = new ArrayList<>();
        this.roundImp = roundImp;
        this.recyclerView = recyclerView;
    }

    /**
     * Switches delete mode and always starts with an empty selection, then rebinds every row so
     * the check icons appear or vanish and all show unchecked.
     */
    public void toDelete(boolean isCheck) {
        deleteShowAndHide = isCheck;
        if (bodyRoundEntityList != null) bodyRoundEntityList.clear();
        notifyDataSetChanged();
    }

    /**
     * Records the flag and rebinds all rows; the flag is set back to false each time
     * toUpdateDeleteUI reports the selection to a callback.
     */
    public void toDeleteInit(boolean isDeleteInit) {
        this.isDeleteInit = isDeleteInit;
        for (int i = 0; i < bodyRoundEntities.size(); i++) {
            BodyRoundEntity entitie = bodyRoundEntities.get(i);
            bodyRoundEntities.set(i, entitie);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.bodyround_list_item, parent, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        final BodyRoundEntity roundEntity = bodyRoundEntities.get(position);
        myViewHolder.dateText.setText(TimeUtil.dateFormatChange(roundEntity.getDate(), "yyyy-MM-dd", "MM/dd"));
        // Any length unit other than 1401 is shown in centimetres, and 1401 switches every value
        // and change in the row to the inch formatters. The setting is read on each bind, so a
        // unit change shows after the next rebind.
        boolean isChooseCm = Config.getInstance(context).getIntLengthUnit() != 1401;
        // Values are read by position 0 to 5 in the order waist, chest, hip, arm, thigh, shank,
        // which is the same order getPositionText uses for the change labels.
        myViewHolder.waistlineValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(0)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(0)));
        myViewHolder.chestValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(1)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(1)));
        myViewHolder.hiplineValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(2)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(2)));
        myViewHolder.armValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(3)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(3)));
        myViewHolder.thighValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(4)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(4)));
        myViewHolder.shankValue.setText(isChooseCm ? BodyRoundEntity.getCmStrNotNull(roundEntity.getValueFormPosition(5)) : BodyRoundEntity.getInchStrNotNull(roundEntity.getValueFormPosition(5)));
        myViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside delete mode a click only reports the record, and the adapter's state is
                // left unchanged.
                if (!deleteShowAndHide) {//不是删除
                    if (roundImp != null) roundImp.clickItem(roundEntity);
                } else {
                    //选项编辑的时候选中 未选中
                    int curIndex = 0;
                    // 找出当前选中点击的哪一个 可用date判断
                    for (int i = 0; i < bodyRoundEntityList.size(); i++) {
                        BodyRoundEntity werght = bodyRoundEntityList.get(i);
                        if (roundEntity.getDate().equals(werght.getDate())) {
                            curIndex = i;
                            break;
                        }
                    }

                    // curIndex stays 0 when no selected record has this date, so the check below
                    // compares against the first selected record. For example, with selection [A],
                    // a click on B leaves curIndex 0; A's date differs, so B is added. Clicking A
                    // again finds index 0 and removes it.
                    if (bodyRoundEntityList.size() > 0) {
                        if (bodyRoundEntityList.get(curIndex).getDate().equals(roundEntity.getDate())) {
                            for (int i = 0; i < bodyRoundEntities.size(); i++) {
                                BodyRoundEntity weight = bodyRoundEntities.get(i);
                                if (roundEntity.getDate().equals(weight.getDate())) {
                                    bodyRoundEntities.set(i, weight);
                                    break;
                                }
                            }
                            //删除现在选中的
                            bodyRoundEntityList.remove(curIndex);
                        } else {
                            for (int i = 0; i < bodyRoundEntities.size(); i++) {
                                BodyRoundEntity weight = bodyRoundEntities.get(i);
                                if (roundEntity.getDate().equals(weight.getDate())) {
                                    bodyRoundEntities.set(i, weight);
                                    break;
                                }
                            }
                            bodyRoundEntityList.add(roundEntity);
                        }
                    } else {
                        //如果集合为空
                        for (int i = 0; i < bodyRoundEntities.size(); i++) {
                            BodyRoundEntity weight = bodyRoundEntities.get(i);
                            if (roundEntity.getDate().equals(weight.getDate())) {
                                bodyRoundEntities.set(i, weight);
                                break;
                            }
                        }
                        // With an empty selection the clicked record simply becomes the first
                        // selected one.
                        bodyRoundEntityList.add(roundEntity);
                    }

                    // RecyclerView rejects notify calls made while it is computing a layout, so in
                    // that case the refresh is posted to run after the current pass.
                    if (recyclerView != null && recyclerView.isComputingLayout()) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        });
                    } else {
                        notifyDataSetChanged();
                    }
                    // The selection is reported after every toggle, not only on a confirm step.
                    // The callback receives the adapter's own list object, which later toggles
                    // keep changing.
                    toUpdateDeleteUI();
                }
            }
        });


        myViewHolder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press goes to deleteItem whether or not delete mode is on; returning true
                // consumes the press so the click listener does not also fire.
                if (roundImp != null)
                    roundImp.deleteItem(roundEntity);
                return true;
            }
        });

        myViewHolder.deleteCb.setVisibility(deleteShowAndHide ? View.VISIBLE : View.GONE);
        // A row counts as picked when the selection holds a record of its date.
        boolean isPicked = false;
        for (BodyRoundEntity picked : bodyRoundEntityList) {
            if (roundEntity.getDate().equals(picked.getDate())) isPicked = true;
        }
        myViewHolder.deleteCb.setImageResource(isPicked ? R.mipmap.weight_list_item_delete_checked_icon : R.mipmap.weight_list_item_com_no_checked_icon);

        // Recycled holders may still show a previous row's changes, so all six change labels are
        // hidden first and only the non-zero ones are shown again below.
        myViewHolder.waistlineChange.setVisibility(View.GONE);
        myViewHolder.chestChange.setVisibility(View.GONE);
        myViewHolder.hiplineChange.setVisibility(View.GONE);
        myViewHolder.armChange.setVisibility(View.GONE);
        myViewHolder.thighChange.setVisibility(View.GONE);
        myViewHolder.shankChange.setVisibility(View.GONE);
        // The last row has no entry after it, so it shows no change.
        if (position != bodyRoundEntities.size() - 1) {
            BodyRoundEntity heightRound = bodyRoundEntities.get(position + 1);

            if (heightRound != null) {
                if (isChooseCm) {//cm
                    for (int i = 0; i < 6; i++) {
                        float cha = getCmCha(roundEntity, heightRound, i);
                        if (cha != 0) {
                            TextView textView = getPositionText(myViewHolder, i);
                            textView.setVisibility(View.VISIBLE);
                            // The sign picks the icon and colour: a positive change gets the up
                            // icon and record_up, a negative one the down icon and record_dwon.
                            textView.setCompoundDrawablesWithIntrinsicBounds(cha > 0 ? R.mipmap.record_up_icon : R.mipmap.record_down_icon, 0, 0, 0);
                            textView.setTextColor(cha > 0 ? context.getResources().getColor(R.color.record_up) : context.getResources().getColor(R.color.record_dwon));
                            // The centimetre change is printed as the signed, rounded float; for
                            // example, 80.0 against 78.5 shows "1.5".
                            textView.setText(cha + "");
                        }
                    }
                } else {//inch
                    for (int i = 0; i < 6; i++) {
                        float cha = getInchCha(roundEntity, heightRound, i);
                        if (cha != 0) {
                            TextView textView = getPositionText(myViewHolder, i);
                            textView.setVisibility(View.VISIBLE);
                            textView.setCompoundDrawablesWithIntrinsicBounds(cha > 0 ? R.mipmap.record_up_icon : R.mipmap.record_down_icon, 0, 0, 0);
                            textView.setTextColor(cha > 0 ? context.getResources().getColor(R.color.record_up) : context.getResources().getColor(R.color.record_dwon));
                            // Inch changes are printed unsigned: the absolute difference goes
                            // through StandardUtil.ExchangeUnitCmToFeetAndInch and is written as
                            // two parts with ' and " marks. Direction is carried only by the icon
                            // and colour.
                            int[] arrays = StandardUtil.ExchangeUnitCmToFeetAndInch(Math.abs(cha));
                            textView.setText(arrays[0] + "'" + arrays[1] + "\"");
                        }
                    }
                }
            }
        }

    }


    /**
     * Holds the row's date label, the six value labels with their change labels, and the delete
     * check icon, looked up once per inflated row.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        LinearLayout itemLayout;
        TextView waistlineValue;
        TextView waistlineChange;
        TextView chestValue;
        TextView chestChange;
        TextView hiplineValue;
        TextView hiplineChange;
        TextView armValue;
        TextView armChange;
        TextView thighValue;
        TextView thighChange;
        TextView shankValue;
        TextView shankChange;
        ImageView deleteCb;

        public MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            itemLayout = itemView.findViewById(R.id.itemLayout);

            waistlineValue = itemView.findViewById(R.id.waistlineValue);
            waistlineChange = itemView.findViewById(R.id.waistlineChange);

            chestValue = itemView.findViewById(R.id.chestValue);
            chestChange = itemView.findViewById(R.id.chestChange);

            hiplineValue = itemView.findViewById(R.id.hiplineValue);
            hiplineChange = itemView.findViewById(R.id.hiplineChange);

            armValue = itemView.findViewById(R.id.armValue);
            armChange = itemView.findViewById(R.id.armChange);

            thighValue = itemView.findViewById(R.id.thighValue);
            thighChange = itemView.findViewById(R.id.thighChange);

            shankValue = itemView.findViewById(R.id.shankValue);
            shankChange = itemView.findViewById(R.id.shankChange);
            deleteCb = itemView.findViewById(R.id.item_check_delete_cb);

        }
    }

    // 快速删除保存数据
    private void toUpdateDeleteUI() {
        // With no callback set, nothing is reported and isDeleteInit keeps its value.
        if (roundImp != null) {
            roundImp.delete(bodyRoundEntityList);
            isDeleteInit = false;
        }
    }

    /**
     * Maps a measurement index to its change label; any index other than 0 to 4, including
     * out-of-range ones, lands on the shank label.
     */
    public TextView getPositionText(MyViewHolder myViewHolder, int index) {
        if (index == 0) {
            return myViewHolder.waistlineChange;
        } else if (index == 1) {
            return myViewHolder.chestChange;
        } else if (index == 2) {
            return myViewHolder.hiplineChange;
        } else if (index == 3) {
            return myViewHolder.armChange;
        } else if (index == 4) {
            return myViewHolder.thighChange;
        } else {
            return myViewHolder.shankChange;
        }
    }


    /**
     * Returns one measurement's difference between the row's record and the record it is compared
     * with, passed through DecimalFormatUtils.getOneFloat. It returns 0 when either value is 0,
     * and callers treat 0 as no change to show.
     */
    public float getCmCha(BodyRoundEntity bodyRoundEntity, BodyRoundEntity preBodyRoundEntity, int postion) {
        float cur = bodyRoundEntity.getValueFormPosition(postion);
        float pre = preBodyRoundEntity.getValueFormPosition(postion);
        if (cur == 0 || pre == 0)
            return 0;
        else
            return DecimalFormatUtils.getOneFloat(cur - pre);
    }

    /**
     * Works like getCmCha but returns the raw difference without the one-decimal step; the caller
     * converts it for display.
     */
    public float getInchCha(BodyRoundEntity bodyRoundEntity, BodyRoundEntity preBodyRoundEntity, int postion) {
        float cur = bodyRoundEntity.getValueFormPosition(postion);
        float pre = preBodyRoundEntity.getValueFormPosition(postion);
        if (cur == 0 || pre == 0)
            return 0;
        else
            return cur - pre;
    }

    @Override
    public int getItemCount() {
        return bodyRoundEntities.size();
    }

    /**
     * Callback the host implements: clickItem for a normal tap, deleteItem for a long press, and
     * delete with the current selection after each toggle in delete mode.
     */
    public interface BodyRoundImp {
        void clickItem(BodyRoundEntity bodyRoundEntity);

        void deleteItem(BodyRoundEntity bodyRoundEntity);

        void delete(List<BodyRoundEntity> bodyRoundEntities);
    }
}
