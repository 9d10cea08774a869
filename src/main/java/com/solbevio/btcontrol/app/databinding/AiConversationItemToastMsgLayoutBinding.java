/*
 * Wraps the ConstraintLayout root of ai_conversation_item_toast_msg_layout and its msgTv child.
 * Callers either inflate a fresh root or hand an already inflated one to bind; both paths verify
 * msg_tv before the private constructor stores the pair.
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

public final class AiConversationItemToastMsgLayoutBinding implements ViewBinding {
    public final TextView msgTv;
    private final ConstraintLayout rootView;

    private AiConversationItemToastMsgLayoutBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.msgTv = textView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemToastMsgLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and has no
        // container-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static AiConversationItemToastMsgLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_toast_msg_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AiConversationItemToastMsgLayoutBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.msg_tv);
        if (textView != null) {
            return new AiConversationItemToastMsgLayoutBinding((ConstraintLayout) view, textView);
        }
        // Reached when findChildViewById returns null; getResourceName turns the integer id into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.msg_tv)));
    }
}
