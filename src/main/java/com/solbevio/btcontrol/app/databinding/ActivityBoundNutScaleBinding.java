/*
 * Gives typed access to the views of the activity_bound_nut_scale layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up eight views by id in a fixed
 * order, casts the root to RelativeLayout and passes everything to the private constructor.
 * Because bind is the only path to the constructor, every public field of a returned binding holds
 * a view found under that root. If any lookup fails, no binding is returned and a
 * NullPointerException names the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityBoundNutScaleBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView boundBto;

    @NonNull
    public final TextView resetBto;

    @NonNull
    public final LinearLayout state1Layout;

    @NonNull
    public final LinearLayout state2Layout;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView unboundBto;

    @NonNull
    public final TextView unitText;

    /**
     * Unlike the other text fields this one is a CustomTextView, so the view under R.id.valueText
     * must be that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomTextView valueText;

    /**
     * Private, so instances come only from bind, which has already rejected any null lookup
     * result.
     */
    private ActivityBoundNutScaleBinding(@NonNull RelativeLayout rootView, @NonNull TextView boundBto,
            @NonNull TextView resetBto, @NonNull LinearLayout state1Layout,
            @NonNull LinearLayout state2Layout, @NonNull TextView stateText,
            @NonNull TextView unboundBto, @NonNull TextView unitText,
            @NonNull CustomTextView valueText) {
        this.rootView = rootView;
        this.boundBto = boundBto;
        this.resetBto = resetBto;
        this.state1Layout = state1Layout;
        this.state2Layout = state2Layout;
        this.stateText = stateText;
        this.unboundBto = unboundBto;
        this.unitText = unitText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoundNutScaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoundNutScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater returns the inflated root rather than
        // the parent; a given parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_bound_nut_scale, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoundNutScaleBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // Each null check breaks out of this labeled block to the code after it, with id still
        // holding the id that failed. Only the path where all lookups succeed reaches the return
        // inside the block.
        missingId: {
            // findViewById also matches the root itself and searches its whole subtree, returning
            // the first view carrying the id.
            id = R.id.boundBto;
            TextView boundBto = rootView.findViewById(id);
            if (boundBto == null) {
                break missingId;
            }

            id = R.id.resetBto;
            TextView resetBto = rootView.findViewById(id);
            if (resetBto == null) {
                break missingId;
            }

            id = R.id.state1Layout;
            LinearLayout state1Layout = rootView.findViewById(id);
            if (state1Layout == null) {
                break missingId;
            }

            id = R.id.state2Layout;
            LinearLayout state2Layout = rootView.findViewById(id);
            if (state2Layout == null) {
                break missingId;
            }

            id = R.id.stateText;
            TextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.unboundBto;
            TextView unboundBto = rootView.findViewById(id);
            if (unboundBto == null) {
                break missingId;
            }

            id = R.id.unitText;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.valueText;
            CustomTextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new ActivityBoundNutScaleBinding((RelativeLayout) rootView, boundBto, resetBto,
                    state1Layout, state2Layout, stateText, unboundBto, unitText, valueText);
        }
        // Example: if resetBto is absent, id is R.id.resetBto here and the message ends with its
        // full name in package:id/resetBto form. getResourceName throws
        // Resources.NotFoundException for an id that is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
