/*
 * Shows a bottom dialog for logging water intake. The amount is typed on an in-layout numeric
 * keypad instead of the system keyboard. The record time starts as now and can be changed through
 * a date-time picker opened from the title. Both ways of adding a record close the dialog first.
 * Confirming publishes the typed amount only when it is between 1 and 2500, while a shortcut cup
 * publishes its own value with no range check. Each published record is an ADD_WATER EventMsgBean
 * posted on the LiveDataBus channel "WATER_CUP_TYPE_ADD_UPDATE_ACTION", and the same AddWater is
 * then handed to the Callback, stamped with mDate.
 */
package com.solbevio.btcontrol.watermanger.view;

import android.app.Activity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevio.btcontrol.app.databinding.AddWaterDialogLayoutV2Binding;
import com.solbevio.btcontrol.watermanger.KtJsonUtil;
import com.solbevio.btcontrol.watermanger.bean.WaterCupTypeBean;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.PatternInputFilter;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.VirtualKeyboardViewManager;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.code.view.dialog.CommonDateTimeSelectDialog;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

public class AddWaterDialogV2 extends BottomDialog {
    private static final String TAG = "AddWaterDialogV2";

    private VirtualKeyboardViewManager mVirtualKeyboardViewManager;
    private Activity mCtx;
    /**
     * Starting amount for the field. The constructor only raises it, so a defaultValue of 20 still
     * shows 30 while 250 shows 250. toAddWater later overwrites it with the parsed entry.
     */
    private int mWaterAmount = 30;
    private int mThemeColor;
    /**
     * Time attached to every published record and shown in the title; only a non-null date from
     * the picker replaces it.
     */
    private Date mDate = new Date();
    private AddWaterDialogLayoutV2Binding mBinding;
    private Callback mCallback;
    private boolean mShortcutsEnable;
    private List<WaterCupTypeBean> mWaterCupTypeBeans;
    /**
     * Upper bound enforced by toAddWater. Because the dialog is already dismissed by then, a
     * larger entry closes it without adding anything.
     */
    private static final int MAX_WATER_AMOUNT = 2500;

    public AddWaterDialogV2(Activity ctx,int defaultValue, boolean shortcutsEnable, Callback callback) {
        super(ctx, Gravity.BOTTOM);
        mCtx = ctx;
        mCallback = callback;
        mShortcutsEnable = shortcutsEnable;
        if (defaultValue > mWaterAmount) {
            mWaterAmount = defaultValue;
        }
        // The binding and the cup list must exist before setupViews runs, because it fills the
        // field and builds the shortcut row from them.
        mBinding = AddWaterDialogLayoutV2Binding.inflate(LayoutInflater.from(mCtx), null, false);

        // Cup types come from a JSON list stored on the account. A missing string or a parse
        // failure leaves mWaterCupTypeBeans null, which hides the shortcut row.
        String bodyShapeJson = Account.getInstance(mCtx.getApplicationContext()).getWaterCupTypeMainSelect();
        if (!TextUtils.isEmpty(bodyShapeJson)) {
            try {
                mWaterCupTypeBeans = KtJsonUtil.INSTANCE.formJsonToList(bodyShapeJson, WaterCupTypeBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setupViews();
        addView(mBinding.getRoot());
    }

    private void setupViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 关闭弹窗
        mBinding.close.setOnClickListener(v -> dismiss());
        mBinding.barTitleName.setOnClickListener(v -> toSetDate());

        // One theme color is shared by the keypad and the date picker.
        mThemeColor = ColorUtils.getColor(mCtx, R.color.global_theme_drink);

        mVirtualKeyboardViewManager = new VirtualKeyboardViewManager(mBinding.virtualNumKeyboard,
                mThemeColor, new VirtualKeyboardViewManager.Callback() {
            @Override
            public void onDel() {
                delEditText();
            }

            @Override
            public void onChar(String value) {
                insertChar(value);
            }

            @Override
            public void onSure() {
                toAddWater();
            }

            @Override
            public void onA() {

            }

            // The B key types a single 0 into an empty field and 00 at the cursor otherwise.
            @Override
            public void onB() {
                if (TextUtils.isEmpty(mBinding.valueEt.getText())) {
                    insertChar("0");
                    return;
                }
                insertChar("00");
            }
        });
        // The A key gets a blank label, and its handler above does nothing.
        mVirtualKeyboardViewManager.setButtonAText(" ");
        mVirtualKeyboardViewManager.setButtonBText("00");
        setupValueEditText();
        setupShortCuts();
        // Fills the field with the starting amount and puts the cursor at its end, so keypad
        // digits append to it.
        updateEditValue();
        updateTitle();
    }

    private void setupShortCuts() {
        mBinding.shortCuts.removeAllViews();
        // The row is shown only when shortcuts are enabled and at least one cup type was parsed;
        // null entries are skipped.
        if (mShortcutsEnable && mWaterCupTypeBeans != null && !mWaterCupTypeBeans.isEmpty()) {
            mBinding.shortCuts.setVisibility(View.VISIBLE);
            mBinding.shortCuts.addView(genShortCutTitleView());
            for (WaterCupTypeBean weight : mWaterCupTypeBeans) {
                if (weight == null) continue;
                TextView textView = genShortCutItemView();
                // The cup value is cast to int for both the label and the amount, so 250.9 shows
                // 250ml and adds 250.
                textView.setText(((int) weight.getValue()) + "ml");
                textView.setOnClickListener((v) -> toAddWaterShortCut((int) weight.getValue()));
                mBinding.shortCuts.addView(textView);
            }
        } else {
            mBinding.shortCuts.setVisibility(View.GONE);
        }
    }

    private void toAddWaterShortCut(int value) {
        dismiss();
        EventMsgBean.AddWater addWater = new EventMsgBean.AddWater(value,TimeUtil.formatTime(mDate,"yyyy-MM-dd HH:mm:ss"));
        EventMsgBean msgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.ADD_WATER, addWater);
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msgBean);
        if (mCallback != null ){
            mCallback.onInsertData(addWater);
        }
    }


