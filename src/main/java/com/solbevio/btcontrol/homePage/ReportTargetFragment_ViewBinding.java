// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills recyclerView and layout_2 of ReportTargetFragment from the inflated layout and clears both
 * again in unbind.
 */
public class ReportTargetFragment_ViewBinding implements Unbinder {
  private ReportTargetFragment target;

  @UiThread
  public ReportTargetFragment_ViewBinding(ReportTargetFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout_2 id must hold a LinearLayout or a subclass; any other view class there makes
    // binding throw.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout_2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportTargetFragment target = this.target;
    // A null target means unbind already ran; the check makes repeated calls fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_2 = null;
  }
}
