// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the fragment's ViewPager and LinearLayout fields to views found under source; unbind sets
 * both back to null so the fragment keeps no views once the binding is cleared.
 */
public class BodyroundRecordFragment_ViewBinding implements Unbinder {
  private BodyroundRecordFragment target;

  @UiThread
  public BodyroundRecordFragment_ViewBinding(BodyroundRecordFragment target, View source) {
    this.target = target;

    // The quoted text only feeds the exception message, raised when source lacks the id or the
    // view is not of the given class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.addBodyDataLl = Utils.findRequiredViewAsType(source, R.id.addBodyDataLl, "field 'addBodyDataLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyroundRecordFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.addBodyDataLl = null;
  }
}
