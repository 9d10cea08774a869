package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.AccountActivity;
import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.account.SkinActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.btcontrol.mine.setting.AboutUsActivity;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.home.notify.tag.MessageCommentLikeActivity;
import com.solbevio.community.home.notify.tag.MessageSysNotifyActivity;
import com.solbevio.community.model.PunchEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Where a user starts the account, settings, help and theme pages, and the messages' bell: the Me tab's header opens the themes
 * (SkinActivity) and the messages (MessageActivity) by the words under their marks; the tab lists all
 * seven rows, and its last two, Help and feedback (FAQActivity) and Settings (SettingActivity, with its Account
 * and About rows), open with a finger's tap once the page is scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MineTabTest {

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
    public void settingsAndHelpRowsOpenTheirScreens() throws Exception {
        StoreTabTest.signUpWithMember(server, RuntimeEnvironment.getApplication(), "13900040101");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.me_rb));
        LocalServer.until(() -> main.findViewById(R.id.func_entries) != null);
        // the header's skin button and bell, each by its word
        Finger.tap(ControlWord.of(main.findViewById(R.id.settingSkin), "Theme"));
        assertEquals(SkinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(ControlWord.of(main.findViewById(R.id.notification_icon), "Messages"));
        assertEquals(MessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        RecyclerView entries = main.findViewById(R.id.func_entries);
        LocalServer.until(() -> entries.getChildCount() == 7);   // every row laid out
        ScrollView page = main.findViewById(R.id.root_scroll_view);
        page.scrollTo(0, page.getChildAt(0).getHeight());   // the user scrolls to the page's end

        Finger.tap(entries.getChildAt(5));
        assertEquals(FAQActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(entries.getChildAt(6));
        SettingActivity settings = next(main, SettingActivity.class);
        Finger.tap(((RecyclerView) settings.findViewById(R.id.setting_items_group_0)).getChildAt(0));
        assertEquals(AccountActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(((RecyclerView) settings.findViewById(R.id.setting_items_group_2)).getChildAt(0));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The bell after the login has ended elsewhere (the password reset on another phone): Home's bell opens
     * the messages, their Comments row the comments, whose list the server answers with code 2; the
     * notice shows on the comments page, in front, and its OK opens the login page, logged out, with
     * the pages the user opened closed under it.
     */
    @Test
    public void endedLoginIsToldOnThePageInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String phone = "13900040102";
        StoreTabTest.signUpWithMember(server, app, phone);
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        LocalServer.until(() -> main.findViewById(R.id.notifyLayout) != null);   // Home's header
        Finger.tap(ControlWord.of(main.findViewById(R.id.notifyLayout), "Messages"));
        MessageActivity messages = next(main, MessageActivity.class);
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).getVericode(phone, 0, false, sent);
        assertNull(sent.await().msg);
        HttpsAnswer reset = new HttpsAnswer();
        new ApiImpl(app).passwordReset(phone, "Xyz98765", server.store().issuedCode(phone), reset);
        assertNull(reset.await().msg);

        ArrayList<View> row = new ArrayList<>();
        messages.findViewById(R.id.recyclerView).findViewsWithText(row, "Comments", View.FIND_VIEWS_WITH_TEXT);
        Finger.tap(row.get(0));
        MessageCommentLikeActivity comments = next(messages, MessageCommentLikeActivity.class);
        LocalServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tip_sure) != null);   // not Home's guide, which may show late
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(comments, ((ContextWrapper) notice.getContext()).getBaseContext());   // on the page in front
        assertEquals("Login ended", ((TextView) notice.findViewById(R.id.title_tv)).getText().toString());

        Finger.tap(notice.findViewById(R.id.tip_sure));
        assertEquals(LogonActivity.class.getName(), shadowOf(comments).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Account.getInstance(app).isAccountLogined());
        assertTrue(comments.isFinishing() && messages.isFinishing() && main.isFinishing());   // none stays under the login page
    }

    /**
     * The messages with a second page: twelve comments on the user's post, of which the list asks for ten at a time; a
     * finger's swipes to the list's end bring the next page, and the oldest comment is laid out on the screen.
     */
    @Test
    public void oldestOfTwelveCommentsShowsAfterASwipeToTheEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13900040103");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Morning 5 km");
        entity.setMsg("easy pace");
        entity.setHidden("n");
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        assertNull(posted.await().msg);
        long post = ((Number) ((Map<?, ?>) posted.data).get("id")).longValue();
        server.register(app, "13900040104");   // another account comments twelve times
        for (int i = 1; i <= 12; i++) {
            HttpsAnswer said = new HttpsAnswer();
            new ApiImpl(app).commentPunch(post, String.format("Remark %02d", i), null, said);
            assertNull(said.await().msg);
        }
        server.logIn(app, "13900040103");
        RecyclerView list = messagesRow(app, "Comments", MessageCommentLikeActivity.class).findViewById(R.id.page_list_view);
        LocalServer.until(() -> onScreen(list, "Remark 12"));
        oldestThenNoMore(list, "Remark 01");
    }

    /**
     * The messages with three pages: twenty-three family care requests in the System messages, which the list asks for ten
     * at a time; swipes to the list's end bring the oldest, then the end says No more.
     */
    @Test
    public void oldestOfTwentyThreeRequestsShowsAfterSwipesToTheEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long me = StoreTabTest.signUpWithMember(server, app, "13900040105");
        for (int i = 1; i <= 23; i++) {   // each from another account, the first named
            server.register(app, String.format("139000402%02d", i));
            if (i == 1) server.addMainMember(app, "Oldest asker");
            HttpsAnswer asked = new HttpsAnswer();
            new ApiImpl(app).lovefRequest(me, asked);
            assertNull(asked.await().msg);
        }
        server.logIn(app, "13900040105");
        RecyclerView list = messagesRow(app, "System messages", MessageSysNotifyActivity.class).findViewById(R.id.page_list_view);
        LocalServer.until(() -> list.getChildCount() > 1);
        oldestThenNoMore(list, "Oldest asker");
    }

    /** Home's guide closed, the Me tab's bell: the messages, whose row of that word opens its page. */
    private static <T extends Activity> T messagesRow(Application app, String word, Class<T> type) throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        ArrayList<View> ok = new ArrayList<>();   // Home's guide over the page, closed by its button
        LocalServer.until(() -> {
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) return false;
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, app.getString(R.string.i_know_2), View.FIND_VIEWS_WITH_TEXT);
            return !ok.isEmpty();
        });
        Finger.tap(ok.get(0));
        Finger.tap(main.findViewById(R.id.me_rb));   // the Me tab's bell
        LocalServer.until(() -> main.findViewById(R.id.notification_icon) != null);
        Finger.tap(ControlWord.of(main.findViewById(R.id.notification_icon), "Messages"));
        MessageActivity messages = next(main, MessageActivity.class);
        ArrayList<View> row = new ArrayList<>();
        messages.findViewById(R.id.recyclerView).findViewsWithText(row, word, View.FIND_VIEWS_WITH_TEXT);
        Finger.tap(row.get(0));
        return next(messages, type);
    }

    /** A finger's swipes to the list's end bring the oldest row onto the screen; one more, and the end says No more. */
    private static void oldestThenNoMore(RecyclerView list, String oldest) throws InterruptedException {
        for (int i = 0; i < 6 && !onScreen(list, oldest); i++) swipeUp(list);
        assertTrue("the oldest is not on the screen", onScreen(list, oldest));
        swipeUp(list);   // the server has no more: the list's end says so
        LocalServer.until(() -> onScreen(list, RuntimeEnvironment.getApplication().getString(R.string.loadOver)));
    }

    /** A finger's swipe up over the list: down near its bottom, moved to near its top, lifted; the list then settles and a page asked for comes. */
    private static void swipeUp(View list) throws InterruptedException {
        Finger.swipeUp(list);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(20);
        }
    }

    /** Whether a row of the list that holds the text is laid out whole on the screen. */
    private static boolean onScreen(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            Rect shown = new Rect();
            if (!found.isEmpty() && found.get(0).isShown() && found.get(0).getGlobalVisibleRect(shown) && shown.height() == found.get(0).getHeight()) return true;
        }
        return false;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
