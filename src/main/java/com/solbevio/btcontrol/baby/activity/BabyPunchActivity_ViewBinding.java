/*
 * ButterKnife binding for BabyPunchActivity. It finds each annotated view under a root view, casts
 * it to the field's type and assigns it. It also wires the two row layouts to onViewClicked
 * through debouncing click listeners, which filter rapid repeat clicks. unbind() reverses this by
 * nulling the activity's fields and removing those listeners, which is why the two row views are
 * kept here.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyPunchActivity_ViewBinding implements Unbinder {
  private BabyPunchActivity target;

  private View timeLayoutView;

  private View fristLayoutView;

  public BabyPunchActivity_ViewBinding(BabyPunchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BabyPunchActivity_ViewBinding(final BabyPunchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description when the id is missing or has the
    // wrong type, so a mismatched layout fails at bind time rather than at first use.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    // Both rows share one handler; onViewClicked tells them apart by comparing the view with the
    // bound fields.
    view = Utils.findRequiredView(source, R.id.timeLayout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.timeLayout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fristText = Utils.findRequiredViewAsType(source, R.id.fristText, "field 'fristText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fristLayout, "field 'fristLayout' and method 'onViewClicked'");
    target.fristLayout = Utils.castView(view, R.id.fristLayout, "field 'fristLayout'", LinearLayout.class);
    fristLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Called once when the activity is done with its views, so that neither the activity nor the
   * views keep the other alive through listeners.
   */
  @Override
  public void unbind() {
    BabyPunchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;
    target.dateText = null;
    target.timeLayout = null;
    target.fristText = null;
    target.fristLayout = null;
    target.recyclerView = null;

    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    fristLayoutView.setOnClickListener(null);
    fristLayoutView = null;
  }
}
