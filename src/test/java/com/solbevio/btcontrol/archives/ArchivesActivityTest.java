/*
 * Points the app's HTTP engine at a local http root through the api.base.url property and
 * toChangeIp, then builds ArchivesActivity. It checks that the WebView's last loaded URL is that
 * root followed by the health profile page and a token query.
 */
package com.solbevio.btcontrol.archives;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.HttpsEngine;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health archive's H5 page, with an http API root, comes from the api.h5.test.url setting (this machine), not a fixed address. */
@RunWith(RobolectricTestRunner.class)
public class ArchivesActivityTest {

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        // Clearing the property and calling toChangeIp again puts the engine back on its own root
        // for later tests.
        HttpsEngine.toChangeIp();
    }

    @Test
    public void theArchivePageIsLoadedFromTheConfiguredHost() {
        System.setProperty("api.base.url", "http://127.0.0.1:8787/");
        HttpsEngine.toChangeIp();
        ArchivesActivity archive = Robolectric.buildActivity(ArchivesActivity.class).setup().get();
        String url = shadowOf((WebView) archive.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:8787/ipa/healthProfile/index.html?token="));
    }
}
