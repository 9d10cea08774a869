/*
 * Connects IllnessFragment's explain text and illness layout to the views in the inflated layout
 * and sends clicks on the text to onViewClicked through a debouncing listener. unbind reverses
 * both steps, clearing the fields and detaching the listener.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomIllnessLinealayout;

public class IllnessFragment_ViewBinding implements Unbinder {
  private IllnessFragment target;

  private View explainTextView;

  public IllnessFragment_ViewBinding(final IllnessFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.explainText, "field 'explainText' and method 'onViewClicked'");
    target.explainText = Utils.castView(view, R.id.explainText, "field 'explainText'", TextView.class);
    explainTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.illnessLayout = Utils.findRequiredViewAsType(source, R.id.illnessLayout, "field 'illnessLayout'", CustomIllnessLinealayout.class);
  }

  @Override
  public void unbind() {
    IllnessFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.explainText = null;
    target.illnessLayout = null;

    // Removes the listener so the view no longer holds the fragment.
    explainTextView.setOnClickListener(null);
    explainTextView = null;
  }
}
