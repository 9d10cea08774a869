/*
 * Wires BabyStartActivity's fields to views in its layout and routes clicks on both buttons to
 * onViewClicked, then undoes all of this in unbind. The clickable views are kept in their own
 * fields so unbind can remove their listeners after the activity's fields are cleared.
 */
package com.solbevio.btcontrol.baby.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class BabyStartActivity_ViewBinding implements Unbinder {
  private BabyStartActivity target;

  private View sureBtoView;
  private View notNeedView;

  public BabyStartActivity_ViewBinding(BabyStartActivity target) {
    // With no source view given, views are looked up from the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BabyStartActivity_ViewBinding(final BabyStartActivity target, View source) {
    this.target = target;

    View view;
    target.numberText = Utils.findRequiredViewAsType(source, R.id.numberText, "field 'numberText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sureBto, "field 'sureBto' and method 'onViewClicked'");
    target.sureBto = Utils.castView(view, R.id.sureBto, "field 'sureBto'", TextView.class);
    sureBtoView = view;
    // Clicks pass through a debouncing listener, so a rapid repeat tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notNeed, "field 'notNeed' and method 'onViewClicked'");
    target.notNeed = Utils.castView(view, R.id.notNeed, "field 'notNeed'", TextView.class);
    notNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BabyStartActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.recyclerView = null;
    target.sureBto = null;
    target.notNeed = null;

    // Listeners are removed so the buttons no longer call into the activity after unbinding.
    sureBtoView.setOnClickListener(null);
    sureBtoView = null;
    notNeedView.setOnClickListener(null);
    notNeedView = null;
  }
}
