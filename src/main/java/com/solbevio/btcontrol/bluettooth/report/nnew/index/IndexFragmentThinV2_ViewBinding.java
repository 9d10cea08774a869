/*
 * Connects the view fields of IndexFragmentThinV2 to the views of its inflated layout and clears
 * them again. The constructor looks up each id in the source view and assigns it to the matching
 * field, checking the type where the field is narrower than View; unbind then nulls every field
 * and drops the target.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class IndexFragmentThinV2_ViewBinding implements Unbinder {
  private IndexFragmentThinV2 target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails at once with the field
   * name in the message, rather than leaving the field null.
   */
  public IndexFragmentThinV2_ViewBinding(IndexFragmentThinV2 target, View source) {
    this.target = target;

    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
    target.mItemExplain = Utils.findRequiredView(source, R.id.item_explain, "field 'mItemExplain'");
    target.mTimeStampTv = Utils.findRequiredViewAsType(source, R.id.time_stamp_tv, "field 'mTimeStampTv'", TextView.class);
    target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.mLevelTextUnit = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit, "field 'mLevelTextUnit'", TextView.class);
    target.mLevelText2 = Utils.findRequiredViewAsType(source, R.id.mLevelText2, "field 'mLevelText2'", TextView.class);
    target.mLevelTextUnit2 = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit2, "field 'mLevelTextUnit2'", TextView.class);
    target.mCompareTv = Utils.findRequiredViewAsType(source, R.id.compare_last_label, "field 'mCompareTv'", TextView.class);
    target.mCompareValueTv = Utils.findRequiredViewAsType(source, R.id.compare_last_value, "field 'mCompareValueTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentThinV2 target = this.target;
    // The target is cleared first, so a second unbind throws instead of running again; the
    // fragment calls unbind from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIcon = null;
    target.mItemNameTv = null;
    target.mItemExplain = null;
    target.mTimeStampTv = null;
    target.mSuggestionTv = null;
    target.mLevelText = null;
    target.mLevelTextUnit = null;
    target.mLevelText2 = null;
    target.mLevelTextUnit2 = null;
    target.mCompareTv = null;
    target.mCompareValueTv = null;
  }
}
