/*
 * Robolectric tests of the store page's JavaScript bridge and link handling, run against a
 * StubServer started once for the class. Its base and WebSocket URLs are set as system properties
 * before any test builds WebBrowerActivity on the server's vip.html. Each test then takes either
 * the "app" JavaScript interface or the WebViewClient from the WebView's shadow. The purchase test
 * first logs in through logInByCode, then drives the pay-type dialog and polls the server's order
 * records. Between sleeps it idles the main looper by hand, so work posted from network threads
 * gets to run.
 */
package com.solbevio.mutual.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * VIP purchase from the store page: the page calls the app's JS bridge ("app".payWithProductId),
 * the user picks WeChat Pay or Alipay, and the unpaid order leaves the account without VIP: nothing
 * announces a purchase, the page stays. The bridge is
 * called on the main thread here (a real WebView calls it on its JavaBridge thread). The server makes
 * each order and it stays unpaid: WeChat is not installed, Alipay reports the payment not made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AndroidForJsPayTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0, 0);
        server.start();
        // The app's HTTP engine reads these properties, so they must be set before any test runs;
        // the purchase test still calls toChangeIp in case the engine read older values.
        System.setProperty("api.base.url", server.getBaseUrl());
        System.setProperty("api.ws.url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void unpaidOrderLeavesTheAccountWithoutVip() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        HttpsEngine.toChangeIp();   // re-reads api.base.url, in case another test class loaded HttpsEngine first
        logInByCode(app, "13700000031");
        Intent page = new Intent(app, WebBrowerActivity.class)
                .putExtra(WebBrowerActivity.WEB_INTENT_FLAG, new String[]{server.getBaseUrl() + "vip.html", "VIP"});
        WebBrowerActivity activity = Robolectric.buildActivity(WebBrowerActivity.class, page).setup().get();
        WebView web = activity.findViewById(com.solbevio.community.R.id.webView);
        AndroidForJs bridge = (AndroidForJs) shadowOf(web).getJavascriptInterface("app");

        // The id keys the order records in the store, so it is looked up only after the login has
        // created the account.
        long account = server.getStore().accountByPhone("13700000031").id;
        // WeChat's row goes first, then Alipay's, and each round must add exactly one unpaid order
        // and close the dialog.
        for (int payRow : new int[]{R.id.wx_root_ll, R.id.ali_root_ll}) {
            // Clearing toasts each round means the wait after the loop can only see a toast from
            // the Alipay round.
            ShadowToast.reset();
            // The count taken before the call is also the new order's index: with 1 earlier order,
            // the new one is get(1).
            int orders = server.getStore().recordsOf(account, "vip/orders").size();
            bridge.payWithProductId("vip_12_months");
            shadowOf(Looper.getMainLooper()).idle();   // the bridge shows its dialog on the main thread
            Dialog payType = ShadowDialog.getLatestDialog();
            payType.findViewById(payRow).performClick();
            payType.findViewById(R.id.ok_bt).performClick();
            // At most 100 rounds of 50 ms; each idle lets callbacks that the network thread posted
            // run on the main looper.
            for (int i = 0; i < 100 && server.getStore().recordsOf(account, "vip/orders").size() == orders; i++) {   // the order request, at most 5 s
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // If no order arrived, get(orders) throws an index error instead of failing this
            // assertion.
            assertEquals("unpaid", server.getStore().recordsOf(account, "vip/orders").get(orders).f.get("state"));
            assertFalse(payType.isShowing());
        }
        // Alipay reports its result after the order exists, so the toast is waited for separately,
        // up to the same 5 s.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {   // Alipay's answer: not paid
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // These three checks cover no local VIP flag, no VIP_BUY_SUCCESS event, and the page still
        // open.
        assertFalse(VipManager.getInstance(app).isVipValid());
        assertNull(LiveDataBus.get().with("VIP_BUY_SUCCESS").getValue());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theStorePageAsksForThePayTypeFromTheJavaBridgeThread() throws Exception {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebBrowerActivity.class)
                .putExtra(WebBrowerActivity.WEB_INTENT_FLAG, new String[]{server.getBaseUrl() + "vip.html", "VIP"});
        WebBrowerActivity activity = Robolectric.buildActivity(WebBrowerActivity.class, page).setup().get();
        AndroidForJs bridge = (AndroidForJs) shadowOf((WebView) activity.findViewById(com.solbevio.community.R.id.webView)).getJavascriptInterface("app");
        // Joining before idling means the dialog can only appear if the bridge handed its work to
        // the main thread and did not show it from this worker.
        Thread javaBridge = new Thread(() -> bridge.payWithProductId("vip_12_months"), "JavaBridge");   // as a real WebView calls it
        javaBridge.start();
        javaBridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog payType = ShadowDialog.getLatestDialog();
        assertTrue("no pay-type dialog", payType != null && payType.isShowing());
    }

    @Test
    public void aLinkOfTheStorePageToAnotherSiteOpensInTheBrowser() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebBrowerActivity.class)
                .putExtra(WebBrowerActivity.WEB_INTENT_FLAG, new String[]{server.getBaseUrl() + "vip.html", "VIP"});
        WebBrowerActivity activity = Robolectric.buildActivity(WebBrowerActivity.class, page).setup().get();
        WebView web = activity.findViewById(com.solbevio.community.R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A URL on the server's own base, even with a query string, returns false and starts no
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(web, server.getBaseUrl() + "vip.html?tab=2"));   // the store's own pages load here
        assertNull(shadowOf(activity).getNextStartedActivity());
        String other = "https://news.example.org/story.html";
        // Returning true keeps the WebView from loading the page, and the VIEW intent recorded by
        // the shadow carries the exact URL.
        assertTrue(client.shouldOverrideUrlLoading(web, other));   // another site's page goes to the browser
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(other, browser.getDataString());
    }

    /** As LogonActivity.loginByCode does, with the code the server sent. */
    private static void logInByCode(Context app, String phone) throws InterruptedException {
        // Logging out first clears any session that an earlier test left behind.
        AccountLogic.loginOut(app);
        HttpsAnswer sent = new HttpsAnswer();
        // Requesting a code makes the server issue one, which is then read back from its store on
        // the next lines.
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        sent.await();
        AccountEntity acc = new AccountEntity();
        acc.setLocalphone(phone);
        acc.setLocalphoneCode(server.getStore().issuedCode(phone));
        acc.setType("phone");
        HttpsAnswer loggedIn = new HttpsAnswer();
        new AccountLogic(app).loginByCode(acc, loggedIn);
        // A null message means the login succeeded; await blocks until the answer arrives.
        assertNull(loggedIn.await().msg);
    }
}
