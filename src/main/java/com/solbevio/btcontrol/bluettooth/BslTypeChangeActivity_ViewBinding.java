/*
 * Looks up BslTypeChangeActivity's type label, three option views and root layout by id in a given
 * root view. Each option's tap goes to onViewClicked(View), while the root layout calls both click
 * handlers. unbind clears every field and listener once and throws on a second call.
 */
package com.solbevio.btcontrol.bluettooth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BslTypeChangeActivity_ViewBinding implements Unbinder {
  private BslTypeChangeActivity target;

  private View bslTextView;

  private View choTextView;

  private View uaTextView;

  private View rootLayoutView;

  public BslTypeChangeActivity_ViewBinding(BslTypeChangeActivity target) {
    // The decor view is the root, so setContentView must already have been called, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BslTypeChangeActivity_ViewBinding(final BslTypeChangeActivity target, View source) {
    this.target = target;

    View view;
    target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
    // Each option is looked up as a plain View and then cast. The View is kept so unbind can
    // remove its listener after the typed field has been nulled.
    view = Utils.findRequiredView(source, R.id.bslText, "field 'bslText' and method 'onViewClicked'");
    target.bslText = Utils.castView(view, R.id.bslText, "field 'bslText'", TextView.class);
    bslTextView = view;
    // The debouncing listener passes the tapped view on, so onViewClicked(View) can tell the
    // options apart by identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.choText, "field 'choText' and method 'onViewClicked'");
    target.choText = Utils.castView(view, R.id.choText, "field 'choText'", TextView.class);
    choTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uaText, "field 'uaText' and method 'onViewClicked'");
    target.uaText = Utils.castView(view, R.id.uaText, "field 'uaText'", TextView.class);
    uaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root layout is bound to both click methods, which is why its lookup message names two
    // methods.
    view = Utils.findRequiredView(source, R.id.rootLayout, "field 'rootLayout', method 'onViewClicked', and method 'onViewClicked'");
    target.rootLayout = Utils.castView(view, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The empty no-argument handler runs first, and then the View handler, which matches
        // rootLayout and closes the picker.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BslTypeChangeActivity target = this.target;
    // The target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.bslText = null;
    target.choText = null;
    target.uaText = null;
    target.rootLayout = null;

    // Listeners are removed through the retained views, because the typed fields on the target
    // have already been cleared.
    bslTextView.setOnClickListener(null);
    bslTextView = null;
    choTextView.setOnClickListener(null);
    choTextView = null;
    uaTextView.setOnClickListener(null);
    uaTextView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
