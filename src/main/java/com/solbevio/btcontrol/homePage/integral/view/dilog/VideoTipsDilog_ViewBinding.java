/*
 * Holds the view binding for the dialog. It finds each view by id inside a source view, casts it
 * and stores it in the dialog's public fields. Both rows get debounced click listeners that
 * forward to the dialog's onClick. unbind reverses all of this and may be called only once per
 * binding.
 */
package com.solbevio.btcontrol.homePage.integral.view.dilog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class VideoTipsDilog_ViewBinding implements Unbinder {
  private VideoTipsDilog target;

  private View closeVideoLlView;
  private View carryOnLlView;

  public VideoTipsDilog_ViewBinding(VideoTipsDilog target) {
    // Uses the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoTipsDilog_ViewBinding(final VideoTipsDilog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_video_ll, "field 'closeVideoLl' and method 'onClick'");
    target.closeVideoLl = Utils.castView(view, R.id.close_video_ll, "field 'closeVideoLl'", LinearLayout.class);
    // The view is also kept here so unbind can still remove its listener after the dialog's field
    // has been nulled.
    closeVideoLlView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carry_on_ll, "field 'carryOnLl' and method 'onClick'");
    target.carryOnLl = Utils.castView(view, R.id.carry_on_ll, "field 'carryOnLl'", LinearLayout.class);
    carryOnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoTipsDilog target = this.target;
    // A second call throws; the dialog avoids this by setting its unbinder to null after
    // unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeVideoLl = null;
    target.carryOnLl = null;
    target.titleTv = null;
    target.leftTv = null;
    target.lineView = null;
    target.rightTv = null;

    closeVideoLlView.setOnClickListener(null);
    closeVideoLlView = null;
    carryOnLlView.setOnClickListener(null);
    carryOnLlView = null;
  }
}
