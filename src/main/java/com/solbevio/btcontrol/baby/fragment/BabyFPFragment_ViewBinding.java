/*
 * Connects BabyFPFragment's annotated fields to the views in its layout and routes punchImage taps
 * to onViewClicked through a DebouncingOnClickListener. The constructor fails at once through
 * Utils when a required id is missing or has the wrong type. unbind clears every field and the
 * click listener and may be called only once.
 */
package com.solbevio.btcontrol.baby.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public class BabyFPFragment_ViewBinding implements Unbinder {
  private BabyFPFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View punchImageView;

  @UiThread
  public BabyFPFragment_ViewBinding(final BabyFPFragment target, View source) {
    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.punchImage, "field 'punchImage' and method 'onViewClicked'");
    target.punchImage = Utils.castView(view, R.id.punchImage, "field 'punchImage'", ImageView.class);
    punchImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyFPFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.recyclerView = null;
    target.punchImage = null;
    target.emptyLayout = null;

    punchImageView.setOnClickListener(null);
    punchImageView = null;
  }
}
