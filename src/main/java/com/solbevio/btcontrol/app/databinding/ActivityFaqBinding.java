/*
 * Connects the activity_faq layout, whose root is a LinearLayout, to four typed child views.
 * inflate builds the tree and calls bind. bind finds each required child by id in order and
 * returns one instance holding them, or throws naming the first id it did not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityFaqBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout feekProblemLl;

    @NonNull
    public final LinearLayout myProblemLl;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final WebView webView;

    private ActivityFaqBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout feekProblemLl, @NonNull LinearLayout myProblemLl,
            @NonNull TextView textView5, @NonNull WebView webView) {
        this.rootView = rootView;
        this.feekProblemLl = feekProblemLl;
        this.myProblemLl = myProblemLl;
        this.textView5 = textView5;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params come from a container and no attaching happens.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params. Adding by
        // hand afterwards keeps bind receiving the inflated root.
        View root = inflater.inflate(R.layout.activity_faq, parent, false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFaqBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves the id of the first absent
        // view. For example, with textView5 and webView both missing, only textView5 is reported.
        missingId: {
            id = R.id.feek_problem_ll;
            LinearLayout feekProblemLl = ViewBindings.findChildViewById(rootView, id);
            if (feekProblemLl == null) {
                break missingId;
            }

            id = R.id.my_problem_ll;
            LinearLayout myProblemLl = ViewBindings.findChildViewById(rootView, id);
            if (myProblemLl == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityFaqBinding((LinearLayout) rootView, feekProblemLl, myProblemLl,
                    textView5, webView);
        }
        // Converts the failing int id into a name like package:id/webView for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
