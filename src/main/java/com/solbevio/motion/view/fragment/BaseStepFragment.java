/*
 * Shared base for the step-chart pages. It inflates one layout, binds the date arrows, the summary
 * text views and the trend chart into public fields, and loads the current account's role.
 * Subclasses fill the views and page through dates in their own initView and initData hooks.
 */
package com.solbevio.motion.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.motion.R;
import com.solbevio.motion.widget.WeightTrendView;

public abstract class BaseStepFragment extends Fragment {

    public View view;
    public ImageButton leftIb;
    public ImageButton rightIb;
    public TextView topTime;//顶部日期
    public TextView stepValue;//步数数值
    public TextView hortValue;//卡路里数值
    public TextView hortTipsValue;//提示文字
    public WeightTrendView weightTrendView;
    public TextView distanceValue;//距离数值

    /**
     * Subclasses reset this to zero on each reload and add the step count of every matched record
     * into it.
     */
    public int sumStep;//总步数

    public Account account;
    public RoleInfo roleInfo;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container ,  Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_step_item,container,false);
        // baseInit runs first so that every bound view and roleInfo are set when the hooks run.
        // initView runs before initData, so a subclass can set up its calendar and date range
        // before loading data.
        baseInit();
        initView();
        initData();
        return view;
    }
    private void baseInit(){
        leftIb= view.findViewById(R.id.date_reduce_ib);
        rightIb= view.findViewById(R.id.date_add_ib);
        topTime= view.findViewById(R.id.date_tv);

        stepValue= view.findViewById(R.id.step_tv);
        hortValue= view.findViewById(R.id.hort_tv);
        hortTipsValue= view.findViewById(R.id.hort_tips_tv);
        distanceValue= view.findViewById(R.id.dis_value_tv);

        weightTrendView= view.findViewById(R.id.weight_trend_wtv);
        // The role's id is the key each subclass passes to StepDB to select step records.
        account=Account.getInstance(getActivity());
        roleInfo=account.getRoleInfo();
    }

    public abstract void initView();
    public abstract void initData();
}
