/*
 * Binds the logon_code_layout layout to typed fields: four EditTexts, codeOneTv to codeFourTv,
 * three TextViews, codeTipsTv, resendTv and voiceTv, and a LinearLayout sendView, all under a
 * LinearLayout root. The inflate overloads produce the views and pass the root to bind. bind
 * resolves the eight children by id and throws on the first one absent, so a returned binding
 * never has a null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LogonCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText codeFourTv;

    @NonNull
    public final EditText codeOneTv;

    @NonNull
    public final EditText codeThreeTv;

    @NonNull
    public final TextView codeTipsTv;

    @NonNull
    public final EditText codeTwoTv;

    @NonNull
    public final TextView resendTv;

    @NonNull
    public final LinearLayout sendView;

    @NonNull
    public final TextView voiceTv;

    private LogonCodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText codeFourTv,
            @NonNull EditText codeOneTv, @NonNull EditText codeThreeTv,
            @NonNull TextView codeTipsTv, @NonNull EditText codeTwoTv, @NonNull TextView resendTv,
            @NonNull LinearLayout sendView, @NonNull TextView voiceTv) {
        this.rootView = rootView;
        this.codeFourTv = codeFourTv;
        this.codeOneTv = codeOneTv;
        this.codeThreeTv = codeThreeTv;
        this.codeTipsTv = codeTipsTv;
        this.codeTwoTv = codeTwoTv;
        this.resendTv = resendTv;
        this.sendView = sendView;
        this.voiceTv = voiceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogonCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogonCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return this layout's root, which bind expects, instead of
        // parent; addView then attaches it and needs parent non-null.
        View root = inflater.inflate(R.layout.logon_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogonCodeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in alphabetical order of id, not the one-to-four order of the code fields:
        // code_four_tv comes first and code_two_tv fifth, so the reported missing view is the
        // alphabetically first absent one.
        missingId: {
            id = R.id.code_four_tv;
            // The lookup's return type is inferred from this EditText local, so a view with this
            // id of another class throws ClassCastException instead of breaking out.
            EditText codeFourTv = ViewBindings.findChildViewById(rootView, id);
            if (codeFourTv == null) {
                break missingId;
            }

            id = R.id.code_one_tv;
            EditText codeOneTv = ViewBindings.findChildViewById(rootView, id);
            if (codeOneTv == null) {
                break missingId;
            }

            id = R.id.code_three_tv;
            EditText codeThreeTv = ViewBindings.findChildViewById(rootView, id);
            if (codeThreeTv == null) {
                break missingId;
            }

            id = R.id.code_tips_tv;
            TextView codeTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTipsTv == null) {
                break missingId;
            }

            id = R.id.code_two_tv;
            EditText codeTwoTv = ViewBindings.findChildViewById(rootView, id);
            if (codeTwoTv == null) {
                break missingId;
            }

            id = R.id.resend_tv;
            TextView resendTv = ViewBindings.findChildViewById(rootView, id);
            if (resendTv == null) {
                break missingId;
            }

            id = R.id.send_view;
            // sendView is the only child typed as a LinearLayout; a different view class under
            // send_view fails its assignment.
            LinearLayout sendView = ViewBindings.findChildViewById(rootView, id);
            if (sendView == null) {
                break missingId;
            }

            id = R.id.voice_tv;
            TextView voiceTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceTv == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root cast is the last step that
            // can throw.
            return new LogonCodeLayoutBinding((LinearLayout) rootView, codeFourTv, codeOneTv,
                    codeThreeTv, codeTipsTv, codeTwoTv, resendTv, sendView, voiceTv);
        }
        // Example: if both code_one_tv and voice_tv are missing, the block exits at code_one_tv,
        // the second lookup, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
