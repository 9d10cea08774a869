/*
 * Binds the habit home screen layout. inflate inflates R.layout.activity_habit_home_layout and
 * passes the root to bind. bind looks up seventeen child views by ID in a fixed order and builds
 * the binding only when all of them are present. The root FrameLayout fills both rootView and
 * containerLayout. Lookup results stay in locals until the single constructor call, so no partly
 * filled binding is ever returned. The first absent view ends binding with an exception that names
 * its ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityHabitHomeLayoutBinding implements ViewBinding {
    public final ImageView addIv;
    public final TextView addTv1;
    public final ImageView backImg;
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final FrameLayout containerLayout;
    public final LinearLayout emptyLl;
    public final TextView manageTv;
    public final LinearLayout noDataLl;
    public final TextView prDesc;
    public final TextView prTitle1;
    public final TextView prTitle2;
    public final RelativeLayout progressRl;
    public final RecyclerView recyclerView;
    /**
     * Private and reached through getRoot, whose return type is narrowed to FrameLayout.
     */
    private final FrameLayout rootView;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView statusIv;
    public final LinearLayout themeLl;
    public final TextView titleTv;
    public final FrameLayout topLl;

    /**
     * The parameters are positional, and many share a type (TextView, ImageView, LinearLayout).
     * Swapping two arguments in bind would still compile but would wire the wrong views to these
     * fields.
     */
    private ActivityHabitHomeLayoutBinding(FrameLayout rootView, ImageView addIv, TextView addTv1, ImageView backImg, FrameLayout containerLayout, LinearLayout emptyLl, TextView manageTv, LinearLayout noDataLl, TextView prDesc, TextView prTitle1, TextView prTitle2, RelativeLayout progressRl, RecyclerView recyclerView, ImageView star1, ImageView star2, ImageView statusIv, LinearLayout themeLl, TextView titleTv, FrameLayout topLl) {
        this.rootView = rootView;
        this.addIv = addIv;
        this.addTv1 = addTv1;
        this.backImg = backImg;
        this.containerLayout = containerLayout;
        this.emptyLl = emptyLl;
        this.manageTv = manageTv;
        this.noDataLl = noDataLl;
        this.prDesc = prDesc;
        this.prTitle1 = prTitle1;
        this.prTitle2 = prTitle2;
        this.progressRl = progressRl;
        this.recyclerView = recyclerView;
        this.star1 = star1;
        this.star2 = star2;
        this.statusIv = statusIv;
        this.themeLl = themeLl;
        this.titleTv = titleTv;
        this.topLl = topLl;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHabitHomeLayoutBinding inflate(LayoutInflater inflater) {
        // Without a parent, the inflated root gets no parent-dependent layout params, so the
        // caller sets or adds it.
        return inflate(inflater, null, false);
    }

    public static ActivityHabitHomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to inflate. The parent only supplies layout params
        // here, and adding the view is left to the branch below.
        View root = inflater.inflate(R.layout.activity_habit_home_layout, parent, false);
        // A true value calls addView on parent, so parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so the returned binding wraps the same root that was added.
        return bind(root);
    }

    public static ActivityHabitHomeLayoutBinding bind(View rootView) {
        // Each lookup reassigns id first, so the throw at the end reports the first view in this
        // order that is missing, even if later ones are missing too.
        int id = R.id.add_iv;
        ImageView add_iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (add_iv != null) {
            id = R.id.add_tv1;
            TextView add_tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (add_tv1 != null) {
                id = R.id.backImg;
                ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backImg != null) {
                    // Casts the root directly rather than searching a child. If the inflated root
                    // is not a FrameLayout, this throws ClassCastException after add_iv, add_tv1
                    // and backImg were already found.
                    FrameLayout container_layout = (FrameLayout) rootView;
                    id = R.id.empty_ll;
                    LinearLayout empty_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (empty_ll != null) {
                        id = R.id.manage_tv;
                        TextView manage_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (manage_tv != null) {
                            id = R.id.no_data_ll;
                            LinearLayout no_data_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (no_data_ll != null) {
                                id = R.id.pr_desc;
                                TextView pr_desc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pr_desc != null) {
                                    id = R.id.pr_title1;
                                    TextView pr_title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pr_title1 != null) {
                                        id = R.id.pr_title2;
                                        TextView pr_title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (pr_title2 != null) {
                                            id = R.id.progress_rl;
                                            RelativeLayout progress_rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (progress_rl != null) {
                                                id = R.id.recyclerView;
                                                // The cast uses the androidx RecyclerView class, so
                                                // the view in the layout must be that class or a
                                                // subclass.
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.star1;
                                                    ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (star1 != null) {
                                                        id = R.id.star2;
                                                        ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (star2 != null) {
                                                            id = R.id.status_iv;
                                                            ImageView status_iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (status_iv != null) {
                                                                id = R.id.theme_ll;
                                                                LinearLayout theme_ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (theme_ll != null) {
                                                                    id = R.id.title_tv;
                                                                    TextView title_tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (title_tv != null) {
                                                                        id = R.id.top_ll;
                                                                        FrameLayout top_ll = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (top_ll != null) {
                                                                            // container_layout is passed twice, first as the
                                                                            // root and then as containerLayout, so both fields
                                                                            // point at one FrameLayout.
                                                                            return new ActivityHabitHomeLayoutBinding(container_layout, add_iv, add_tv1, backImg, container_layout, empty_ll, manage_tv, no_data_ll, pr_desc, pr_title1, pr_title2, progress_rl, recyclerView, star1, star2, status_iv, theme_ll, title_tv, top_ll);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All null branches end here. For example, if add_iv and add_tv1 are found but backImg is
        // missing, id still holds R.id.backImg. getResourceName turns that into its
        // package:id/backImg name for the message. A resource ID the Resources object cannot
        // resolve would make getResourceName throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
