/*
 * Last page of the flow. It shows the value CaloryHelper.getBudgetHot computes from the host
 * plan's slim weight and sport coefficient for today's date. Its right button closes the host
 * activity with a slide animation. It has no left target: it returns 0 for that text and null for
 * that page.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.text.CustomTextView;

public class SlimEatFragment extends SlimBaseFragemnt {
    Unbinder unbinder;
    private final static String TAG = "SlimEatFragment";
    @BindView(R.id.intakeValue)
    CustomTextView intakeValue;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.slim_fragment_eat, container, false);
        unbinder = ButterKnife.bind(this, mParentView);
        // Computed once per view creation, so later changes to currPlan do not show until the view
        // is rebuilt.
        int burnValue = CaloryHelper.getBudgetHot(activity, activity.currPlan.getSlim_weight(), activity.currPlan.getSport_coefficient(), TimeUtil.getCurDate());
        intakeValue.setText("" + burnValue);
        return mParentView;
    }

    @Override
    protected int getTitle() {
        return R.string.slim_eat_title;
    }

    @Override
    protected int leftText() {
        return 0;
    }

    @Override
    protected int rightText() {
        return R.string.finish;
    }

    @Override
    protected SlimBaseFragemnt leftBto() {
        return  null;
    }

    @Override
    protected SlimBaseFragemnt rightBto() {
        // Returns null because the activity itself is finishing; the transition is set right after
        // finish so the close uses the slide animation.
        if(activity != null){
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_left_in,R.anim.slide_right_out);
        }
        return null;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings so intakeValue does not outlive the view; unbinder is set only in
        // onCreateView, so this relies on that having run.
        unbinder.unbind();
    }
}
