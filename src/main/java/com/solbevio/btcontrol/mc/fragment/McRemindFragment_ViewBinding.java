/*
 * Connects McRemindFragment's annotated fields to the title, guide, empty-state and list views of
 * the inflated layout. It routes clicks on both add buttons and the back button to the single
 * onViewClicked(View). Each clickable view is kept in its own field, so unbind can detach its
 * listener after the fragment's fields have been nulled. A missing view, or one of the wrong type,
 * fails here in the constructor rather than later in the fragment.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McRemindFragment_ViewBinding implements Unbinder {
    private McRemindFragment target;

    /**
     * One field per clickable view; these are the only views whose listeners unbind removes.
     */
    private View addBto2ClickView;
    private View addBto1ClickView;
    private View backBtoClickView;

    public McRemindFragment_ViewBinding(final McRemindFragment target, View source) {
        this.target = target;

        View view;
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.firstLayout = Utils.findRequiredViewAsType(source, R.id.firstLayout, "field 'firstLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.addBto2, "field 'addBto2' and method 'onViewClicked'");
        target.addBto2 = Utils.castView(view, R.id.addBto2, "field 'addBto2'", TextView.class);
        addBto2ClickView = view;
        // All three listeners pass the clicked view through, and the fragment tells the buttons
        // apart by comparing it with its fields; each field is assigned before its listener is
        // attached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addBto1, "field 'addBto1' and method 'onViewClicked'");
        target.addBto1 = Utils.castView(view, R.id.addBto1, "field 'addBto1'", TextView.class);
        addBto1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.backBto, "field 'backBto' and method 'onViewClicked'");
        target.backBto = Utils.castView(view, R.id.backBto, "field 'backBto'", ImageView.class);
        backBtoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        McRemindFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLayout = null;
        target.titleText = null;
        target.firstLayout = null;
        target.addBto2 = null;
        target.recyclerView = null;
        target.addBto1 = null;
        target.nullLayout = null;
        target.backBto = null;

        // Clearing each listener drops that view's reference to the fragment through the anonymous
        // listener.
        addBto2ClickView.setOnClickListener(null);
        addBto2ClickView = null;
        addBto1ClickView.setOnClickListener(null);
        addBto1ClickView = null;
        backBtoClickView.setOnClickListener(null);
        backBtoClickView = null;
    }
}
