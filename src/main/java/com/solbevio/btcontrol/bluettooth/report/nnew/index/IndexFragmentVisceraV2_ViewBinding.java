/*
 * Looks up fourteen views inside a layout and stores them in fields of an IndexFragmentVisceraV2,
 * then clears them again on request. The constructor does all the binding at once, and unbind()
 * reverses it. The only shared state is the target reference, which also marks whether unbinding
 * has already happened.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;

public class IndexFragmentVisceraV2_ViewBinding implements Unbinder {
  /**
   * The fragment whose view fields get filled. It is nulled by unbind(), so null here means the
   * bindings are already cleared.
   */
  private IndexFragmentVisceraV2 target;

  /**
   * Each lookup searches under source by id. ButterKnife throws if an id is absent, and the quoted
   * field description appears in that error. So the layout must contain all fourteen ids, and
   * binding stops at the first missing one.
   */
  public IndexFragmentVisceraV2_ViewBinding(IndexFragmentVisceraV2 target, View source) {
    this.target = target;

    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
    // Bound as a plain View with no cast, so item_explain may be any view type in the layout.
    target.mItemExplain = Utils.findRequiredView(source, R.id.item_explain, "field 'mItemExplain'");
    target.mTimeStampTv = Utils.findRequiredViewAsType(source, R.id.time_stamp_tv, "field 'mTimeStampTv'", TextView.class);
    target.mSuggestionTv = Utils.findRequiredViewAsType(source, R.id.suggestion_tv, "field 'mSuggestionTv'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    target.mLevelTextUnit = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit, "field 'mLevelTextUnit'", TextView.class);
    target.mLevelText2 = Utils.findRequiredViewAsType(source, R.id.mLevelText2, "field 'mLevelText2'", TextView.class);
    target.mLevelTextUnit2 = Utils.findRequiredViewAsType(source, R.id.mLevelTextUnit2, "field 'mLevelTextUnit2'", TextView.class);
    // The view with this id must be a CustomReportViewv2; the typed lookup fails on any other
    // class.
    target.reportView = Utils.findRequiredViewAsType(source, R.id.reportView, "field 'reportView'", CustomReportViewv2.class);
    target.mCompareTv = Utils.findRequiredViewAsType(source, R.id.compare_last_label, "field 'mCompareTv'", TextView.class);
    target.mCompareValueTv = Utils.findRequiredViewAsType(source, R.id.compare_last_value, "field 'mCompareValueTv'", TextView.class);
    target.mDetailTitleTv = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'mDetailTitleTv'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.mDetail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexFragmentVisceraV2 target = this.target;
    // A second unbind() call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so stale views are not
    // touched after unbinding.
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
    target.mDetail = null;
  }
}
