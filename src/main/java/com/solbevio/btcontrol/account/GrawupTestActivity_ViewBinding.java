/*
 * Connects GrawupTestActivity to its layout. Each bound field is looked up by id under a root
 * view, cast to its widget type and assigned. Both next buttons get debounced click listeners that
 * call the activity's onViewClicked with the clicked view. unbind undoes all of this, so it must
 * follow construction and may run only once.
 */
package com.solbevio.btcontrol.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class GrawupTestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private GrawupTestActivity target;

  /**
   * The raw next-button views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View nextBtoView;

  private View anserNextBtoView;

  /**
   * Uses the window's decor view as the search root, so every bound id must be somewhere in the
   * activity's window.
   */
  public GrawupTestActivity_ViewBinding(GrawupTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrawupTestActivity_ViewBinding(final GrawupTestActivity target, View source) {
    this.target = target;

    View view;
    target.questionTitleText = Utils.findRequiredViewAsType(source, R.id.questionTitleText, "field 'questionTitleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent, and the description string only feeds that
    // error. The same view is then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.nextBto, "field 'nextBto' and method 'onViewClicked'");
    target.nextBto = Utils.castView(view, R.id.nextBto, "field 'nextBto'", TextView.class);
    nextBtoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.questionLayout, "field 'questionLayout'", LinearLayout.class);
    target.anserText = Utils.findRequiredViewAsType(source, R.id.anserText, "field 'anserText'", TextView.class);
    target.anserStatueText = Utils.findRequiredViewAsType(source, R.id.anserStatueText, "field 'anserStatueText'", TextView.class);
    target.anserTipText = Utils.findRequiredViewAsType(source, R.id.anserTipText, "field 'anserTipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.anserNextBto, "field 'anserNextBto' and method 'onViewClicked'");
    target.anserNextBto = Utils.castView(view, R.id.anserNextBto, "field 'anserNextBto'", TextView.class);
    anserNextBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.anserLayout = Utils.findRequiredViewAsType(source, R.id.anserLayout, "field 'anserLayout'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrawupTestActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTitleText = null;
    target.recyclerView = null;
    target.nextBto = null;
    target.questionLayout = null;
    target.anserText = null;
    target.anserStatueText = null;
    target.anserTipText = null;
    target.anserNextBto = null;
    target.anserLayout = null;
    target.titleTv = null;
    target.barLayout = null;

    // Clearing the listeners drops the anonymous objects that hold the activity, so the views no
    // longer reference it.
    nextBtoView.setOnClickListener(null);
    nextBtoView = null;
    anserNextBtoView.setOnClickListener(null);
    anserNextBtoView = null;
  }
}
