// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns three views of BodyroundListFragment from the given layout and sets them back to null in
 * unbind; the fields are written from this class, so they must not be private.
 */
public class BodyroundListFragment_ViewBinding implements Unbinder {
  private BodyroundListFragment target;

  @UiThread
  public BodyroundListFragment_ViewBinding(BodyroundListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when source lacks the id or holds
    // a view of another class, so a broken layout fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyTipText = Utils.findRequiredViewAsType(source, R.id.emptyTipText, "field 'emptyTipText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyroundListFragment target = this.target;
    // A second unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyLayout = null;
    target.emptyTipText = null;
  }
}
