/*
 * Builds the rows of a body circumference history list from a list of BodyRoundEntity records.
 * initAdapter turns the records into RecordData cards, each holding RecordItemData rows, and runs
 * from the constructor and from setData. With no type, each record that has any positive
 * measurement becomes one card titled by its full date. With a type, each record yields one row
 * for that measurement, and the rows are merged into month cards with the newest month first.
 * MyViewHolder draws a card's rows and wires the edit and delete taps, which write to the record
 * and then call OpCallback.onDelete so the owner can reload.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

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
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.dialog.AddBodyCircumferenceDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BodyCircumferenceHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source records, replaced by setData and read only inside initAdapter, so a change to them
     * shows only after the next initAdapter run.
     */
    private List<BodyRoundEntity> bodyCircumEntityList = new LinkedList<>();
    /**
     * Cards actually shown; getItemCount and onBindViewHolder index into it, and initAdapter
     * clears and refills it in place.
     */
    private List<RecordData> adapterData = new LinkedList<>();

    /**
     * Static, so the latest constructor call sets it for every instance; the static MyViewHolder
     * reaches it this way without an adapter reference.
     */
    private static OpCallback callback;
    private Context mContext;
    /**
     * Null selects the all-measurements layout; a value selects the single-measurement layout
     * grouped by month.
     */
    private BodyCircumferenceParamType type;

    public BodyCircumferenceHistoryAdapter(Context mContext, OpCallback callback, List<BodyRoundEntity> bodyCircumEntityList, BodyCircumferenceParamType type) {
        this.mContext = mContext;
        this.callback = callback;
        this.bodyCircumEntityList = bodyCircumEntityList;
        this.type = type;
        initAdapter();
    }

    // 创建视图
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_circumfercence_record_item_content, parent, false);
        return new MyViewHolder(view); // 返回 ViewHolder
    }

    // 绑定数据
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder; // 获取 ViewHolder
            // Positions map to cards in adapterData, not to input records, because records without
            // positive values produce no card.
            myViewHolder.bind(adapterData.get(position));   // 绑定数据
        }

    }

    // 获取数据项数量
    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    private void initAdapter() {
        // The list is cleared in place rather than replaced, so the same list object stays in use.
        if (adapterData != null && !adapterData.isEmpty()) {
            adapterData.clear();
        }

        // Read once per rebuild; when the configured length unit equals 1401, displayed values are
        // scaled by 0.3937 before formatting, while contentValue keeps the stored value.
        boolean isInch = Config.getInstance(mContext).getIntLengthUnit() == 1401;
        // With no records the list stays empty and the view still refreshes, so earlier rows
        // disappear.
        if (bodyCircumEntityList == null || bodyCircumEntityList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        String heightUnitStr = Account.getInstance(mContext).getHeightUnitStr();
        for (BodyRoundEntity bodyCircumEntity : bodyCircumEntityList) {
            RecordData recordData = new RecordData();
            List<RecordItemData> recordItemDataList = new LinkedList<>();
            recordData.setMeasureDate(bodyCircumEntity.getDate());
            if (type == null) {
                // 标题
                recordData.setTitleText(TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(bodyCircumEntity.getDate(), "yyyy-MM-dd")), "yyyy/MM/dd"));
                // Walks the parameter types in enum order, so row order inside a card follows the
                // declaration order of BodyCircumferenceParamType.
                for (int i = 0; i < BodyCircumferenceParamType.values().length; i++) {
                    Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(mContext, bodyCircumEntity, BodyCircumferenceParamType.values()[i]);
                    // A value of zero or less gets no row; this is also what makes a deleted
                    // measurement vanish after the owner reloads.
                    if (unit.getValue() > 0) {
                        RecordItemData recordItemData = new RecordItemData();
                        recordItemData.setTitle(BodyCircumferenceParamType.getName(mContext, BodyCircumferenceParamType.values()[i]));
                        // The text from getOne is parsed back and printed by Float, so a whole
                        // number such as 80 shows as 80.0 before the account's height unit string
                        // is appended.
                        recordItemData.setContent((isInch ? Float.parseFloat(DecimalFormatUtils.getOne((float) (unit.getValue() * 0.3937))) : Float.parseFloat(DecimalFormatUtils.getOne(unit.getValue()))) + heightUnitStr);
                        // Raw stored value, handed to the edit dialog without unit conversion.
                        recordItemData.setContentValue(unit.getValue());
                        recordItemData.setBodyCircumEntity(bodyCircumEntity);
                        recordItemData.setType(BodyCircumferenceParamType.values()[i]);
                        recordItemDataList.add(recordItemData);
                    }
                }
                recordData.setList(recordItemDataList);
                // A record with no positive measurements produces no card at all.
                if (!recordItemDataList.isEmpty()) {
                    adapterData.add(recordData);
                }
            } else {
                // 标题
                recordData.setTitleText(TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(bodyCircumEntity.getDate(), "yyyy-MM-dd")), "MM/yyyy"));
                Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(mContext, bodyCircumEntity, type);
                if (unit.getValue() > 0) {
                    RecordItemData recordItemData = new RecordItemData();
                    // In this layout each row is labelled with month and day, since the card title
                    // carries the month and year.
                    recordItemData.setTitle(TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(bodyCircumEntity.getDate(), "yyyy-MM-dd")), "MM/dd"));
                    recordItemData.setContent((isInch ? Float.parseFloat(DecimalFormatUtils.getOne((float) (unit.getValue() * 0.3937))) : Float.parseFloat(DecimalFormatUtils.getOne(unit.getValue()))) + heightUnitStr);
                    recordItemData.setContentValue(unit.getValue());
                    recordItemData.setBodyCircumEntity(bodyCircumEntity);
                    recordItemData.setType(type);
                    recordItemDataList.add(recordItemData);
                }
                recordData.setList(recordItemDataList);
                if (!recordItemDataList.isEmpty()) {
                    adapterData.add(recordData);
                }
            }
        }
        // Grouping runs only for the single-type layout, where the per-record cards built above
        // are replaced by month cards.
        if (type != null && adapterData != null && !adapterData.isEmpty()) {
            List<RecordData> typeAdapterData = transformToTypeData(adapterData);
            adapterData.clear();
            adapterData.addAll(typeAdapterData);
        }
        notifyDataSetChanged();
    }

    /**
     * 按月份合并单项记录，月份新的排在前面
     */
    private List<RecordData> transformToTypeData(List<RecordData> oneData) {
        // Groups rows by the MM/yyyy form of each card's measureDate, so two records from the same
        // month end up as one card with two rows. HashMap order is arbitrary, so only the sort
        // below fixes the order of the cards.
        List<RecordData> typeData = new LinkedList<>();
        Map<String, List<RecordItemData>> dataMap = new HashMap<>();
        for (RecordData data : oneData) {
            String key = TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(data.measureDate, "yyyy-MM-dd")), "MM/yyyy");
            if (dataMap.get(key) == null) {
                dataMap.put(key, new ArrayList<>());
            }
            // Rows from several records of the same month are appended to one list, in the order
            // of the input records.
            dataMap.get(key).addAll(data.getList());
        }
        // 遍历map
        for (Map.Entry<String, List<RecordItemData>> entry : dataMap.entrySet()) {
            String date = entry.getKey(); // 获取键
            List<RecordItemData> itemValues = entry.getValue(); // 获取值
            RecordData recordData = new RecordData();
            // The month key serves as both the title and the sort key, and it is parsed back with
            // the same MM/yyyy pattern.
            recordData.titleText = date;
            recordData.list = itemValues;
            typeData.add(recordData);
        }
        // Sorts descending by parsed month timestamp, and a null card sorts first.
        Collections.sort(typeData, new Comparator<RecordData>() {
            @Override
            public int compare(RecordData o1, RecordData o2) {
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }

                // 排序从大到小,日期时间新的优先
                if (TimeUtil.getTimestamp(o1.getTitleText(), "MM/yyyy") >= TimeUtil.getTimestamp(o2.getTitleText(), "MM/yyyy")) {
                    return -1;
                }
                return 1;
            }
        });
        return typeData;
    }


    /**
     * 自定义的 ViewHolder 类，用于绑定布局中的视图。
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView titleDateTv;
        private LinearLayout linearLayout;

        // 构造函数，接收一个 View 参数
        public MyViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.info_card);
            titleDateTv = view.findViewById(R.id.title_date_text);

        }

        // 绑定视图和数据的方法
        public void bind(final RecordData recordData) {
            // 设置日期标题
            if (recordData.list != null && !recordData.list.isEmpty()) {
                titleDateTv.setText((CharSequence) recordData.titleText);
            } else {
                titleDateTv.setVisibility(View.GONE);
            }
            // Row views are rebuilt on every bind because a recycled holder still holds the
            // previous card's rows.
            linearLayout.removeAllViews();
            for (int i = 0; i < recordData.list.size(); i++) {
                View view = LayoutInflater.from(linearLayout.getContext())
                        .inflate(R.layout.body_circumfercence_record_item_type, linearLayout, false);
                TextView dateText = view.findViewById(R.id.dateText);
                TextView valueText = view.findViewById(R.id.valueText);
                LinearLayout view1Ll = view.findViewById(R.id.view1_ll);
                ImageView swipeDeleteIcon = view.findViewById(R.id.swipe_delete_icon);
                View line = view.findViewById(R.id.line_view);
                dateText.setText(recordData.list.get(i).title);
                valueText.setText(recordData.list.get(i).content);

                // The divider is hidden under the last row only.
                if (i == recordData.list.size() - 1)
                    line.setVisibility(View.GONE);
                // Copy of the index that the click listeners below capture to know which row they
                // act on.
                int finalI = i;
                view1Ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the edit dialog with the row's record, type, record id and
                        // unconverted value; a successful save reuses onDelete as the reload
                        // signal.
                        new AddBodyCircumferenceDialog(view.getContext(), recordData.list.get(finalI).bodyCircumEntity, new AddBodyCircumferenceDialog.OpCallback() {
                            @Override
                            public void onAddSuccess() {
                                if (callback != null)
                                    callback.onDelete();
                            }

                            @Override
                            public void onDateChange(String date) {

                            }
                        },
                                recordData.list.get(finalI).type, recordData.list.get(finalI).bodyCircumEntity.getId(),
                                recordData.list.get(finalI).contentValue,
                                false, false
                        ).show();
                    }
                });

                swipeDeleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting a measurement zeroes only that one field on the record; the
                        // record and its other measurements stay.
                        BodyRoundEntity e = recordData.list.get(finalI).bodyCircumEntity;
                        switch (recordData.list.get(finalI).type) {
                            case Neck:
                                e.setNeckGirth(0f);
                                break;
                            case Shoulder:
                                e.setShoulder(0f);
                                break;
                            case Chest:
                                e.setChest(0f);
                                break;
                            case Waist:
                                e.setWaistline(0f);
                                break;
                            case Buttocks:
                                e.setHipline(0f);
                                break;
                            case LeftUpArm:
                                e.setArm(0f);
                                break;
                            case LeftDownArm:
                                e.setLeftDownArm(0f);
                                break;
                            case RightUpArm:
                                e.setRightArm(0f);
                                break;
                            case RightDownArm:
                                e.setRightDownArm(0f);
                                break;
                            case LeftThigh:
                                e.setThigh(0f);
                                break;
                            case RightThigh:
                                e.setRightThigh(0f);
                                break;
                            case LeftCalf:
                                e.setShank(0f);
                                break;
                            case RightCalf:
                                e.setRightCalf(0f);
                                break;
                            case UpAbdomen:
                                e.setUpAbdomen(0f);
                                break;
                            case DownAbdomen:
                                e.setDownAbdomen(0f);
                                break;
                        }
                        // Saves the whole record, with that field zeroed, through the data engine.
                        BodyCircumferenceDataEngine.getInstance(view.getContext()).createBodyCircumEntity(e);
                        // Hides only this row at once; the card and the other rows change when the
                        // owner reloads after onDelete.
                        view.setVisibility(View.GONE);// 更新UI 后续重新查询
                        if (callback != null)
                            callback.onDelete();
                    }
                });
                linearLayout.addView(view);
            }

        }
    }

    /**
     * One card holds a title, its rows, and the yyyy-MM-dd date of its source record; measureDate
     * stays unset on the month cards built by transformToTypeData.
     */
    public class RecordData {
        private String titleText;
        private List<RecordItemData> list;
        private String measureDate;

        // 设置左侧日期文本的方法
        public void setTitleText(String date) {
            this.titleText = date;
        }

        public String getTitleText() {
            return titleText;
        }

        // 设置右侧各项数据列表的方法
        public void setList(List<RecordItemData> list) {
            this.list = list;
        }

        public List<RecordItemData> getList() {
            return list;
        }

        public String getMeasureDate() {
            return measureDate;
        }

        public void setMeasureDate(String date) {
            this.measureDate = date;
        }
    }

    /**
     * One displayed measurement: its label, formatted text, source record, parameter type and raw
     * value, which the edit and delete handlers use.
     */
    public class RecordItemData {
        private String title;
        private String content;
        private BodyCircumferenceParamType type;
        private BodyRoundEntity bodyCircumEntity;
        private float contentValue;

        public void setTitle(String date) {
            this.title = date;
        }

        public String getTitle() {
            return title;
        }

        // 设置右侧数值文本的方法
        public void setContent(String date) {
            this.content = date;
        }

        public String getContent() {
            return content;
        }

        public void setBodyCircumEntity(BodyRoundEntity bodyCircumEntity) {
            this.bodyCircumEntity = bodyCircumEntity;
        }

        public BodyRoundEntity getBodyCircumEntity() {
            return bodyCircumEntity;
        }

        public void setType(BodyCircumferenceParamType type) {
            this.type = type;
        }

        public BodyCircumferenceParamType getType() {
            return type;
        }
        public float getContentValue() {
            return contentValue;
        }

        public void setContentValue(float contentValue) {
            this.contentValue = contentValue;
        }
    }

    /**
     * The only signal sent back to the owner after a delete or a successful edit.
     */
    public interface OpCallback {
        void onDelete();
    }

    /**
     * 设置列表显示集合
     */
    public void setData(List<BodyRoundEntity> circumEntityList, BodyCircumferenceParamType type) {
        // Replaces the records and the layout mode together before rebuilding, since type decides
        // how the cards are built.
        this.bodyCircumEntityList = circumEntityList;
        this.type = type;
        initAdapter();
    }

}
