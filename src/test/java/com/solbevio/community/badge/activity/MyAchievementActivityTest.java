package com.solbevio.community.badge.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.core.type.TypeReference;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.UserEntity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.solbevio.mutual.utils.ShareBadgeDialog;

import java.util.List;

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
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Badges: a user's first like of another user's post earns "温暖小手"; his badge page
 * (the Me tab's badge entry, tapped on the main screen) lists it among the task badges, and he wears it; his own
 * page's Worn badge word opens it; the badge's and the page's Share words offer to share it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAchievementActivityTest {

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

    private UserEntity me(long account) throws InterruptedException {   // as MineFragmentV2.loadMyUser reads it
        HttpsAnswer answer = new HttpsAnswer();
        new ApiImpl(app).takeAcount(account, answer);
        List<UserEntity> users = JsonMapper.fromJson(answer.await().data, new TypeReference<List<UserEntity>>() {
        });
        return users.get(0);
    }

    @Test
    public void firstLikeEarnsABadgeThatIsListedAndWorn() throws Exception {
        long b = server.register(app, "13800002821");
        server.addMainMember(app, "Bob");
        HttpsAnswer posted = new HttpsAnswer();
        new ApiImpl(app).punchtheClock(null, "Morning run", "0", null, null, null, null, "Run", null, null, null, null, 0, 0, posted);
        assertNull(posted.await().msg);
        long a = StoreTabTest.signUpWithMember(server, app, "13800002822");   // Ann

        Activity bobsPage = Robolectric.buildActivity(NewSqHomePageActivity.class,
                new Intent(app, NewSqHomePageActivity.class).putExtra(NewSqHomePageActivity.ACCOUNT_ID, b)).setup().get();
        PunchEntity post = new PunchEntity();
        post.setId(((Number) ((java.util.Map<?, ?>) posted.data).get("id")).longValue());
        PunchHttpsUtils.newInstance(bobsPage).likePunch(bobsPage, post, 0);   // Ann likes Bob's post
        LocalServer.until(() -> server.store().recordsOf(a, "task-badge").size() == 2);   // first like done, 1 of 100 likes

        Activity badges = badgePage("1");
        RecyclerView grid = badges.findViewById(R.id.data_list);
        Finger.tap(badges.findViewById(R.id.task_badge_tab));
        LocalServer.until(() -> grid.getChildCount() > 1
                && "温暖小手".equals(((TextView) grid.getChildAt(0).findViewById(R.id.name_tv)).getText().toString()));

        Finger.tap(grid.getChildAt(0));
        Activity detail = Robolectric.buildActivity(BadgeTaskDetailsActivity.class, shadowOf(badges).getNextStartedActivity()).setup().get();
        Finger.tap(detail.findViewById(R.id.wear_budge_tv));
        LocalServer.until(() -> "卸下徽章".equals(((TextView) detail.findViewById(R.id.wear_budge_tv)).getText().toString()));
        assertEquals("温暖小手", me(a).getBadge().getBadgeConfig().getName());
        assertTrue(me(a).getBadge().getBadgeRecordId() > 0);
        Activity ownPage = Robolectric.buildActivity(NewSqHomePageActivity.class,
                new Intent(app, NewSqHomePageActivity.class).putExtra(NewSqHomePageActivity.ACCOUNT_ID, a)).setup().get();
        View worn = ownPage.findViewById(R.id.badge_flag);
        LocalServer.until(worn::isShown);   // the wearer's own page shows it
        LocalServer.until(() -> {   // Worn badge: that badge's page, tapped again while the page reloads it for the badge just worn
            Finger.tapWord(worn);
            return shadowOf(ownPage).peekNextStartedActivity() != null;
        });
        assertEquals(BadgeTaskDetailsActivity.class.getName(), shadowOf(ownPage).getNextStartedActivity().getComponent().getClassName());
        View share = detail.findViewById(R.id.right_top_share_iv);   // its Share, drawn on its mark (hidden on another's badge)
        assertEquals(app.getString(R.string.share), share.getContentDescription());
        Finger.tapWord(share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareBadgeDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        Finger.tap(ControlWord.of(badges.findViewById(R.id.share), app.getString(R.string.share)));   // his badge page shared by its Share word
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareBadgeDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void growthBadgeProgressReadsWithOneSlash() throws Exception {
        StoreTabTest.signUpWithMember(server, app, "13800002823");
        Activity badges = badgePage("0");
        Finger.tap(((RecyclerView) badges.findViewById(R.id.data_list)).getChildAt(0));   // "生活分享家", not earned
        Activity detail = Robolectric.buildActivity(BadgeGrowthDetailsActivity.class, shadowOf(badges).getNextStartedActivity()).setup().get();
        String progress = HealthUser.texts((View) detail.findViewById(R.id.cur_progress_value_tv).getParent());
        assertTrue(progress, progress.startsWith(" 0|/3, |"));   // the figures, then the words of what is left
    }

    /** Me › Badges: the Me tab's badge entry (the first row, once it counts the user's badges), tapped on the main screen; the growth badges listed. */
    private Activity badgePage(String count) throws InterruptedException {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.me_rb).performClick();
        LocalServer.until(() -> main.findViewById(R.id.func_entries) != null);   // the tab's fragment is added
        RecyclerView entries = main.findViewById(R.id.func_entries);
        LocalServer.until(() -> entries.getChildCount() > 0 && main.getString(R.string.badge_summary, count)   // his user answer is in
                .equals(((TextView) entries.getChildAt(0).findViewById(R.id.summary_tv)).getText().toString()));
        entries.getChildAt(0).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAchievementActivity.class.getName(), started.getComponent().getClassName());
        Activity badges = Robolectric.buildActivity(MyAchievementActivity.class, started).setup().get();
        RecyclerView grid = badges.findViewById(R.id.data_list);
        LocalServer.until(() -> grid.getChildCount() == 1);   // the growth badges: "生活分享家", not earned
        return badges;
    }
}
