/*
 * Gives typed access to three views of activity_nutrient_explain under a FrameLayout root: a back
 * image, an ObservableScrollView and a top LinearLayout. inflate builds the tree without attaching
 * and passes it to bind. bind returns a filled instance or throws, naming the first id it could
 * not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.scroll.ObservableScrollView;

public final class ActivityNutrientExplainBinding implements ViewBinding {
    /**
     * Set by casting the view given to bind, so a root that is not a FrameLayout throws
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImager;

    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final LinearLayout topLayout;

    private ActivityNutrientExplainBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backImager, @NonNull ObservableScrollView scrollView,
            @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.backImager = backImager;
        this.scrollView = scrollView;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNutrientExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNutrientExplainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_nutrient_explain, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNutrientExplainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backImager;
            ImageView backImager = ViewBindings.findChildViewById(rootView, id);
            if (backImager == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The result is cast to the declared type on assignment, so a view with this id that
            // is not an ObservableScrollView throws ClassCastException instead of returning null.
            ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            return new ActivityNutrientExplainBinding((FrameLayout) rootView, backImager,
                    scrollView, topLayout);
        }
        // id still holds the lookup that failed when control gets here, so the message names
        // exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
