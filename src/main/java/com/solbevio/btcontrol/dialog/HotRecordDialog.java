/*
 * Full-screen popup for recording a food entry by name and calorie value under breakfast, lunch or
 * dinner on a given date. The constructor binds the views, loads that date's foods once through
 * FoodAndSportLogic and splits them by meal type, then wires listeners so the confirm button is
 * enabled only when a meal, a name and a value are all present. On confirm, onClick repeats the
 * checks with toasts, rejects a name already used in the same meal, builds a SubmitFoodEntity,
 * uploads it with upFoodData, passes the click to l and dismisses.
 */
package com.solbevio.btcontrol.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BasePopudialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 即时记录
 */
public class HotRecordDialog extends BasePopudialog implements View.OnClickListener {

    ImageView closeIcon;
    RadioGroup typeRg;
    EditText nameEdit;
    RadioGroup unitRg;
    TextView unitLabelTv;
    EditText valueEdit;
    TextView sureBto;


    /**
     * Initial meal index: 0 breakfast, 1 lunch, 2 dinner; any other number falls back to breakfast
     * in setupInitType.
     */
    private int type;
    private Context mContext;
    private String date;


    /**
     * Snapshots of the date's breakfast, lunch and dinner entries, filled once in the constructor
     * and used only for the duplicate-name check; entries saved after the dialog opens are not in
     * them.
     */
    private List<PutBase> zaoData;
    private List<PutBase> wuData;
    private List<PutBase> wanData;

