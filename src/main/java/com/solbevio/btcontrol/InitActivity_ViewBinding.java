/*
 * Looks up four required views in a source view, stores them in an InitActivity's fields, and
 * routes debounced clicks on the jump text to the activity's onViewClicked. unbind reverses all of
 * this and can run only once.
 */
package com.solbevio.btcontrol;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  private View jumpTextView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public InitActivity_ViewBinding(InitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitActivity_ViewBinding(final InitActivity target, View source) {
    this.target = target;

    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", RelativeLayout.class);
    // The view is kept in jumpTextView as well as the target's field, so unbind can still detach
    // its listener after clearing the field.
    View view = Utils.findRequiredView(source, R.id.jumpText, "field 'jumpText' and method 'onViewClicked'");
    target.jumpText = Utils.castView(view, R.id.jumpText, "field 'jumpText'", TextView.class);
    jumpTextView = view;
    // Debounced, so a rapid second tap does not call onViewClicked again before the first is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", LinearLayout.class);
    target.timeDumpTv = Utils.findRequiredViewAsType(source, R.id.time_dump_tv, "field 'timeDumpTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InitActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.jumpText = null;
    target.skipView = null;
    target.timeDumpTv = null;

    jumpTextView.setOnClickListener(null);
    jumpTextView = null;
  }
}
