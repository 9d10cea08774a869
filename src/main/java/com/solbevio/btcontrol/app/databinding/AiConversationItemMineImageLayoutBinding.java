/*
 * Binds the ConstraintLayout root of ai_conversation_item_mine_image_layout together with its
 * required image child. Both inflate overloads funnel into bind, and the private constructor
 * leaves bind as the only way to build an instance, so any binding in hand holds a non-null image.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationItemMineImageLayoutBinding implements ViewBinding {
    public final ImageView image;
    private final ConstraintLayout rootView;

    private AiConversationItemMineImageLayoutBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.image = imageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemMineImageLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AiConversationItemMineImageLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent only lends layout parameters here; the view joins it through addView just
        // when attachToParent is true, and a true flag with a null parent would fail there.
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_mine_image_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AiConversationItemMineImageLayoutBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            return new AiConversationItemMineImageLayoutBinding((ConstraintLayout) view, imageView);
        }
        // The message carries the full resource name of the missing id; the root cast only runs
        // once the image is found, so a missing child is reported before any wrong root type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
}
