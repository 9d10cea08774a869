/*
 * Sends push messages to the app's receiver as the SDK's broadcast and checks what follows. This
 * covers the tags and alias logged under the JPushHelper tag after login, the notification's title
 * and text, and where its content intent leads. The tap is followed step by step: the started
 * intent names the launcher alias, and the package manager resolves it to InitActivity.
 * InitActivity's own next start goes to the already open main screen through newIntent, and that
 * screen's next start is the fans screen. Other cases check that empty or non-JSON payloads post
 * nothing, that a later message replaces the notification, and that a web push with an empty id
 * opens the browser screen.
 */
package com.solbevio.btcontrol.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.solbevio.btcontrol.InitActivity;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;
import com.solbevio.code.code.business.Account;
import com.solbevio.community.home.notify.tag.MessageFansActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import cn.jpush.android.api.JPushInterface;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import stubserver.LocalServer;

/**
 * After a login the main screen gives the push service the account's tags and alias; a
 * message that the push SDK hands to the app's receiver becomes a notification, and its tap opens
 * the app through the com.solbevio.btcontrol.MainActivity alias and then the screen the message
 * names. The push stand-in receives nothing itself, so the test sends the SDK's broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * The data field is itself a JSON string, so its inner quotes are escaped twice; both type
     * fields are 4, and the inner title and content are what the notification must show.
     */
    private static final String NEW_FOLLOWER = "{\"type\":4,\"data\":\"{\\\"type\\\":4,\\\"title\\\":\\\"New follower\\\",\\\"content\\\":\\\"Ann follows you\\\"}\"}";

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
    public void tagsAfterLoginAndAMessageBecomesANotificationWhoseTapOpensItsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = StoreTabTest.signUpWithMember(server, app, "13900029401");
        Account.getInstance(app).setPrivacyAgreementStatus(true);
        // Drops earlier tests' log lines, so the tag and alias checks only see what this login
        // logs.
        ShadowLog.clear();
        server.logIn(app, "13900029401");
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();   // tags and alias go out through the push helper's handler
        List<String> sent = ShadowLog.getLogsForTag("JPushHelper").stream().map(l -> l.msg).collect(Collectors.toList());
        // The whole tag set is matched as one logged line, so the order and value of every tag are
        // fixed; sent.toString() becomes the failure message listing what was logged.
        assertTrue(sent.toString(), sent.contains("tagset: [companyid_1, platform_android, version_1_0, sex_2, prod_]"));
        // The alias carries the account id returned by sign-up.
        assertTrue(sent.toString(), sent.contains("alias: cuid_" + account));

        receive(app, NEW_FOLLOWER);
        // The first posted notification is the one this message produced.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New follower", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann follows you", shown.extras.getString(Notification.EXTRA_TEXT));

        // send() on the content intent records the start a tap would cause, which
        // getNextStartedActivity then hands back.
        shown.contentIntent.send();   // the tap
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solbevio.btcontrol.MainActivity", tapped.getComponent().getClassName());
        // targetActivity shows that the alias's manifest entry points at InitActivity, so the test
        // builds InitActivity from the alias intent itself.
        assertEquals(InitActivity.class.getName(), app.getPackageManager().resolveActivity(tapped, 0).activityInfo.targetActivity);
        InitActivity start = Robolectric.buildActivity(InitActivity.class, tapped).setup().get();
        // InitActivity's start of the main screen comes later, after its own work, so the test
        // waits until one is recorded.
        LocalServer.until(() -> shadowOf(start).peekNextStartedActivity() != null);
        main.newIntent(shadowOf(start).getNextStartedActivity());   // the open main screen gets the entry
        LocalServer.until(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        assertEquals(MessageFansActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadableMessagesPostNothingAndALaterMessageReplacesTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // An empty string and plain text are both unreadable as payloads; neither may leave a
        // notification behind.
        receive(app, "");
        receive(app, "not a push payload");
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        receive(app, NEW_FOLLOWER);
        receive(app, "{\"type\":2,\"data\":\"{\\\"content\\\":\\\"Time to weigh\\\"}\"}");
        // After two readable messages there is still one notification: the type 2 message replaced
        // the follower one, and its content became the text.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals("Time to weigh", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void anOpenedWebPushWhoseLinkLeavesItsIdEmptyShowsThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13725116401");
        Account.getInstance(app).setPrivacyAgreementStatus(true);
        server.logIn(app, "13725116401");
        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(main.get()).getNextStartedActivity() != null) ;   // what the main screen opened by itself
        // Sets the opened push directly on the manager; the url's bussid parameter is present but
        // empty, which is the case under test.
        PushMessgeManager.getInstance(app).setPushPayloadData(
                "{\"type\":1,\"data\":\"{\\\"title\\\":\\\"Tips\\\",\\\"url\\\":\\\"http://127.0.0.1:8787/push/tips.html?bussid=\\\"}\"}");
        main.newIntent(new Intent(app, NewMainActivity.class));   // the opened push reaches the main screen
        // Earlier starts were drained above, so the next one is the start the push caused.
        assertEquals(WebBrowerActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The push SDK's broadcast of a received message, as the receiver's manifest entry takes it. */
    private static void receive(Application app, String message) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // Category and package are both the app's package, so the broadcast matches the receiver's
        // manifest entry and stays inside the app.
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        app.sendBroadcast(intent);
        // Delivery runs on the main looper, so idling it lets the receiver post its notification
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
