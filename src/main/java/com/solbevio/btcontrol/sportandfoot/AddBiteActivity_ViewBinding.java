/*
 * Binds the views of AddBiteActivity's layout to the activity's fields and routes clicks on the
 * search button, back icon and quick-record button to the activity's onViewClicked. The
 * constructor finds each view by id, assigns it to the target, and keeps its own reference to the
 * three clickable views. unbind uses those references to detach the listeners and clears every
 * bound field. It can be called once per binding.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.google.android.material.tabs.TabLayout;

public class AddBiteActivity_ViewBinding implements Unbinder {
  private AddBiteActivity target;

  private View viewSearchBt;

  private View viewBackIv;

  private View viewQuickRecordBt;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window
   * and the content view must already be set.
   */
  public AddBiteActivity_ViewBinding(AddBiteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBiteActivity_ViewBinding(final AddBiteActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", LinearLayout.class);
    // findRequiredView throws an exception that includes this description when the id is not in
    // the layout, so a mismatched layout fails during binding.
    view = Utils.findRequiredView(source, R.id.search_bt, "field 'searchLayout' and method 'onViewClicked'");
    target.searchLayout = view;
    viewSearchBt = view;
    // DebouncingOnClickListener ignores a click that arrives right after another bound click, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView and throws with the field description if
    // it is not.
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ai_quick_record_bt, "field 'fast_add_bt' and method 'onViewClicked'");
    target.fast_add_bt = view;
    viewQuickRecordBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBiteActivity target = this.target;
    // Clearing target first makes a second unbind throw; the listener references below are then
    // dropped so the views stop pointing at the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLayout = null;
    target.searchLayout = null;
    target.tabs = null;
    target.viewpager = null;
    target.fragmentContent = null;
    target.back_iv = null;
    target.fast_add_bt = null;

    viewSearchBt.setOnClickListener(null);
    viewSearchBt = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewQuickRecordBt.setOnClickListener(null);
    viewQuickRecordBt = null;
  }
}
