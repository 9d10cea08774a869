/*
 * Binds square_loss_weight_friend_layout, whose LinearLayout root holds two CircleImageView
 * images, value and unit TextViews for a user and a friend, a days TextView and two LinearLayout
 * containers. bind runs a chain of id lookups under the root, one per child, and builds the
 * binding only when all nine are found. Otherwise it throws, naming the first missing id. The root
 * is cast rather than looked up and fills both rootView and bannerViewRoot, so those two fields
 * are the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

/**
 * A view Binding object class for the layout file square_loss_weight_friend_layout.xml.
 */
public final class SquareLossWeightFriendLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view itself, cast in bind; identical to rootView.
     */
    @NonNull
    public final LinearLayout bannerViewRoot;

    @NonNull
    public final LinearLayout dataView;

    @NonNull
    public final TextView daysTv;

    @NonNull
    public final LinearLayout emptyView1;

    @NonNull
    public final TextView friUnitTv;

    @NonNull
    public final TextView friValueTv;

    @NonNull
    public final CircleImageView friendIv;

    @NonNull
    public final CircleImageView userIv;

    @NonNull
    public final TextView userUnitTv;

    @NonNull
    public final TextView userValueTv;

    private SquareLossWeightFriendLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout bannerViewRoot, @NonNull final LinearLayout dataView, @NonNull final TextView daysTv, @NonNull final LinearLayout emptyView1, @NonNull final TextView friUnitTv, @NonNull final TextView friValueTv, @NonNull final CircleImageView friendIv, @NonNull final CircleImageView userIv, @NonNull final TextView userUnitTv, @NonNull final TextView userValueTv) {
        this.rootView = rootView;
        this.bannerViewRoot = bannerViewRoot;
        this.dataView = dataView;
        this.daysTv = daysTv;
        this.emptyView1 = emptyView1;
        this.friUnitTv = friUnitTv;
        this.friValueTv = friValueTv;
        this.friendIv = friendIv;
        this.userIv = userIv;
        this.userUnitTv = userUnitTv;
        this.userValueTv = userValueTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareLossWeightFriendLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SquareLossWeightFriendLayoutBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens in the next step, so both
        // cases share the same bind path.
        final View view = layoutInflater.inflate(R.layout.square_loss_weight_friend_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SquareLossWeightFriendLayoutBinding bind(@NonNull final View view) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when every child is present.
        final LinearLayout bannerViewRoot = (LinearLayout) view;
        // viewId is reassigned before each lookup, so after a null result it still names the
        // missing view. For instance, if fri_unit_tv is absent, the chain stops there with viewId
        // equal to R.id.fri_unit_tv, and the later ids are never checked.
        int viewId = R.id.data_view;
        final LinearLayout dataView = ViewBindings.findChildViewById(view, viewId);
        if (dataView != null) {
            viewId = R.id.days_tv;
            final TextView daysTv = ViewBindings.findChildViewById(view, viewId);
            if (daysTv != null) {
                viewId = R.id.empty_view1;
                final LinearLayout emptyView1 = ViewBindings.findChildViewById(view, viewId);
                if (emptyView1 != null) {
                    viewId = R.id.fri_unit_tv;
                    final TextView friUnitTv = ViewBindings.findChildViewById(view, viewId);
                    if (friUnitTv != null) {
                        viewId = R.id.fri_value_tv;
                        final TextView friValueTv = ViewBindings.findChildViewById(view, viewId);
                        if (friValueTv != null) {
                            viewId = R.id.friend_iv;
                            // The lookup's generic return type is inferred from the declared
                            // CircleImageView type. A child with this id of another class
                            // therefore fails with ClassCastException at this assignment.
                            final CircleImageView friendIv = ViewBindings.findChildViewById(view, viewId);
                            if (friendIv != null) {
                                viewId = R.id.user_iv;
                                final CircleImageView userIv = ViewBindings.findChildViewById(view, viewId);
                                if (userIv != null) {
                                    viewId = R.id.user_unit_tv;
                                    final TextView userUnitTv = ViewBindings.findChildViewById(view, viewId);
                                    if (userUnitTv != null) {
                                        viewId = R.id.user_value_tv;
                                        final TextView userValueTv = ViewBindings.findChildViewById(view, viewId);
                                        if (userValueTv != null) {
                                            // bannerViewRoot is passed for both the rootView and
                                            // bannerViewRoot parameters.
                                            return new SquareLossWeightFriendLayoutBinding(bannerViewRoot, bannerViewRoot, dataView, daysTv, emptyView1, friUnitTv, friValueTv, friendIv, userIv, userUnitTv, userValueTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
