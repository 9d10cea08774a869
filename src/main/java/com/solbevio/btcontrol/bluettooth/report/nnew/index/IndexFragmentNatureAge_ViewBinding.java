/*
 * Finds each view of the nature-age card by its resource id and stores it in the fragment's
 * matching field, then clears those fields on unbind. The constructor does every lookup at once,
 * so all fields are set before initView reads them. Each instance can be unbound only once.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class IndexFragmentNatureAge_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this instance fills. Setting it to null in unbind marks the binding as
   * released.
   */
  private IndexFragmentNatureAge target;

  public IndexFragmentNatureAge_ViewBinding(IndexFragmentNatureAge target, View source) {
    this.target = target;

    // A missing id, or a view of another type, raises an exception naming the field. A layout that
    // drops one of these ids therefore fails at bind time.
    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
    target.mTimeStampTv = Utils.findRequiredViewAsType(source, R.id.time_stamp_tv, "field 'mTimeStampTv'", TextView.class);
    target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.mLevelTextUnit = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit, "field 'mLevelTextUnit'", TextView.class);
    target.mDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'mDetailTitleTv'", TextView.class);
    target.mBgPicture = Utils.findRequiredViewAsType(source, R.id.mBgPicture, "field 'mBgPicture'", ImageView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentNatureAge target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind stops at the check above instead
    // of touching the fragment again.
    this.target = null;

    target.mItemIcon = null;
    target.mItemNameTv = null;
    target.mTimeStampTv = null;
    target.mSuggestionTv = null;
    target.mLevelText = null;
    target.mLevelTextUnit = null;
    target.mDetailTitleTv = null;
    target.mBgPicture = null;
    target.mDetail = null;
  }
}
