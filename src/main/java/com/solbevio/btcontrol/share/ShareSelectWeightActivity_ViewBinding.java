/*
 * Binds the weight-selection screen's views to ShareSelectWeightActivity's fields. It routes
 * clicks on four of them, the close and confirm buttons and the before and after panels, to the
 * activity's single onClick. The constructor must find every id in the source view, or it throws.
 * unbind reverses this once, nulling each field and removing the four listeners, and throws if
 * called again.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.timessquare.CalendarPickerView;

public class ShareSelectWeightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the check against unbinding twice.
   */
  private ShareSelectWeightActivity target;

  /**
   * The four View fields keep the clickable views, so unbind can remove their listeners without
   * going through the target.
   */
  private View view2131493111;

  private View view2131493337;

  private View view2131493080;

  private View view2131493075;

  public ShareSelectWeightActivity_ViewBinding(ShareSelectWeightActivity target) {
    // Searches the activity's decor view, so the whole window's view tree is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ShareSelectWeightActivity_ViewBinding(final ShareSelectWeightActivity target,
      View source) {
    this.target = target;

    View view;
    // The close and confirm buttons are each looked up, cast to ImageView, kept here and given a
    // listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    view2131493111 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on confirm does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sureImg, "field 'sureImg' and method 'onClick'");
    target.sureImg = Utils.castView(view, R.id.sureImg, "field 'sureImg'", ImageView.class);
    view2131493337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.beforeData = Utils.findRequiredViewAsType(source, R.id.beforeData, "field 'beforeData'", TextView.class);
    target.beforeWeightValue = Utils.findRequiredViewAsType(source, R.id.beforeWeightValue, "field 'beforeWeightValue'", TextView.class);
    // beforeTag and afterTag are bound as plain View, so any view class in the layout is accepted
    // for them.
    target.beforeTag = Utils.findRequiredView(source, R.id.beforeTag, "field 'beforeTag'");
    // The before and after panels are wired the same way as the buttons. onClick tells all four
    // apart by comparing the view it receives with these fields.
    view = Utils.findRequiredView(source, R.id.beforeLayout, "field 'beforeLayout' and method 'onClick'");
    target.beforeLayout = Utils.castView(view, R.id.beforeLayout, "field 'beforeLayout'", LinearLayout.class);
    view2131493080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.afterData = Utils.findRequiredViewAsType(source, R.id.afterData, "field 'afterData'", TextView.class);
    target.afterWeight1Value = Utils.findRequiredViewAsType(source, R.id.afterWeight1Value, "field 'afterWeight1Value'", TextView.class);
    target.afterTag = Utils.findRequiredView(source, R.id.afterTag, "field 'afterTag'");
    view = Utils.findRequiredView(source, R.id.afterLayout, "field 'afterLayout' and method 'onClick'");
    target.afterLayout = Utils.castView(view, R.id.afterLayout, "field 'afterLayout'", LinearLayout.class);
    view2131493075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weightText = Utils.findRequiredViewAsType(source, R.id.weightText, "field 'weightText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", HorizontalScrollView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarPickerView.class);
    target.bottomImg = Utils.findRequiredViewAsType(source, R.id.bottomImg, "field 'bottomImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareSelectWeightActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Release every view the activity held.
    target.closeImg = null;
    target.sureImg = null;
    target.beforeData = null;
    target.beforeWeightValue = null;
    target.beforeTag = null;
    target.beforeLayout = null;
    target.afterData = null;
    target.afterWeight1Value = null;
    target.afterTag = null;
    target.afterLayout = null;
    target.weightText = null;
    target.gridView = null;
    target.scrollview = null;
    target.calendarView = null;
    target.bottomImg = null;

    // Detach each listener before dropping the reference. The anonymous listeners capture the
    // target, so leaving them would keep the activity reachable from its views.
    view2131493111.setOnClickListener(null);
    view2131493111 = null;
    view2131493337.setOnClickListener(null);
    view2131493337 = null;
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
    view2131493075.setOnClickListener(null);
    view2131493075 = null;
  }
}