    private TextView genShortCutItemView() {
        return (TextView) LayoutInflater.from(mCtx).inflate(com.solbevio.btcontrol.app.R.layout.add_water_dialog_short_item_layout, mBinding.shortCuts, false);
    }

    private View genShortCutTitleView() {
        return LayoutInflater.from(mCtx).inflate(com.solbevio.btcontrol.app.R.layout.add_water_dialog_short_title_layout, mBinding.shortCuts, false);
    }

    /**
     * Inserts at the selection end; when the field reports no selection (-1), the text is appended
     * instead.
     */
    private void insertChar(String ch) {
        Editable editable;
        if (mBinding != null) {
            editable = mBinding.valueEt.getText();
            int cursorPos = mBinding.valueEt.getSelectionEnd();
            if (editable != null) {
                if (cursorPos < 0) {
                    editable.insert(editable.length(), ch);
                } else {
                    editable.insert(cursorPos, ch);
                }
            }
        }
    }

    private void toAddWater() {
        this.dismiss();
        // Resetting to 0 first means an empty or unparsable field, for example after every digit
        // is deleted, keeps 0 and fails the range check, so nothing is published.
        mWaterAmount = 0;
        try {
            mWaterAmount = Integer.parseInt(mBinding.valueEt.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only 1..2500 passes. For example, 3000 or 0 is dropped silently.
        if (mWaterAmount > 0 && mWaterAmount <= MAX_WATER_AMOUNT){
            EventMsgBean.AddWater addWater = new EventMsgBean.AddWater(mWaterAmount,TimeUtil.formatTime(mDate,"yyyy-MM-dd HH:mm:ss"));
            EventMsgBean msgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.ADD_WATER, addWater);
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msgBean);
            if (mCallback != null ){
                mCallback.onInsertData(addWater);
            }
        }
    }

    /**
     * Removes the character before the cursor. At position 0 the range is 0..0, so nothing is
     * removed; with no selection the last character goes.
     */
    private void delEditText() {
        Editable editable;
        if (mBinding != null) {
            editable = mBinding.valueEt.getText();
            int cursorPos = mBinding.valueEt.getSelectionEnd();
            if (!TextUtils.isEmpty(editable)) {
                if (cursorPos < 0) {
                    int len = editable.length();
                    editable.delete(Math.max(len - 1, 0), len);
                } else {
                    editable.delete(Math.max(cursorPos - 1, 0), cursorPos);
                }
            }
        }
    }

    private void setupValueEditText() {
        if (null != mCtx) {
            // Hides the system keyboard for the window and, through reflection on
            // EditText.setShowSoftInputOnFocus, stops focus from raising it. The field keeps its
            // cursor while input comes only from the keypad, and a reflection failure is only
            // printed.
            mCtx.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Method setShowInputMethod = EditText.class.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowInputMethod.setAccessible(true);
                setShowInputMethod.invoke(mBinding.valueEt, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The filter is given a pattern of zero to four digits. Typed values above 2500 still
        // reach the range check in toAddWater.
        mBinding.valueEt.setFilters(new InputFilter[]{new PatternInputFilter("^(\\d{0,4})$")});
    }

    private void updateTitle(){
        // Shows mDate to the minute. It is called at setup and again after each accepted pick.
        mBinding.barTitleName.setText("添加喝水 "+TimeUtil.formatDateTime(mDate,"yyyy年MM月dd日 HH:mm"));
    }

    private void toSetDate() {
        Date curDate = new Date();
        // The picker opens on mDate. Its upper bound is the current moment, and its lower bound
        // comes from TimeUtil.getBeforeOrAfterDate with -100 relative to now.
        CommonDateTimeSelectDialog dateTimeSelectDialog = new CommonDateTimeSelectDialog(mCtx,
                mThemeColor,
                mDate,
                TimeUtil.getBeforeOrAfterDate(curDate, -100),
                curDate,
                mCtx.getString(R.string.healthy_add_3),
                new CommonDateTimeSelectDialog.Callback() {
                    @Override
                    public void onOk(Date date) {
                        if (date != null) {
                            mDate = date;
                            updateTitle();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dateTimeSelectDialog.show();
    }

    private void updateEditValue() {
        // Writes the amount through DecimalFormatUtils.getZero, then moves the cursor to the end
        // of the resulting text.
        mBinding.valueEt.setText(DecimalFormatUtils.getZero(mWaterAmount));
        mBinding.valueEt.setSelection(mBinding.valueEt.getText().toString().length());
    }

    /**
     * Receives the same AddWater object that was posted on the bus, after the dialog has already
     * been dismissed.
     */
    public interface Callback{
        void  onInsertData(EventMsgBean.AddWater addWater);
    }
}
