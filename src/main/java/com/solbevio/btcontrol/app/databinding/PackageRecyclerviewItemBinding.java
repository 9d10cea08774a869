/*
 * Binds the layout package_recyclerview_item, whose root is a FrameLayout, to two ImageView and
 * three TextView children. inflate builds the tree and passes its root to bind. bind looks up the
 * five ids in order and returns a binding only when every one resolves. The private constructor
 * stores the references in final fields, so a binding never holds a null child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PackageRecyclerviewItemBinding implements ViewBinding {
    public final ImageView checkCb;
    public final TextView foodText;
    public final TextView nameText;
    private final FrameLayout rootView;
    public final TextView sumCalorieText;
    public final ImageView typeIcon;

    private PackageRecyclerviewItemBinding(FrameLayout rootView, ImageView checkCb, TextView foodText, TextView nameText, TextView sumCalorieText, ImageView typeIcon) {
        this.rootView = rootView;
        this.checkCb = checkCb;
        this.foodText = foodText;
        this.nameText = nameText;
        this.sumCalorieText = sumCalorieText;
        this.typeIcon = typeIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static PackageRecyclerviewItemBinding inflate(LayoutInflater layoutInflater) {
        // With no parent given, the root's layout_ attributes get no LayoutParams, and the view is
        // left unattached.
        return inflate(layoutInflater, null, false);
    }

    public static PackageRecyclerviewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that the item root itself is returned.
        // viewGroup only receives it afterwards, and only when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.package_recyclerview_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static PackageRecyclerviewItemBinding bind(View view) {
        // id follows each lookup. For example, if check_cb, foodText and nameText are found but
        // sumCalorieText is not, the message names sumCalorieText and typeIcon is never searched.
        int id = R.id.check_cb;
        ImageView checkCb = (ImageView) ViewBindings.findChildViewById(view, R.id.check_cb);
        if (checkCb != null) {
            id = R.id.foodText;
            TextView foodText = (TextView) ViewBindings.findChildViewById(view, R.id.foodText);
            if (foodText != null) {
                id = R.id.nameText;
                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.nameText);
                if (nameText != null) {
                    id = R.id.sumCalorieText;
                    TextView sumCalorieText = (TextView) ViewBindings.findChildViewById(view, R.id.sumCalorieText);
                    if (sumCalorieText != null) {
                        id = R.id.typeIcon;
                        ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.typeIcon);
                        if (typeIcon != null) {
                            // The root is cast to FrameLayout only after all five children are
                            // found. A root of another type throws a ClassCastException here.
                            return new PackageRecyclerviewItemBinding((FrameLayout) view, checkCb, foodText, nameText, sumCalorieText, typeIcon);
                        }
                    }
                }
            }
        }
        // This line is reached only after a null lookup. getResourceName gives the saved id's
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
