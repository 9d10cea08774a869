/*
 * Binds the three views of IndexFragmentBodily by id and clears them again. The constructor looks
 * up each required view with its expected type. unbind nulls the fragment's fields and forgets the
 * fragment, so a second unbind throws IllegalStateException.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class IndexFragmentBodily_ViewBinding implements Unbinder {
    private IndexFragmentBodily target;

    public IndexFragmentBodily_ViewBinding(IndexFragmentBodily target, View source) {
        this.target = target;

        target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.mTopIcon, "field 'mTopIcon'", ImageView.class);
        target.mExplanation = Utils.findRequiredViewAsType(source, R.id.mExplanation, "field 'mExplanation'", TextView.class);
        target.mLevelText = Utils.findRequiredViewAsType(source, R.id.mLevelText, "field 'mLevelText'", TextView.class);
    }

    @Override
    public void unbind() {
        IndexFragmentBodily target = this.target;
        // Stops a repeated unbind after the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopIcon = null;
        target.mExplanation = null;
        target.mLevelText = null;
    }
}
