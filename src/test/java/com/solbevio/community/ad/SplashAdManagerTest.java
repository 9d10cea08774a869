package com.solbevio.community.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.solbevio.code.code.business.Account;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Start screen: no ad network fills the splash slot, so each network's failure callback hands on
 * to the next and the splash ends once, as InitActivity.loadSplashAd waits for it (InitActivity
 * itself is not in the build yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class SplashAdManagerTest {

    @Test
    public void splashEndsWithoutAnAdWhenNoNetworkFills() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Account.getInstance(activity).setPrivacyAgreementStatus(true);   // the splash ad runs only after the privacy agreement
        String[] configs = {
                "",   // no ad config stored: Taku is asked, nothing else to fall back on
                "{\"splash\":{\"daylimit\":10,\"weight\":{\"pangle\":\"0\",\"qq\":\"2\",\"bz\":\"1\",\"tk\":\"1\"}}}"};
        for (String config : configs) {
            Account.getInstance(activity).setAdsConfig(config);
            int[] completed = {0}, shown = {0};
            new SplashAdManager(activity, container, new SplashAdManager.SplashAdListener() {
                @Override
                public void onComepete() {
                    completed[0]++;
                }

                @Override
                public void onAdShow() {
                    shown[0]++;
                }
            }).startLoadAd();
            for (int i = 0; i < 100 && completed[0] == 0; i++) {   // the loaders run on worker threads, at most 5 s
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // nothing comes after the end (e.g. a late timeout)
            assertEquals(config, 1, completed[0]);
            assertEquals(config, 0, shown[0]);
            assertEquals(config, 0, container.getChildCount());
        }
    }
}
