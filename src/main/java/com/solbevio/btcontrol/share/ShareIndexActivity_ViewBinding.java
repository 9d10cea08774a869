/*
 * ButterKnife binding for ShareIndexActivity. The constructor looks up each bound view by id in a
 * source view (the window's decor view by default) and assigns it to the activity's
 * package-visible fields; unbind clears them.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class ShareIndexActivity_ViewBinding implements Unbinder {
  private ShareIndexActivity target;

  public ShareIndexActivity_ViewBinding(ShareIndexActivity target) {
    // The decor view is the root of the whole window, so every id set by setContentView can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ShareIndexActivity_ViewBinding(ShareIndexActivity target, View source) {
    this.target = target;

    // findRequiredView* fails if the id is missing; the quoted field name is used in that error
    // message.
    target.mBackView = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'mBackView'", ImageView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'mShareView'", ImageView.class);
    target.mCompareView = Utils.findRequiredView(source, R.id.data_compare_view, "field 'mCompareView'");
    target.titleLayout = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout'");
    target.compareDataView = Utils.findRequiredView(source, R.id.compare_data_view, "field 'compareDataView'");
    target.mShareBt = Utils.findRequiredView(source, R.id.share_bt, "field 'mShareBt'");
  }

  @Override
  public void unbind() {
    ShareIndexActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mShareView = null;
    target.mCompareView = null;
    target.titleLayout = null;
    target.compareDataView = null;
    target.mShareBt = null;
  }
}
