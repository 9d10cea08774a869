/*
 * Binds TempHorizontalActivity's contentFl to the content_fl view, searching the window's decor
 * view when no source is given. unbind clears both the field and the stored target. A second call
 * to unbind throws IllegalStateException.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class TempHorizontalActivity_ViewBinding implements Unbinder {
    private TempHorizontalActivity target;

    public TempHorizontalActivity_ViewBinding(TempHorizontalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TempHorizontalActivity_ViewBinding(TempHorizontalActivity target, View source) {
        this.target = target;

        // Throws if content_fl is missing or is not a FrameLayout.
        target.contentFl = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TempHorizontalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentFl = null;
    }
}
