/*
 * Manages the user-agreement checkbox and its linked text on login screens. init turns the
 * agreement string into two clickable spans that open LiencesActivity with TYPE 0 or 1.
 * showTipsDilog lazily builds a DataAgreeDilog showing a second span-styled text. When the user
 * agrees there, onAgree dismisses the dialog, ticks the checkbox and passes isOtherLogin to the
 * caller's listener. isOtherLogin, set through setOtherLogin, is cleared whenever that dialog is
 * dismissed.
 */
package com.solbevio.code.code.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.view.activity.LiencesActivity;

public class UserAgreeManager implements DataAgreeDilog.OnAgreeCallBack {
    private Context context;
    private LinearLayout agreementLayout;
    private CheckBox agreementCb;
    private TextView agreementTv;
    private OnAgreeCallBack onAgreeCallBack;
    private DataAgreeDilog dataAgreeDilog;//协议弹框
    private boolean isOtherLogin;//是否是三方登录

    public void setOtherLogin(boolean otherLogin) {
        isOtherLogin = otherLogin;
    }

    public void setOnAgreeCallBack(OnAgreeCallBack onAgreeCallBack) {
        this.onAgreeCallBack = onAgreeCallBack;
    }

    /**
     * 展示弹框用户什么时候点同意的
     */
    public void showTipsDilog() {
        // The dialog is created once and reused, but its span text and dismiss listener are set
        // again on every call.
        if (dataAgreeDilog == null)
            dataAgreeDilog = new DataAgreeDilog(context, this);
        setTextSpanColor2(dataAgreeDilog.agreementText);
        // Clearing the flag on dismiss stops a later plain agreement from being reported as a
        // third-party one.
        dataAgreeDilog.setOnDismissListener(dialog -> {
            if (isOtherLogin) {
                isOtherLogin = false;
            }
        });
        dataAgreeDilog.show();
    }

    /**
     * Takes the views directly. The Activity form below looks them up by id, so that layout needs
     * agreementLayout, xieyi_cb and agreementText.
     */
    public UserAgreeManager(Context context, LinearLayout agreementLayout, CheckBox agreementCb, TextView agreementTv) {
        this.context = context;
        this.agreementLayout = agreementLayout;
        this.agreementCb = agreementCb;
        this.agreementTv = agreementTv;
    }

    public UserAgreeManager(Activity context) {
        this.context = context;
        agreementLayout = context.findViewById(R.id.agreementLayout);
        agreementCb = context.findViewById(R.id.xieyi_cb);
        agreementTv = context.findViewById(R.id.agreementText);

    }


    /**
     * Until this runs, the agreement text has no clickable spans, because the constructors only
     * store the views.
     */
    public void init() {
        setTextSpanColor(agreementTv);//设置协议
    }

    private void setTextSpanColor(TextView agreementText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.new_r_agreement));
        // Span offsets are fixed char indices into new_r_agreement, with exclusive ends: chars 0–5
        // open TYPE 0 and chars 7–12 open TYPE 1. A reworded string needs new offsets, and one
        // shorter than 13 chars makes setSpan throw.
        builder.setSpan(new TextViewSpan1(), 0, 6, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextViewSpan2(), 7, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(builder);
        // LinkMovementMethod is what routes taps on the text to the spans' onClick.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextSpanColor2(TextView agreementText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(R.string.new_r_agreement3));
        // Same scheme for new_r_agreement3: chars 7–12 open TYPE 0 and chars 14–19 open TYPE 1, so
        // the string needs at least 20 chars.
        builder.setSpan(new TextViewSpan1(), 7, 13, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextViewSpan2(), 14, 20, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(builder);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.mainColor));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            toBrowActivity(0);
        }
    }

    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(context.getResources().getColor(R.color.mainColor));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            toBrowActivity(1);
        }
    }

    /**
     * Reached from DataAgreeDilog's agree button. The checkbox is ticked even when no listener is
     * set.
     */
    @Override
    public void onAgree() {
        if (dataAgreeDilog != null) {
            dataAgreeDilog.dismiss();
        }
        agreementCb.setChecked(true);
        if (onAgreeCallBack != null) {
            onAgreeCallBack.onAgree(isOtherLogin);
        }
    }

    private void toBrowActivity(int type) {
        // TYPE 0 comes from TextViewSpan1 and TYPE 1 from TextViewSpan2.
        Intent browIntent = new Intent(context, LiencesActivity.class);
        browIntent.putExtra("TYPE", type);
        context.startActivity(browIntent);
    }

    public LinearLayout getAgreementLayout() {
        return agreementLayout;
    }

    public CheckBox getAgreementCb() {
        return agreementCb;
    }

    public TextView getAgreementTv() {
        return agreementTv;
    }

    public interface OnAgreeCallBack {
        void onAgree(boolean isOtherLogin);
    }
}
