/*
 * Binds ComboFoodFragment's four annotated view fields to views found by id in the inflated
 * layout. A view that is missing or of the wrong type causes an error naming the field. unbind
 * nulls those fields and may run only once.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class ComboFoodFragment_ViewBinding implements Unbinder {
  private ComboFoodFragment target;

  public ComboFoodFragment_ViewBinding(ComboFoodFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.emptyTipText = Utils.findRequiredViewAsType(source, R.id.emptyTipText, "field 'emptyTipText'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.addComboLl = Utils.findRequiredViewAsType(source, R.id.add_combo_ll, "field 'addComboLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComboFoodFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so any later unbind call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyTipText = null;
    target.emptyLayout = null;
    target.addComboLl = null;
  }
}
