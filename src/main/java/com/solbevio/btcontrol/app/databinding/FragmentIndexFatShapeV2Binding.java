/*
 * Binds the 24 required views of the fragment_index_fat_shape_v2 layout to typed, final fields.
 * Both inflate overloads inflate the layout and pass its root to bind; callers can also call bind
 * directly on a root inflated elsewhere. bind looks up each view by id in a fixed order and stops
 * at the first one it cannot find, so the private constructor runs only when every lookup has
 * succeeded. The layout root must be a ScrollView, and getRoot returns it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportViewv2;

/**
 * An instance can come only from bind, because the constructor is private, so every public field
 * holds a view that was checked to be non-null. The fields are final, so the binding always refers
 * to the one view tree it was built from.
 */
public final class FragmentIndexFatShapeV2Binding implements ViewBinding {
    /**
     * This is the view handed to bind, not the parent passed to inflate. It stays private and is
     * reached through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * bodyShapeLevel0 through bodyShapeLevel6 are seven separate required image views. A layout
     * missing any one of them fails in bind and produces no binding.
     */
    @NonNull
    public final ImageView bodyShapeLevel0;

    @NonNull
    public final ImageView bodyShapeLevel1;

    @NonNull
    public final ImageView bodyShapeLevel2;

    @NonNull
    public final ImageView bodyShapeLevel3;

    @NonNull
    public final ImageView bodyShapeLevel4;

    @NonNull
    public final ImageView bodyShapeLevel5;

    @NonNull
    public final ImageView bodyShapeLevel6;

    @NonNull
    public final TextView bodyShapeStr;

    @NonNull
    public final TextView compareLastLabel;

    @NonNull
    public final TextView compareLastValue;

    @NonNull
    public final TextView detailTitleTv;

    @NonNull
    public final RelativeLayout itemExplain;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView mBgPicture;

    @NonNull
    public final TextView mDetail;

    @NonNull
    public final TextView mLevelText;

    @NonNull
    public final TextView mLevelText2;

    @NonNull
    public final TextView mLevelTextUnit;

    @NonNull
    public final TextView mLevelTextUnit2;

    /**
     * This field's declared type decides the cast applied to the lookup result in bind. If the
     * view with this id is not a CustomReportViewv2, binding fails with ClassCastException rather
     * than with the missing-view exception.
     */
    @NonNull
    public final CustomReportViewv2 reportView;

    @NonNull
    public final TextView suggestionTv;

    @NonNull
    public final TextView timeStampTv;

    @NonNull
    public final ImageView tipIcon;

    /**
     * There are no checks here because bind has already rejected null lookups. The arguments must
     * follow the field order, since many have the same type and a swap would still compile.
     */
    private FragmentIndexFatShapeV2Binding(@NonNull ScrollView rootView, @NonNull ImageView bodyShapeLevel0,
            @NonNull ImageView bodyShapeLevel1, @NonNull ImageView bodyShapeLevel2,
            @NonNull ImageView bodyShapeLevel3, @NonNull ImageView bodyShapeLevel4,
            @NonNull ImageView bodyShapeLevel5, @NonNull ImageView bodyShapeLevel6,
            @NonNull TextView bodyShapeStr, @NonNull TextView compareLastLabel,
            @NonNull TextView compareLastValue, @NonNull TextView detailTitleTv,
            @NonNull RelativeLayout itemExplain, @NonNull ImageView itemIcon, @NonNull TextView itemName,
            @NonNull ImageView mBgPicture, @NonNull TextView mDetail, @NonNull TextView mLevelText,
            @NonNull TextView mLevelText2, @NonNull TextView mLevelTextUnit,
            @NonNull TextView mLevelTextUnit2, @NonNull CustomReportViewv2 reportView,
            @NonNull TextView suggestionTv, @NonNull TextView timeStampTv, @NonNull ImageView tipIcon) {
        this.rootView = rootView;
        this.bodyShapeLevel0 = bodyShapeLevel0;
        this.bodyShapeLevel1 = bodyShapeLevel1;
        this.bodyShapeLevel2 = bodyShapeLevel2;
        this.bodyShapeLevel3 = bodyShapeLevel3;
        this.bodyShapeLevel4 = bodyShapeLevel4;
        this.bodyShapeLevel5 = bodyShapeLevel5;
        this.bodyShapeLevel6 = bodyShapeLevel6;
        this.bodyShapeStr = bodyShapeStr;
        this.compareLastLabel = compareLastLabel;
        this.compareLastValue = compareLastValue;
        this.detailTitleTv = detailTitleTv;
        this.itemExplain = itemExplain;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.mBgPicture = mBgPicture;
        this.mDetail = mDetail;
        this.mLevelText = mLevelText;
        this.mLevelText2 = mLevelText2;
        this.mLevelTextUnit = mLevelTextUnit;
        this.mLevelTextUnit2 = mLevelTextUnit2;
        this.reportView = reportView;
        this.suggestionTv = suggestionTv;
        this.timeStampTv = timeStampTv;
        this.tipIcon = tipIcon;
    }

