/*
 * Connects ShareWeightActivity's annotated fields and click handler to its layout using
 * ButterKnife helpers. The constructor looks up each required view by id, casts it to the field's
 * type and assigns it. The three clickable views are also wired to the activity's onClick. unbind
 * clears every field, detaches the click listeners and forbids a second call.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class ShareWeightActivity_ViewBinding implements Unbinder {
    private ShareWeightActivity target;

    /**
     * Kept so unbind can remove the click listeners from exactly these views.
     */
    private View mBackViewClick;
    private View mShareViewClick;
    private View mDakaViewClick;

    /**
     * Binding an activity searches its window's decor view.
     */
    public ShareWeightActivity_ViewBinding(ShareWeightActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareWeightActivity_ViewBinding(final ShareWeightActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // is used in that error message.
        view = Utils.findRequiredView(source, R.id.mBackView, "field 'mBackView' and method 'onClick'");
        target.mBackView = Utils.castView(view, R.id.mBackView, "field 'mBackView'", ImageView.class);
        mBackViewClick = view;
        // All three listeners go to the same onClick, which tells the views apart by identity. The
        // debouncing listener drops clicks that arrive in rapid succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mShareView, "field 'mShareView' and method 'onClick'");
        target.mShareView = Utils.castView(view, R.id.mShareView, "field 'mShareView'", LinearLayout.class);
        mShareViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mDakaView, "field 'mDakaView' and method 'onClick'");
        target.mDakaView = Utils.castView(view, R.id.mDakaView, "field 'mDakaView'", LinearLayout.class);
        mDakaViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are assigned only, with no listener.
        target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.mScoreTextView, "field 'mScoreTextView'", TextView.class);
        target.mDivider = Utils.findRequiredView(source, R.id.mDivider, "field 'mDivider'");
        target.mBodilyTextView = Utils.findRequiredViewAsType(source, R.id.mBodilyTextView, "field 'mBodilyTextView'", TextView.class);
        target.mIndexListView = Utils.findRequiredViewAsType(source, R.id.mIndexListView, "field 'mIndexListView'", ListView.class);
        target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
        target.mNoScoreText = Utils.findRequiredViewAsType(source, R.id.mNoScoreText, "field 'mNoScoreText'", TextView.class);
        target.mTop = Utils.findRequiredView(source, R.id.mTop, "field 'mTop'");
        target.mShareLayout = Utils.findRequiredView(source, R.id.mShareLayout, "field 'mShareLayout'");
        target.mErWeiMaLayout = Utils.findRequiredView(source, R.id.mErWeiMaLayout, "field 'mErWeiMaLayout'");
        target.mRoleImage = Utils.findRequiredViewAsType(source, R.id.mRoleImage, "field 'mRoleImage'", ImageView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareWeightActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBackView = null;
        target.mShareView = null;
        target.mDakaView = null;
        target.mScoreTextView = null;
        target.mDivider = null;
        target.mBodilyTextView = null;
        target.mIndexListView = null;
        target.mWholeLayout = null;
        target.mNoScoreText = null;
        target.mTop = null;
        target.mShareLayout = null;
        target.mErWeiMaLayout = null;
        target.mRoleImage = null;
        target.nickName = null;
        target.dateText = null;

        // The listeners are detached so the views no longer call into the activity once the
        // binding is cleared.
        mBackViewClick.setOnClickListener(null);
        mBackViewClick = null;
        mShareViewClick.setOnClickListener(null);
        mShareViewClick = null;
        mDakaViewClick.setOnClickListener(null);
        mDakaViewClick = null;
    }
}
