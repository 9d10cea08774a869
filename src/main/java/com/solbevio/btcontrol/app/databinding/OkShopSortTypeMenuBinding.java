/*
 * Holds direct references to the child views of a menu layout whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id and throws as soon as one is absent. The
 * fields are final and set once by the private constructor, so a binding only exists when all
 * three children were found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.TriangleView;

public final class OkShopSortTypeMenuBinding implements ViewBinding {
    public final TriangleView arrow;
    private final LinearLayout rootView;
    public final TextView type1;
    public final TextView type3;

    private OkShopSortTypeMenuBinding(LinearLayout rootView, TriangleView arrow, TextView type1, TextView type3) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.type1 = type1;
        this.type3 = type3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OkShopSortTypeMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the view returned is the menu root
     * and not the parent. When attachToParent is true, the root is added by hand afterwards, which
     * needs a non-null viewGroup.
     */
    public static OkShopSortTypeMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.ok_shop_sort_type_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static OkShopSortTypeMenuBinding bind(View view) {
        // id always holds the id of the lookup in progress, so the message below names the first
        // child that is absent. For example, if arrow and type_1 are found but type_3 is not, the
        // exception names type_3.
        int id = R.id.arrow;
        TriangleView arrow = (TriangleView) ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            id = R.id.type_1;
            TextView type1 = (TextView) ViewBindings.findChildViewById(view, R.id.type_1);
            if (type1 != null) {
                id = R.id.type_3;
                TextView type3 = (TextView) ViewBindings.findChildViewById(view, R.id.type_3);
                if (type3 != null) {
                    return new OkShopSortTypeMenuBinding((LinearLayout) view, arrow, type1, type3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
