/*
 * Follows an article from the community's Article tab on the main screen through a comment, a like
 * and a favourite, then reopens it as a second account from PushListActivity. A
 * NewWebSocketService binder built by Robolectric is registered for binding before NewMainActivity
 * is created. Screens opened by taps are built from the intent that the previous screen started
 * (start), and rows are found by their visible text (find) and tapped through their nearest
 * clickable ancestor (tap). Server records are read back to check the reading task, the favourite
 * and the comment.
 */
package com.solbevio.community.newCommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * Articles: account A opens one from the community's Article tab on the main screen, its page
 * showing the account that published it, comments on it, likes it and keeps it; the article list shows
 * the published articles and the health topics, and account B opens it from there with A's like
 * counted and A's comment among its comments.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {

    /**
     * Shared by the class's test and reset only when the class ends.
     */
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void articleFromTheArticleTabIsCommentedLikedAndKept() throws Exception {
        long a = server.register(app, "13810000041");
        member("Ann");
        // Marks the app online, which the article lists check before they load.
        NewMember.online(app);   // online, as the lists ask
        // Binding this intent now returns the binder of a service built by Robolectric, so the
        // main screen's bind reaches a real binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        Activity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.community_rb).performClick();
        // The article tab exists only once the community page has been inflated after its button's
        // click, hence the poll.
        LocalServer.until(() -> main.findViewById(R.id.article_tab) != null);
        main.findViewById(R.id.article_tab).performClick();
        LocalServer.until(() -> find(main.getWindow().getDecorView(), "What body fat") != null);
        tap(find(main.getWindow().getDecorView(), "What body fat"));
        Activity article = start(main);
        // Two things are waited for: the publisher's name in the header, and the newbie-task
        // record that opening an article writes for the reader.
        LocalServer.until(() -> find(article.findViewById(R.id.comm_top_root_ll), "Health articles") != null   // its publisher
                && !server.store().recordsOf(a, "point/noobtask").isEmpty());   // and the newbie task of reading one
        // The article body is a WebView added as web_list's first child. The test fetches the URL
        // it last loaded from the local server to check the page's content.
        WebView page = (WebView) ((ViewGroup) article.findViewById(R.id.web_list)).getChildAt(0);   // its page, as the stand-in serves it
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>What body fat percentage means</h1>"));
        }
        // The first task record's "type" field tells that the task was counted as reading an
        // article.
        assertEquals("article", server.store().recordsOf(a, "point/noobtask").get(0).f.get("type"));
        TextView like = article.findViewById(R.id.find_web_lick);

        article.findViewById(R.id.article_bottom_comment_ll).performClick();
        PopupWindow edit = shadowOf(app).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.edit_tv)).setText("Good read");
        Finger.tap(edit.getContentView().findViewById(R.id.replay_bt));
        // The comment count reaching "1" shows the server accepted the comment.
        LocalServer.until(() -> "1".contentEquals(((TextView) article.findViewById(R.id.find_web_comment)).getText()));
        like.performClick();
        LocalServer.until(() -> "1".contentEquals(like.getText()));
        article.findViewById(R.id.find_web_collect).performClick();
        LocalServer.until(() -> article.getString(R.string.collect_success).equals(ShadowToast.getTextOfLatestToast()));
        // The favourite record keeps the article's id under "aid", the same id that is used for
        // the comment lookup below.
        assertEquals(6L, server.store().recordsOf(a, "afav").get(0).f.get("aid"));

        server.register(app, "13810000042");   // B
        member("Bob");
        Activity list = Robolectric.buildActivity(PushListActivity.class).setup().get();
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "What body fat") != null);
        // The list's layout holds one child per health topic, two in all.
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.layout)).getChildCount());   // the two health topics
        tap(find(list.getWindow().getDecorView(), "What body fat"));
        Activity seen = start(list);
        // The second account sees the first account's like counted.
        LocalServer.until(() -> "1".contentEquals(((TextView) seen.findViewById(R.id.find_web_lick)).getText()));
        HttpsAnswer comments = new HttpsAnswer();
        new ApiImpl(app).getAcomment(6, 0, 10, comments);
        List<?> said = (List<?>) comments.await().data;
        assertEquals(1, said.size());
        assertEquals("Good read", ((Map<?, ?>) said.get(0)).get("comment"));
    }

    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    /** The screen that the given one started, started as the app would. */
    private static Activity start(Activity from) throws Exception {
        // getNextStartedActivity consumes the recorded intent, so each started screen is taken
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        // The class is loaded from the intent's component name, so the helper works for whatever
        // screen was started.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Taps the list row that holds the view. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Reached after climbing from the view to its first ancestor with a click listener, the
        // row whose tap opens the item.
        v.performClick();
    }

    /** The shown text view under the root that holds the text, or null. */
    private static TextView find(View v, String text) {
        // Returns the first match in depth-first order, so when several views hold the text, the
        // one met first wins.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
