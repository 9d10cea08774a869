/*
 * Binds the activity_weight_matching resource to a LinearLayout root and fifteen typed child
 * views, among them a RadioGroup, three RadioButtons, a HorizontalScrollView and a
 * NoScrollViewPager. The two inflate overloads build the view tree and pass its root to bind, and
 * bind may also be called on an existing tree. bind looks up each id in a fixed order and returns
 * only when all fifteen are found; otherwise it throws, naming the first absent id. Every field is
 * final and non-null in any instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.NoScrollViewPager;

public final class ActivityWeightMatchingBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which returns it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bpCount;

    @NonNull
    public final RelativeLayout bpLayout;

    @NonNull
    public final RadioButton bpRb;

    @NonNull
    public final TextView bslCount;

    @NonNull
    public final RelativeLayout bslLayout;

    @NonNull
    public final RadioButton bslRb;

    /**
     * The view under each id must be of the field's declared type or a subclass of it. A mismatch
     * surfaces as a ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout gridView;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final HorizontalScrollView scrollview;

    @NonNull
    public final RelativeLayout typeLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    @NonNull
    public final TextView weightCount;

    @NonNull
    public final RelativeLayout weightLayout;

    @NonNull
    public final RadioButton weightRb;

    /**
     * Many parameters share a type: four RelativeLayouts, three TextViews and three RadioButtons.
     * A swapped argument in bind would therefore compile and bind the wrong view, so keep the
     * order in step with the fields.
     */
    private ActivityWeightMatchingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView bpCount,
            @NonNull RelativeLayout bpLayout, @NonNull RadioButton bpRb,
            @NonNull TextView bslCount, @NonNull RelativeLayout bslLayout,
            @NonNull RadioButton bslRb, @NonNull LinearLayout gridView, @NonNull RadioGroup rg,
            @NonNull HorizontalScrollView scrollview, @NonNull RelativeLayout typeLayout,
            @NonNull NoScrollViewPager viewPager, @NonNull TextView weightCount,
            @NonNull RelativeLayout weightLayout, @NonNull RadioButton weightRb) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bpCount = bpCount;
        this.bpLayout = bpLayout;
        this.bpRb = bpRb;
        this.bslCount = bslCount;
        this.bslLayout = bslLayout;
        this.bslRb = bslRb;
        this.gridView = gridView;
        this.rg = rg;
        this.scrollview = scrollview;
        this.typeLayout = typeLayout;
        this.viewPager = viewPager;
        this.weightCount = weightCount;
        this.weightLayout = weightLayout;
        this.weightRb = weightRb;
    }

    /**
     * Uses a narrower return type than ViewBinding.getRoot, so LinearLayout calls need no cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no layout params come from a parent and nothing is attached.
     */
    @NonNull
    public static ActivityWeightMatchingBinding inflate( @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityWeightMatchingBinding inflate( @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root. Passing parent still lets the inflater
        // create layout params that match that parent's type.
        View root = inflater.inflate(R.layout.activity_weight_matching, parent, false);
        // Attaching is done by hand here; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWeightMatchingBinding bind(@NonNull View rootView) {

        // id tracks the current lookup so that the exception can name it.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and landing on the
        // throw.
        missingId: {
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.bpCount;
            TextView bpCount = ViewBindings.findChildViewById(rootView, id);
            if (bpCount == null) {
                break missingId;
            }

            id = R.id.bpLayout;
            RelativeLayout bpLayout = ViewBindings.findChildViewById(rootView, id);
            if (bpLayout == null) {
                break missingId;
            }

            id = R.id.bpRb;
            RadioButton bpRb = ViewBindings.findChildViewById(rootView, id);
            if (bpRb == null) {
                break missingId;
            }

            id = R.id.bslCount;
            TextView bslCount = ViewBindings.findChildViewById(rootView, id);
            if (bslCount == null) {
                break missingId;
            }

            id = R.id.bslLayout;
            RelativeLayout bslLayout = ViewBindings.findChildViewById(rootView, id);
            if (bslLayout == null) {
                break missingId;
            }

            id = R.id.bslRb;
            RadioButton bslRb = ViewBindings.findChildViewById(rootView, id);
            if (bslRb == null) {
                break missingId;
            }

            id = R.id.gridView;
            LinearLayout gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // Example: if rg is missing, the eight lookups before it succeed, id is R.id.rg when
            // the null is seen, and the message reports that name. scrollview and the ids after it
            // are not checked.
            id = R.id.rg;
            RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.scrollview;
            HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.typeLayout;
            RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.weightCount;
            TextView weightCount = ViewBindings.findChildViewById(rootView, id);
            if (weightCount == null) {
                break missingId;
            }

            id = R.id.weightLayout;
            RelativeLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            id = R.id.weightRb;
            RadioButton weightRb = ViewBindings.findChildViewById(rootView, id);
            if (weightRb == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Binding any other root type throws
            // ClassCastException after every lookup has already passed.
            return new ActivityWeightMatchingBinding((LinearLayout) rootView, bottomLayout, bpCount,
                    bpLayout, bpRb, bslCount, bslLayout, bslRb, gridView, rg, scrollview, typeLayout,
                    viewPager, weightCount, weightLayout, weightRb);
        }
        // getResourceName converts the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
