/*
 * Connects McSettingFragment's annotated fields and click handler to views inside the inflated
 * layout. The constructor finds each required view by id, stores it in the fragment's field, and
 * sends clicks on the back and both add views to onViewClicked. unbind reverses this: it nulls the
 * fragment's fields and removes the click listeners, and a second call throws.
 */
package com.solbevio.btcontrol.mc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class McSettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private McSettingFragment target;

  /**
   * The clickable views are kept so unbind can remove the listeners it set.
   */
  private View backBtoView;

  private View addBtoView;

  private View addBtoRemindView;

  public McSettingFragment_ViewBinding(final McSettingFragment target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.backBto, "field 'backBto' and method 'onViewClicked'");
    target.backBto = Utils.castView(view, R.id.backBto, "field 'backBto'", ImageView.class);
    backBtoView = view;
    // The debouncing listener drops a click that comes before the previous click has been reset,
    // so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addBto, "field 'addBto' and method 'onViewClicked'");
    target.addBto = Utils.castView(view, R.id.addBto, "field 'addBto'", ImageView.class);
    addBtoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nullLayout = Utils.findRequiredViewAsType(source, R.id.nullLayout, "field 'nullLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addBtoRemind, "field 'addBtoRemind' and method 'onViewClicked'");
    target.addBtoRemind = Utils.castView(view, R.id.addBtoRemind, "field 'addBtoRemind'", TextView.class);
    addBtoRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    McSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.backBto = null;
    target.titleText = null;
    target.addBto = null;
    target.nullLayout = null;
    target.addBtoRemind = null;
    target.recyclerView = null;

    // Removing the listeners stops the views from holding references back to the fragment after
    // unbinding.
    backBtoView.setOnClickListener(null);
    backBtoView = null;
    addBtoView.setOnClickListener(null);
    addBtoView = null;
    addBtoRemindView.setOnClickListener(null);
    addBtoRemindView = null;
  }
}
