/*
 * Connects BoundNutScaleActivity's annotated fields to views in its layout and routes clicks on
 * three buttons to onViewClicked. The constructor looks each view up by id and casts it to the
 * field's type. For the clickable views it also keeps the view in a field, so unbind can later
 * detach the listener. unbind clears every field and listener and may run only once.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class BoundNutScaleActivity_ViewBinding implements Unbinder {
  private BoundNutScaleActivity target;

  /**
   * These view fields hold resetBto, boundBto and unboundBto in that order, so unbind can detach
   * their listeners.
   */
  private View view2131298978;

  private View view2131295945;

  private View view2131299918;

  /**
   * Searches the activity window's decor view, which contains the whole content layout.
   */
  public BoundNutScaleActivity_ViewBinding(BoundNutScaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BoundNutScaleActivity_ViewBinding(final BoundNutScaleActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent, naming the field or method in the
    // message.
    target.stateText = Utils.findRequiredViewAsType(source, R.id.stateText, "field 'stateText'", TextView.class);
    target.state1Layout = Utils.findRequiredViewAsType(source, R.id.state1Layout, "field 'state1Layout'", LinearLayout.class);
    target.valueText = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'valueText'", CustomTextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unitText, "field 'unitText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resetBto, "field 'resetBto' and method 'onViewClicked'");
    target.resetBto = Utils.castView(view, R.id.resetBto, "field 'resetBto'", TextView.class);
    view2131298978 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.boundBto, "field 'boundBto' and method 'onViewClicked'");
    target.boundBto = Utils.castView(view, R.id.boundBto, "field 'boundBto'", TextView.class);
    view2131295945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.state2Layout = Utils.findRequiredViewAsType(source, R.id.state2Layout, "field 'state2Layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.unboundBto, "field 'unboundBto' and method 'onViewClicked'");
    target.unboundBto = Utils.castView(view, R.id.unboundBto, "field 'unboundBto'", TextView.class);
    view2131299918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoundNutScaleActivity target = this.target;
    // A second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateText = null;
    target.state1Layout = null;
    target.valueText = null;
    target.unitText = null;
    target.resetBto = null;
    target.boundBto = null;
    target.state2Layout = null;
    target.unboundBto = null;

    // Removing the listeners means the views no longer hold the activity through the anonymous
    // click listeners.
    view2131298978.setOnClickListener(null);
    view2131298978 = null;
    view2131295945.setOnClickListener(null);
    view2131295945 = null;
    view2131299918.setOnClickListener(null);
    view2131299918 = null;
  }
}
