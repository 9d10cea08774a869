/*
 * Looks up FunctionEditActivity's four views by id, assigns them to its fields, and routes clicks
 * on the edit label to onViewClicked. ButterKnife.bind(activity) builds this binding, and unbind
 * clears the fields and the click listener again.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class FunctionEditActivity_ViewBinding implements Unbinder {
    private FunctionEditActivity target;

    private View editTextView;

    /**
     * Uses the window's decor view as the root for every id lookup.
     */
    public FunctionEditActivity_ViewBinding(FunctionEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FunctionEditActivity_ViewBinding(final FunctionEditActivity target, View source) {
        this.target = target;

        View view;
        target.dragText = Utils.findRequiredViewAsType(source, R.id.dragText, "field 'dragText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onViewClicked'");
        target.editText = Utils.castView(view, R.id.editText, "field 'editText'", TextView.class);
        editTextView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap toggles edit mode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.myRecyclerview, "field 'myRecyclerview'", RecyclerView.class);
        target.otherRecyclerview = Utils.findRequiredViewAsType(source, R.id.otherRecyclerview, "field 'otherRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FunctionEditActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragText = null;
        target.editText = null;
        target.myRecyclerview = null;
        target.otherRecyclerview = null;

        editTextView.setOnClickListener(null);
        editTextView = null;
    }
}