    /**
     * Meets the ViewBinding contract with the narrower ScrollView return type, so callers get the
     * root without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexFatShapeV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build LayoutParams for the
        // root. The returned root is detached, and the caller must attach it or set its layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexFatShapeV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, and that root is what bind needs. The parent is still passed so that the root's
        // XML layout attributes become LayoutParams suited to that parent.
        View root = inflater.inflate(R.layout.fragment_index_fat_shape_v2, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException, so attaching
        // requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexFatShapeV2Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block to the code after it, and the only normal
        // exit is the return at its end. Because the lookups run in this order, only the first
        // missing id is reported when several are absent.
        missingId: {
            id = R.id.body_shape_level_0;
            // The generic lookup result is cast to ImageView on assignment. A view of another
            // class with this id throws ClassCastException before the null check runs.
            ImageView bodyShapeLevel0 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel0 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_1;
            ImageView bodyShapeLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel1 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_2;
            ImageView bodyShapeLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel2 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_3;
            ImageView bodyShapeLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel3 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_4;
            ImageView bodyShapeLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel4 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_5;
            ImageView bodyShapeLevel5 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel5 == null) {
                break missingId;
            }

            id = R.id.body_shape_level_6;
            ImageView bodyShapeLevel6 = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeLevel6 == null) {
                break missingId;
            }

            id = R.id.body_shape_str;
            TextView bodyShapeStr = ViewBindings.findChildViewById(rootView, id);
            if (bodyShapeStr == null) {
                break missingId;
            }

            id = R.id.compare_last_label;
            TextView compareLastLabel = ViewBindings.findChildViewById(rootView, id);
            if (compareLastLabel == null) {
                break missingId;
            }

            id = R.id.compare_last_value;
            TextView compareLastValue = ViewBindings.findChildViewById(rootView, id);
            if (compareLastValue == null) {
                break missingId;
            }

            id = R.id.detail_title_tv;
            TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleTv == null) {
                break missingId;
            }

            id = R.id.item_explain;
            RelativeLayout itemExplain = ViewBindings.findChildViewById(rootView, id);
            if (itemExplain == null) {
                break missingId;
            }

            id = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.mBgPicture;
            ImageView mBgPicture = ViewBindings.findChildViewById(rootView, id);
            if (mBgPicture == null) {
                break missingId;
            }

            id = R.id.mDetail;
            TextView mDetail = ViewBindings.findChildViewById(rootView, id);
            if (mDetail == null) {
                break missingId;
            }

            id = R.id.mLevelText;
            TextView mLevelText = ViewBindings.findChildViewById(rootView, id);
            if (mLevelText == null) {
                break missingId;
            }

            id = R.id.mLevelText2;
            TextView mLevelText2 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelText2 == null) {
                break missingId;
            }

            id = R.id.mLevelTextUnit;
            TextView mLevelTextUnit = ViewBindings.findChildViewById(rootView, id);
            if (mLevelTextUnit == null) {
                break missingId;
            }

            id = R.id.mLevelTextUnit2;
            TextView mLevelTextUnit2 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelTextUnit2 == null) {
                break missingId;
            }

            id = R.id.reportView;
            CustomReportViewv2 reportView = ViewBindings.findChildViewById(rootView, id);
            if (reportView == null) {
                break missingId;
            }

            id = R.id.suggestion_tv;
            TextView suggestionTv = ViewBindings.findChildViewById(rootView, id);
            if (suggestionTv == null) {
                break missingId;
            }

            id = R.id.time_stamp_tv;
            TextView timeStampTv = ViewBindings.findChildViewById(rootView, id);
            if (timeStampTv == null) {
                break missingId;
            }

            id = R.id.tip_icon;
            ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView. A root of another type passed to
            // bind throws ClassCastException here, even after all 24 lookups have succeeded.
            return new FragmentIndexFatShapeV2Binding((ScrollView) rootView, bodyShapeLevel0,
                    bodyShapeLevel1, bodyShapeLevel2, bodyShapeLevel3, bodyShapeLevel4, bodyShapeLevel5,
                    bodyShapeLevel6, bodyShapeStr, compareLastLabel, compareLastValue, detailTitleTv,
                    itemExplain, itemIcon, itemName, mBgPicture, mDetail, mLevelText, mLevelText2,
                    mLevelTextUnit, mLevelTextUnit2, reportView, suggestionTv, timeStampTv, tipIcon);
        }
        // By this point id holds the id whose lookup returned null. For example, if mDetail is
        // absent, id equals R.id.mDetail, and getResourceName turns it into a package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned, and the exception reaches the caller of bind or
        // inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
