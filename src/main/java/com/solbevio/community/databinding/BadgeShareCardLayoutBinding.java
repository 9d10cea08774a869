/*
 * Holds typed references to every named view of the badge share card layout, so callers can fill
 * the card without repeated lookups. Callers get an instance from inflate, which builds the tree
 * from R.layout.badge_share_card_layout and then always passes it to bind, or from bind directly
 * for a tree they already have. bind looks up twenty-eight child ids in a fixed order and hands
 * them, with the root itself, to the private constructor, so a finished instance never holds a
 * null view. If any id is missing, bind throws instead of returning a partial binding.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the tree it was
 * built from; a different tree needs a new instance.
 */
public final class BadgeShareCardLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView addTipsTv;
    @NonNull
    public final TextView addUnitTipsTv;
    @NonNull
    public final TextView addValueTv;
    @NonNull
    public final ImageView badgeIv;
    @NonNull
    public final ImageView badgeIv1;
    @NonNull
    public final TextView bestDescTv1;
    @NonNull
    public final LinearLayout bestLl;
    @NonNull
    public final TextView bestTypeTv;
    @NonNull
    public final LinearLayout cardLl;
    @NonNull
    public final LinearLayout cardLl1;
    @NonNull
    public final TextView cardType1Tv;
    @NonNull
    public final TextView cardType2Tv;
    @NonNull
    public final TextView cardType3Tv;
    @NonNull
    public final TextView cardValue1Tv;
    @NonNull
    public final TextView cardValue2Tv;
    @NonNull
    public final TextView cardValue3Tv;
    @NonNull
    public final LinearLayout dataCardView;
    @NonNull
    public final ImageView fireIcon;
    @NonNull
    public final ImageView logoIv;
    @NonNull
    public final TextView otherDescTv;
    @NonNull
    public final TextView otherLevelTv;
    @NonNull
    public final RelativeLayout otherLl;
    @NonNull
    public final TextView otherTimeTv;
    @NonNull
    public final TextView otherTypeTv;
    @NonNull
    public final LinearLayout secondTips2Ll;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final CircleImageView userLogoIv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final View userView;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only copies them into fields.
     */
    private BadgeShareCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addTipsTv,
            @NonNull TextView addUnitTipsTv, @NonNull TextView addValueTv, @NonNull ImageView badgeIv,
            @NonNull ImageView badgeIv1, @NonNull TextView bestDescTv1,
            @NonNull LinearLayout bestLl, @NonNull TextView bestTypeTv, @NonNull LinearLayout cardLl,
            @NonNull LinearLayout cardLl1, @NonNull TextView cardType1Tv, @NonNull TextView cardType2Tv,
            @NonNull TextView cardType3Tv, @NonNull TextView cardValue1Tv, @NonNull TextView cardValue2Tv,
            @NonNull TextView cardValue3Tv, @NonNull LinearLayout dataCardView, @NonNull ImageView fireIcon,
            @NonNull ImageView logoIv, @NonNull TextView otherDescTv, @NonNull TextView otherLevelTv,
            @NonNull RelativeLayout otherLl, @NonNull TextView otherTimeTv, @NonNull TextView otherTypeTv,
            @NonNull LinearLayout secondTips2Ll, @NonNull TextView timeTv,
            @NonNull CircleImageView userLogoIv, @NonNull TextView userNameTv, @NonNull View userView) {
        this.rootView = rootView;
        this.addTipsTv = addTipsTv;
        this.addUnitTipsTv = addUnitTipsTv;
        this.addValueTv = addValueTv;
        this.badgeIv = badgeIv;
        this.badgeIv1 = badgeIv1;
        this.bestDescTv1 = bestDescTv1;
        this.bestLl = bestLl;
        this.bestTypeTv = bestTypeTv;
        this.cardLl = cardLl;
        this.cardLl1 = cardLl1;
        this.cardType1Tv = cardType1Tv;
        this.cardType2Tv = cardType2Tv;
        this.cardType3Tv = cardType3Tv;
        this.cardValue1Tv = cardValue1Tv;
        this.cardValue2Tv = cardValue2Tv;
        this.cardValue3Tv = cardValue3Tv;
        this.dataCardView = dataCardView;
        this.fireIcon = fireIcon;
        this.logoIv = logoIv;
        this.otherDescTv = otherDescTv;
        this.otherLevelTv = otherLevelTv;
        this.otherLl = otherLl;
        this.otherTimeTv = otherTimeTv;
        this.otherTypeTv = otherTypeTv;
        this.secondTips2Ll = secondTips2Ll;
        this.timeTv = timeTv;
        this.userLogoIv = userLogoIv;
        this.userNameTv = userNameTv;
        this.userView = userView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeShareCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeShareCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params for the root;
        // attaching is done by hand below, so bind sees the same tree either way.
        View root = inflater.inflate(R.layout.badge_share_card_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadgeShareCardLayoutBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was not found.
        int id;
        // The labelled block gives every failed lookup one exit: any null breaks out to the throw,
        // and only a full pass reaches the return.
        missingId: {
            id = R.id.add_tips_tv;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when no descendant has the id.
            TextView addTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (addTipsTv == null) {
                break missingId;
            }

            id = R.id.add_unit_tips_tv;
            TextView addUnitTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (addUnitTipsTv == null) {
                break missingId;
            }

            id = R.id.add_value_tv;
            TextView addValueTv = ViewBindings.findChildViewById(rootView, id);
            if (addValueTv == null) {
                break missingId;
            }

            id = R.id.badge_iv;
            ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
            if (badgeIv == null) {
                break missingId;
            }

            id = R.id.badge_iv1;
            ImageView badgeIv1 = ViewBindings.findChildViewById(rootView, id);
            if (badgeIv1 == null) {
                break missingId;
            }

            id = R.id.best_desc_tv1;
            TextView bestDescTv1 = ViewBindings.findChildViewById(rootView, id);
            if (bestDescTv1 == null) {
                break missingId;
            }

            id = R.id.best_ll;
            LinearLayout bestLl = ViewBindings.findChildViewById(rootView, id);
            if (bestLl == null) {
                break missingId;
            }

            id = R.id.best_type_tv;
            TextView bestTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (bestTypeTv == null) {
                break missingId;
            }

            // The root is cast instead of searched for, because the lookup helper does not test
            // the root's own id; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout cardLl = (LinearLayout) rootView;

            id = R.id.card_ll1;
            LinearLayout cardLl1 = ViewBindings.findChildViewById(rootView, id);
            if (cardLl1 == null) {
                break missingId;
            }

            id = R.id.card_type1_tv;
            TextView cardType1Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardType1Tv == null) {
                break missingId;
            }

            id = R.id.card_type2_tv;
            TextView cardType2Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardType2Tv == null) {
                break missingId;
            }

            id = R.id.card_type3_tv;
            TextView cardType3Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardType3Tv == null) {
                break missingId;
            }

            id = R.id.card_value1_tv;
            TextView cardValue1Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardValue1Tv == null) {
                break missingId;
            }

            id = R.id.card_value2_tv;
            TextView cardValue2Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardValue2Tv == null) {
                break missingId;
            }

            id = R.id.card_value3_tv;
            TextView cardValue3Tv = ViewBindings.findChildViewById(rootView, id);
            if (cardValue3Tv == null) {
                break missingId;
            }

            id = R.id.data_card_view;
            LinearLayout dataCardView = ViewBindings.findChildViewById(rootView, id);
            if (dataCardView == null) {
                break missingId;
            }

            id = R.id.fire_icon;
            ImageView fireIcon = ViewBindings.findChildViewById(rootView, id);
            if (fireIcon == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.other_desc_tv;
            TextView otherDescTv = ViewBindings.findChildViewById(rootView, id);
            if (otherDescTv == null) {
                break missingId;
            }

            id = R.id.other_level_tv;
            TextView otherLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (otherLevelTv == null) {
                break missingId;
            }

            id = R.id.other_ll;
            RelativeLayout otherLl = ViewBindings.findChildViewById(rootView, id);
            if (otherLl == null) {
                break missingId;
            }

            id = R.id.other_time_tv;
            TextView otherTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (otherTimeTv == null) {
                break missingId;
            }

            id = R.id.other_type_tv;
            TextView otherTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (otherTypeTv == null) {
                break missingId;
            }

            id = R.id.second_tips2_ll;
            LinearLayout secondTips2Ll = ViewBindings.findChildViewById(rootView, id);
            if (secondTips2Ll == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.user_logo_iv;
            CircleImageView userLogoIv = ViewBindings.findChildViewById(rootView, id);
            if (userLogoIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.user_view;
            View userView = ViewBindings.findChildViewById(rootView, id);
            if (userView == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeed; the root is passed twice, once
            // as rootView and once as cardLl.
            return new BadgeShareCardLayoutBinding((LinearLayout) rootView, addTipsTv, addUnitTipsTv, addValueTv,
                    badgeIv, badgeIv1, bestDescTv1, bestLl, bestTypeTv, cardLl, cardLl1, cardType1Tv,
                    cardType2Tv, cardType3Tv, cardValue1Tv, cardValue2Tv, cardValue3Tv, dataCardView, fireIcon,
                    logoIv, otherDescTv, otherLevelTv, otherLl, otherTimeTv,
                    otherTypeTv, secondTips2Ll, timeTv, userLogoIv, userNameTv, userView);
        }
        // getResourceName turns the failed id into its full package:type/entry name. The order of
        // checks decides which id is reported: if time_tv and user_name_tv are both absent and all
        // earlier ids exist, the message names time_tv, since it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
