/*
 * Binds the three required views of the fragment_index_thin layout, under a ScrollView root. Both
 * inflate paths end in bind, which checks each id in turn and throws with the first missing id's
 * name, or else builds the binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FragmentIndexThinBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView mExplanation;

    @NonNull
    public final TextView mLevelText;

    @NonNull
    public final ImageView mTopIcon;

    private FragmentIndexThinBinding(@NonNull ScrollView rootView, @NonNull TextView mExplanation,
            @NonNull TextView mLevelText, @NonNull ImageView mTopIcon) {
        this.rootView = rootView;
        this.mExplanation = mExplanation;
        this.mLevelText = mLevelText;
        this.mTopIcon = mTopIcon;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexThinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexThinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root rather than the parent.
        // Attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_index_thin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexThinBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The lookups run in the order mExplanation, mLevelText, mTopIcon, and the first null one
        // ends the block, so only that id is reported.
        missingId: {
            id = R.id.mExplanation;
            TextView mExplanation = ViewBindings.findChildViewById(rootView, id);
            if (mExplanation == null) {
                break missingId;
            }

            id = R.id.mLevelText;
            TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
            if (mLevelText == null) {
                break missingId;
            }

            id = R.id.mTopIcon;
            ImageView mTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (mTopIcon == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // ScrollView.
            return new FragmentIndexThinBinding((ScrollView) rootView, mExplanation, mLevelText, mTopIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
