/*
 * Connects the views of the NewHomeFragmentV2 layout to the fragment's fields and sends clicks on
 * seven of them to the fragment's onClick. The constructor looks up each view by id in source,
 * stores it in the fragment and, for clickable views, keeps a second reference here. unbind first
 * clears the fragment's fields, then uses those kept references to remove the click listeners. It
 * can run only once.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.SwipeRefreshLayoutNotInterceptChildrenEvent;

public class NewHomeFragmentV2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private NewHomeFragmentV2 target;

    /**
     * The seven Bound fields keep the clickable views apart from the fragment's fields. unbind
     * nulls the fragment's fields first and still needs these views to detach their listeners.
     */
    private View mianUserLlBound;
    private View aiEntryBound;
    private View claimLayoutBound;
    private View cardManagerBound;
    private View addIconBound;
    private View claimCloseBound;
    private View notifyLayoutBound;

    public NewHomeFragmentV2_ViewBinding(NewHomeFragmentV2 target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the id is missing from
        // source or the view has another type.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayoutNotInterceptChildrenEvent.class);
        View view;
        // main_user_ll is looked up once as a plain View and then cast, so one lookup serves both
        // the field and the click listener.
        view = Utils.findRequiredView(source, R.id.main_user_ll, "field 'mianUserLl' and method 'onClick'");
        target.mianUserLl = Utils.castView(view, R.id.main_user_ll, "field 'mianUserLl'", LinearLayout.class);
        mianUserLlBound = view;
        // The debouncing listener drops a click that comes before it has re-enabled itself after
        // the previous one, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same target.onClick, which
                // must tell the views apart by v.
                target.onClick(v);
            }
        });
        // aiEntry is a plain View field, so it is stored without a cast and used directly as the
        // bound view.
        target.aiEntry = Utils.findRequiredView(source, R.id.ai_entry, "field 'aiEntry' and method 'onClick'");
        aiEntryBound = target.aiEntry;
        target.aiEntry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mainUserNameTv = Utils.findRequiredViewAsType(source, R.id.main_user_name_tv, "field 'mainUserNameTv'", TextView.class);
        target.childRoleTips = Utils.findRequiredView(source, R.id.child_role_tips, "field 'childRoleTips'");
        target.mainToMoreIv = Utils.findRequiredViewAsType(source, R.id.main_to_more_iv, "field 'mainToMoreIv'", ImageView.class);
        target.topEmptLl = Utils.findRequiredViewAsType(source, R.id.top_empt_ll, "field 'topEmptLl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.claimLayout, "field 'claimLayout' and method 'onClick'");
        target.claimLayout = Utils.castView(view, R.id.claimLayout, "field 'claimLayout'", LinearLayout.class);
        claimLayoutBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.notifyTag = Utils.findRequiredViewAsType(source, R.id.notifyTag, "field 'notifyTag'", TextView.class);
        // Like aiEntry, cardManagerIv needs no cast.
        target.cardManagerIv = Utils.findRequiredView(source, R.id.card_manager_iv, "field 'cardManagerIv' and method 'onClick'");
        cardManagerBound = target.cardManagerIv;
        target.cardManagerIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addIcon, "field 'addIcon' and method 'onClick'");
        target.addIcon = Utils.castView(view, R.id.addIcon, "field 'addIcon'", ImageView.class);
        addIconBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.claimClose, "field 'claimClose' and method 'onClick'");
        target.claimClose = Utils.castView(view, R.id.claimClose, "field 'claimClose'", ImageView.class);
        claimCloseBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // notifyLayout is the last clickable view; topBkImg below gets no listener.
        target.notifyLayout = Utils.findRequiredView(source, R.id.notifyLayout, "field 'notifyLayout' and method 'onClick'");
        notifyLayoutBound = target.notifyLayout;
        target.notifyLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topBkImg = Utils.findRequiredViewAsType(source, R.id.top_bk_Img, "field 'topBkImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewHomeFragmentV2 target = this.target;
        // A second call fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a call made while this one is under way also fails.
        this.target = null;

        target.swipeRefreshLayout = null;
        target.mianUserLl = null;
        target.aiEntry = null;
        target.mainUserNameTv = null;
        target.childRoleTips = null;
        target.mainToMoreIv = null;
        target.topEmptLl = null;
        target.claimLayout = null;
        target.notifyTag = null;
        target.cardManagerIv = null;
        target.addIcon = null;
        target.claimClose = null;
        target.notifyLayout = null;
        target.topBkImg = null;

        // Detaching each listener drops the anonymous listener's reference to the fragment,
        // together with the kept view reference.
        mianUserLlBound.setOnClickListener(null);
        mianUserLlBound = null;
        aiEntryBound.setOnClickListener(null);
        aiEntryBound = null;
        claimLayoutBound.setOnClickListener(null);
        claimLayoutBound = null;
        cardManagerBound.setOnClickListener(null);
        cardManagerBound = null;
        addIconBound.setOnClickListener(null);
        addIconBound = null;
        claimCloseBound.setOnClickListener(null);
        claimCloseBound = null;
        notifyLayoutBound.setOnClickListener(null);
        notifyLayoutBound = null;
    }
}
