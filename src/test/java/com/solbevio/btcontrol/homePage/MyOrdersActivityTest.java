package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.code.youzan.activity.YouZhanBrowerActivity;
import com.solbevio.community.Utils.WeimobUtils;
import com.solbevio.community.newCommunity.activity.WeimobActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * The orders page (Me › Orders), a Youzan shop page (Me › salesman centre) and the Weimob
 * orders page (home utilities card › my orders) load their addresses once the shop is set up and
 * signed in, the Youzan and Weimob pages' Share words opening the share sheet and the Weimob page's back
 * closing it; then the shops' sign-ins themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersActivityTest {

    private static final String WEIMOB_ORDERS = "https://n.weimob.com/saas/payment/weixinpay/mall_orderlist?piid=YOUR_PIID&vid=0&cid=YOUR_CID";

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void ordersPageAndShopPagesLoadTheirAddresses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13900029201");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();

        MyOrdersActivity.toActivity(me);
        MyOrdersActivity orders = start(me, MyOrdersActivity.class);
        WebView ordersPage = orders.findViewById(R.id.web_view);
        LocalServer.until(() -> shadowOf(ordersPage).getLastLoadedUrl() != null);
        assertEquals("https://orders-shop.example/wsctrade/order/list?sub_kdt_id=171585218&kdt_id=171585218&type=all",
                shadowOf(ordersPage).getLastLoadedUrl());

        YouZanManager.toYouZhanBrowerActivity(me, YouZanShopConfig.YOU_ZAN_SALESMAN_PAGE, "");
        YouZhanBrowerActivity shop = start(me, YouZhanBrowerActivity.class);
        WebView shopPage = shop.findViewById(R.id.web_view);
        LocalServer.until(() -> YouZanShopConfig.YOU_ZAN_SALESMAN_PAGE.equals(shadowOf(shopPage).getLastLoadedUrl()));
        View shopShare = shop.findViewById(R.id.shareImg);   // its Share, drawn on its mark (hidden on the invite pages)
        assertEquals("Share", shopShare.getContentDescription());
        Finger.tapWord(shopShare);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the share sheet
        ShadowDialog.getLatestDialog().dismiss();

        WeimobActivity weimob = openWeimobOrders(me);
        assertFalse(weimob.findViewById(R.id.errorLayout).isShown());
        Finger.tap(ControlWord.of(weimob.findViewById(R.id.shareImg), "Share"));   // the bar's share, by its word
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the share sheet
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(weimob.findViewById(R.id.backImg));   // back, on the page's first address: closed
        assertTrue(weimob.isFinishing());
    }

    @Test
    public void shopsSignInWithThePhoneAndWeimobOnceUntilLogOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = StoreTabTest.signUpWithMember(server, app, "13900029202");
        boolean[] youzan = new boolean[1];
        YouZanManager.youZhanLogin(app, new AsyncCallback() {   // as the shop pages do when the shop asks for a login
            @Override
            public void onSuccess(Object value) {
                youzan[0] = true;
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
        LocalServer.until(() -> youzan[0]);
        assertEquals("13900029202", server.store().recordsOf(account, "youzan/sync-mobile").get(0).f.get("mobile"));

        WeimobUtils.loginOut(app);   // as Settings › log out does: signed out of the shop
        LocalServer.until(() -> ended(account) == 1);
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        for (int page = 0; page < 2; page++) {
            openWeimobOrders(me);
        }
        assertEquals(1, server.store().recordsOf(account, "weimob/ticket").size());   // signed in for the first page only
        WeimobUtils.loginOut(app);
        LocalServer.until(() -> ended(account) == 2);
        assertTrue(server.store().recordsOf(account, "weimob/ticket").isEmpty());
        openWeimobOrders(me);
        assertEquals(1, server.store().recordsOf(account, "weimob/ticket").size());
    }

    /** The Weimob orders page, as the home utilities card opens it, once it has loaded its address. */
    private static WeimobActivity openWeimobOrders(Activity from) throws InterruptedException {
        WeimobActivity.startWeimobActivity(from, WEIMOB_ORDERS, "orders");
        WeimobActivity weimob = start(from, WeimobActivity.class);
        LocalServer.until(() -> WEIMOB_ORDERS.equals(shadowOf((WebView) weimob.findViewById(R.id.webView)).getLastLoadedUrl()));
        return weimob;
    }

    /** The account's Weimob access tokens that a sign-out ended. */
    private static long ended(long account) {
        return server.store().recordsOf(account, "wm/access-token").stream().filter(r -> Boolean.TRUE.equals(r.f.get("ended"))).count();
    }

    private static <T extends Activity> T start(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
