/*
 * Bottom dialog asking the user to confirm updated privacy terms. It shows an intro text followed
 * by two tappable bracketed titles that open the user license page and the privacy page in a web
 * activity. OK and cancel each dismiss the dialog and then report the choice through Callback. The
 * back key and outside taps cannot close it, so a button tap is the only way out.
 */
package com.solbevio.code.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.UserPrivacyUpdateDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

public class UserPrivacyUpdateConfirmDialog extends BottomDialog {
    private static final String TAG = "UserPrivacyUpdateConfirmDialog";
    private Callback callback;

    /**
     * The callback may be null; both click handlers check it before use.
     */
    public UserPrivacyUpdateConfirmDialog(Activity context, Callback callback) {
        super(context);
        this.callback = callback;
        setupView();
    }

    private void setupView(){
        View root = LayoutInflater.from(context).inflate(R.layout.user_privacy_update_dialog, null);
        addView(root, ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        UserPrivacyUpdateDialogBinding binding = UserPrivacyUpdateDialogBinding.bind(root);

        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback != null) {
                    callback.onOk();
                }
            }
        });

        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel also dismisses before calling back, so the callback runs with the dialog
                // already closed.
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });

        // The text is built as intro, space, first bracketed title, space, second bracketed title.
        // p1 to p4 record the boundaries so that each span covers exactly one title, brackets
        // included. Example: an intro of 10 characters gives p1 = 11, and a 4-character title plus
        // its two brackets gives p2 = 17 and p3 = 18.
        String contentPre = context.getString(R.string.to_view_user_privacy_content);
        String linkContent1 = "【" + context.getString(R.string.settingAgreement) + "】";
        String linkContent2 = "【" + context.getString(R.string.settingAgreement_1) + "】";

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(contentPre);
        builder.append(" ");
        int p1 = builder.length();
        builder.append(linkContent1);
        int p2 = builder.length();
        builder.append(" ");
        int p3 = builder.length();
        builder.append(linkContent2);
        int p4 = builder.length();

        // A builder length is never negative, so this branch and the next one always run.
        if (p1 >= 0) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    toViewAppUserLicense();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Sets the link colour and removes the underline, replacing ClickableSpan's
                    // default link look.
                    ds.setColor(0xff7886ff);
                    ds.setUnderlineText(false);
                }
            };
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start would join the span and
            // text inserted at its end would not; the builder is not edited after this point.
            builder.setSpan(span, p1, p2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        if (p3 >= 0) {
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    toViewUserPrivacy();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(0xff7886ff);
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(span, p3, p4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.linksTv.setText(builder);
        // Without LinkMovementMethod, taps on the ClickableSpans never reach their onClick.
        binding.linksTv.setMovementMethod(LinkMovementMethod.getInstance());

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Opens the license page by activity class name, passing the page address and the
     * settingAgreement title. Any failure is caught and only logged, so the dialog stays open.
     */
    private void toViewAppUserLicense(){
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.newCommunity.activity.WebBrowerActivity");
            intent.putExtra("webUrl", new String[]{"https://www.scaleapp.example/license/user.html", context.getString(R.string.settingAgreement)});
            intent.putExtra("RIGHT_TXT", -1);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Opens the privacy page the same way, passing the page address and the settingAgreement_1
     * title. Any failure is caught and only logged.
     */
    private void toViewUserPrivacy(){
        try {
            Intent intent = new Intent();
            intent.setClassName(context, "com.solbevio.community.newCommunity.activity.WebBrowerActivity");
            intent.putExtra("webUrl", new String[]{"https://www.scaleapp.example/license/privacy.html", context.getString(R.string.settingAgreement_1)});
            intent.putExtra("RIGHT_TXT", -1);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    public interface Callback{
        void onOk();
        void onCancel();
    }
}
