/*
 * Robolectric tests of the store tab, against one LocalServer that all tests share. The store test
 * runs in order: shop page, search, goods list built from categories fetched with ApiImpl, then
 * cart. Each step takes the screen the previous one started through next, which turns the recorded
 * intent into a built activity. The search tests check the no-match view and the history kept in
 * Account. signUpWithMember is public and static; ReportActivityTest uses it as well.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.good.GoodCategoryBean;
import com.solbevio.motion.widget.DataDeleteDilog;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * The store tab: the Youzan shop page opens once the shop's published settings are had;
 * the search icon's page finds one of the two published goods by name; a good goes into the cart
 * from the goods list and out of it on the cart page, as the server's cart shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTabTest {

    /**
     * Started once before all tests and stopped after; each test signs up its own phone number, so
     * the server's records do not mix.
     */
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
    public void storeTabOpensTheShopSearchFindsAGoodAndTheCartTakesItAndGivesItBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = signUpWithMember(server, app, "13900029101");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Selecting the tab's radio button shows the store fragment.
        main.findViewById(R.id.find_rb).performClick();
        FindFragment find = findTab(main);
        WebView shop = find.rootView.findViewById(R.id.web_view);
        // The shop page loads only once its settings arrive from the server, so this waits for the
        // web view's last loaded URL.
        LocalServer.until(() -> "https://store.example/v2/showcase/homepage".equals(shadowOf(shop).getLastLoadedUrl()));

        find.rootView.findViewById(R.id.searchIcon).performClick();
        CommoditySearchActivity search = next(main, CommoditySearchActivity.class);
        ((TextView) search.findViewById(R.id.searchEdit)).setText("SCALE");
        Finger.tap(search.findViewById(R.id.searchBto));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        LocalServer.until(() -> found.getChildCount() > 0);
        // Exactly one of the two published goods matches the word.
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("Body fat scale", ((TextView) found.getChildAt(0).findViewById(R.id.contentText)).getText().toString());

        // the goods list, as the search page's category grid opens it with the published categories
        HttpsAnswer categories = new HttpsAnswer();
        // await blocks until the server answers, and its data is the category list as JSON.
        new ApiImpl(app).getGoodClassList(categories);
        // The starter is called on the search screen, so next finds the intent recorded on search.
        GoogListActivityV2.toGoodListActivity(search, "Scales",
                JsonMapper.fromJson(categories.await().data, new TypeReference<List<GoodCategoryBean>>() {}));
        GoogListActivityV2 goods = next(search, GoogListActivityV2.class);
        RecyclerView list = goods.findViewById(R.id.good_list);
        // Rows can appear before their buy button is bound, so the wait checks the button too.
        LocalServer.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.buy_bt) != null);
        assertEquals("Body fat scale", ((TextView) list.getChildAt(0).findViewById(R.id.commodity_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.buy_bt).performClick();
        // The tap stores the cart item on the server; the wait ends when exactly one cart record
        // exists for the account.
        LocalServer.until(() -> server.store().recordsOf(account, "good/cart").size() == 1);
        // The record's field holds the id as a Long, so the expected value is 101L.
        assertEquals(101L, server.store().recordsOf(account, "good/cart").get(0).f.get("goodId"));

        Finger.tap(goods.findViewById(R.id.shop_buket_float_view));
        ShopBuketActivity cart = next(goods, ShopBuketActivity.class);
        RecyclerView inCart = cart.findViewById(R.id.good_list);
        LocalServer.until(() -> inCart.getChildCount() > 0 && cart.findViewById(R.id.manage_tv).isShown());
        Finger.tap(cart.findViewById(R.id.manage_tv));
        // Manage mode shows the bottom options, and only these hold select-all and delete.
        LocalServer.until(() -> cart.findViewById(R.id.bottom_options).isShown());
        Finger.tap(cart.findViewById(R.id.sel_all));
        Finger.tap(cart.findViewById(R.id.do_del));
        LocalServer.until(() -> cart.findViewById(R.id.empty_view).isShown());
        // Deletion must reach the server's cart, not just empty the list.
        assertTrue(server.store().recordsOf(account, "good/cart").isEmpty());
    }

    @Test
    public void searchWithoutAMatchShowsNoGoodsAndKeepsTheWordInTheHistory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signUpWithMember(server, app, "13900029102");
        CommoditySearchActivity search = Robolectric.buildActivity(CommoditySearchActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.searchEdit)).setText("treadmill");
        Finger.tap(search.findViewById(R.id.searchBto));
        LocalServer.until(() -> search.findViewById(R.id.no_commodity_ll).isShown());
        assertFalse(search.findViewById(R.id.recyclerView).isShown());
        // The history is kept as a JSON array string in Account.
        assertEquals("[\"treadmill\"]", Account.getInstance(app).getNerSeachCommoditys());
    }

    @Test
    public void historyDeletedWholeShowsNoOldWordWhenTheBoxIsClearedAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signUpWithMember(server, app, "13725111201");
        CommoditySearchActivity search = Robolectric.buildActivity(CommoditySearchActivity.class).setup().get();
        TextView box = search.findViewById(R.id.searchEdit);
        box.setText("SCALE");
        Finger.tap(search.findViewById(R.id.searchBto));
        RecyclerView found = search.findViewById(R.id.recyclerView);
        LocalServer.until(() -> found.getChildCount() > 0);
        // Emptying the box switches the page back to its search history.
        box.setText("");
        ViewGroup words = search.findViewById(R.id.idFlowlayout);
        assertEquals(1, words.getChildCount());   // the word searched, in the history

        Finger.tap(search.findViewById(R.id.delete_history));
        // Deleting the history goes through a confirmation dialog, and determineLl is its confirm
        // control.
        Finger.tap(((DataDeleteDilog) ShadowDialog.getLatestDialog()).determineLl);
        box.setText("S");
        // Typing a letter and then clearing the box shows the history again after the whole
        // history was deleted.
        box.setText("");
        // the history shows again, with no word left whose tap would look up the emptied list
        assertTrue(search.findViewById(R.id.search_history_ll).isShown());
        assertEquals(0, words.getChildCount());
    }

    /** A new account whose first member is added, as the main screen asks for it, after its first download. */
    public static long signUpWithMember(LocalServer server, Application app, String phone) throws Exception {
        long account = server.register(app, phone);
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Me");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        // The server's message is the failure text when adding the member returns no data.
        assertNotNull(added.await().msg, added.data);
        Account.getInstance(app).setGuideTag(true);
        // the main screen binds the Wi-Fi scale service; Robolectric hands over its binder only when told
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        return account;
    }

    /** The tab's fragment once its view is made. */
    private static FindFragment findTab(NewMainActivity main) throws InterruptedException {
        // A one-element array lets the lambda hand the fragment out.
        FindFragment[] tab = new FindFragment[1];
        LocalServer.until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a FindFragment whose view exists counts; if several match, the last one is
                // kept.
                if (f instanceof FindFragment && ((FindFragment) f).rootView != null) tab[0] = (FindFragment) f;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    /** The screen that the given one starts, started with the intent it built. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // peekNextStartedActivity leaves the intent in place, and getNextStartedActivity then
        // takes it off.
        LocalServer.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent started = shadowOf(from).getNextStartedActivity();
        // Fails if the started screen is not the expected type.
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
