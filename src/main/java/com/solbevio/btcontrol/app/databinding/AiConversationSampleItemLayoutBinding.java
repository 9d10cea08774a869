/*
 * Binds the LinearLayout root of ai_conversation_sample_item_layout and its single required
 * TextView, stored as text. Both inflate overloads route through bind, the only caller of the
 * private constructor, so a binding always carries a non-null text view.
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

public final class AiConversationSampleItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text;

    private AiConversationSampleItemLayoutBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.text = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AiConversationSampleItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent lends layout parameters while inflating; the view is added to it only when
     * attachToParent is true, which then needs a non-null viewGroup.
     */
    public static AiConversationSampleItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.ai_conversation_sample_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AiConversationSampleItemLayoutBinding bind(View view) {
        // A missing text id throws below with its resource name; a text id on a non-TextView fails
        // here with ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
        if (textView != null) {
            return new AiConversationSampleItemLayoutBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }
}
