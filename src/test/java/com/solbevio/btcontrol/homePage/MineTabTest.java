package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.AccountActivity;
import com.solbevio.btcontrol.account.SkinActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.btcontrol.mine.setting.AboutUsActivity;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.community.home.notify.MessageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Jobs A5 and K1 to K4 where a user starts them, and B4's bell: the Me tab's header opens the themes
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

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
