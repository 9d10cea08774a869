/*
 * Finds the view with id datePicker and assigns it to SlimCalendarActivity's customCalendarView,
 * then clears it on unbind. The one-argument constructor searches the activity's window decor
 * view.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomCalendarView;

public class SlimCalendarActivity_ViewBinding implements Unbinder {
    private SlimCalendarActivity target;

    public SlimCalendarActivity_ViewBinding(SlimCalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SlimCalendarActivity_ViewBinding(SlimCalendarActivity target, View source) {
        this.target = target;
        target.customCalendarView = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'customCalendarView'", CustomCalendarView.class);
    }

    @Override
    public void unbind() {
        SlimCalendarActivity target = this.target;
        // The target is cleared just below, so a second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.customCalendarView = null;
    }
}
