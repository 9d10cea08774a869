/*
 * Base for the pages hosted by SlimPlanActivity. On attach it caches the host and the current
 * weight unit, then asks the host to refresh its left and right buttons. Each subclass supplies a
 * title, the two button texts and the page each button moves to.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.app.Activity;

import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.activity.LazyFragment;

public abstract class SlimBaseFragemnt extends LazyFragment {
    protected SlimPlanActivity activity;
    protected String currWeightUnit;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts getActivity(), so attaching to any host other than SlimPlanActivity throws
        // ClassCastException.
        this.activity = (SlimPlanActivity) getActivity();
        currWeightUnit = StandardUtil.getSlimWeightExchangeUnit(this.activity);
        this.activity.setLeftRight();
    }

    protected abstract int getTitle();

    protected abstract int leftText();

    protected abstract int rightText();

    protected abstract SlimBaseFragemnt leftBto();

    protected abstract SlimBaseFragemnt rightBto();
}
