/*
 * Exposes the views of the password reset screen, whose root is a LinearLayout, as typed non-null
 * fields. inflate builds R.layout.activity_forget_pwd, attaches it to a parent only on request,
 * and passes the root to bind. bind resolves each required child by id and either constructs the
 * binding or throws with the name of the first missing id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * All ten child fields and the root are final and are set only by the private constructor.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the layout, returned by getRoot. Unlike the other fields, it
     * is not found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final EditText confirmPassword;

    @NonNull
    public final TextView register;

    @NonNull
    public final TextView registerGetVerification;

    @NonNull
    public final EditText registerPassword;

    @NonNull
    public final EditText registerPhoneNumber;

    @NonNull
    public final EditText registerVerificationCode;

    @NonNull
    public final LinearLayout step1Ll;

    @NonNull
    public final LinearLayout step2Ll;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so construction goes through bind, which has already found every argument.
     */
    private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull EditText confirmPassword, @NonNull TextView register, @NonNull TextView registerGetVerification,
            @NonNull EditText registerPassword, @NonNull EditText registerPhoneNumber,
            @NonNull EditText registerVerificationCode, @NonNull LinearLayout step1Ll,
            @NonNull LinearLayout step2Ll, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.confirmPassword = confirmPassword;
        this.register = register;
        this.registerGetVerification = registerGetVerification;
        this.registerPassword = registerPassword;
        this.registerPhoneNumber = registerPhoneNumber;
        this.registerVerificationCode = registerVerificationCode;
        this.step1Ll = step1Ll;
        this.step2Ll = step2Ll;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, which leaves the root detached and without layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used by the inflater only for layout parameters, since attachment is never
     * done by the inflater here. If attachToParent is true, addView attaches the root and needs a
     * non-null parent.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Fields are resolved after any attachment, against the same root view that was just
        // inflated.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView in the order shown, and the first absent view stops the
     * search. If back_icon and title_tv were both missing, only back_icon would be reported. Each
     * result is cast on assignment, so a view with the right id but the wrong type throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.back_icon;
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.confirm_password;
            EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (confirmPassword == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.register_get_verification;
            TextView registerGetVerification = ViewBindings.findChildViewById(rootView, id);
            if (registerGetVerification == null) {
                break missingId;
            }

            id = R.id.register_password;
            EditText registerPassword = ViewBindings.findChildViewById(rootView, id);
            if (registerPassword == null) {
                break missingId;
            }

            id = R.id.register_phone_number;
            EditText registerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (registerPhoneNumber == null) {
                break missingId;
            }

            id = R.id.register_verification_code;
            EditText registerVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (registerVerificationCode == null) {
                break missingId;
            }

            id = R.id.step1_ll;
            LinearLayout step1Ll = ViewBindings.findChildViewById(rootView, id);
            if (step1Ll == null) {
                break missingId;
            }

            id = R.id.step2_ll;
            LinearLayout step2Ll = ViewBindings.findChildViewById(rootView, id);
            if (step2Ll == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout, otherwise ClassCastException is
            // thrown after all lookups succeed.
            return new ActivityForgetPwdBinding((LinearLayout) rootView, backIcon, confirmPassword, register,
                    registerGetVerification, registerPassword, registerPhoneNumber, registerVerificationCode, step1Ll,
                    step2Ll, titleTv);
        }
        // id still holds the missing view's id. getResourceName gives "package:id/name", so a
        // missing step2_ll gives a message ending in "id/step2_ll".
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absence as a NullPointerException instead of returning a binding with
        // unfilled fields, so callers never get a binding where a field is null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
