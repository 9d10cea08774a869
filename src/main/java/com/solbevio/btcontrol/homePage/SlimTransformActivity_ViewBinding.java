// Generated code from Butter Knife. Do not modify!
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SlimTransformActivity_ViewBinding implements Unbinder {
  private SlimTransformActivity target;

  /**
   * Both view fields are kept only so unbind can remove the click listeners from the two clickable
   * views after the target's fields are nulled.
   */
  private View view7f0a0a62;

  private View view7f0a06cc;

  @UiThread
  public SlimTransformActivity_ViewBinding(SlimTransformActivity target) {
    // Searches the activity's decor view, so the content layout must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlimTransformActivity_ViewBinding(final SlimTransformActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, cast to TextView for sureBto, and the same instance gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.sure_bto, "field 'sureBto' and method 'onClick'");
    target.sureBto = Utils.castView(view, R.id.sure_bto, "field 'sureBto'", TextView.class);
    view7f0a0a62 = view;
    // Both clickable views forward to the single target.onClick, which tells them apart by the
    // view passed in; DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    view7f0a06cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listeners, so only their fields are bound.
    target.moreEat = Utils.findRequiredViewAsType(source, R.id.more_eat, "field 'moreEat'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlimTransformActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureBto = null;
    target.closeImg = null;
    target.moreEat = null;
    target.recyclerView = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes capture through target.
    view7f0a0a62.setOnClickListener(null);
    view7f0a0a62 = null;
    view7f0a06cc.setOnClickListener(null);
    view7f0a06cc = null;
  }
}
