/*
 * Connects the bound fields of IndexFragmentBodyShapeV2 to the views of its inflated layout, and
 * clears them again. The constructor looks up each view by id in the given root and assigns it to
 * the matching field, so the fragment can use the fields right after binding. unbind drops the
 * reference to the fragment and sets every field back to null, and a second call fails.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;

public class IndexFragmentBodyShapeV2_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are bound. It becomes null once unbind has run, which marks the
     * bindings as cleared.
     */
    private IndexFragmentBodyShapeV2 target;

    public IndexFragmentBodyShapeV2_ViewBinding(IndexFragmentBodyShapeV2 target, View source) {
        this.target = target;

        // Each required lookup fails with an exception that names the field when the id is missing
        // from the layout or the view has another type.
        target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mItemIcon'", ImageView.class);
        target.mItemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemNameTv'", TextView.class);
        // item_explain is bound as a plain View, so only its presence is checked, not its type.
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
        target.mBodyShapeTv = Utils.findRequiredViewAsType(source, R.id.body_shape_str, "field 'mBodyShapeTv'", TextView.class);
        target.mBodyShapeLevel0 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_0, "field 'mBodyShapeLevel0'", ImageView.class);
        target.mBodyShapeLevel1 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_1, "field 'mBodyShapeLevel1'", ImageView.class);
        target.mBodyShapeLevel2 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_2, "field 'mBodyShapeLevel2'", ImageView.class);
        target.mBodyShapeLevel3 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_3, "field 'mBodyShapeLevel3'", ImageView.class);
        target.mBodyShapeLevel4 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_4, "field 'mBodyShapeLevel4'", ImageView.class);
        target.mBodyShapeLevel5 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_5, "field 'mBodyShapeLevel5'", ImageView.class);
        target.mBodyShapeLevel6 = Utils.findRequiredViewAsType(source, R.id.body_shape_level_6, "field 'mBodyShapeLevel6'", ImageView.class);
    }

    @Override
    public void unbind() {
        IndexFragmentBodyShapeV2 target = 
                this.target;
        // A second unbind call throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the stored target first means any later call reaches the check above.
        this.target = null;

        // Releases the fragment's references to the old views. Using any of these fields after
        // this point throws a NullPointerException.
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
        target.mBodyShapeTv = null;
        target.mBodyShapeLevel0 = null;
        target.mBodyShapeLevel1 = null;
        target.mBodyShapeLevel2 = null;
        target.mBodyShapeLevel3 = null;
        target.mBodyShapeLevel4 = null;
        target.mBodyShapeLevel5 = null;
        target.mBodyShapeLevel6 = null;
    }
}
