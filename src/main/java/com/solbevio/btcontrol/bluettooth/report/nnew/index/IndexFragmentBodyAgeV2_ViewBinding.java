/*
 * Holds the view lookups for IndexFragmentBodyAgeV2 as ButterKnife's Unbinder. The constructor
 * finds each view in the inflated layout by its id, checks its type and stores it in the
 * fragment's field. ButterKnife's helpers fail when a required view is missing or has the wrong
 * type. unbind clears those same fields and the target reference, so a second call is rejected.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;

public class IndexFragmentBodyAgeV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null so that a repeated call can be
   * detected.
   */
  private IndexFragmentBodyAgeV2 target;

  /**
   * The source view must contain every id listed here, since each lookup is required.
   */
  public IndexFragmentBodyAgeV2_ViewBinding(IndexFragmentBodyAgeV2 target, View source) {
    this.target = target;

    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
    // This field is typed as a plain View, so no type check is needed and only the click listener
    // is used.
    target.mItemExplain = Utils.findRequiredView(source, R.id.item_explain, "field 'mItemExplain'");
    target.mTimeStampTv = Utils.findRequiredViewAsType(source, R.id.time_stamp_tv, "field 'mTimeStampTv'", TextView.class);
    target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.mLevelTextUnit = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit, "field 'mLevelTextUnit'", TextView.class);
    target.mLevelText2 = Utils.findRequiredViewAsType(source, R.id.mLevelText2, "field 'mLevelText2'", TextView.class);
    target.mLevelTextUnit2 = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit2, "field 'mLevelTextUnit2'", TextView.class);
    target.reportView = Utils.findRequiredViewAsType(source, R.id.reportView, "field 'reportView'", CustomReportViewv2.class);
    target.mCompareTv = Utils.findRequiredViewAsType(source, R.id.compare_last_label, "field 'mCompareTv'", TextView.class);
    target.mCompareValueTv = Utils.findRequiredViewAsType(source, R.id.compare_last_value, "field 'mCompareValueTv'", TextView.class);
    target.mDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'mDetailTitleTv'", TextView.class);
    target.mBgPicture = Utils.findRequiredViewAsType(source, R.id.mBgPicture, "field 'mBgPicture'", ImageView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentBodyAgeV2 target = this.target;
    // Clearing twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be garbage-collected while
    // the fragment instance lives on.
    target.mItemIcon = null;
    target.mItemNameTv = null;
    target.mItemExplain = null;
    target.mTimeStampTv = null;
    target.mSuggestionTv = null;
    target.mLevelText = null;
    target.mLevelTextUnit = null;
    target.mLevelText2 = null;
    target.mLevelTextUnit2 = null;
    target.reportView = null;
    target.mCompareTv = null;
    target.mCompareValueTv = null;
    target.mDetailTitleTv = null;
    target.mBgPicture = null;
    target.mDetail = null;
  }
}
