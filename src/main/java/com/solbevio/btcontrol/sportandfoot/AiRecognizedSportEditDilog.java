/*
 * Bottom-sheet dialog that lets the user set how many minutes a recognized sport entry lasted and
 * confirm it. The shared quantity field holds the minutes and is changed from two input modes: a
 * ruler view, and a custom number pad that edits a text field. Every change re-renders the minutes
 * and the calories, which come from the user's latest weight and the entity's MET. On confirm,
 * minutes, calories, date and a checked flag are written into the entity, which is handed to the
 * callback before the dialog closes. The static start method creates the dialog, sets the
 * quantity, entity and date, then calls initData and shows it, in that order.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.AiRecognizedSportEditDialogLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.InputFilterMinMax;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.view.dialog.BottomDialog;

import java.lang.reflect.Method;

public class AiRecognizedSportEditDilog extends BottomDialog implements View.OnClickListener {

    private Activity mContext;
    /**
     * Minutes currently entered, read and written by the ruler listener, the number pad and the
     * confirm handler; kept as a float but truncated to whole minutes when saved.
     */
    private float quantity;
    private String useDate;
    /**
     * Body weight fed into the calorie formula, fixed once in initView for the current role.
     */
    private float currLastWeight;
    private SportEntity sportEntity;
    private Callback mCallback;

    /**
     * Holds the dialog most recently built by startSportMealDlog; closeDilog dismisses it and
     * clears it.
     */
    private static AiRecognizedSportEditDilog biteMealDilog = null;
    /**
     * Starts false, so the dialog opens in ruler mode; flipped by the keyboard icon and the ruler
     * button.
     */
    private boolean isNumberPan;
    private boolean isRuler;

    private AiRecognizedSportEditDialogLayoutBinding mBinding;

    public void setSportEntity(SportEntity sportEntity) {
        this.sportEntity = sportEntity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public AiRecognizedSportEditDilog(Activity context, View contentView, Callback callback) {
        super(context);
        this.mContext = context;
        this.mCallback = callback;
        View view = LayoutInflater.from(context).inflate(R.layout.ai_recognized_sport_edit_dialog_layout, null);
        mBinding = AiRecognizedSportEditDialogLayoutBinding.bind(view);

        addView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        initView(view);
    }

    private void initView(View rootView) {

        mBinding.num1.setOnClickListener(this);
        mBinding.num2.setOnClickListener(this);
        mBinding.num3.setOnClickListener(this);
        mBinding.num4.setOnClickListener(this);
        mBinding.num5.setOnClickListener(this);
        mBinding.num6.setOnClickListener(this);
        mBinding.num7.setOnClickListener(this);
        mBinding.num8.setOnClickListener(this);
        mBinding.num9.setOnClickListener(this);
        mBinding.numPoint.setOnClickListener(this);

        mBinding.num0.setOnClickListener(this);
        mBinding.delete.setOnClickListener(this);
        mBinding.toRulerView.setOnClickListener(this);
        mBinding.jianpanSureBt.setOnClickListener(this);
        mBinding.addRecodeTv.setOnClickListener(this);
        mBinding.jinapanIv.setOnClickListener(this);
        mBinding.close.setOnClickListener(this);

        // Hides the system keyboard for the host activity's window so only the dialog's own pad is
        // used.
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // keep the system keyboard from showing; the dialog has its own number pad
            final Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            // If the reflective call fails, the error is only printed and the dialog keeps
            // working.
            setShowSoftInputOnFocus.setAccessible(true);
            boolean saveToEnd = false;
            setShowSoftInputOnFocus.invoke(mBinding.value2Tv, saveToEnd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the role's most recent weight record when one exists; otherwise falls back to the
        // role's initial weight.
        if (WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()) != null) {
            currLastWeight = WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()).getWeight();
        } else {
            currLastWeight = Account.getInstance(mContext).getRoleInfo().getWeight_init();
        }

        // Dragging the ruler writes the new minutes and also rewrites the pad's text field, so
        // both modes show the same value.
        mBinding.heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                updateJianPanValue();
                if (!isRuler) {
                    isRuler = true;
                }
            }
        });

        // Typed values are limited to 0–1000, the same range the ruler is given in
        // refrshAllChangeView.
        mBinding.value2Tv.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 1000.0F)});

    }

    /**
     * Needs sportEntity and useDate set beforehand: getKilo reads the entity's MET and setTitle
     * reformats the date. The calorie label uses a fixed 30-minute reference rather than the
     * current quantity.
     */
    public void initData() {
        mBinding.nameTv.setText(sportEntity.getName());
        int kilo = getKilo(30);
        mBinding.hotTv.setText("30\u5206\u949f/" + kilo + "\u5343\u5361");
        setTitle();
        refrshAllChangeView();
        updateJianPanValue();
        updateEditModeState();
    }

    private void setTitle() {
        // Turns the stored yyyy-MM-dd date into the shorter MM/dd form for the title.
        String s = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", "MM/dd");
        mBinding.barTitleName.setText(s + "\u8fd0\u52a8");
        mBinding.addRecodeTv.setText(mContext.getString(R.string.sure));
    }

    public void refrshAllChangeView() {

        // Leaves the pad's text field alone, so typing on the pad does not overwrite what is being
        // edited; updateJianPanValue refreshes that field separately.
        mBinding.valueTv.setText(quantity + "");
        mBinding.unitTv.setText(mContext.getString(R.string.sportMinutes));
        mBinding.hotValueTv.setText(getKilo(quantity) + " " + mContext.getString(R.string.cuf_hot_unit));
        mBinding.unit2Tv.setText(mContext.getString(R.string.sportMinutes));
        // Moves the ruler to the current minutes within 0–1000 in steps of 1.
        mBinding.heightRv.setValue(quantity, 0.0F, 1000.0F, 1.0F);

    }

    private void updateJianPanValue() {
        mBinding.value2Tv.setText(DecimalFormatUtils.getOne(quantity));
        // Puts the caret at the end so the next pad key appends to the shown value.
        mBinding.value2Tv.setSelection(mBinding.value2Tv.getText().toString().length());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.num_0) {
            insertData("0");

        } else if (id == R.id.num_1) {
            insertData("1");

        } else if (id == R.id.num_2) {
            insertData("2");

        } else if (id == R.id.num_3) {
            insertData("3");

        } else if (id == R.id.num_4) {
            insertData("4");

        } else if (id == R.id.num_5) {
            insertData("5");

        } else if (id == R.id.num_6) {
            insertData("6");

        } else if (id == R.id.num_7) {
            insertData("7");

        } else if (id == R.id.num_8) {
            insertData("8");

        } else if (id == R.id.num_9) {
            insertData("9");

        } else if (id == R.id.num_point) {
            insertData(".");

        } else if (id == R.id.delete) {
            deletes();
        } else if (id == R.id.add_recode_tv || id == R.id.jianpan_sure_bt) {
            // Zero whole minutes is rejected and the dialog stays open. Anything else goes through.
            if ((int) quantity == 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }
            // Minutes are truncated while calories use the full float: 12.7 is saved as 12 minutes
            // with calories for 12.7, and 0.8 truncates to 0, which the check above rejects.
            sportEntity.setMin((int) quantity);
            sportEntity.setCheck(true);
            sportEntity.setKilo(getKilo(quantity));
            sportEntity.setDate(useDate);

            if (mCallback != null) {
                // The callback receives the same entity instance that was just filled in, not a
                // copy.
                mCallback.onResult(sportEntity);
            }
            dismiss();

        } else if (id == R.id.jinapan_iv || id == R.id.to_ruler_view) {
            // Each press toggles between pad mode and ruler mode.
            if (!isNumberPan) {
                isNumberPan = true;
            } else {
                isNumberPan = false;
            }
            updateEditModeState();
        } else if(id == R.id.close) {
            dismiss();
        }
    }


    /**
     * Pad mode shows the keypad and its text row and hides the ruler row, the ruler and the bottom
     * bar; ruler mode does the reverse.
     */
    private void updateEditModeState() {
        if (isNumberPan) {
            mBinding.jianpanLl.setVisibility(View.VISIBLE);
            mBinding.value2Ll.setVisibility(View.VISIBLE);
            mBinding.valueLl.setVisibility(View.GONE);
            mBinding.maxRl.setVisibility(View.GONE);
            mBinding.buttomFl.setVisibility(View.GONE);
        } else {
            mBinding.jianpanLl.setVisibility(View.GONE);
            mBinding.value2Ll.setVisibility(View.GONE);
            mBinding.valueLl.setVisibility(View.VISIBLE);
            mBinding.maxRl.setVisibility(View.VISIBLE);
            mBinding.buttomFl.setVisibility(View.VISIBLE);
        }
    }

    private int getKilo(float min) {
        // Calories are computed from the given minutes, the cached weight and the entity's MET.
        return FoodAndSportUtilis.getKiloByUser(min, currLastWeight, sportEntity.getMet());
    }

    /**
     * 删除
     */
    private void deletes() {
        // The helper edits the text field and returns the resulting minutes; the ruler and labels
        // then follow that value.
        quantity = NutritionLogic.deleteEditeTxt(mBinding.value2Tv);
        refrshAllChangeView();
    }

    /**
     * 插入
     */
    private void insertData(String value) {

        // The helper applies the key to the text field, using the current quantity, and returns
        // the new minutes, which then drive the other views.
        quantity = NutritionLogic.insertEditeTxt(mContext, mBinding.value2Tv, value, quantity);
        refrshAllChangeView();
    }

    /**
     * The int quantity is widened to float. The setters run before initData, because initData
     * reads the entity and the date.
     */
    public static AiRecognizedSportEditDilog startSportMealDlog(Activity activity, View contentView,
                                                                 SportEntity sportEntity1, String usedate, int quantity, Callback callBack) {

        if (biteMealDilog != null) {
            biteMealDilog = null;
        }
        biteMealDilog = new AiRecognizedSportEditDilog(activity, contentView, callBack);
        biteMealDilog.setQuantity(quantity);
        biteMealDilog.setSportEntity(sportEntity1);
        biteMealDilog.setUseDate(usedate);
        biteMealDilog.initData();
        // Shows the dialog only if it is not already visible.
        if (!biteMealDilog.isShowing()) {
            biteMealDilog.show();
        }
        return biteMealDilog;
    }

    public static void closeDilog() {
        if (biteMealDilog != null) {
            if (biteMealDilog.isShowing()) {
                biteMealDilog.dismiss();
            }
            biteMealDilog = null;
        }
    }

    /**
     * Called once per successful confirm, before the dialog dismisses itself.
     */
    public interface Callback {
        void onResult(SportEntity sportEntity);
    }


}
