/*
 * Binds SkinDetalisActivity's six view fields by id, routes clicks on userBto to onViewClicked,
 * and undoes both on unbind. The clicked view is also kept in view2475 because unbind must still
 * remove the listener after the activity's userBto field has been nulled.
 */
package com.solbevio.btcontrol.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SkinDetalisActivity_ViewBinding implements Unbinder {
  private SkinDetalisActivity target;

  private View view2475;

  public SkinDetalisActivity_ViewBinding(SkinDetalisActivity target) {
    // Without an explicit source view, lookups run under the window's decor view, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SkinDetalisActivity_ViewBinding(final SkinDetalisActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.pointLayout = Utils.findRequiredViewAsType(source, R.id.pointLayout, "field 'pointLayout'", LinearLayout.class);
    // Looked up as a plain View first, so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.userBto, "field 'userBto' and method 'onViewClicked'");
    target.userBto = Utils.castView(view, R.id.userBto, "field 'userBto'", TextView.class);
    view2475 = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SkinDetalisActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.titleTv = null;
    target.barLayout = null;
    target.viewPage = null;
    target.pointLayout = null;
    target.userBto = null;

    // Clearing the listener drops the click handler's reference to the activity.
    view2475.setOnClickListener(null);
    view2475 = null;
  }
}
