/*
 * Holds typed references to the views of the activity_new_register layout, so callers reach each
 * view without looking it up again. The inflate methods build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and either
 * returns a fully filled instance or throws, naming the first id it could not find. The kbl field
 * is not a separate child: it is the root view itself, so kbl and getRoot() return the same
 * KeyboardLayout object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.KeyboardLayout;

/**
 * Every field is final and assigned once in the private constructor, so an instance always holds
 * the exact views bind found and never changes them.
 */
public final class ActivityNewRegisterBinding implements ViewBinding {
    /**
     * bind fills this by casting the supplied view to KeyboardLayout, so a root of any other type
     * fails with ClassCastException before any instance exists.
     */
    @NonNull
    private final KeyboardLayout rootView;

    @NonNull
    public final ScrollView ScrollView;

    @NonNull
    public final ImageView closeIocn;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final LinearLayout codeMsgLl;

    @NonNull
    public final ImageView confirmEyeIocn;

    @NonNull
    public final LinearLayout confirmPassWordLl;

    @NonNull
    public final EditText confirmPasswordEdit;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView eyeIocn;

    @NonNull
    public final TextView helpText;

    /**
     * Same object as rootView: bind assigns it by casting the root rather than by an id lookup, so
     * no missing-id error can come from this field.
     */
    @NonNull
    public final KeyboardLayout kbl;

    @NonNull
    public final LinearLayout passWordLl;

    @NonNull
    public final EditText passwordEdit;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView registerText;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView voiceCodeTipsTv;

    /**
     * Private so the only way to get an instance is bind, which has already checked every view
     * argument for null.
     */
    private ActivityNewRegisterBinding(@NonNull KeyboardLayout rootView,
            @NonNull ScrollView ScrollView, @NonNull ImageView closeIocn,
            @NonNull EditText codeEdit, @NonNull LinearLayout codeMsgLl,
            @NonNull ImageView confirmEyeIocn, @NonNull LinearLayout confirmPassWordLl,
            @NonNull EditText confirmPasswordEdit, @NonNull TextView errorText,
            @NonNull ImageView eyeIocn, @NonNull TextView helpText, @NonNull KeyboardLayout kbl,
            @NonNull LinearLayout passWordLl, @NonNull EditText passwordEdit,
            @NonNull TextView phoneText, @NonNull TextView registerText, @NonNull TextView resetText,
            @NonNull LinearLayout titleLayout, @NonNull TextView voiceCodeTipsTv) {
        this.rootView = rootView;
        this.ScrollView = ScrollView;
        this.closeIocn = closeIocn;
        this.codeEdit = codeEdit;
        this.codeMsgLl = codeMsgLl;
        this.confirmEyeIocn = confirmEyeIocn;
        this.confirmPassWordLl = confirmPassWordLl;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.errorText = errorText;
        this.eyeIocn = eyeIocn;
        this.helpText = helpText;
        this.kbl = kbl;
        this.passWordLl = passWordLl;
        this.passwordEdit = passwordEdit;
        this.phoneText = phoneText;
        this.registerText = registerText;
        this.resetText = resetText;
        this.titleLayout = titleLayout;
        this.voiceCodeTipsTv = voiceCodeTipsTv;
    }

    @Override
    @NonNull
    public KeyboardLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach request, so the inflated root gets no layout params from
        // a parent and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so the call returns the layout's own root,
        // which bind needs; the parent is still passed so the root's layout params are built for
        // that parent.
        View root = inflater.inflate(R.layout.activity_new_register, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. That skips the return and falls through to the error at the end.
        missingId: {
            id = R.id.ScrollView;
            // findChildViewById searches the root's descendants and yields null when none has this
            // id, which is the case every check below handles.
            ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView == null) {
                break missingId;
            }

            id = R.id.closeIocn;
            ImageView closeIocn = ViewBindings.findChildViewById(rootView, id);
            if (closeIocn == null) {
                break missingId;
            }

            id = R.id.codeEdit;
            EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
            if (codeEdit == null) {
                break missingId;
            }

            id = R.id.code_msg_ll;
            LinearLayout codeMsgLl = ViewBindings.findChildViewById(rootView, id);
            if (codeMsgLl == null) {
                break missingId;
            }

            id = R.id.confirmEyeIocn;
            ImageView confirmEyeIocn = ViewBindings.findChildViewById(rootView, id);
            if (confirmEyeIocn == null) {
                break missingId;
            }

            id = R.id.confirm_pass_word_ll;
            LinearLayout confirmPassWordLl = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassWordLl == null) {
                break missingId;
            }

            id = R.id.confirmPasswordEdit;
            EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordEdit == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.eyeIocn;
            ImageView eyeIocn = ViewBindings.findChildViewById(rootView, id);
            if (eyeIocn == null) {
                break missingId;
            }

            id = R.id.helpText;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            // Taken from the root itself rather than looked up, so it needs no null check and
            // leaves id unchanged.
            KeyboardLayout kbl = (KeyboardLayout) rootView;

            id = R.id.pass_word_ll;
            LinearLayout passWordLl = ViewBindings.findChildViewById(rootView, id);
            if (passWordLl == null) {
                break missingId;
            }

            id = R.id.passwordEdit;
            EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            id = R.id.phoneText;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.registerText;
            TextView registerText = ViewBindings.findChildViewById(rootView, id);
            if (registerText == null) {
                break missingId;
            }

            id = R.id.resetText;
            TextView resetText = ViewBindings.findChildViewById(rootView, id);
            if (resetText == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.voice_code_tips_tv;
            TextView voiceCodeTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceCodeTipsTv == null) {
                break missingId;
            }

            return new ActivityNewRegisterBinding((KeyboardLayout) rootView, ScrollView, closeIocn,
                    codeEdit, codeMsgLl, confirmEyeIocn, confirmPassWordLl, confirmPasswordEdit,
                    errorText, eyeIocn, helpText, kbl, passWordLl, passwordEdit, phoneText,
                    registerText, resetText, titleLayout, voiceCodeTipsTv);
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // readable resource name; for example, if no view has id code_msg_ll, the earlier checks
        // pass, id holds R.id.code_msg_ll, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a layout that lacks a required view fails at bind
        // time rather than later at first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
