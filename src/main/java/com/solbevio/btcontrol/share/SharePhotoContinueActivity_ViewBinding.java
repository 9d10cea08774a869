/*
 * Binds SharePhotoContinueActivity's fields to views found under a root view and routes clicks on
 * the three buttons to its onClick through debouncing listeners. Every lookup is required, so a
 * layout that lacks any of these ids fails while the binding is being constructed. unbind clears
 * the activity's fields and detaches the three listeners, and it throws if called a second time.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class SharePhotoContinueActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already released.
   */
  private SharePhotoContinueActivity target;

  /**
   * The three private view fields keep the clickable views so their listeners can be removed after
   * the activity's fields are nulled.
   */
  private View viewAddWeightBto;

  private View viewDakaBto;

  private View viewShareBto;

  public SharePhotoContinueActivity_ViewBinding(SharePhotoContinueActivity target) {
    // Searches from the decor view, which is why the activity calls ButterKnife.bind right after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SharePhotoContinueActivity_ViewBinding(final SharePhotoContinueActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, with this description naming the field and the method it
    // feeds.
    view = Utils.findRequiredView(source, R.id.addWeightBto, "field 'addWeightBto' and method 'onClick'");
    target.addWeightBto = Utils.castView(view, R.id.addWeightBto, "field 'addWeightBto'", TextView.class);
    viewAddWeightBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick compares the incoming view by identity with addWeightBto, dakaBto and shareBto,
        // and those comparisons work because the same view objects are stored into those fields
        // here.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dakaBto, "field 'dakaBto' and method 'onClick'");
    target.dakaBto = Utils.castView(view, R.id.dakaBto, "field 'dakaBto'", TextView.class);
    viewDakaBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareBto, "field 'shareBto' and method 'onClick'");
    target.shareBto = Utils.castView(view, R.id.shareBto, "field 'shareBto'", TextView.class);
    viewShareBto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get no listener; image and haveEntityLayout serve as the capture sources
    // that the activity chooses between.
    target.haveEntityLayout = Utils.findRequiredViewAsType(source, R.id.haveEntityLayout, "field 'haveEntityLayout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.weightTime1 = Utils.findRequiredViewAsType(source, R.id.weightTime1, "field 'weightTime1'", TextView.class);
    target.weightTime2 = Utils.findRequiredViewAsType(source, R.id.weightTime2, "field 'weightTime2'", TextView.class);
    target.dataTimeLayout = Utils.findRequiredViewAsType(source, R.id.dataTimeLayout, "field 'dataTimeLayout'", LinearLayout.class);
    target.noDataTip = Utils.findRequiredViewAsType(source, R.id.noDataTip, "field 'noDataTip'", TextView.class);
    target.dataList = Utils.findRequiredViewAsType(source, R.id.dataList, "field 'dataList'", ListView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SharePhotoContinueActivity target = this.target;
    // Stops a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addWeightBto = null;
    target.dakaBto = null;
    target.shareBto = null;
    target.haveEntityLayout = null;
    target.image = null;
    target.weightTime1 = null;
    target.weightTime2 = null;
    target.dataTimeLayout = null;
    target.noDataTip = null;
    target.dataList = null;
    target.bottomLayout = null;

    // Detaching the listeners stops the views from referencing the activity through the anonymous
    // classes that capture it.
    viewAddWeightBto.setOnClickListener(null);
    viewAddWeightBto = null;
    viewDakaBto.setOnClickListener(null);
    viewDakaBto = null;
    viewShareBto.setOnClickListener(null);
    viewShareBto = null;
  }
}
