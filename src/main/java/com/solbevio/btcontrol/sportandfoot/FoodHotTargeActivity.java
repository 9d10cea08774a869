/*
 * Lets the user choose a daily food calorie target: either a suggested figure derived from the
 * exercise calories and basal metabolism passed in by the launcher, or a custom number typed in.
 * onCreate reads both intent extras and the target saved on the Account singleton to set up two
 * checkboxes. onCheckedChanged keeps those boxes mutually exclusive and shows the input row only
 * for the custom choice. When onOtherClick runs, it validates the typed number and stores it back
 * on the Account as a custom target. Launch through toFoodHotTargeActivity so both extras are set.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.food.FoodHotTarge;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class FoodHotTargeActivity extends CommonWhiteActivity implements CompoundButton.OnCheckedChangeListener {
    public static final String CURR_ENTITY = "CURR_ENTITY";
    public static final String CURR_METABOLISM = "CURR_METABOLISM";
    private CheckBox jianyiHotCb, zidingyiHotCb;
    private TextView jianyiHotTv, zidingyiHotTv;
    private LinearLayout input_value_ll;
    private EditText nameEdit;
    private Button nameSureBt;
    /**
     * Read from the launching intent; its exercise calories feed the suggested figure.
     */
    private ExerciseDietEntity currEntity;
    private FoodHotTarge foodHotTarge;
    /**
     * Comes from the intent and is 0 when the extra is absent.
     */
    private int currMetabolism;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_food_hot_targe_layout, getString(R.string.motion_targe_set_tips));
        currEntity = getIntent().getParcelableExtra(CURR_ENTITY);
        currMetabolism = getIntent().getIntExtra(CURR_METABOLISM, 0);
        jianyiHotCb = findViewById(R.id.jianyi_hot_cb);
        jianyiHotTv = findViewById(R.id.jianyi_hot_tv);
        zidingyiHotCb = findViewById(R.id.zidingyi_hot_cb);
        zidingyiHotTv = findViewById(R.id.zidingyi_hot_tv);

        input_value_ll = findViewById(R.id.input_value_ll);
        nameEdit = findViewById(R.id.nameEdit);
        nameSureBt = findViewById(R.id.name_sure_bt);
        jianyiHotCb.setOnCheckedChangeListener(this);
        zidingyiHotCb.setOnCheckedChangeListener(this);
        nameSureBt.setOnClickListener(this);
        // A saved target whose hotType is false means the suggested option was chosen; true means
        // a custom value is held in hotValue.
        foodHotTarge = Account.getInstance((MyApplication.getContexts())).getFoodHotTarge();
        if (foodHotTarge != null) {

            if (foodHotTarge.isHotType() == false) {
                jianyiHotCb.setChecked(true);
                // The suggested figure is recomputed on every open from the current entity and
                // metabolism, with the unit string appended, so every branch shows it even when
                // the custom box is selected.
                jianyiHotTv.setText(getString(R.string.food_tips_6_1, CaloryHelper.getBudgetHot(currEntity.getExCalory(), currMetabolism) + getString(R.string.food_add_util)));
                zidingyiHotCb.setChecked(false);
                input_value_ll.setVisibility(View.GONE);
            } else {
                jianyiHotCb.setChecked(false);
                jianyiHotTv.setText(getString(R.string.food_tips_6_1, CaloryHelper.getBudgetHot(currEntity.getExCalory(), currMetabolism) + getString(R.string.food_add_util)));
                zidingyiHotCb.setChecked(true);
                input_value_ll.setVisibility(View.VISIBLE);
                // Prefills the input with the stored custom value so it can be edited.
                nameEdit.setText(foodHotTarge.getHotValue() + "");
            }
        } else {
            // With nothing saved, the suggested option is the default.
            jianyiHotCb.setChecked(true);
            jianyiHotTv.setText(getString(R.string.food_tips_6_1, CaloryHelper.getBudgetHot(currEntity.getExCalory(), currMetabolism) + getString(R.string.food_add_util)));
            zidingyiHotCb.setChecked(false);
            input_value_ll.setVisibility(View.GONE);

        }
    }

    public static void toFoodHotTargeActivity(Context context, ExerciseDietEntity currEntity, int currMetabolism) {
        Intent intent = new Intent(context, FoodHotTargeActivity.class);
        intent.putExtra(CURR_ENTITY, currEntity);
        intent.putExtra(CURR_METABOLISM, currMetabolism);
        context.startActivity(intent);
    }

    /**
     * Keeps exactly one box checked. Setting the other box re-enters this listener once, and its
     * complementary update targets a box already in the wanted state, so CompoundButton fires no
     * further callback. For example, unchecking the suggested box checks the custom one and shows
     * the input row.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (buttonView.getId() == R.id.jianyi_hot_cb) {
            if (isChecked) {
                zidingyiHotCb.setChecked(false);
                input_value_ll.setVisibility(View.GONE);
            } else {
                zidingyiHotCb.setChecked(true);
                input_value_ll.setVisibility(View.VISIBLE);
            }

        } else if (buttonView.getId() == R.id.zidingyi_hot_cb) {
            if (isChecked) {
                jianyiHotCb.setChecked(false);
                input_value_ll.setVisibility(View.VISIBLE);
            } else {
                jianyiHotCb.setChecked(true);
                input_value_ll.setVisibility(View.GONE);
            }

        }

    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        String content = nameEdit.getText().toString();
        // Empty input only shows a re-enter prompt and saves nothing.
        if (TextUtils.isEmpty(content) == false) {
            int value;
            try {
                value = Integer.parseInt(content);
            } catch (NumberFormatException e) {
                // Non-numeric or overflowing text becomes -1, so it falls outside the accepted
                // range.
                value = -1;
            }
            // Only 1000 to 4000 inclusive is saved: "2500" is stored, while "999", "5000" or "abc"
            // only show the warning toast.
            if (value >= 1000 && value <= 4000) {
                if (foodHotTarge == null) {
                    // With no saved target, a new one is built from a freshly obtained empty
                    // parcel, which is recycled right after construction.
                    Parcel parcel = Parcel.obtain();
                    foodHotTarge = new FoodHotTarge(parcel);
                    parcel.recycle();
                }
                // Saving always marks the target as custom, whichever checkbox is checked at the
                // time.
                foodHotTarge.setHotType(true);
                foodHotTarge.setHotValue(Integer.parseInt(content));
                Account.getInstance(this).setFoodHotTarge(foodHotTarge);
                showToast(getString(R.string.update_success));
            } else {
                showToast("请输入合理热量值");
            }

        } else {
            showToast(getString(R.string.signatureReinputss));
        }
    }
}
