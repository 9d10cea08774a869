/*
 * Binds the layout other_entries, whose root is a LinearLayout, to two LinearLayout children and
 * three included layouts. Each included layout is wrapped in its own binding class. bind finds
 * each child by id in order and throws with the name of the first missing one. The nested bindings
 * are not all built at the same point in bind. The first two are built as soon as their child is
 * found. The third is built inside the constructor call, only after every lookup has succeeded.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OtherEntriesBinding implements ViewBinding {
    /**
     * activityView, friendView and topicView hold binding objects built from the children under
     * activity_view, friend_view and topic_view, not the views themselves.
     */
    public final BannerViewLayout4Binding activityView;
    public final SquareLossWeightFriendLayoutBinding friendView;
    public final LinearLayout loseWeightFrendEntry;
    private final LinearLayout rootView;
    public final LinearLayout topicEntry;
    public final TopicBannerViewLayoutBinding topicView;

    private OtherEntriesBinding(LinearLayout rootView, BannerViewLayout4Binding activityView, SquareLossWeightFriendLayoutBinding friendView, LinearLayout loseWeightFrendEntry, LinearLayout topicEntry, TopicBannerViewLayoutBinding topicView) {
        this.rootView = rootView;
        this.activityView = activityView;
        this.friendView = friendView;
        this.loseWeightFrendEntry = loseWeightFrendEntry;
        this.topicEntry = topicEntry;
        this.topicView = topicView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OtherEntriesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OtherEntriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root. It is added to viewGroup
        // afterwards only when attachToParent is true, which then needs viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.other_entries, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static OtherEntriesBinding bind(View view) {
        // id names the lookup in progress. For example, if activity_view and friend_view are found
        // but lose_weight_frend_entry is not, the exception names lose_weight_frend_entry.
        int id = R.id.activity_view;
        View activityViewRoot = ViewBindings.findChildViewById(view, R.id.activity_view);
        if (activityViewRoot != null) {
            // BannerViewLayout4Binding.bind runs right away, so it has already run if a later
            // lookup, such as topic_entry, then fails.
            BannerViewLayout4Binding activityView = BannerViewLayout4Binding.bind(activityViewRoot);
            id = R.id.friend_view;
            View friendViewRoot = ViewBindings.findChildViewById(view, R.id.friend_view);
            if (friendViewRoot != null) {
                // The friend_view binding is likewise built before the two LinearLayout lookups
                // and the topic_view lookup.
                SquareLossWeightFriendLayoutBinding friendView = SquareLossWeightFriendLayoutBinding.bind(friendViewRoot);
                id = R.id.lose_weight_frend_entry;
                LinearLayout loseWeightFrendEntry = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lose_weight_frend_entry);
                if (loseWeightFrendEntry != null) {
                    id = R.id.topic_entry;
                    LinearLayout topicEntry = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topic_entry);
                    if (topicEntry != null) {
                        id = R.id.topic_view;
                        View topicViewRoot = ViewBindings.findChildViewById(view, R.id.topic_view);
                        if (topicViewRoot != null) {
                            // TopicBannerViewLayoutBinding.bind is called as a constructor
                            // argument. It runs only after all five lookups succeed, and just
                            // before the root is cast to LinearLayout.
                            return new OtherEntriesBinding((LinearLayout) view, activityView, friendView, loseWeightFrendEntry, topicEntry, TopicBannerViewLayoutBinding.bind(topicViewRoot));
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
