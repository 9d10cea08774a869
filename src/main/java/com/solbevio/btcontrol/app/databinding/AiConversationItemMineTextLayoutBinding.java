/*
 * Binds the ConstraintLayout root of ai_conversation_item_mine_text_layout and its msg_tv
 * TextView, published as msgTv. Every path to an instance goes through bind, since the constructor
 * is private, so msgTv is never null once a binding exists.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiConversationItemMineTextLayoutBinding implements ViewBinding {
    public final TextView msgTv;
    private final ConstraintLayout rootView;

    private AiConversationItemMineTextLayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.msgTv = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemMineTextLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AiConversationItemMineTextLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root itself; the parent, if any,
        // shapes its layout parameters, and the root is added to it only on request.
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_mine_text_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AiConversationItemMineTextLayoutBinding bind(View view) {
        // A view with this id that is not a TextView fails the cast with ClassCastException
        // instead of the missing-view NullPointerException below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.msg_tv);
        if (textView != null) {
            return new AiConversationItemMineTextLayoutBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.msg_tv)));
    }
}
