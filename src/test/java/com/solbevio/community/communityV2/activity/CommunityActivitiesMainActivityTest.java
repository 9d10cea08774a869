/*
 * Drives the community challenge and vote screens against the local stub server. Each test that
 * needs an account registers a fresh one and adds a member through RoleLogic. The challenge test
 * checks the Rule label's contrast, joins, publishes a tagged post through ApiImpl, and reopens
 * the detail from the same intent. Two tests need no server: one converts a post that lacks blog
 * info, and one taps a day in a past challenge's calendar. In the vote test, one user votes
 * through the API; a second votes, comments and deletes the comment from its More dialog.
 */
package com.solbevio.community.communityV2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.bean.CommunityBaseEntityV2;
import com.solbevio.community.communityV2.bean.CommunityBlogBean;
import com.solbevio.community.communityV2.view.CommunityActivityProgressStateCalendarViewManager;
import com.solbevio.community.databinding.CommunityActivityProgressCalendarViewBinding;

import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Challenges and votes: from the community's activities page a user joins a challenge and
 * sees the post that he published for it counted and listed; on the vote tab he votes where another
 * user voted before him and comments, and deletes his comment from its More.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityActivitiesMainActivityTest {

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

    /**
     * Adds a member with the given nickname: getDefault supplies a role to fill, and the awaited
     * answer's msg must be null for the add to count as done.
     */
    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the Rule's ground is drawn
    public void joinedChallengeCountsThePostMadeForIt() throws Exception {
        server.register(app, "13800002811");
        member("Ann");
        Activity main = Robolectric.buildActivity(CommunityActivitiesMainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.activity_list);
        // Tapping needs a laid-out row, so the wait asks for all three challenges in the adapter
        // and at least one child view.
        LocalServer.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // these taps ignore one within 0.8 s of the clock's start
        Finger.tap(list.getChildAt(0));   // "Share a moment every day"
        // Robolectric only records the started intent, so the detail is built from it by hand; it
        // is kept to rebuild the same page later.
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(CommunityActivityDetailActivity.class, detailIntent).setup().get();
        TextView bottom = detail.findViewById(R.id.send_blog_bt);
        LocalServer.until(() -> app.getString(R.string.join_to_activity).equals(bottom.getText().toString()));
        TextView rule = detail.findViewById(R.id.rule);   // in the challenge's colour, over its picture (here the placeholder)
        View logo = detail.findViewById(R.id.logo_img);
        // createBitmap needs a positive width and height, so the logo must already be laid out.
        Bitmap drawn = Bitmap.createBitmap(logo.getWidth(), logo.getHeight(), Bitmap.Config.ARGB_8888);
        logo.draw(new Canvas(drawn));
        int[] at = new int[2], logoAt = new int[2];
        // Both window locations turn the Rule's centre into logo bitmap coordinates, e.g. Rule at
        // (40, 300) sized 100x30 and logo at (0, 200) give pixel (90, 115).
        rule.getLocationInWindow(at);
        logo.getLocationInWindow(logoAt);
        // calculateContrast throws on a translucent background, so the sampled pixel must be
        // opaque.
        double contrast = ColorUtils.calculateContrast(rule.getCurrentTextColor(),
                drawn.getPixel(at[0] - logoAt[0] + rule.getWidth() / 2, at[1] - logoAt[1] + rule.getHeight() / 2));
        assertTrue("the Rule reads at " + contrast + ":1", contrast >= 3);

        // As before the first tap, time is advanced so the join tap is not dropped by the 0.8 s
        // guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(bottom);   // join
        // The button switching to publish_blog_now shows that the join reached the server and the
        // page refreshed.
        LocalServer.until(() -> app.getString(R.string.publish_blog_now).equals(bottom.getText().toString()));

        HttpsAnswer posted = new HttpsAnswer();   // the post, tagged with the challenge as PunchActivity sends it
        new ApiImpl(app).punchtheClock(null, "Salad for lunch", "0", null, null, "1", null, "Lunch", null, null, null, null, 0, 0, posted);
        assertNull(posted.await().msg);
        // Rebuilt from the same intent so that the page loads anew and picks up the post just
        // made.
        Activity again = Robolectric.buildActivity(CommunityActivityDetailActivity.class, detailIntent).setup().get();
        RecyclerView blogs = again.findViewById(R.id.activity_started_view);
        // summary_tv is looked up on every poll because it is null until that part of the page is
        // in place.
        LocalServer.until(() -> again.findViewById(R.id.summary_tv) != null
                && ((TextView) again.findViewById(R.id.summary_tv)).getText().toString().endsWith("1 天"));
        LocalServer.until(() -> blogs.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void aPostThatCameWithoutItsBlogInfoIsStillListed() {
        CommunityBaseEntityV2 post = new CommunityBaseEntityV2();   // a challenge's post as the list sends it, no mblogInfo
        post.setCategory("mblog");
        post.setTitle("Salad for lunch");
        List<Object> listed = CommunityBeanConvertUtils.parseAndConvertToItemBean(app, null, Collections.singletonList(post));
        assertEquals(1, listed.size());
        assertEquals("Salad for lunch", ((CommunityBlogBean) listed.get(0)).getTitle());
    }

    @Test
    public void aPastDayTappedInAnEndedChallengesCalendarIsMarked() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityActivityProgressCalendarViewBinding calendar = CommunityActivityProgressCalendarViewBinding.inflate(LayoutInflater.from(host));
        host.setContentView(calendar.getRoot());
        Date end = TimeUtil.getBeforeOrAfterDate(new Date(), -40);   // a month's challenge that ended weeks ago: today is not shown
        // Arguments: the colour, today, a start 30 days before the end, the end, an empty map of
        // progress and a listener that does nothing. The whole range lies in the past, 70 to 40
        // days back.
        new CommunityActivityProgressStateCalendarViewManager(calendar, 0xFF3388CC, new Date(),
                TimeUtil.getBeforeOrAfterDate(end, -30), end, new HashMap<>(), date -> { });
        // The second child of the container, cell index 3: a day inside the grid that lies in the
        // past.
        View day = ((ViewGroup) calendar.calendarContainer.getChildAt(1)).getChildAt(3);
        Finger.tap(day);
        assertEquals(View.VISIBLE, day.findViewById(R.id.select_tag).getVisibility());
    }

    @Test
    public void votedAndCommentedAfterAnotherUser() throws Exception {
        server.register(app, "13800002812");
        member("Bob");
        // The synchronous call returns the parsed answer, and a Map is taken as the server's
        // success body.
        Object voted = new ApiImpl(app).voteSync(1, 2);   // Bob skips dinner, as the vote page sends it
        assertTrue(voted instanceof java.util.Map);
        long ann = server.register(app, "13800002813");
        member("Ann");

        Activity main = Robolectric.buildActivity(CommunityActivitiesMainActivity.class,
                new Intent(app, CommunityActivitiesMainActivity.class).putExtra(CommunityActivitiesMainActivity.KEY_TAB, 2)).setup().get();
        RecyclerView votes = main.findViewById(R.id.vote_list);
        LocalServer.until(() -> votes.getChildCount() == 2);
        Finger.tap(votes.getChildAt(0));
        Activity detail = Robolectric.buildActivity(CommunityVoteDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView count = detail.findViewById(R.id.vote_user_count_tv);
        // The text starts with the voter count, so "1 " means Bob's earlier vote has loaded.
        LocalServer.until(() -> count.getText().toString().startsWith("1 "));

        Finger.tap(detail.findViewById(R.id.bt_left));   // Ann skips breakfast
        LocalServer.until(() -> count.getText().toString().startsWith("2 "));
        // One of the two voters chose the left option, which gives 50%.
        assertEquals("50%", ((TextView) detail.findViewById(R.id.left_percent_tv)).getText().toString());

        Finger.tap(detail.findViewById(R.id.to_comment_entry));
        // The comment input opens as a PopupWindow, taken as the latest one the application shadow
        // saw.
        PopupWindow input = shadowOf(app).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.edit_tv)).setText("Mornings are too rushed");
        input.getContentView().findViewById(R.id.replay_bt).performClick();
        // contentText is null until a comment row exists, hence the null check before reading it.
        LocalServer.until(() -> detail.findViewById(R.id.contentText) != null
                && "Mornings are too rushed".equals(((TextView) detail.findViewById(R.id.contentText)).getText().toString()));

        View more = detail.findViewById(R.id.more_icon);
        TextView word = ControlWord.of(more, "More");
        // Passing true scrolls immediately, so the More word is on screen before the tap.
        more.requestRectangleOnScreen(new Rect(0, 0, more.getWidth(), more.getHeight()), true);   // scrolled to, as a user does
        Finger.tap(word);   // her comment's More, by its word
        // The More tap opens a dialog whose item1 is the delete action.
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.item1);
        assertEquals("Delete comment", delete.getText().toString());
        Finger.tap(delete);
        LocalServer.until(() -> detail.findViewById(R.id.contentText) == null);
        // The empty store confirms the deletion reached the server, not only the view.
        assertTrue(server.store().recordsOf(ann, "vote/comments").isEmpty());
    }
}
