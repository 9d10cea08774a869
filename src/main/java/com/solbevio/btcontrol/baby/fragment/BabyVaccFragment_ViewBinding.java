/*
 * Binds the fragment's two texts, its layout and its list by view id, failing if any is missing or
 * of the wrong type. It also routes taps on the remind layout to onViewClicked. unbind may run
 * only once: it clears the fields and removes the click listener.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyVaccFragment_ViewBinding implements Unbinder {
  private BabyVaccFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View remindLayoutView;

  public BabyVaccFragment_ViewBinding(final BabyVaccFragment target, View source) {
    this.target = target;

    target.remindText = Utils.findRequiredViewAsType(source, R.id.remindText, "field 'remindText'", TextView.class);
    target.remindStateText = Utils.findRequiredViewAsType(source, R.id.remindStateText, "field 'remindStateText'", TextView.class);
    View view;
    // Looked up without a type first, because the same view serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.remindLayout, "field 'remindLayout' and method 'onViewClicked'");
    target.remindLayout = Utils.castView(view, R.id.remindLayout, "field 'remindLayout'", LinearLayout.class);
    remindLayoutView = view;
    // The debouncing listener lets quick repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BabyVaccFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindText = null;
    target.remindStateText = null;
    target.remindLayout = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous click listener, which holds a reference to the
    // fragment.
    remindLayoutView.setOnClickListener(null);
    remindLayoutView = null;
  }
}
