/*
 * Binds BabyChooseFirstActivity's edit field and recycler view. Neither gets a listener, so unbind
 * only nulls the two fields, and it throws if it has already run.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyChooseFirstActivity_ViewBinding implements Unbinder {
    private BabyChooseFirstActivity target;

    public BabyChooseFirstActivity_ViewBinding(BabyChooseFirstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BabyChooseFirstActivity_ViewBinding(BabyChooseFirstActivity target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of another type throws an exception naming the
        // field.
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BabyChooseFirstActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editText = null;
        target.recyclerView = null;
    }
}
