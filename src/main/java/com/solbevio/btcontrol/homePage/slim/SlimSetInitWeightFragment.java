/*
 * Initial-weight step: the ruler shows and edits the starting weight in the user's display unit.
 * When the draft plan has no initial weight, the role's last stored weight record seeds the ruler.
 * Ruler changes only update the text. The right button parses that text, converts it to kilograms,
 * stores it as the draft's initial weight and moves to the goal step. The left button returns to
 * SlimMyGoalFragment.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ruler.RulerWheel;
import com.solbevio.code.view.text.CustomTextView;

//设置当前体重
public class SlimSetInitWeightFragment extends SlimBaseFragemnt implements RulerWheel.OnWheelScrollListener {
    private static final String TAG = "SlimSetInitWeightFragment";
    Unbinder unbinder;
    @BindView(R.id.currValue)
    CustomTextView currValue;
    @BindView(R.id.currText)
    TextView currText;
    @BindView(R.id.rulerWheel)
    RulerWheel rulerWheel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_weight_set, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        initView();
        return mParentView;
    }

    private void initView(){
        float currInitWeight = activity.currPlan.getWeight_init();
        // Zero means the draft has no initial weight; a role with no stored record falls back to a
        // new WeightEntity.
        if (currInitWeight==0){
            WeightEntity weightEntity = WeightDataDB.getInstance(activity).findLastRoleDataByRoleId(activity.roleInfo);
            if(weightEntity == null)weightEntity = new WeightEntity();
            currInitWeight = weightEntity.getWeight();
        }
        currValue.setText(StandardUtil.getSlimWeightExchangeValue(activity, currInitWeight,"",(byte) 1));
        currText.setText(getString(R.string.dynamicInitWeight, StandardUtil.getWeightExchangeUnit(activity)));
        int roleWeight = (int) StandardUtil.getSlimWeightExchangeValue(activity, 200);
        rulerWheel.setValue(StandardUtil.getSlimWeightExchangeValue(activity, currInitWeight), roleWeight);
        rulerWheel.setScrollingListener(this);
    }

    @Override
    protected int getTitle() {
        return R.string.roleWeightinit;
    }

    @Override
    protected int leftText() {
        return R.string.back;
    }

    @Override
    protected int rightText() {
        return R.string.down;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        return new SlimMyGoalFragment();
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        // The displayed text is the only copy of the chosen weight, so it is parsed back here; it
        // must be a plain number, or Float.valueOf throws NumberFormatException.
        String weightStr = currValue.getText()==null?"0" : currValue.getText().toString();
        float currValue = Float.valueOf(weightStr);
        if (currValue == 0){
            showToast(R.string.mygoalweight_initerr);
            return null;
        }
        // Uses the same conversion as getKgFloat in the other steps: 130 jin is stored as 65 kg,
        // and pounds go through StandardUtil.
        if(currWeightUnit.equals(getString(R.string.jin))) {
            currValue = currValue / 2;
        }else if (currWeightUnit.equals(getString(R.string.pounds))){
            currValue = StandardUtil.getExchangeWeight(currValue,"LB","KG");
        }
        activity.currPlan.setWeight_init(currValue);
        return new SlimSetGoalWeightFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onScrollingStarted(RulerWheel rulerWheel) {

    }

    @Override
    public void onChanged(RulerWheel rulerWheel, int oldValue, int newValue) {
        // The ruler reports tenths of the display unit, so 723 is shown as 72.3.
        float currValueFloat = newValue / 10.0f;
        currValue.setText(String.valueOf(currValueFloat));

    }

    @Override
    public void onScrollingFinished(RulerWheel rulerWheel) {

    }
}
