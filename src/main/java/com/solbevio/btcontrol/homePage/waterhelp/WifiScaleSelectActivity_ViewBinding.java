/*
 * Binds WifiScaleSelectActivity's three views and sends their clicks to onViewClicked, then undoes
 * both on unbind. For each view, the constructor finds it by id in the source, casts it into the
 * activity's field, keeps its own reference and installs a debouncing click listener. unbind
 * clears the activity fields and removes each listener through those saved references.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class WifiScaleSelectActivity_ViewBinding implements Unbinder {
  private WifiScaleSelectActivity target;

  private View s7LayoutView;

  private View s7peLayoutView;

  private View otherTextView;

  public WifiScaleSelectActivity_ViewBinding(WifiScaleSelectActivity target) {
    // With only the activity given, the views are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WifiScaleSelectActivity_ViewBinding(final WifiScaleSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, so a layout that lacks
    // any of the three views fails during binding.
    view = Utils.findRequiredView(source, R.id.s7Layout, "field 's7Layout' and method 'onViewClicked'");
    target.s7Layout = Utils.castView(view, R.id.s7Layout, "field 's7Layout'", LinearLayout.class);
    // Kept separately because unbind nulls the activity's field but still needs the view to remove
    // its listener.
    s7LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.s7peLayout, "field 's7peLayout' and method 'onViewClicked'");
    target.s7peLayout = Utils.castView(view, R.id.s7peLayout, "field 's7peLayout'", LinearLayout.class);
    s7peLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherText, "field 'otherText' and method 'onViewClicked'");
    target.otherText = Utils.castView(view, R.id.otherText, "field 'otherText'", TextView.class);
    otherTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WifiScaleSelectActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.s7Layout = null;
    target.s7peLayout = null;
    target.otherText = null;

    s7LayoutView.setOnClickListener(null);
    s7LayoutView = null;
    s7peLayoutView.setOnClickListener(null);
    s7peLayoutView = null;
    otherTextView.setOnClickListener(null);
    otherTextView = null;
  }
}
