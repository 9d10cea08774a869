/*
 * Binds the list_item_share_index_right layout to typed fields in the same shape as the left
 * variant: a LinearLayout root with levelText, mUnitText and valueText. Inflation goes through
 * bind, which resolves the three children by id in that order and throws on the first missing one,
 * so callers never receive a partly filled binding.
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

public final class ListItemShareIndexRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView mUnitText;

    @NonNull
    public final TextView valueText;

    private ListItemShareIndexRightBinding(@NonNull LinearLayout rootView,
            @NonNull TextView levelText, @NonNull TextView mUnitText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.levelText = levelText;
        this.mUnitText = mUnitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemShareIndexRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemShareIndexRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root for bind; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.list_item_share_index_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemShareIndexRightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup's return type is inferred from the local, so a view found under this id
            // but of another class fails with ClassCastException at the assignment.
            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.mUnitText;
            TextView mUnitText = ViewBindings.findChildViewById(rootView, id);
            if (mUnitText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Only reached when all three lookups succeed; the root itself must be a LinearLayout
            // or the cast throws.
            return new ListItemShareIndexRightBinding((LinearLayout) rootView, levelText, mUnitText,
                    valueText);
        }
        // id keeps the last id tried, e.g. R.id.valueText if only that view is absent, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
