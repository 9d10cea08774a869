/*
 * Finds the four SwitchButton views by their ids, assigns them to WeightTrendEditActivity's fields
 * and clears them on unbind. The one-argument constructor uses the activity's window decor view as
 * the search root. findRequiredViewAsType fails when an id is missing from the layout or is not a
 * SwitchButton.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.button.SwitchButton;

public class WeightTrendEditActivity_ViewBinding implements Unbinder {
    private WeightTrendEditActivity target;

    public WeightTrendEditActivity_ViewBinding(WeightTrendEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeightTrendEditActivity_ViewBinding(WeightTrendEditActivity target, View source) {
        this.target = target;
        target.axungeSB = Utils.findRequiredViewAsType(source, R.id.axungeSB, "field 'axungeSB'", SwitchButton.class);
        target.muscleSB = Utils.findRequiredViewAsType(source, R.id.muscleSB, "field 'muscleSB'", SwitchButton.class);
        target.metabolismSB = Utils.findRequiredViewAsType(source, R.id.metabolismSB, "field 'metabolismSB'", SwitchButton.class);
        target.waterSB = Utils.findRequiredViewAsType(source, R.id.waterSB, "field 'waterSB'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        WeightTrendEditActivity target = this.target;
        // The target is cleared just below, so each binding can be unbound once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.axungeSB = null;
        target.muscleSB = null;
        target.metabolismSB = null;
        target.waterSB = null;
    }
}