    public HotRecordDialog(Context mContext, String date, String name, int type) {
        super(mContext);
        this.mContext = mContext;
        this.type = type;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View contentView = inflater.inflate(R.layout.hot_record_dialog, null);
        setContentView(contentView);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setHeight(ActionBar.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.popwindow_anim_style);

        this.date = date;

        {
            closeIcon = contentView.findViewById(R.id.closeIcon);
            typeRg = contentView.findViewById(R.id.typeRg);
            nameEdit = contentView.findViewById(R.id.nameEdit);
            unitRg = contentView.findViewById(R.id.unitRg);
            unitLabelTv = contentView.findViewById(R.id.hot_unit_tv);
            valueEdit = contentView.findViewById(R.id.valueEdit);
            sureBto = contentView.findViewById(R.id.sureBto);
            sureBto.setOnClickListener(this);
            closeIcon.setOnClickListener(this);
        }

        EditTextUtils.setEditNumberKey(valueEdit);

        // A supplied name only pre-fills the field; it is checked against existing entries only at
        // confirm.
        if (!TextUtils.isEmpty(name)) {
            nameEdit.setText(name);
        }

        zaoData = new ArrayList<>();
        wuData = new ArrayList<>();
        wanData = new ArrayList<>();
        // Entries whose ftype is none of the three strings are left out of every list.
        List<SubmitFoodEntity> allFoods = new FoodAndSportLogic(mContext).getExerciseDietEntityByDate(date, true).getFoods();
        for (SubmitFoodEntity food : allFoods) {
            if (food.getFtype().equals("breakfast")) {
                zaoData.add(food);
            } else if (food.getFtype().equals("lunch")) {
                wuData.add(food);
            } else if (food.getFtype().equals("dinner")) {
                wanData.add(food);
            }
        }

        // Meal and text changes feed updateSureBtState, while unit changes only relabel the value
        // field, so the button state never depends on the unit.
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateSureBtState();
            }
        });

        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState();
            }
        });

        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState();
            }
        });

        unitRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateUnit();
            }
        });

        // Checking the initial meal can fire the meal listener, but the two explicit calls after
        // it set the button and unit label for the starting state in any case.
        setupInitType();

        updateSureBtState();
        updateUnit();
    }

    /**
     * The label shows cuf_hot_unit when qkRb is checked and cf_unit_qianj otherwise, including
     * when no unit is checked.
     */
    private void updateUnit() {
        boolean isQk = true;
        if (unitRg.getCheckedRadioButtonId() == R.id.qkRb) {
            isQk = true;
        } else {
            isQk = false;
        }
        unitLabelTv.setText(isQk ? R.string.cuf_hot_unit : R.string.cf_unit_qianj);
    }

    /**
     * Enabled at full opacity only when one of the three meal buttons is checked and both text
     * fields are non-empty; otherwise faded to 25% and disabled. The value text is not parsed
     * here.
     */
    private void updateSureBtState() {
        boolean isTypeChecked = false;
        boolean isNameOk = false;
        boolean isValueOk = false;
        switch (typeRg.getCheckedRadioButtonId()) {
            case R.id.zaoRb:
                isTypeChecked = true;
                break;
            case R.id.wuRb:
                isTypeChecked = true;
                break;
            case R.id.wanRb:
                isTypeChecked = true;
                break;
        }

        String name = nameEdit.getText().toString();
        String value = valueEdit.getText().toString();

        if (!TextUtils.isEmpty(name)) {
            isNameOk = true;
        }
        if (!TextUtils.isEmpty(value)) {
            isValueOk = true;
        }

        if (isTypeChecked && isNameOk && isValueOk) {
            sureBto.setAlpha(1.0f);
            sureBto.setEnabled(true);
        } else {
            sureBto.setAlpha(0.25f);
            sureBto.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // closeIcon and sureBto share this handler, so the close case returns before any
        // validation.
        if (v == closeIcon) {
            dismiss();
            return;
        }
        // -1 means no meal is checked; these checks mirror updateSureBtState and toast the first
        // missing input.
        if (typeRg.getCheckedRadioButtonId() == -1) {
            CustomToast.showToast(mContext, "请选择就餐类型~", Toast.LENGTH_SHORT);
            return;
        }

        String name = nameEdit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            CustomToast.showToast(mContext, "请输入食物名称~", Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(valueEdit.getText().toString()) || "".equals(valueEdit.getText().toString())) {
            CustomToast.showToast(mContext, "请输入食物热量~", Toast.LENGTH_SHORT);
            return;
        }

        // Nothing is saved or dismissed unless l is set and the name is unused in the chosen meal;
        // a duplicate leaves the dialog open.
        if (l != null && checkFoodName()) {
            List<SubmitFoodEntity> putBases = new ArrayList<>();
            putBases.add(getSubmitFootEntity());
            new FoodAndSportLogic(mContext).upFoodData(putBases);

            l.onClick(v);
            dismiss();
        }
    }

    /**
     * 进行同类型的食物重名判断
     */
    private boolean checkFoodName() {
        // Compares the typed name exactly (case-sensitive) with each entry of the selected meal's
        // list; the cast always holds because the constructor only adds SubmitFoodEntity objects.
        // Any ftype other than 0 or 1 checks the dinner list.
        int ftype = getFtypeInt();
        if (ftype == 0) {
            for (PutBase foodEntity : zaoData) {
                SubmitFoodEntity entity = (SubmitFoodEntity) foodEntity;
                if (entity.getName().equals(nameEdit.getText().toString())) {
                    showMsg("当前种类的餐中已经存在此名称，请重新输入。");
                    return false;
                }
            }
        } else if (ftype == 1) {
            for (PutBase foodEntity : wuData) {
                SubmitFoodEntity entity = (SubmitFoodEntity) foodEntity;
                if (entity.getName().equals(nameEdit.getText().toString())) {
                    showMsg("当前种类的餐中已经存在此名称，请重新输入。");
                    return false;
                }
            }
        } else {
            for (PutBase foodEntity : wanData) {
                SubmitFoodEntity entity = (SubmitFoodEntity) foodEntity;
                if (entity.getName().equals(nameEdit.getText().toString())) {
                    showMsg("当前种类的餐中已经存在此名称，请重新输入。");
                    return false;
                }
            }
        }
        return true;
    }

    private void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public SubmitFoodEntity getSubmitFootEntity() {
        // Uses the current account's role info and the metabolism CaloryHelper computes for this
        // date.
        RoleInfo info = Account.getInstance(mContext).getRoleInfo();
        int metabo=CaloryHelper.calculMetabolism(mContext, info, date);

        // Integer.parseInt throws NumberFormatException for text that is not a whole number in int
        // range, e.g. "12.5".
        int value = Integer.parseInt(valueEdit.getText().toString());
        SubmitFoodEntity entity = new SubmitFoodEntity();
        entity.setAccount_id(info.getAccount_id());
        entity.setRole_id(info.getId());
        entity.setName(nameEdit.getText().toString());
        entity.setQuantity(1);
        entity.setFood_id(0);
        entity.setDate(date);
        entity.setUpload_time(TimeUtil.getCurDateAndTime());
        entity.setDate(date);
        // With qkRb checked the number is stored as entered; otherwise it goes through
        // DecimalFormatUtils.getQk first.
        entity.setCalory(unitRg.getCheckedRadioButtonId()==R.id.qkRb?value: DecimalFormatUtils.getQk(value));
        // getFtypeInt yields 0, 1 or 2, which indexes AddBiteActivity.canStr for the stored meal
        // type.
        entity.setFtype(AddBiteActivity.canStr[getFtypeInt()]);
        entity.setMetabolism(metabo);
        entity.setSource(1);//即时记录
        entity.setUnit("");
        return entity;
    }

    /**
     * Maps the checked meal button to 0, 1 or 2; with nothing checked it returns 0, the same as
     * breakfast.
     */
    public int getFtypeInt() {
        int id = typeRg.getCheckedRadioButtonId();
        if (id == R.id.zaoRb) {
            return 0;
        } else if (id == R.id.wuRb) {
            return 1;
        } else if (id == R.id.wanRb) {
            return 2;
        } else {
            return 0;
        }
    }

    private void setupInitType() {
        switch (type) {
            case 0:
                typeRg.check(R.id.zaoRb);
                break;
            case 1:
                typeRg.check(R.id.wuRb);
                break;
            case 2:
                typeRg.check(R.id.wanRb);
                break;
            default:
                typeRg.check(R.id.zaoRb);
                break;
        }

    }
}
