/*
 * Edits the six girth measurements of one BodyRoundEntity, with one fixed row per measurement; the
 * row position, 0 to 5, indexes icons, names and the entity's values. setEntity supplies the
 * record and date and must be called before rows show anything, since binding does nothing while
 * the entity is null. When the length unit setting is 1401, a value is chosen through
 * HeightSelectDialog; otherwise it is typed in, and every text change is written straight into the
 * entity. Each row's clear button sets its value to 0 and rebinds all rows.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.HeightSelectDialog;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.CustomToast;

public class BodyroundRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private HeightSelectDialog mHeightSelectDialog;
    /**
     * Icons and names follow the same order as the entity's value positions, and both arrays must
     * keep six entries to match getItemCount.
     */
    public int[] icons = new int[]{
            R.mipmap.icon_waistline,
            R.mipmap.icon_chest,
            R.mipmap.icon_hipline,
            R.mipmap.icon_arm,
            R.mipmap.icon_thigh,
            R.mipmap.icon_shank
    };
    //腰围 胸围 臀围 臂围 腿围 小腿围

    public int[] names = new int[]{
            R.string.waistline_string,
            R.string.chest_string,
            R.string.hipline_string,
            R.string.arm_string,
            R.string.thigh_string,
            R.string.shank_string
    };

    /**
     * The record being edited in place; every accepted input is written into this object directly,
     * and the adapter has no separate save step.
     */
    private BodyRoundEntity bodyRoundEntity;
    /**
     * Date passed to getInchFloat when the inch dialog is built.
     */
    private String dateStr;

    public BodyroundRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the record and rebinds all six rows.
     */
    public void setEntity(BodyRoundEntity bodyRoundEntity, String dateStr) {
        this.bodyRoundEntity = bodyRoundEntity;
        this.dateStr = dateStr;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.hand_add_bodyround_item, parent, false));

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (bodyRoundEntity == null) {
            return;
        }
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.typeIcon.setImageResource(icons[position]);
        myViewHolder.typeName.setText(names[position]);
        //value size
        int hanintTextSize = 15;
        SpannableString ss = new SpannableString("点击输入");
        // The true flag makes the size dip, so the hint is drawn at 15 dp whatever the field's own
        // text size is.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hanintTextSize, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        myViewHolder.valueText.setHint(new SpannedString(ss));

        if (Config.getInstance(context).getIntLengthUnit() == 1401) {
            myViewHolder.cmUnit.setVisibility(View.INVISIBLE);
            // In inch mode the field is not focusable, so a tap does not open the keyboard and
            // goes to the click listener that builds the dialog instead.
            myViewHolder.valueText.setFocusable(false);
            String inch = BodyRoundEntity.getInchStr(bodyRoundEntity.getValueFormPosition(position));
            // The clear button is hidden when the formatter returns null for the stored value.
            myViewHolder.clearText.setVisibility(inch == null ? View.INVISIBLE : View.VISIBLE);
            myViewHolder.valueText.setText(inch);
            myViewHolder.valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInchDialog(position, myViewHolder.valueText);
                }
            });
        } else {
            myViewHolder.valueText.setInputType(InputType.TYPE_CLASS_PHONE);
            String cm = BodyRoundEntity.getCmStr(bodyRoundEntity.getValueFormPosition(position));
            myViewHolder.clearText.setVisibility(cm == null ? View.INVISIBLE : View.VISIBLE);

            // The watcher is kept in the view's tag so a recycled field can drop the one bound for
            // its previous row; otherwise old watchers would keep writing into other positions.
            // Removing it before setText also stops the new text from being written back as an
            // edit.
            if (myViewHolder.valueText.getTag() instanceof TextWatcher) {
                myViewHolder.valueText.removeTextChangedListener(((TextWatcher) myViewHolder.valueText.getTag()));
            }

            myViewHolder.valueText.setText(cm);
            // Only digits and '.' can be typed; several dots are still possible and are caught by
            // the parse below.
            myViewHolder.valueText.setKeyListener(new NumberKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    return new char[]{
                            '1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'
                    };
                }

                @Override
                public int getInputType() {
                    return InputType.TYPE_CLASS_PHONE;
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // An empty field stores 0 for this measurement.
                    if (TextUtils.isEmpty(myViewHolder.valueText.getText().toString())) {
                        bodyRoundEntity.setValueFormPosition(position, 0);
                    } else {
                        try {
                            float cm = Float.parseFloat(myViewHolder.valueText.getText().toString());
                            // Float's string form always includes a dot (12 becomes "12.0"), so
                            // this check passes for whole numbers too, and only the length of the
                            // fraction decides.
                            String oldValue = "" + cm;
                            if (oldValue.contains(".")) {
                                String substring = oldValue.substring(oldValue.indexOf(".") + 1, oldValue.length());
                                if (substring.length() > 1) {
                                    // More than one decimal is cut, not rounded: "12.34" becomes
                                    // "12.3". The setText call re-enters this watcher, which
                                    // stores 12.3, so the early return keeps the longer value from
                                    // ever being stored.
                                    oldValue = oldValue.substring(0, oldValue.indexOf(".") + 2);
                                    myViewHolder.valueText.setText(oldValue);
                                    myViewHolder.valueText.setSelection(oldValue.length());
                                    return;
                                }
                            }

                            // A value above 300 is replaced by "300"; the re-entered watcher then
                            // parses 300, which passes this check, and stores it.
                            if (cm > 300) {
                                myViewHolder.valueText.setText("300");
                                myViewHolder.valueText.setSelection(3);
                                CustomToast.showToast(context, R.string.bodyround_max_small_tip, Toast.LENGTH_SHORT);
                            } else {
                                bodyRoundEntity.setValueFormPosition(position, cm);
                            }
                        } catch (Exception e) {
                            // On text that does not parse, such as "1.2.", the last stored value
                            // is put back, and the re-entered watcher stores that same value
                            // again.
                            String oldValue = "" + bodyRoundEntity.getValueFormPosition(position);
                            myViewHolder.valueText.setText(oldValue);
                            myViewHolder.valueText.setSelection(oldValue.length() - 1);
                            CustomToast.showToast(context, "请输入正确的值", Toast.LENGTH_SHORT);
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            myViewHolder.valueText.addTextChangedListener(textWatcher);

            myViewHolder.valueText.setTag(textWatcher);

        }

        myViewHolder.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing stores 0 and rebinds all rows, so the field and its button are rebuilt
                // from the stored value.
                bodyRoundEntity.setValueFormPosition(position, 0);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the dialog starting from the stored inch value for this date and index, truncated to
     * an int. On confirm, the chosen inches are rounded with DecimalFormatUtils.getOneFloat,
     * stored at the same index and written to the field, without a full rebind. The dialog is kept
     * in a field so onOk can read from it, and each call replaces it.
     */
    public void showInchDialog(final int index, final EditText view) {
        mHeightSelectDialog = new HeightSelectDialog(context
                , (int) bodyRoundEntity.getInchFloat(context, dateStr, index)
                , 0, 290, 25, 0, new HeightSelectDialog.Callback() {
            @Override
            public void onOk() {
                float inch = mHeightSelectDialog.getFloatInch();
                bodyRoundEntity.setValueFormPosition(index, DecimalFormatUtils.getOneFloat(inch));
                view.setText(BodyRoundEntity.getInchStr(bodyRoundEntity.getValueFormPosition(index)));
            }
        });
    }


    /**
     * Holds the row's icon, name, clear button, value field and centimetre unit label, looked up
     * once per inflated row.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView typeIcon;
        TextView typeName;
        TextView clearText;
        EditText valueText;
        TextView cmUnit;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.typeIcon);
            typeName = itemView.findViewById(R.id.typeName);
            clearText = itemView.findViewById(R.id.clearText);
            valueText = itemView.findViewById(R.id.valueText);
            cmUnit = itemView.findViewById(R.id.cmUnit);
        }
    }

    @Override
    public int getItemCount() {
        // Always six rows, one per measurement, whether or not an entity is set; with none set,
        // they stay as inflated.
        return 6;
    }
}
