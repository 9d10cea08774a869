// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires five layout views of ShareActivity into its fields and gives each one a click listener
 * that calls the activity's onClick; unbind undoes both.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind can clear this view's listener after the activity's own fields are nulled;
   * the same holds for the four fields below.
   */
  private View view7f0a09e9;

  private View view7f0a09ea;

  private View view7f0a09eb;

  private View view7f0a09ec;

  private View view7f0a09ed;

  /**
   * Looks the views up in the window's decor view, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field and method in the message, if the layout has
    // no view with this id; castView throws the same way if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.whole_layout, "field 'mWholeLayout' and method 'onClick'");
    target.mWholeLayout = Utils.castView(view, R.id.whole_layout, "field 'mWholeLayout'", LinearLayout.class);
    view7f0a09e9 = view;
    // The debouncing listener drops a second click that comes before the first one is handled, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this one callback, so the activity must tell them apart by the view
        // passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_photo, "field 'mSharePhoto' and method 'onClick'");
    target.mSharePhoto = Utils.castView(view, R.id.share_photo, "field 'mSharePhoto'", LinearLayout.class);
    view7f0a09ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_goal, "field 'mShareGoal' and method 'onClick'");
    target.mShareGoal = Utils.castView(view, R.id.share_goal, "field 'mShareGoal'", LinearLayout.class);
    view7f0a09eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weight, "field 'mShareWeight' and method 'onClick'");
    target.mShareWeight = Utils.castView(view, R.id.share_weight, "field 'mShareWeight'", LinearLayout.class);
    view7f0a09ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_index, "field 'mShareIndex' and method 'onClick'");
    target.mShareIndex = Utils.castView(view, R.id.share_index, "field 'mShareIndex'", LinearLayout.class);
    view7f0a09ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWholeLayout = null;
    target.mSharePhoto = null;
    target.mShareGoal = null;
    target.mShareWeight = null;
    target.mShareIndex = null;

    // Removes the listener so the view no longer holds the anonymous class that points to the
    // activity.
    view7f0a09e9.setOnClickListener(null);
    view7f0a09e9 = null;
    view7f0a09ea.setOnClickListener(null);
    view7f0a09ea = null;
    view7f0a09eb.setOnClickListener(null);
    view7f0a09eb = null;
    view7f0a09ec.setOnClickListener(null);
    view7f0a09ec = null;
    view7f0a09ed.setOnClickListener(null);
    view7f0a09ed = null;
  }
}
