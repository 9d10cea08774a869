/*
 * Exposes the FrameLayout inflated from ai_conversation_item_layout, with no child views bound;
 * each instance is created by bind, whether bind is called directly or through either inflate
 * overload.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class AiConversationItemLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    private AiConversationItemLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AiConversationItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand keeps the returned view the
        // inflated root rather than the parent; passing attachToParent true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A view that is not a FrameLayout passes the null check but fails the cast with
     * ClassCastException.
     */
    public static AiConversationItemLayoutBinding bind(View view) {
        if (view != null) {
            return new AiConversationItemLayoutBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
