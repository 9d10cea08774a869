/*
 * Gives typed access to the views of the activity_bound_select_type layout, whose root must be a
 * ScrollView. The 21 bound views form seven groups, each made of one TextView, one FrameLayout and
 * one LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind looks the
 * views up one by one in the same order the fields are declared, and it builds the binding only
 * when every lookup returns a view. On the first null it stops and throws a NullPointerException
 * carrying the full resource name of that id. The private constructor only stores what bind found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityBoundSelectTypeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First of seven TextView, FrameLayout and LinearLayout triples. The fields in each triple are
     * declared, looked up and passed to the constructor together.
     */
    @NonNull
    public final TextView bpressBindTxt;

    @NonNull
    public final FrameLayout bpressFl;

    @NonNull
    public final LinearLayout bpressLayout;

    @NonNull
    public final TextView bslBindTxt;

    @NonNull
    public final FrameLayout bslFl;

    @NonNull
    public final LinearLayout bslLayout;

    @NonNull
    public final TextView jumpBindTxt;

    @NonNull
    public final FrameLayout jumpProFl;

    @NonNull
    public final LinearLayout jumpProLl;

    @NonNull
    public final TextView nurBindTxt;

    @NonNull
    public final FrameLayout nutFl;

    @NonNull
    public final LinearLayout nutLayout;

    @NonNull
    public final TextView waterBindTxt;

    @NonNull
    public final FrameLayout waterCupFl;

    @NonNull
    public final LinearLayout waterCupLl;

    /**
     * Same triple shape as the others. Each group is independent, and bind requires all seven to
     * be present in the layout.
     */
    @NonNull
    public final TextView weightBindTxt;

    @NonNull
    public final FrameLayout weightFl;

    @NonNull
    public final LinearLayout weightLl;

    @NonNull
    public final TextView wifiWeightBindTxt;

    @NonNull
    public final FrameLayout wifiWeightFl;

    @NonNull
    public final LinearLayout wifiWeightLl;

    /**
     * Takes 22 views in the order bind passes them. Many neighbouring parameters share a type, so
     * swapping two of them still compiles and silently binds the wrong view to a field.
     */
    private ActivityBoundSelectTypeBinding(@NonNull ScrollView rootView,
            @NonNull TextView bpressBindTxt, @NonNull FrameLayout bpressFl,
            @NonNull LinearLayout bpressLayout, @NonNull TextView bslBindTxt,
            @NonNull FrameLayout bslFl, @NonNull LinearLayout bslLayout,
            @NonNull TextView jumpBindTxt, @NonNull FrameLayout jumpProFl,
            @NonNull LinearLayout jumpProLl, @NonNull TextView nurBindTxt,
            @NonNull FrameLayout nutFl, @NonNull LinearLayout nutLayout,
            @NonNull TextView waterBindTxt, @NonNull FrameLayout waterCupFl,
            @NonNull LinearLayout waterCupLl, @NonNull TextView weightBindTxt,
            @NonNull FrameLayout weightFl, @NonNull LinearLayout weightLl,
            @NonNull TextView wifiWeightBindTxt, @NonNull FrameLayout wifiWeightFl,
            @NonNull LinearLayout wifiWeightLl) {
        this.rootView = rootView;
        this.bpressBindTxt = bpressBindTxt;
        this.bpressFl = bpressFl;
        this.bpressLayout = bpressLayout;
        this.bslBindTxt = bslBindTxt;
        this.bslFl = bslFl;
        this.bslLayout = bslLayout;
        this.jumpBindTxt = jumpBindTxt;
        this.jumpProFl = jumpProFl;
        this.jumpProLl = jumpProLl;
        this.nurBindTxt = nurBindTxt;
        this.nutFl = nutFl;
        this.nutLayout = nutLayout;
        this.waterBindTxt = waterBindTxt;
        this.waterCupFl = waterCupFl;
        this.waterCupLl = waterCupLl;
        this.weightBindTxt = weightBindTxt;
        this.weightFl = weightFl;
        this.weightLl = weightLl;
        this.wifiWeightBindTxt = wifiWeightBindTxt;
        this.wifiWeightFl = wifiWeightFl;
        this.wifiWeightLl = wifiWeightLl;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBoundSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBoundSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the inflater return the new root itself. bind needs
        // that root, not the parent, to search and cast.
        View root = inflater.inflate(R.layout.activity_bound_select_type, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBoundSelectTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // Labeled block. A failed lookup breaks to the code after it with id still set to the
        // failing id, so the constructor call runs only when all 21 lookups succeed.
        missingId: {
            // Resource ids here mix snake_case, such as bpress_bind_txt, with camelCase, such as
            // bpressLayout. The Java field names are camelCase in both cases, so renaming an id in
            // the layout means changing the matching R.id reference here.
            id = R.id.bpress_bind_txt;
            TextView bpressBindTxt = rootView.findViewById(id);
            if (bpressBindTxt == null) {
                break missingId;
            }

            id = R.id.bpress_fl;
            FrameLayout bpressFl = rootView.findViewById(id);
            if (bpressFl == null) {
                break missingId;
            }

            id = R.id.bpressLayout;
            LinearLayout bpressLayout = rootView.findViewById(id);
            if (bpressLayout == null) {
                break missingId;
            }

            id = R.id.bsl_bind_txt;
            TextView bslBindTxt = rootView.findViewById(id);
            if (bslBindTxt == null) {
                break missingId;
            }

            id = R.id.bsl_fl;
            FrameLayout bslFl = rootView.findViewById(id);
            if (bslFl == null) {
                break missingId;
            }

            id = R.id.bslLayout;
            LinearLayout bslLayout = rootView.findViewById(id);
            if (bslLayout == null) {
                break missingId;
            }

            id = R.id.jump_bind_txt;
            TextView jumpBindTxt = rootView.findViewById(id);
            if (jumpBindTxt == null) {
                break missingId;
            }

            id = R.id.jump_pro_fl;
            FrameLayout jumpProFl = rootView.findViewById(id);
            if (jumpProFl == null) {
                break missingId;
            }

            id = R.id.jump_pro_ll;
            LinearLayout jumpProLl = rootView.findViewById(id);
            if (jumpProLl == null) {
                break missingId;
            }

            id = R.id.nur_bind_txt;
            TextView nurBindTxt = rootView.findViewById(id);
            if (nurBindTxt == null) {
                break missingId;
            }

            id = R.id.nut_fl;
            FrameLayout nutFl = rootView.findViewById(id);
            if (nutFl == null) {
                break missingId;
            }

            id = R.id.nutLayout;
            LinearLayout nutLayout = rootView.findViewById(id);
            if (nutLayout == null) {
                break missingId;
            }

            id = R.id.water_bind_txt;
            TextView waterBindTxt = rootView.findViewById(id);
            if (waterBindTxt == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If both water_cup_fl and weight_fl were
            // absent, water_cup_fl is checked first, so its name appears in the exception and
            // weight_fl is never looked up.
            id = R.id.water_cup_fl;
            FrameLayout waterCupFl = rootView.findViewById(id);
            if (waterCupFl == null) {
                break missingId;
            }

            id = R.id.water_cup_ll;
            LinearLayout waterCupLl = rootView.findViewById(id);
            if (waterCupLl == null) {
                break missingId;
            }

            id = R.id.weight_bind_txt;
            TextView weightBindTxt = rootView.findViewById(id);
            if (weightBindTxt == null) {
                break missingId;
            }

            id = R.id.weight_fl;
            FrameLayout weightFl = rootView.findViewById(id);
            if (weightFl == null) {
                break missingId;
            }

            id = R.id.weight_ll;
            LinearLayout weightLl = rootView.findViewById(id);
            if (weightLl == null) {
                break missingId;
            }

            id = R.id.wifi_weight_bind_txt;
            TextView wifiWeightBindTxt = rootView.findViewById(id);
            if (wifiWeightBindTxt == null) {
                break missingId;
            }

            id = R.id.wifi_weight_fl;
            FrameLayout wifiWeightFl = rootView.findViewById(id);
            if (wifiWeightFl == null) {
                break missingId;
            }

            id = R.id.wifi_weight_ll;
            LinearLayout wifiWeightLl = rootView.findViewById(id);
            if (wifiWeightLl == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a ScrollView.
            // The argument list must follow the constructor's parameter order exactly.
            return new ActivityBoundSelectTypeBinding((ScrollView) rootView, bpressBindTxt,
                    bpressFl, bpressLayout, bslBindTxt, bslFl, bslLayout, jumpBindTxt, jumpProFl,
                    jumpProLl, nurBindTxt, nutFl, nutLayout, waterBindTxt, waterCupFl, waterCupLl,
                    weightBindTxt, weightFl, weightLl, wifiWeightBindTxt, wifiWeightFl,
                    wifiWeightLl);
        }
        // Example: with wifi_weight_ll absent, id is R.id.wifi_weight_ll here and the message ends
        // with its name in package:id/wifi_weight_ll form. getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
