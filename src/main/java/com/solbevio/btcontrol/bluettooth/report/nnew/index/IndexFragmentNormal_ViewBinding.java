/*
 * Finds each view of the measurement card by resource id and stores it in the fragment's matching
 * field, then nulls those fields on unbind. All fifteen fields are set in the constructor, before
 * initView reads them. Each instance can be unbound only once.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;

public class IndexFragmentNormal_ViewBinding implements Unbinder {
  private IndexFragmentNormal target;

  public IndexFragmentNormal_ViewBinding(IndexFragmentNormal target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, raises an exception naming the field. The layout
    // must therefore keep every id listed here with a matching view type.
    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
    // The explain target is looked up without a cast, because the fragment only needs a plain View
    // to attach its click listener.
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
    IndexFragmentNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above rather than reach
    // the fragment again.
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
    target.reportView = null;
    target.mCompareTv = null;
    target.mCompareValueTv = null;
    target.mDetailTitleTv = null;
    target.mBgPicture = null;
    target.mDetail = null;
  }
}
