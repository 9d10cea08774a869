/*
 * Connects HeatTrendActivity's annotated fields to the views in its layout and routes taps on
 * titleText and changeText to its onClick; unbind undoes both. Each lookup fails at once if the id
 * is missing or the view has the wrong type.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.trend.HeatTrendView;

public class HeatTrendActivity_ViewBinding implements Unbinder {
  private HeatTrendActivity target;

  private View titleTextView;
  private View changeTextView;

  public HeatTrendActivity_ViewBinding(HeatTrendActivity target) {
    // The one-argument form searches the activity's window decor view, so setContentView must
    // already have run, which HeatTrendActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public HeatTrendActivity_ViewBinding(final HeatTrendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleText, "field 'titleText' and method 'onClick'");
    target.titleText = Utils.castView(view, R.id.titleText, "field 'titleText'", TextView.class);
    // Clickable views are also kept here, so unbind can still detach their listeners after the
    // target's fields are nulled.
    titleTextView = view;
    // DebouncingOnClickListener drops rapid repeated taps, and onClick tells the two views apart
    // by identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeText, "field 'changeText' and method 'onClick'");
    target.changeText = Utils.castView(view, R.id.changeText, "field 'changeText'", TextView.class);
    changeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.heatTrendView = Utils.findRequiredViewAsType(source, R.id.heatTrendView, "field 'heatTrendView'", HeatTrendView.class);
    target.trendScroolLayout = Utils.findRequiredViewAsType(source, R.id.trendScroolLayout, "field 'trendScroolLayout'", TrendScrollLayout.class);
    target.heatValue = Utils.findRequiredViewAsType(source, R.id.heatValue, "field 'heatValue'", CustomTextView.class);
    target.heatUnit = Utils.findRequiredViewAsType(source, R.id.heatUnit, "field 'heatUnit'", TextView.class);
    target.weightValue = Utils.findRequiredViewAsType(source, R.id.weightValue, "field 'weightValue'", CustomTextView.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.weightUnit, "field 'weightUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    HeatTrendActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.changeText = null;
    target.heatTrendView = null;
    target.trendScroolLayout = null;
    target.heatValue = null;
    target.heatUnit = null;
    target.weightValue = null;
    target.weightUnit = null;

    titleTextView.setOnClickListener(null);
    titleTextView = null;
    changeTextView.setOnClickListener(null);
    changeTextView = null;
  }
}
