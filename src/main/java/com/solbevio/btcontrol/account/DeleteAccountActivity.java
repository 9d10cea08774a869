/*
 * Shows the first screen of account deletion. A tip text embeds the user-licence name as a
 * tappable link that opens the licence page in the in-app browser, and a continue action opens the
 * confirmation screen.
 */
package com.solbevio.btcontrol.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

public class DeleteAccountActivity extends CommonWhiteActivity {

    private TextView mUserLicenseHintTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_delete_account_layout, "");
        mUserLicenseHintTv = findViewById(R.id.user_license_tv);
        setupLinks();

    }

    /**
     * Builds the tip by putting the licence name into delete_account_tips3, then makes the name
     * itself clickable.
     */
    private void setupLinks() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();

        String licenseName = getString(R.string.app_user_licence_2);
        String str = getString(R.string.delete_account_tips3, licenseName);

        spanBuilder.append(str);

        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(licenseName)) {

            // The span covers the last place the name occurs. For example, a name of length 6
            // found at index 20 makes characters 20 to 26 tappable.
            int index = str.lastIndexOf(licenseName);
            // If a translation leaves the name out, index is -1 and the text is shown with no
            // link.
            if (index >= 0) {
                spanBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        toUserLicense();

                    }
                }, index, index + licenseName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        mUserLicenseHintTv.setMovementMethod(LinkMovementMethod.getInstance());
        mUserLicenseHintTv.setText(spanBuilder);
    }

    private void toUserLicense() {
        WebBrowerActivity.startWebBrowerActivity(this, "https://www.app-vendor.example/license/user.html", getString(R.string.settingAgreement), -1);
    }

    /**
     * Takes a View so that it can serve as an XML onClick handler.
     */
    public void toContinue(View view) {
        DeleteAccountSureActivity.toDeleteAccountSureActivity(DeleteAccountActivity.this);
    }

    /**
     * Static launcher, so callers need no knowledge of this class's Intent.
     */
    public static void toDeleteAccountActivity(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }
}
