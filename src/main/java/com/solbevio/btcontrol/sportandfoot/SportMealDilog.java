/*
 * A bottom dialog that collects how many minutes of one sport were done and shows the calories for
 * them. The minutes live in quantity, and either the ruler or an in-dialog number pad can change
 * them. Each path updates quantity and then refreshes the minutes label, the calorie label and the
 * ruler. Calories come from FoodAndSportUtilis.getKiloByUser, using the latest stored weight (or
 * the initial weight) and the entry's met value. On confirm, the entry is filled in and posted on
 * the "DIE_EVENT_ACTION" LiveDataBus channel; an Integer 2 on that same channel closes the dialog.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DilogAddSportLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.FoodAmountRulerViewV2;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.InputFilterMinMax;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.SportEntity;
import com.solbevio.code.view.dialog.BottomDialog;

import java.lang.reflect.Method;

public class SportMealDilog extends BottomDialog implements View.OnClickListener {

    private FragmentActivity mContext;
    private DilogAddSportLayoutBinding mBinding;
    private SportEntity sportEntity;
    private String useDate;
    /**
     * Minutes as a float; only the whole part is saved as the entry's minutes.
     */
    private float quantity;
    /**
     * When true, confirming marks the entry as a search result and finishes the host activity.
     */
    private boolean isSearch;
    private boolean isUpdate;// 是否为编辑修改模块

    /**
     * false shows the ruler and true shows the number pad; it starts false, so the dialog opens on
     * the ruler.
     */
    private boolean isNumberPan = false;
    /**
     * Makes the ruler analytics event fire only once per dialog instance.
     */
    private boolean isRuler=false;


    /**
     * Body weight used in every calorie calculation; set once in initView.
     */
    private float currLastWeight;

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public void setSportEntity(SportEntity sportEntity) {
        this.sportEntity = sportEntity;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    /**
     * Builds and wires the views only; no entry data is shown until initData runs.
     */
    public SportMealDilog(FragmentActivity context, View content) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.dilog_add_sport_layout, null);
        mBinding = DilogAddSportLayoutBinding.bind(view);
        this.addView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView(view);
    }

    private void initView(View view) {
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

        // Tied to the activity's lifecycle. The SportEntity this dialog posts on the same channel
        // fails the instanceof check here, so only an Integer 2 closes the dialog.
        LiveDataBus.get().with("DIE_EVENT_ACTION").observe(mContext, new Observer<Object>() {
            @Override
            public void onChanged(final Object o) {
                if (o instanceof Integer) {
                    int type = (int) o;
                    if (2 == type) {
                        dismiss();
                    }

                }
            }
        });

        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        try {
            // Calls setShowSoftInputOnFocus(false) through reflection, so focusing value2Tv does
            // not raise the system keyboard and the dialog's own keys are used instead. A failure
            // is only printed.
            Method setShowSoftInputOnFocusMethod = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{boolean.class});
            setShowSoftInputOnFocusMethod.setAccessible(true);
            setShowSoftInputOnFocusMethod.invoke(mBinding.value2Tv, new Object[]{Boolean.valueOf(false)});

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses the weight from the role's most recent record; the role's initial weight is the
        // fallback when there is no record.
        if (WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()) != null) {
            currLastWeight = WeightDataDB.getInstance(mContext).findLastRoleDataByRoleId(Account.getInstance(mContext).getRoleInfo()).getWeight();
        } else {
            currLastWeight = Account.getInstance(mContext).getRoleInfo().getWeight_init();
        }


        mBinding.heightRv.setOnValueChangeListener(new FoodAmountRulerViewV2.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                quantity = value;
                refrshAllChangeView();
                updateJianPanValue();
                if (!isRuler) {
                    isRuler = true;
                    MobClicKUtils.calEvent(mContext, "SPORT_LIST_PAGE_SPORTDETIL_RULE");
                }
            }
        });
        // Limits typed input to the range 0 to 1000.
        mBinding.value2Tv.setFilters(new InputFilter[]{new InputFilterMinMax(0.0f, 1000)});

    }

    public void initData() {

        mBinding.nameTv.setText(sportEntity.getName());
        // The header line always quotes calories for a fixed 30 minutes, whatever quantity is.
        int kilo = getKilo(30f);
        mBinding.hotTv.setText("30分钟/" + kilo + "千卡");

        setTitle();
        refrshAllChangeView();
        updateJianPanValue();
        // Shows the ruler or the pad according to isNumberPan.
        updateEditModeState();

    }

    private void setTitle() {
        // useDate must be in year-month-day form; it is shown as month/day in the title.
        String dateString = TimeUtil.dateFormatChange(useDate, "yyyy-MM-dd", "MM/dd");
        // isUpdate switches the title and button text between editing an existing record and
        // adding a new one.
        mBinding.barTitleName.setText((isUpdate ? mContext.getString(R.string.settingAppUpdateYes) : mContext.getString(R.string.food_add_meal)) + dateString + "运动");
        mBinding.addRecodeTv.setText(isUpdate ? mContext.getString(R.string.sure) : mContext.getString(R.string.food_tips_22));
    }


    /**
     * Leaves value2Tv alone, so text being typed is not rewritten; the ruler path calls
     * updateJianPanValue separately.
     */
    public void refrshAllChangeView() {

        mBinding.valueTv.setText("" + quantity);
        mBinding.unitTv.setText(mContext.getString(R.string.sportMinutes));

        mBinding.hotValueTv.setText(getKilo(quantity) + " " + mContext.getString(R.string.cuf_hot_unit));
        mBinding.unit2Tv.setText(mContext.getString(R.string.sportMinutes));

        mBinding.heightRv.setValue(quantity, 0f, 1000, 1f);
    }


    private void updateJianPanValue() {
        mBinding.value2Tv.setText(DecimalFormatUtils.getOne(quantity));
        // Puts the cursor at the end, so the next key press appends to the shown value.
        mBinding.value2Tv.setSelection(mBinding.value2Tv.getText().toString().length());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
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
            MobClicKUtils.calEvent(mContext, "SPORT_LIST_PAGE_SPORTDETIL_ADD");
            // Zero whole minutes is rejected, as 0.5 would be stored as 0 minutes below.
            if ((int) quantity == 0) {
                Toast.makeText(mContext, mContext.getString(R.string.food_input_over_zero), Toast.LENGTH_SHORT).show();
                return;
            }


            // The minutes are truncated but the calories are not: for 12.7, min is stored as 12
            // while kilo is computed from 12.7.
            sportEntity.setMin((int) quantity);
            sportEntity.setCheck(true);
            sportEntity.setKilo(getKilo(quantity));
            sportEntity.setDate(useDate);
            if (isSearch) {
                sportEntity.setSearch(true);
            }

            // The caller receives the filled entry on this channel; the dialog's own observer
            // ignores it because it is not an Integer.
            LiveDataBus.get().with("DIE_EVENT_ACTION").postValue(sportEntity);
            dismiss();
            // In search mode the whole search activity closes after the dialog is dismissed.
            if (isSearch) {
                mContext.finish();
            }


        } else if (id == R.id.jinapan_iv || id == R.id.to_ruler_view) {

            // Toggles between the pad and the ruler; each branch logs which mode is being entered.
            if (!isNumberPan) {
                MobClicKUtils.calEvent(mContext, "SPORT_LIST_PAGE_SPORTDETIL_CHANGE_KEY");
                isNumberPan = true;

            } else {
                MobClicKUtils.calEvent(mContext, "SPORT_LIST_PAGE_SPORTDETIL_CHANGE_RULE");
                isNumberPan = false;
            }

            updateEditModeState();

        } else if (id == R.id.close) {

            MobClicKUtils.calEvent(mContext, "SPORT_LIST_PAGE_SPORTDETIL_CLOSE");

            dismiss();
        }
    }

    //控制布局显示，键盘输入模式显示键盘和输入框，否则显示尺子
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

    private int getKilo(float num) {
        // Calories for num minutes, based on the stored weight and this sport's met value.
        return FoodAndSportUtilis.getKiloByUser(num, currLastWeight, sportEntity.getMet());
    }


    private void deletes() {
        // NutritionLogic edits value2Tv and returns the new quantity; the other views are then
        // refreshed from it.
        quantity = NutritionLogic.deleteEditeTxt(mBinding.value2Tv);
        refrshAllChangeView();
    }

    private void insertData(String str) {

        quantity = NutritionLogic.insertEditeTxt(mContext, mBinding.value2Tv, str, quantity);
        refrshAllChangeView();
    }

    /**
     * Holds the most recently opened dialog, so closeDilog can reach it statically.
     */
    private static SportMealDilog biteMealDilog;

    public static SportMealDilog startSportMealDlog(FragmentActivity context, View contentView, SportEntity sportEntity, String useDate, int secondMini, boolean isSearch, boolean isEdite) {

        // The earlier dialog is only unreferenced here, not dismissed.
        if (biteMealDilog != null) {
            biteMealDilog = null;
        }
        biteMealDilog = new SportMealDilog(context, contentView);
        // The starting minutes arrive as an int and become the float quantity.
        biteMealDilog.setQuantity(secondMini);
        biteMealDilog.setSearch(isSearch);
        biteMealDilog.setSportEntity(sportEntity);
        biteMealDilog.setUseDate(useDate);
        biteMealDilog.setUpdate(isEdite);
        // Must come after the setters, because initData reads sportEntity, useDate, isUpdate and
        // quantity.
        biteMealDilog.initData();
        if (!biteMealDilog.isShowing()) {
            biteMealDilog.show();
        }
        return biteMealDilog;
    }

    /**
     * Dismisses the dialog if it is showing and clears the static reference.
     */
    public static void closeDilog() {
        if (biteMealDilog != null) {
            if (biteMealDilog.isShowing()) {
                biteMealDilog.dismiss();
            }
            biteMealDilog = null;
        }


    }
}
