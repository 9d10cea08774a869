/*
 * Backs an editable list with one numeric field per body circumference parameter, in the order the
 * data engine supplies. initData fills BodyMainData rows from a BodyRoundEntity, both at
 * construction and through setDataList. Each bound field writes its text back into its row, and
 * after every change it clears non-numeric input, trims extra decimals and clamps the value to
 * maxValue. getAllInputValues then collects one string per row, reading the field when a holder is
 * bound and the stored row data otherwise.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.BodyRoundEntity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BodyCircumferenceInputAdapter extends RecyclerView.Adapter<BodyCircumferenceInputAdapter.MyViewHolder> {
    private final static String TAG = "BodyCircumferenceMainAdapter";
    private Context context;
    private List<BodyMainData> bodyList;
    private BodyRoundEntity bodyRoundEntity;
    int themeColor;
    private RecyclerView recyclerView;
    /**
     * Upper bound for typed values: 200, or 78.7 when isInch is set in the constructor; the check
     * maxValue < 100 later tells the two modes apart.
     */
    private float maxValue = 200f; // 最大输入值

    // 用于标记是否是程序触发的文本改变
    private boolean isProgrammaticChange = false;

    /**
     * Set once from the configured length unit (1401) and allows two decimals instead of one.
     */
    private boolean isInch = false;

    public BodyCircumferenceInputAdapter(BodyRoundEntity bodyRoundEntity, Context context, RecyclerView recyclerView) {
        this.context = context;
        this.bodyRoundEntity = bodyRoundEntity;
        this.themeColor = -10183427;
        this.recyclerView = recyclerView;
        this.isInch = Config.getInstance(context).getIntLengthUnit() == 1401;
        if (isInch)
            maxValue = 78.7f;
        initData();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_body_circumference_input_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BodyMainData data = bodyList.get(position);
        holder.editText.clearFocus();
        holder.titleTv.setText(BodyCircumferenceParamType.getName(context, data.type));
        // Text the user typed takes priority over the stored value, so edits survive scrolling and
        // rebinding. Otherwise a positive value is formatted, with two decimals after scaling in
        // the 78.7 mode (80 × 0.3937 = 31.496 passed to getTwo), and a missing value shows an
        // empty field.
        if (data.text != null) {
            holder.editText.setText(data.text);
        } else if (data.value > 0) {
            if (maxValue < 100) {
                float inch = (float) (data.value * 0.3937);
                holder.editText.setText(DecimalFormatUtils.getTwo(inch));
            } else {
                holder.editText.setText(DecimalFormatUtils.getOne(data.value));
            }
        } else {
            holder.editText.setText("");
        }


        // Swaps the add icon for the clear icon and moves focus to the field.
        holder.addIv.setOnClickListener(view -> {
            holder.clearIv.setVisibility(View.VISIBLE);
            holder.addIv.setVisibility(View.GONE);
            holder.editText.requestFocus();
        });

        holder.editText.setOnFocusChangeListener((view, b) -> {
            LogUtil.i(TAG, "fouces 状态:" + b);
            if (b) {
                holder.clearIv.setVisibility(View.VISIBLE);
                holder.addIv.setVisibility(View.GONE);
            } else {
                holder.clearIv.setVisibility(View.GONE);
                holder.addIv.setVisibility(View.VISIBLE);
            }
        });

        holder.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            // 这里数值不能超过 maxValue
            @Override
            public void afterTextChanged(Editable editable) {
                // Saves the raw text at the holder's current position before validation; the
                // corrections below re-enter this method, so the row data also ends up with the
                // corrected text.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    bodyList.get(pos).text = holder.editText.getText().toString();
                }
                String inputText = editable.toString().trim();
                // Empty text also fails parsing, so clearing the field lands here too; the flag
                // keeps the nested setText from running these checks again.
                if (!isFloat(inputText)) { //判断是否是小数或者数字
                    if (!isProgrammaticChange) {
                        isProgrammaticChange = true;
                        holder.editText.setText("");  // 输入不是数字则清空
                        isProgrammaticChange = false;
                    }
                } else { // 小数点验证
                    // Two decimals are allowed in isInch mode and one otherwise, so 12.34 in the
                    // one-decimal mode is reformatted by getOne. A trailing dot, as in 12., splits
                    // into one part and is left alone.
                    if (inputText.contains(".")) {
                        String[] split = inputText.split("\\.");
                        if (isInch ?
                                split.length > 1 && split[1].length() > 2 :
                                split.length > 1 && split[1].length() > 1) {
                            if (!isProgrammaticChange) {
                                isProgrammaticChange = true;
                                holder.editText.setText(isInch ? DecimalFormatUtils.getTwo(Float.parseFloat(inputText)) : DecimalFormatUtils.getOne(Float.parseFloat(inputText)));  // 小数位数超出时按允许的位数格式化
                                isProgrammaticChange = false;
                            }
                        }
                    }
                    // Values above maxValue are replaced by maxValue, so 250 becomes the formatted
                    // 200; this check is skipped while a correction above is in progress.
                    if (Float.parseFloat(inputText) > maxValue && !isProgrammaticChange) {
                        isProgrammaticChange = true;
                        holder.editText.setText(isInch ? DecimalFormatUtils.getTwo(maxValue) : DecimalFormatUtils.getOne(maxValue));  // 如果输入值超过最大值，则设置为最大值
                        isProgrammaticChange = false;
                        return;
                    }
                }

            }
        });


        // Sets empty text, which the watcher then records and runs through isFloat.
        holder.clearIv.setOnClickListener(view -> {
            holder.editText.setText("");
        });
    }

    @Override
    public int getItemCount() {
        if (bodyList != null)
            return bodyList.size();
        return 0;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        EditText editText;
        ImageView addIv, clearIv;
        TextView titleTv;


        public MyViewHolder(View view) {
            super(view);

            editText = view.findViewById(R.id.editText);
            addIv = view.findViewById(R.id.addButton);
            clearIv = view.findViewById(R.id.clearButton);
            titleTv = view.findViewById(R.id.label_tv);

        }

    }

    /**
     * Any string that Float.parseFloat accepts counts as a number.
     */
    private boolean isFloat(String str) {
        try {
            Float.parseFloat(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // 获取所有输入框的值
    public List<String> getAllInputValues() {
        List<String> values = new ArrayList<>();

        int itemCount = (bodyList != null) ? bodyList.size() : 0;

        for (int i = 0; i < itemCount; i++) {
            MyViewHolder viewHolder = (MyViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                // Positions with a bound view holder are read from their field, others from the
                // stored row data. It is ordered by position, and an empty field
                // counts as "0.00".
                String inputText = !viewHolder.editText.getText().toString().equals("") ? viewHolder.editText.getText().toString() : "0.00";
                values.add(inputText);
            } else {
                BodyMainData data = bodyList.get(i);
                // Rows without a bound holder use the same choice as onBindViewHolder: typed text
                // first, then the formatted stored value, then 0.00.
                String text = data.text != null ? data.text : data.value > 0 ? (maxValue < 100 ? String.valueOf(DecimalFormatUtils.getTwo((float) (data.value * 0.3937))) : String.valueOf(DecimalFormatUtils.getOne(data.value))) : "";
                values.add(!text.equals("") ? text : "0.00");
            }
        }

        return values;
    }

    public void setDataList(BodyRoundEntity entity) {
        this.bodyRoundEntity = entity;
        initData();
        notifyDataSetChanged();
    }

    private void initData() {
        // A non-empty list is cleared in place; a null or empty one is replaced by a new list.
        if (bodyList != null && !bodyList.isEmpty()) {
            bodyList.clear();
        } else {
            bodyList = new LinkedList<>();
        }

        // Row order and row count follow the engine's sorted parameter list.
        List<BodyCircumferenceParamType> types = BodyCircumferenceDataEngine.getInstance(context).getBodyCircumferenceParamsSortList();

        for (int i = 0; i < types.size(); i++) {
            BodyMainData bodyMainData = new BodyMainData();
            bodyMainData.type = types.get(i);
            // With no record every value stays 0, so every field shows empty.
            if (bodyRoundEntity != null) {
                bodyMainData.value = BodyCircumferenceDataEngine.genTypeValuePoint(context, bodyRoundEntity, types.get(i)).getValue();
            }
            bodyList.add(bodyMainData);
        }
    }

    /**
     * Per-row state: the parameter, its stored value, and the user's text, which stays null until
     * the field's watcher first runs.
     */
    private class BodyMainData {
        private BodyCircumferenceParamType type;
        private float value = 0F;
        private String text;
    }
}
