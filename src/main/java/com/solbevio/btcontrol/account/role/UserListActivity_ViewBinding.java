/*
 * Binds UserListActivity's fields to views under a source view. Taps on the close button, the add
 * button and the outer layout all go to the same onViewClicked, which tells them apart by
 * comparing the clicked view against its fields. unbind nulls the fields, detaches all three
 * listeners and throws if called a second time.
 */
package com.solbevio.btcontrol.account.role;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  private View closeViewRef;

  private View addViewRef;

  private View layoutViewRef;

  public UserListActivity_ViewBinding(UserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The local view is reused for each clickable view, and each one is saved to its own reference
   * field before reassignment so unbind can still reach it.
   */
  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    closeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click listener here; the activity sets its item listener itself.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    addViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onViewClicked'");
    // Stored in layout_2, the field the activity compares taps against.
    target.layout_2 = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    layoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImg = null;
    target.listview = null;
    target.addImg = null;
    target.layout_2 = null;

    // Detaching each listener drops that view's reference to the activity.
    closeViewRef.setOnClickListener(null);
    closeViewRef = null;
    addViewRef.setOnClickListener(null);
    addViewRef = null;
    layoutViewRef.setOnClickListener(null);
    layoutViewRef = null;
  }
}
