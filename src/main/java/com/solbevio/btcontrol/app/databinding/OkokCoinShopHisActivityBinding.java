/*
 * Binds the layout okok_coin_shop_his_activity, whose root is a FrameLayout, to four children: an
 * ImageView, a LinearLayout, a RecyclerView and a TextView. inflate builds the tree, attaching it
 * to a parent only on request, and passes the root to bind. bind checks the four ids in order and
 * either returns a binding with every field non-null or throws naming the first missing id.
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

public final class OkokCoinShopHisActivityBinding implements ViewBinding {
    public final ImageView backImg;
    public final LinearLayout emptyView;
    public final RecyclerView hisList;
    public final TextView jifenRecordBt;
    private final FrameLayout rootView;

    private OkokCoinShopHisActivityBinding(FrameLayout rootView, ImageView backImg, LinearLayout emptyView, RecyclerView hisList, TextView jifenRecordBt) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.emptyView = emptyView;
        this.hisList = hisList;
        this.jifenRecordBt = jifenRecordBt;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static OkokCoinShopHisActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static OkokCoinShopHisActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned and passed to bind. The parent
        // only supplies LayoutParams until it is added explicitly below.
        View root = layoutInflater.inflate(R.layout.okok_coin_shop_his_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * A lookup that finds a view of another type fails its cast with a ClassCastException rather
     * than reaching the throw.
     */
    public static OkokCoinShopHisActivityBinding bind(View view) {
        // id tracks the current lookup. If back, empty and his views exist but jifen_record_bt
        // does not, the message names jifen_record_bt.
        int id = R.id.backImg;
        ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, R.id.backImg);
        if (backImg != null) {
            id = R.id.empty_view;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.empty_view);
            if (emptyView != null) {
                id = R.id.his_list;
                RecyclerView hisList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.his_list);
                if (hisList != null) {
                    id = R.id.jifen_record_bt;
                    TextView jifenRecordBt = (TextView) ViewBindings.findChildViewById(view, R.id.jifen_record_bt);
                    if (jifenRecordBt != null) {
                        // The cast of the root to FrameLayout happens only after all four children
                        // are found.
                        return new OkokCoinShopHisActivityBinding((FrameLayout) view, backImg, emptyView, hisList, jifenRecordBt);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
