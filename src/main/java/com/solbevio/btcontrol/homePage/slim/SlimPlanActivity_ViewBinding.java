// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage.slim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SlimPlanActivity_ViewBinding implements Unbinder {
  private SlimPlanActivity target;

  private View view7f0a0a64;

  private View view7f0a0a65;

  @UiThread
  public SlimPlanActivity_ViewBinding(SlimPlanActivity target) {
    // The window's decor view is the root, so this form needs setContentView to have run first, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlimPlanActivity_ViewBinding(final SlimPlanActivity target, View source) {
    this.target = target;

    View view;
    // Views bound without a listener need no kept field; unbind only nulls them in the activity.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftBto, "field 'leftBto' and method 'onClick'");
    target.leftBto = Utils.castView(view, R.id.leftBto, "field 'leftBto'", TextView.class);
    view7f0a0a64 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onClick and are told apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightBto, "field 'rightBto' and method 'onClick'");
    target.rightBto = Utils.castView(view, R.id.rightBto, "field 'rightBto'", TextView.class);
    view7f0a0a65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlimPlanActivity target = this.target;
    // Nulling the target before clearing anything makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.leftBto = null;
    target.rightBto = null;
    target.contentLayout = null;

    // Removing the listeners frees the activity from the views they were set on.
    view7f0a0a64.setOnClickListener(null);
    view7f0a0a64 = null;
    view7f0a0a65.setOnClickListener(null);
    view7f0a0a65 = null;
  }
}
