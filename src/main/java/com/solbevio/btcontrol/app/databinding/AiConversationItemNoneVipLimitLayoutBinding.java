/*
 * Binds the LinearLayout root of ai_conversation_item_none_vip_limit_layout and its msg_tv
 * TextView. The lookup runs beneath the root this binding was given, and bind is the only caller
 * of the private constructor, so msgTv is non-null in every instance.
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

public final class AiConversationItemNoneVipLimitLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView msgTv;

    private AiConversationItemNoneVipLimitLayoutBinding(LinearLayout linearLayout,  TextView textView) {
        this.rootView = linearLayout;
        this.msgTv = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationItemNoneVipLimitLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AiConversationItemNoneVipLimitLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, a null viewGroup would fail at addView, so callers that attach
        // must pass the parent they inflate into.
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_item_none_vip_limit_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AiConversationItemNoneVipLimitLayoutBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.msg_tv);
        if (textView != null) {
            // Casting the root to LinearLayout means this binding only fits a layout whose top
            // element is a LinearLayout; any other root type raises ClassCastException.
            return new AiConversationItemNoneVipLimitLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.msg_tv)));
    }
}
