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

public class SlimLevelFragment_ViewBinding implements Unbinder {
  private SlimLevelFragment target;

  /**
   * Holds the level1 view itself so unbind can remove its listener after the fragment's fields are
   * cleared. The next three fields do the same for level2 to level4.
   */
  private View view7f0a192d;

  private View view7f0a192e;

  private View view7f0a192f;

  private View view7f0a1930;

  @UiThread
  public SlimLevelFragment_ViewBinding(final SlimLevelFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired calls throw when the id is missing from the root view, and the
    // quoted text names the field in that error.
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout_2'", LinearLayout.class);
    // Looked up once as a plain View, so the same reference fills the typed field, the kept field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.level1, "field 'level1' and method 'onClick'");
    target.level1 = Utils.castView(view, R.id.level1, "field 'level1'", TextView.class);
    view7f0a192d = view;
    // A DebouncingOnClickListener drops a click that arrives before its reset has run, so a fast
    // double tap on the levels reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four levels call the same onClick, which has to tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level2, "field 'level2' and method 'onClick'");
    target.level2 = Utils.castView(view, R.id.level2, "field 'level2'", TextView.class);
    view7f0a192e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level3, "field 'level3' and method 'onClick'");
    target.level3 = Utils.castView(view, R.id.level3, "field 'level3'", TextView.class);
    view7f0a192f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.level4, "field 'level4' and method 'onClick'");
    target.level4 = Utils.castView(view, R.id.level4, "field 'level4'", TextView.class);
    view7f0a1930 = view;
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
    // Taking the target and nulling it first makes a second unbind throw instead of working on
    // fields that are already cleared.
    SlimLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding these views once its view is gone.
    target.layout_2 = null;
    target.level1 = null;
    target.level2 = null;
    target.level3 = null;
    target.level4 = null;

    // The listeners refer to the fragment; removing them keeps the views from holding on to it.
    view7f0a192d.setOnClickListener(null);
    view7f0a192d = null;
    view7f0a192e.setOnClickListener(null);
    view7f0a192e = null;
    view7f0a192f.setOnClickListener(null);
    view7f0a192f = null;
    view7f0a1930.setOnClickListener(null);
    view7f0a1930 = null;
  }
}
