// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ReportWaistIndexActivity_ViewBinding implements Unbinder {
  private ReportWaistIndexActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back button.
   */
  private View view7f0a09a7;

  @UiThread
  public ReportWaistIndexActivity_ViewBinding(ReportWaistIndexActivity target) {
    // Binds against the activity's decor view, so the views are looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportWaistIndexActivity_ViewBinding(final ReportWaistIndexActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onClick'");
    view7f0a09a7 = view;
    // The debouncing listener keeps quick repeated taps on back from each calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportWaistIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;

    // The anonymous listener holds target, so clearing it stops the button from keeping the
    // activity referenced after unbind.
    view7f0a09a7.setOnClickListener(null);
    view7f0a09a7 = null;
  }
}
