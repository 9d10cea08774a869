/*
 * Edits which of four trend series (axunge, muscle, metabolism, water) are switched on. The
 * WeightTrendEdit from Account fills the switches, and OnChanged then updates that object in
 * memory. Only the save button in the title bar writes it back through Account, posts "update" on
 * "THRED_EDITE_ACTION" and closes the screen.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.trend.WeightTrendEdit;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.button.SwitchButton;

public class WeightTrendEditActivity extends CommonWhiteActivity implements View.OnClickListener, SwitchButton.OnChangedListener{
    @BindView(R.id.axungeSB)
    SwitchButton axungeSB;
    @BindView(R.id.muscleSB)
    SwitchButton muscleSB;
    @BindView(R.id.metabolismSB)
    SwitchButton metabolismSB;
    @BindView(R.id.waterSB)
    SwitchButton waterSB;

    Unbinder unbinder;

    private WeightTrendEdit trendEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows setContentSubView because the switches must already be in the view
        // hierarchy.
        setContentSubView(R.layout.activity_weight_trend_edit, getString(R.string.weight_trend_edit_title), R.string.save);

        unbinder = ButterKnife.bind(this);
        trendEdit = Account.getInstance(WeightTrendEditActivity.this).getWeightTrendEdit();
        initSBView();

        // Listeners are attached after initSBView, so the initial setChecked calls cannot reach
        // OnChanged.
        axungeSB.setOnChangedListener(this);
        muscleSB.setOnChangedListener(this);
        metabolismSB.setOnChangedListener(this);
        waterSB.setOnChangedListener(this);
    }

    /**
     *初始化控件 开关开启状态
     */
    private void initSBView() {
        axungeSB.setChecked(trendEdit.isAxungeOpen());
        muscleSB.setChecked(trendEdit.isMuscleOpen());
        metabolismSB.setChecked(trendEdit.isMetabolismOpne());
        waterSB.setChecked(trendEdit.isWaterOpen());
    }

    @Override
    public void OnChanged(SwitchButton v, boolean checkState) {
        if(v == axungeSB){
            trendEdit.setAxungeOpen(checkState);
        }else if(v == muscleSB){
            trendEdit.setMuscleOpen(checkState);
        }else if(v == metabolismSB){
            trendEdit.setMetabolismOpne(checkState);
        }else {
            trendEdit.setWaterOpen(checkState);
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();

        // The settings are stored before the event is posted, so observers that reload on "update"
        // read the new values.
        Account.getInstance(WeightTrendEditActivity.this).setWeightTrendEdit(trendEdit);

        LiveDataBus.get().with("THRED_EDITE_ACTION").postValue("update");

        onFinish(null);
    }
}
