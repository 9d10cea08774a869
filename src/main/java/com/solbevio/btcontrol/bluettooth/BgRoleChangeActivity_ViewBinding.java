/*
 * Fills BgRoleChangeActivity's five view fields from a root view and makes a tap on rootLayout
 * call onViewClicked through a debouncing listener, which filters rapid repeat taps. unbind nulls
 * those fields and removes the listener. The one-argument constructor uses the window's decor
 * view, so it must run after setContentView. Each required lookup throws if its id is missing or
 * has the wrong type.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public class BgRoleChangeActivity_ViewBinding implements Unbinder {
    private BgRoleChangeActivity target;
    private View rootLayoutView;

    public BgRoleChangeActivity_ViewBinding(BgRoleChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BgRoleChangeActivity_ViewBinding(final BgRoleChangeActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // rootLayout is fetched as a plain View so the same reference fills the field, is saved
        // for unbind and gets the listener. The message names both the field and the method for
        // the error raised if it is missing.
        view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout' and method 'onViewClicked'");
        target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        rootLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
        target.roleImage = Utils.findRequiredViewAsType(source, R.id.roleImage, "field 'roleImage'", CircleImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    }

    @Override
    public void unbind() {
        BgRoleChangeActivity target = this.target;
        // Makes unbind one-shot: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.rootLayout = null;
        target.barLayout = null;
        target.roleImage = null;
        target.nickName = null;

        // The listener is removed through the saved view, because target.rootLayout was nulled
        // just above.
        rootLayoutView.setOnClickListener(null);
        rootLayoutView = null;
    }
}
