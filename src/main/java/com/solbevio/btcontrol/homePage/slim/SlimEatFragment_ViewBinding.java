/*
 * Binds SlimEatFragment.intakeValue to the intakeValue view under the given root and clears it
 * again on unbind. ButterKnife.bind returns this object as the fragment's Unbinder.
 */
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class SlimEatFragment_ViewBinding implements Unbinder {

    private SlimEatFragment target;

    public SlimEatFragment_ViewBinding(SlimEatFragment target, View source) {
        this.target = target;
        target.intakeValue = Utils.findRequiredViewAsType(source, R.id.intakeValue, "field 'intakeValue'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        SlimEatFragment target = this.target;
        // Because target is nulled on the first call, a second unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.intakeValue = null;
    }
}
