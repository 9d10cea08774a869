/*
 * Bottom dialog for adding or editing a quick food entry: meal type, name, quantity, calories and
 * three nutrient values. The values passed in become a fixed base, and editing the quantity
 * rescales calories and nutrients from that base in proportion; the nutrient fields can also be
 * typed directly. The confirm button is enabled only while a meal type, a name and a quantity are
 * present. Confirming parses every field, writes name, quantity, calories and meal type into the
 * entity, and hands it with the three nutrients to Callback before closing.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.QuickAddFoodEditDialogBinding;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.PatternInputFilter;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.BaseDialog;

public class QuickAddFoodEditDialog extends BaseDialog {

    private Context mContext;
    private Callback mCallback;

    /**
     * Snapshot of the starting values. Quantity scaling always works from these, so repeated edits
     * do not build on earlier rounded results.
     */
    private float mBaseCarbon, mBaseProtein, mBaseFat, mBaseQuantity;
    private float mBaseCalory;

    private SubmitFoodEntity mSubmitFoodEntity;
    /**
     * Current nutrient values, seeded from the arguments for display and overwritten with the
     * parsed fields on confirm.
     */
    private float mCarbon, mProten, mFat;
    private String type;

    private QuickAddFoodEditDialogBinding mBinding;

    /**
     * Meal type keys sent as the entity's ftype; the index order matches the radio button mapping
     * in toSaveInfo.
     */
    private static String[] CAN_TYPES = {"breakfast","morningsnack","lunch","noonsnack","dinner","afternoonsnack"};

    public QuickAddFoodEditDialog(Context context, SubmitFoodEntity entity, float c, float p, float f, Callback callback) {
        super( context );
        this.mContext = context;
        this.mSubmitFoodEntity = entity;
        this.mCarbon = c;
        this.mProten = p;
        this.mFat = f;
        this.mCallback = callback;

        this.mBaseCarbon = c;
        this.mBaseProtein = p;
        this.mBaseFat = f;
        // Without an entity, the base calory is 0 and the base quantity is 1. Quantity edits then
        // yield 0 calories, and nutrients equal to the arguments times the typed quantity.
        mBaseCalory = (entity != null) ? entity.getCalory() : 0;
        mBaseQuantity = (entity != null) ? entity.getQuantity() : 1.0f;
        // Defaults to the first meal type so that a new entry starts with a button checked; an
        // entity's own ftype replaces it.
        type = CAN_TYPES[0];
        if (entity != null && !TextUtils.isEmpty(entity.getFtype()) ){
            type = entity.getFtype();
        }
        mBinding = QuickAddFoodEditDialogBinding.inflate(LayoutInflater.from(mContext),null,false);
        setup();
        addView(mBinding.getRoot(),0f);
        Window win = dialog.getWindow();
        if (win != null){
            win.setGravity(Gravity.BOTTOM);
        }
    }

    private void setup(){
        // Every change to the meal type, name or quantity re-evaluates the confirm button.
        mBinding.typeRg.setOnCheckedChangeListener((group, checkedId) -> {
            updateSureBtState();
        });
        mBinding.nameEdit.addTextChangedListener(new TextWatcher() {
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
        mBinding.quantityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Quantity edits also rewrite the calorie and nutrient fields, so values typed there
            // by hand are replaced the next time the quantity changes.
            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState();
                updateNutriAndCaloryValues();
            }
        });
        mBinding.closeIcon.setOnClickListener(v -> dismiss());
        mBinding.sureBto.setOnClickListener(v -> {
            toSaveInfo();
        });
        //输入过滤 保留一位小数，最多四位数（整数部分）
        InputFilter filter = new PatternInputFilter("^(\\d{0,4}(\\.\\d{0,1})?)$");
        InputFilter[] filters = new InputFilter[1];
        filters[0] = filter;
        mBinding.quantityEdit.setFilters(filters);

        filter= new PatternInputFilter("^(\\d{0,4}(\\.\\d{0,1})?)$");
        filters = new InputFilter[1];
        filters[0] = filter;
        mBinding.caloryEdit.setFilters(filters);

        filter= new PatternInputFilter("^(\\d{0,4}(\\.\\d{0,1})?)$");
        filters = new InputFilter[1];
        filters[0] = filter;
        mBinding.carbonEdit.setFilters(filters);

        filter= new PatternInputFilter("^(\\d{0,4}(\\.\\d{0,1})?)$");
        filters = new InputFilter[1];
        filters[0] = filter;
        mBinding.proteinEdit.setFilters(filters);

        filter= new PatternInputFilter("^(\\d{0,4}(\\.\\d{0,1})?)$");
        filters = new InputFilter[1];
        filters[0] = filter;
        mBinding.fatEdit.setFilters(filters);

        // Order matters here. initCanType checks the saved meal type. initValues then sets the
        // quantity before the calorie and nutrient fields, so the rescaling that the quantity
        // watcher triggers is overwritten with the entity's own values.
        initCanType();
        updateSureBtState();
        initValues();
    }

    private void updateNutriAndCaloryValues() {
        if(null == mBinding) {
            return;
        }
        String quantity = mBinding.quantityEdit.getText().toString();
        float quantityValue = 0;
        try {
            // Empty or malformed quantity text falls back to 0, which zeroes every derived field.
            quantityValue = Float.parseFloat(quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: a base quantity of 100 with base calory 250 and base carbon 20, and a typed
        // quantity of 150, gives a ratio of 1.5, so calory becomes 375 and carbon 30. A
        // non-positive base quantity forces the ratio to 0.
        float quaRatio = mBaseQuantity > 0f ? quantityValue / mBaseQuantity : 0;
        mBinding.caloryEdit.setText(DecimalFormatUtils.getZero(mBaseCalory * quaRatio));
        mBinding.carbonEdit.setText(DecimalFormatUtils.getOne(mBaseCarbon * quaRatio));
        mBinding.proteinEdit.setText(DecimalFormatUtils.getOne(mBaseProtein * quaRatio));
        mBinding.fatEdit.setText(DecimalFormatUtils.getOne(mBaseFat * quaRatio));
    }

    private void toSaveInfo(){
        int id = mBinding.typeRg.getCheckedRadioButtonId();
        // -1 is RadioGroup's value for no selection.
        if (id == -1){
            CustomToast.showToast(mContext,"请选择就餐类型~",Toast.LENGTH_SHORT);
            return;
        }

        String foodname = mBinding.nameEdit.getText().toString();
        String quantitys = mBinding.quantityEdit.getText().toString();

        // Checks run in the order meal type, name, quantity; the first failure shows its toast and
        // stops the save.
        if (TextUtils.isEmpty(foodname)){
            CustomToast.showToast(mContext,"请输入食物名称~",Toast.LENGTH_SHORT);
            return;
        }

        if (TextUtils.isEmpty(quantitys)){
            CustomToast.showToast(mContext,"请输入食物份量~",Toast.LENGTH_SHORT);
            return;
        }

        float quantity = 0,calory = 0;
        // Each field is parsed on its own; an empty or unparseable field counts as 0.
        quantity = parseOrZero(quantitys);
        calory = parseOrZero(mBinding.caloryEdit.getText().toString());
        mCarbon = parseOrZero(mBinding.carbonEdit.getText().toString());
        mProten = parseOrZero(mBinding.proteinEdit.getText().toString());
        mFat = parseOrZero(mBinding.fatEdit.getText().toString());

        // Maps the checked button to its key; an id outside the six keeps the first key.
        String ftype = CAN_TYPES[0];
        int checkedRadioButtonId = mBinding.typeRg.getCheckedRadioButtonId();
        if(checkedRadioButtonId == R.id.zaoRb) {
            ftype = CAN_TYPES[0];
        }else if(checkedRadioButtonId == R.id.zaoJiaRb) {
            ftype = CAN_TYPES[1];
        }else if(checkedRadioButtonId == R.id.wuRb) {
            ftype = CAN_TYPES[2];
        }else if(checkedRadioButtonId == R.id.wuJiaRb) {
            ftype = CAN_TYPES[3];
        }else if(checkedRadioButtonId == R.id.wanRb) {
            ftype = CAN_TYPES[4];
        }else if(checkedRadioButtonId == R.id.wanJiaRb) {
            ftype = CAN_TYPES[5];
        }

        // With no entity passed in, a new one is built here. Otherwise the caller's entity is
        // changed in place, and fields not set below, such as its unit, are left as they were.
        if (mSubmitFoodEntity == null){
            mSubmitFoodEntity = new SubmitFoodEntity();
        }

        mSubmitFoodEntity.setName(foodname);
        mSubmitFoodEntity.setQuantity(quantity);
        mSubmitFoodEntity.setCalory(calory);
        mSubmitFoodEntity.setFtype(ftype);

        // The callback runs before dismiss, with the nutrients just parsed rather than the
        // constructor arguments.
        if (mCallback != null){
            mCallback.onResult(mSubmitFoodEntity,mCarbon,mProten,mFat);
        }

        dismiss();
    }

    /**
     * Float.parseFloat throws NumberFormatException for empty or non-numeric text, and both cases
     * map to 0 here; other exceptions are not caught.
     */
    private static float parseOrZero(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private void initValues() {
        // Only an existing entity fills the fields; a new entry starts blank apart from the
        // checked meal type.
        if(null != mSubmitFoodEntity) {
            mBinding.nameEdit.setText(mSubmitFoodEntity.getName());
            mBinding.quantityEdit.setText(DecimalFormatUtils.getOne(mSubmitFoodEntity.getQuantity()));
            mBinding.unitTv.setText(mSubmitFoodEntity.getUnit());
            mBinding.caloryEdit.setText(DecimalFormatUtils.getZero(mSubmitFoodEntity.getCalory()));
            mBinding.carbonEdit.setText(DecimalFormatUtils.getOne(mCarbon));
            mBinding.proteinEdit.setText(DecimalFormatUtils.getOne(mProten));
            mBinding.fatEdit.setText(DecimalFormatUtils.getOne(mFat));
        }
    }

    private void updateSureBtState(){
        int id = mBinding.typeRg.getCheckedRadioButtonId();
        boolean selectType = false;
        if(id == R.id.zaoRb || id == R.id.wuRb || id == R.id.wanRb || id == R.id.zaoJiaRb || id==R.id.wuJiaRb || id==R.id.wanJiaRb){
            selectType = true;
        }
        String foodname = mBinding.nameEdit.getText().toString();
        String quantity = mBinding.quantityEdit.getText().toString();

        // The disabled state is also shown by dimming the button to a quarter of full opacity.
        if (selectType && !TextUtils.isEmpty(foodname) && !TextUtils.isEmpty(quantity)){
            mBinding.sureBto.setAlpha(1.0f);
            mBinding.sureBto.setEnabled(true);
        }else{
            mBinding.sureBto.setAlpha(0.25f);
            mBinding.sureBto.setEnabled(false);
        }

    }

    private void showMsg(String msg){
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    private void initCanType(){
        // An ftype that matches none of the cases leaves every button unchecked, so the confirm
        // button stays disabled until one is chosen.
        if (!TextUtils.isEmpty(type)){
            switch (type){
                case "breakfast":
                    mBinding.typeRg.check(R.id.zaoRb);
                    break;
                case "morningsnack":
                    mBinding.typeRg.check(R.id.zaoJiaRb);
                    break;
                case "lunch":
                    mBinding.typeRg.check(R.id.wuRb);
                    break;
                case "noonsnack":
                    mBinding.typeRg.check(R.id.wuJiaRb);
                    break;
                case "dinner":
                    mBinding.typeRg.check(R.id.wanRb);
                    break;
                case "afternoonsnack":
                    mBinding.typeRg.check(R.id.wanJiaRb);
                    break;
            }
        }
    }

    /**
     *
     * @param entity  食物信息
     * @param c   碳水
     * @param p   蛋白
     * @param f   脂肪
     */
    public interface Callback{
        /**
         * Receives the constructor's entity updated in place, or a new one if none was given, plus
         * the three nutrient fields as parsed, each 0 when blank.
         */
        void onResult(SubmitFoodEntity entity, float c, float p, float f);
    }
}
