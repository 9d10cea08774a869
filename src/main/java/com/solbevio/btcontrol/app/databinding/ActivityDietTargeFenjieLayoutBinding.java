/*
 * Gives typed access to seven views of the activity_diet_targe_fenjie_layout layout, whose root
 * must be a LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind
 * looks up an ImageView, four LinearLayouts and two TextViews by id, in declaration order. It
 * builds the binding only when all seven are present. On the first missing one it throws a
 * NullPointerException carrying that id's resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class ActivityDietTargeFenjieLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned typed as LinearLayout by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIv;

    /**
     * One of four LinearLayout fields. The constructor receives them as same-typed parameters, so
     * argument order is the only thing tying each view to its field.
     */
    @NonNull
    public final LinearLayout mesureNoDataLl;

    @NonNull
    public final LinearLayout metabolismHaveLl;

    @NonNull
    public final TextView metabolismTv;

    @NonNull
    public final LinearLayout sportHaveLl;

    @NonNull
    public final LinearLayout sportNoDataLl;

    @NonNull
    public final TextView tips1Tv;

    /**
     * Takes the views in the order bind passes them. sportHaveLl and sportNoDataLl are adjacent
     * LinearLayout parameters, so swapping them compiles and silently exchanges the two fields.
     */
    private ActivityDietTargeFenjieLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backIv, @NonNull LinearLayout mesureNoDataLl,
            @NonNull LinearLayout metabolismHaveLl, @NonNull TextView metabolismTv,
            @NonNull LinearLayout sportHaveLl, @NonNull LinearLayout sportNoDataLl,
            @NonNull TextView tips1Tv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.mesureNoDataLl = mesureNoDataLl;
        this.metabolismHaveLl = metabolismHaveLl;
        this.metabolismTv = metabolismTv;
        this.sportHaveLl = sportHaveLl;
        this.sportNoDataLl = sportNoDataLl;
        this.tips1Tv = tips1Tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDietTargeFenjieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDietTargeFenjieLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the inflated root for bind, not the
        // parent. The parent is still used for layout params when given.
        View root = inflater.inflate(R.layout.activity_diet_targe_fenjie_layout, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDietTargeFenjieLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource id.
        int id;
        // Each null check breaks out of this labeled block with id holding the failing lookup's
        // id. Only the all-found path reaches the constructor call.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.mesure_no_data_ll;
            LinearLayout mesureNoDataLl = rootView.findViewById(id);
            if (mesureNoDataLl == null) {
                break missingId;
            }

            id = R.id.metabolism_have_ll;
            LinearLayout metabolismHaveLl = rootView.findViewById(id);
            if (metabolismHaveLl == null) {
                break missingId;
            }

            id = R.id.metabolism_tv;
            TextView metabolismTv = rootView.findViewById(id);
            if (metabolismTv == null) {
                break missingId;
            }

            id = R.id.sport_have_ll;
            LinearLayout sportHaveLl = rootView.findViewById(id);
            if (sportHaveLl == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If both sport_no_data_ll and tips1_tv
            // were absent, sport_no_data_ll is checked first and is the one named.
            id = R.id.sport_no_data_ll;
            LinearLayout sportNoDataLl = rootView.findViewById(id);
            if (sportNoDataLl == null) {
                break missingId;
            }

            id = R.id.tips1_tv;
            TextView tips1Tv = rootView.findViewById(id);
            if (tips1Tv == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityDietTargeFenjieLayoutBinding((LinearLayout) rootView, backIv,
                    mesureNoDataLl, metabolismHaveLl, metabolismTv, sportHaveLl, sportNoDataLl,
                    tips1Tv);
        }
        // Example: with back_iv absent, the very first lookup fails, no other id is looked up, and
        // the message ends with back_iv's name in package:id/back_iv form. getResourceName throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
