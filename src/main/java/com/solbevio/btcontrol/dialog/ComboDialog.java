/*
 * Shows a full-screen popup for a list of SubmitFoodEntity items, with their rounded-down total
 * calories, the carbohydrate/fat/protein shares and grams, and a three-segment progress ring. The
 * constructor stores its arguments, then runs initView, initValue and initRecyclerview in that
 * order, because the later steps use the views bound by initView. When a set-meal name is given,
 * the confirm button merges the foods into that date's logged entries of the same ftype and
 * uploads them. It then closes the hosting AddBiteActivity. Without a name, the confirm button
 * reveals a name field instead, and the name button saves the list as a new combo through
 * FoodComboDataEngine.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.ComboDialogRecyclerViewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.KeyboardUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.google.gson.Gson;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class ComboDialog extends BasePopudialog implements View.OnClickListener, KeyboardUtil.OnSoftKeyboardChangeListener {
    ImageView closeIcon;

    TextView details_tv;

    RecyclerView recyclerView;

    EditText nameEdit;

    TextView sureBto;
    MyGoalProgressView intakePieChartLine;
    CustomTextView all_hot_tv;
    TextView carbon_water_proportion;
    TextView carbon_water_value;
    TextView fat_proportion;
    TextView fat_value;
    TextView proton_proportion;
    TextView proton_value;
    LinearLayout input_name_ll;
    Button name_sure_bt;
    private Activity context;
    /**
     * The dialog keeps the caller's list itself. Confirming in edit mode can change dates on these
     * entities and appends some of them to the uploaded list.
     */
    private List<SubmitFoodEntity> putBases;
    /**
     * Caller-supplied label text. It appears in the header, on the confirm button in edit mode and
     * in the saved-combo toast.
     */
    private String canStr;
    /**
     * A non-empty value switches onClick to edit/add mode; an empty value switches it to
     * create-a-combo mode.
     */
    private String setMealName;
    private String curDate; //编辑套餐为传日期
    private ComboDialogRecyclerViewAdapter adapter;
    private LinearLayout listLl;
    private View topView;
    private ScrollView parentSlv;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public ComboDialog(Activity activity, String cal, List<SubmitFoodEntity> foodList, String name, String date) {
        super(activity);
        final View view = LayoutInflater.from(activity).inflate(R.layout.combo_dialog, null);
        canStr = cal;
        context = activity;
        putBases = foodList;
        curDate = date;
        setMealName = name;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        //获取键盘弹出的监听
        mOnGlobalLayoutListener = KeyboardUtil.observeSoftKeyboard(activity, this);
        initView(view);
        initValue();
        initRecyclerview();
    }

    /**
     * The owner should call this when finished with the dialog. Otherwise the listener added in
     * the constructor stays registered on the activity.
     */
    public void removeSoftKeyboardObserver(){
        if (context != null && mOnGlobalLayoutListener != null) {
            KeyboardUtil.removeSoftKeyboardObserver(context,mOnGlobalLayoutListener);
        }
    }

    private void initValue() {
        if(!TextUtils.isEmpty(setMealName)){
            details_tv.setText(setMealName+"·"+canStr);
            sureBto.setText("添加为"+canStr);
        }else {
            details_tv.setText(context.getString(R.string.food_tips_11, canStr));
        }
        // Calories are summed as floats and truncated only for display: 120.6 + 80.7 = 201.3 is
        // shown as "201".
        float totalCal = 0;
        for (int i = 0; i < putBases.size(); i++) {
            totalCal += putBases.get(i).getCalory();
        }
        all_hot_tv.setText("" + (int) totalCal);
        // Both nutrient lists are read in the fixed order carbohydrate (0), fat (1), protein (2).
        // Each percentage label gets a literal "%)" appended.
        List<String> ipcnums = NutritionLogic.getNutritionsPercentage(context, putBases);
        if(ipcnums!=null&&ipcnums.size()>0){
            carbon_water_proportion.setText(context.getString(R.string.food_tips_12, (ipcnums.get(0)))+"%)");
            fat_proportion.setText(context.getString(R.string.food_tips_13, (ipcnums.get(1)))+"%)");
            proton_proportion.setText(context.getString(R.string.food_tips_14, (ipcnums.get(2)))+"%)");
        }


        List<Float> listf = NutritionLogic.getNutritions(context, putBases);
        if(listf!=null&&listf.size()>0){
            carbon_water_value.setText(context.getString(R.string.food_tips_15, DecimalFormatUtils.getOneFloat(listf.get(0))+""));
            fat_value.setText( context.getString(R.string.food_tips_15, "" + DecimalFormatUtils.getOneFloat(listf.get(1))+""));
            proton_value.setText(context.getString(R.string.food_tips_15, "" + DecimalFormatUtils.getOneFloat(listf.get(2))+""));
        }

        // The ring's stroke is 7 dp converted to pixels. Its three segments take the same three
        // percentages, parsed back to floats, with one color resource each.
        int     lineWidth= ViewUtil.dip2px(mContext, 7);
        intakePieChartLine.setSetWidth(lineWidth);
        intakePieChartLine.setThreeValues(true);
        intakePieChartLine.setProgress(Float.parseFloat(ipcnums.get(0))
                , Float.parseFloat(ipcnums.get(1)),Float.parseFloat(ipcnums.get(2)), R.color.food_car_color_v2, R.color.food_fat_color_v2,R.color.food_pro_color_v2);

    }

    private void initView(View view) {
        closeIcon = view.findViewById(R.id.closeIcon);
        details_tv = view.findViewById(R.id.details_tv);
        recyclerView = view.findViewById(R.id.recyclerView);
        nameEdit = view.findViewById(R.id.nameEdit);
        sureBto = view.findViewById(R.id.sureBto);
        intakePieChartLine = view.findViewById(R.id.nutrient_ipc);
        all_hot_tv = view.findViewById(R.id.all_hot_tv);
        carbon_water_proportion = view.findViewById(R.id.carbon_water_proportion);
        carbon_water_value = view.findViewById(R.id.carbon_water_value);
        fat_proportion = view.findViewById(R.id.fat_proportion);
        fat_value = view.findViewById(R.id.fat_value);
        proton_proportion = view.findViewById(R.id.proton_proportion);
        proton_value = view.findViewById(R.id.proton_value);
        input_name_ll = view.findViewById(R.id.input_name_ll);
        name_sure_bt = view.findViewById(R.id.name_sure_bt);
        listLl = view.findViewById(R.id.list_ll);
        parentSlv = view.findViewById(R.id.parent_slv);
        topView = view.findViewById(R.id.top_view_v);

        closeIcon.setOnClickListener(this);
        topView.setOnClickListener(this);
        sureBto.setOnClickListener(this);
        name_sure_bt.setOnClickListener(this);
    }

    private void initRecyclerview() {
        // When there are more than five foods, the list container gets a fixed 200 dp height so
        // the RecyclerView scrolls inside it. Otherwise the layout's own height is kept.
        if (putBases.size() > 5) {
            ViewGroup.LayoutParams liLp = listLl.getLayoutParams();
            liLp.height = ViewUtil.dip2px(context, 200);
            liLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            listLl.setLayoutParams(liLp);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ComboDialogRecyclerViewAdapter(context, putBases);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        // The close icon and the top area both just dismiss the popup.
        if (v == closeIcon || v == topView) {
            dismiss();
        } else if (v == sureBto) {
            if(!TextUtils.isEmpty(setMealName)){
                //非空：说明编辑套餐，使用传入的日期添加
                if(!TextUtils.isEmpty(curDate)){
                    for(SubmitFoodEntity submitFoodEntity:putBases){
                        submitFoodEntity.setDate(curDate);
                    }
                }
                // This cast requires the dialog to have been built by an AddBiteActivity, whose
                // foodAndSportLogic does the lookup and the upload.
                AddBiteActivity addBiteActivity = (AddBiteActivity)context;
                FoodAndSportLogic foodAndSportLogic = addBiteActivity.foodAndSportLogic;
                ExerciseDietEntity exerciseDietEntity = foodAndSportLogic.getExerciseDietEntityByDate(curDate, false);
                if(exerciseDietEntity != null&&exerciseDietEntity.getFoods()!=null&&exerciseDietEntity.getFoods().size()>0) {
                    List<SubmitFoodEntity> foods = exerciseDietEntity.getFoods();
                    List<SubmitFoodEntity> intentSubmitFoods = new ArrayList<>();
                    for(int i = 0;i<foods.size();i++){
                        SubmitFoodEntity submitFoodEntity = foods.get(i);
                        // Existing entries of the day are kept only when their ftype equals the
                        // ftype of the first combo food.
                        if(submitFoodEntity.getFtype().equals(putBases.get(0).getFtype())){
                            intentSubmitFoods.add(submitFoodEntity);
                        }
                    }
                    if(intentSubmitFoods.size()>0){
                        List<SubmitFoodEntity> newFoods = new ArrayList<>();
                        // Merge rule: a combo food matching an existing entry by name and unit
                        // adds its quantity to that entry, and to every entry that matches.
                        // Unmatched combo foods are appended. Example: logged rice 100 g plus
                        // combo rice 50 g and egg 1 unit gives the upload list [rice 150 g, egg 1
                        // unit].
                        for(int i = 0;i<putBases.size();i++){
                            SubmitFoodEntity putBase = putBases.get(i);
                            boolean matched = false;
                            for(int k =0;k<intentSubmitFoods.size();k++){
                                SubmitFoodEntity foodEntity = intentSubmitFoods.get(k);
                                if(foodEntity.getName().equals(putBase.getName())&&foodEntity.getUnit().equals(putBase.getUnit())){
                                    foodEntity.setQuantity(foodEntity.getQuantity()+putBase.getQuantity());
                                    matched = true;
                                }
                            }
                            if(!matched){
                                newFoods.add(putBase);
                            }
                        }
                        intentSubmitFoods.addAll(newFoods);

                        // Here the existing entries of that meal type are uploaded, carrying the
                        // summed quantities, together with the combo foods not yet present.
                        foodAndSportLogic.upFoodData(intentSubmitFoods);
                    }else{
                        // No logged entry shares the ftype, so the combo foods are uploaded
                        // unchanged.
                        foodAndSportLogic.upFoodData(putBases);
                    }
                }else {
                    foodAndSportLogic.upFoodData(putBases);
                }
                dismiss();
                // The adding screen closes along with the popup once the upload has been
                // requested.
                addBiteActivity.finish();


            }else{
                // Create mode: the confirm button is hidden and the name input row is shown. The
                // name button then finishes the save.
                sureBto.setVisibility(View.GONE);
                input_name_ll.setVisibility(View.VISIBLE);
            }
        } else {
            // Only name_sure_bt reaches this branch, since it is the one remaining view with this
            // listener. An empty name shows a prompt and leaves the popup open.
            if(TextUtils.isEmpty(nameEdit.getText().toString())){
                CustomToast.showToast(context,"请输入套餐名称~",Toast.LENGTH_SHORT);
                return;
            }else {
                String comboName = nameEdit.getText().toString();
                // Kept where the food picker's combo tab reads combos, as the food page saves a meal as one
                List<FoodComboDataJsonBean> items = new ArrayList<>();
                // Only food_id, name, calory, quantity, unit and source are copied into each JSON
                // item. The list is stored on the combo as a Gson string.
                for (SubmitFoodEntity food : putBases) {
                    FoodComboDataJsonBean item = new FoodComboDataJsonBean();
                    item.setFood_id(food.getFood_id());
                    item.setName(food.getName());
                    item.setCalory(food.getCalory());
                    item.setQuantity(food.getQuantity());
                    item.setUnit(food.getUnit());
                    item.setSource(food.getSource());
                    items.add(item);
                }
                // The combo is tied to the current account's id and role id.
                RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
                FoodComboEntity combo = new FoodComboEntity(0L, 0L, roleInfo.getAccount_id(), roleInfo.getId(), comboName, "", new Gson().toJson(items), "", 0);
                boolean isContains = FoodComboDataEngine.getInstance(context).isHasRepeatCombo(combo);

                // When isHasRepeatCombo reports a repeat, a toast says the name already exists and
                // the popup stays open so a new name can be entered.
                if(isContains)
                    CustomToast.showToast(context,"该套餐名已经存在了~",Toast.LENGTH_SHORT);
                else {
                    CustomToast.showToast(context, context.getString(R.string.combo_food_toast_tip,canStr), Toast.LENGTH_SHORT);

                    FoodComboDataEngine.getInstance(context).addCombo(combo, null);

                    dismiss();
                }
            }
        }
    }

    /**
     * Returns a new list holding the same entity objects. Changing the list leaves putBases alone,
     * but changing an entity also changes it in the dialog.
     */
    public List<SubmitFoodEntity> getFoodEntity() {
        List<SubmitFoodEntity> submitFoodEntities = new ArrayList<>();
        for (int i = 0; i < putBases.size(); i++) {
            submitFoodEntities.add(putBases.get(i));
        }
        return submitFoodEntities;
    }

    /**
     * Keyboard changes are only logged; the layout does not react to them.
     */
    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        LogUtil.i("OKOK", "onSoftKeyBoardChange:" + visible + "+++softKeyboardHeight+" + softKeyboardHeight);
    }

}
