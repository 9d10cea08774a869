// Local stand-in for the MobTech SecVerify one-tap login SDK (cn.fly.verify): only what the app calls. One-tap login is reported as not available.
package cn.fly.verify.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Shows an agreement page: the URL in extra "extra_agreement_url" opens in the browser. */
public class AgreementPage {
    public void show(Activity activity, Intent intent) {
        String url = intent == null ? null : intent.getStringExtra("extra_agreement_url");
        if (url == null || url.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // No browser: the agreement cannot be shown.
        }
    }
}
