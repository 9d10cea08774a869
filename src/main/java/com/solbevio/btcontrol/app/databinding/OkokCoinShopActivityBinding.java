/*
 * Binds the layout okok_coin_shop_activity, whose root is a FrameLayout, to nine child views.
 * Among them are a RecyclerView, three TextView fields named as tabs, and a LinearLayout named
 * sortBt. Both inflate overloads inflate the layout and hand its root to bind. bind finds each
 * child by id in declaration order and builds the binding only when all nine are present.
 * Otherwise it throws with the name of the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class OkokCoinShopActivityBinding implements ViewBinding {
    public final ImageView backImg;
    public final TextView buyHisBt;
    /**
     * commodityList is cast to the androidx RecyclerView. A plain framework view with this id
     * fails the cast in bind.
     */
    public final RecyclerView commodityList;
    public final LinearLayout emptyView;
    public final LinearLayout sortBt;
    public final TextView sortTv;
    public final TextView tabAll;
    public final TextView tabAmountLimit;
    public final TextView tabValidForMe;
    /**
     * rootView is exposed only through getRoot, as the same FrameLayout that bind was given.
     */
    private final FrameLayout rootView;

    private OkokCoinShopActivityBinding(FrameLayout rootView, ImageView backImg, TextView buyHisBt, RecyclerView commodityList, LinearLayout emptyView, LinearLayout sortBt, TextView sortTv, TextView tabAll, TextView tabAmountLimit, TextView tabValidForMe) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.buyHisBt = buyHisBt;
        this.commodityList = commodityList;
        this.emptyView = emptyView;
        this.sortBt = sortBt;
        this.sortTv = sortTv;
        this.tabAll = tabAll;
        this.tabAmountLimit = tabAmountLimit;
        this.tabValidForMe = tabValidForMe;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes get no LayoutParams, and the returned tree is
     * not attached to anything.
     */
    public static OkokCoinShopActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OkokCoinShopActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated detached so that the inflated root, not the parent, is what bind
        // receives. It is then added to viewGroup only when attachToParent is true, which needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.okok_coin_shop_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById on the given view and returns null
     * when no child has the id. Each non-null result is cast to the type of its field.
     */
    public static OkokCoinShopActivityBinding bind(View view) {
        // id is updated before each lookup. For example, if back through sort_tv are found but
        // tab_all is missing, id still holds tab_all when control reaches the throw.
        int id = R.id.backImg;
        ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.backImg);
        if (backImg != null) {
            id = R.id.buy_his_bt;
            TextView buyHisBt = (TextView) ViewBindings.findChildViewById(view, R.id.buy_his_bt);
            if (buyHisBt != null) {
                id = R.id.commodity_list;
                RecyclerView commodityList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.commodity_list);
                if (commodityList != null) {
                    id = R.id.empty_view;
                    LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_view);
                    if (emptyView != null) {
                        id = R.id.sort_bt;
                        LinearLayout sortBt = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sort_bt);
                        if (sortBt != null) {
                            id = R.id.sort_tv;
                            TextView sortTv = (TextView) ViewBindings.findChildViewById(view, R.id.sort_tv);
                            if (sortTv != null) {
                                id = R.id.tab_all;
                                TextView tabAll = (TextView) ViewBindings.findChildViewById(view, R.id.tab_all);
                                if (tabAll != null) {
                                    id = R.id.tab_amount_limit;
                                    TextView tabAmountLimit = (TextView) ViewBindings.findChildViewById(view, R.id.tab_amount_limit);
                                    if (tabAmountLimit != null) {
                                        id = R.id.tab_valid_for_me;
                                        TextView tabValidForMe = (TextView) ViewBindings.findChildViewById(view, R.id.tab_valid_for_me);
                                        if (tabValidForMe != null) {
                                            // The root is cast to FrameLayout only after all nine
                                            // lookups succeed. Any other root type throws a
                                            // ClassCastException here.
                                            return new OkokCoinShopActivityBinding((FrameLayout) view, backImg, buyHisBt, commodityList, emptyView, sortBt, sortTv, tabAll, tabAmountLimit, tabValidForMe);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the saved id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
