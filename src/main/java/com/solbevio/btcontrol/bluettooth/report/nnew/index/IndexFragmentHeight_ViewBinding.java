/*
 * Binds the seven view fields of IndexFragmentHeight from its inflated layout and clears them on
 * unbind. Each lookup is required and typed, and unbind clears the target and throws if it is
 * called a second time.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class IndexFragmentHeight_ViewBinding implements Unbinder {
    private IndexFragmentHeight target;

    public IndexFragmentHeight_ViewBinding(IndexFragmentHeight target, View source) {
        this.target = target;

        // A missing id or a wrong view type fails here, with the field name in the message.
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
        IndexFragmentHeight target = 
                this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target before the fields makes any repeat call hit the check above.
        this.target = null;

        target.mTimeStampTv = null;
        target.mSuggestionTv = null;
        target.mLevelText = null;
        target.mLevelTextUnit = null;
        target.mDetailTitleTv = null;
        target.mBgPicture = null;
        target.mDetail = null;
    }
}
