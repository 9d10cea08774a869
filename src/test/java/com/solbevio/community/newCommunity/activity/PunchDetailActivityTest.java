/*
 * Runs the punch detail screen end to end against a local server that is started once for the
 * class and stopped after it. Each test registers an author account, publishes a post through
 * PunchHttpsUtils, then usually registers a reader and builds PunchDetailActivity. The screen is
 * given either an "id" extra of author id and post id, or the whole PunchEntity under INTENT_FLAG.
 * Taps go through Finger and the comment helper, and replies that arrive later are waited for with
 * LocalServer.until polling a view condition. The order of register and logIn calls matters,
 * because the latest one decides which account the next request acts for.
 */
package com.solbevio.community.newCommunity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.home.notify.tag.MessageCommentLikeActivity;
import com.solbevio.community.home.notify.tag.MessageFansActivity;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.MessageCountEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.solbevio.mutual.utils.ShareDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Account A opens account B's post as the feed opens it (author and post id), finds the report under
 * its More, comments on it twice, likes it, keeps it among his favourites and follows B; a blank comment is refused, and a
 * comment on a post deleted meanwhile shows the server's word and is not added, and its Share (by its word in the
 * title bar) opens the share sheet with the post's picture; a long post opens at
 * its top, and a topic that lies under the comment bar is tapped once the page is scrolled. B finds A's comments, like
 * and follow under the bell, a comment opening the post. Taps as a finger's on a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PunchDetailActivityTest {

    /**
     * Shared by every test in the class. Records are read back per account id, and each test
     * registers accounts of its own, so one test's records don't mix with another's.
     */
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test runs; each test's HTTP helpers talk to it.
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void otherUsersPostIsCommentedTwiceLikedAndKept() throws Exception {
        // register logs the new account in and returns its id, which later becomes the author half
        // of the detail screen's id extra.
        long b = server.register(app, "13810000021");
        member("Bob");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Morning 5 km");
        entity.setMsg("easy pace");
        entity.setHidden("n");
        HttpsAnswer posted = new HttpsAnswer();
        // The post is sent asynchronously into the HttpsAnswer. await blocks until the reply
        // arrives, and a null msg means the server accepted it.
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        assertNull(posted.await().msg);
        // The reply's data is a parsed JSON map, so the id arrives as some Number; longValue
        // accepts it whether it was read as an Integer or a Long.
        long id = ((Number) ((Map<?, ?>) posted.data).get("id")).longValue();
        server.register(app, "13810000022");   // A, logged in now
        member("Ann");

        // The extra is a two-element array: the author's id first, then the post's id. setup runs
        // the screen through create, start and resume.
        Activity detail = Robolectric.buildActivity(PunchDetailActivity.class,
                new Intent(app, PunchDetailActivity.class).putExtra("id", new long[]{b, id})).setup().get();
        // The post loads after the screen is up, so this waits until the content view exists and
        // holds the post's message.
        LocalServer.until(() -> detail.findViewById(R.id.contentText) != null
                && "easy pace".contentEquals(((TextView) detail.findViewById(R.id.contentText)).getText()));
        // On a post the reader didn't write, More opens the report sheet rather than the owner's
        // options.
        Finger.tap(ControlWord.of(detail.findViewById(R.id.deleteBto), "More"));   // another's post: report it
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportOrDeleteDialog && ShadowDialog.getLatestDialog().isShowing());
        // Dismissed so that the sheet does not sit over the screen while the comment bar is tapped
        // next.
        ShadowDialog.getLatestDialog().dismiss();
        // Each comment is awaited until it shows before the next is typed, so the two are sent as
        // two separate requests.
        for (String said : new String[]{"Well done", "See you tomorrow"}) {
            comment(detail, said);
            LocalServer.until(() -> shown(detail.findViewById(R.id.commentLayout), said));
        }
        TextView like = detail.findViewById(R.id.find_web_lick);
        like.performClick();
        // A new post starts with no likes, so "1" appears only once the server has confirmed this
        // reader's like.
        LocalServer.until(() -> "1".contentEquals(like.getText()));
        detail.findViewById(R.id.find_web_collect).performClick();

        HttpsAnswer kept = new HttpsAnswer();   // A's favourites
        HttpsHelper.getInstance(app).getMyFavBlogs(0, 10, kept);
        // The favourites are fetched as page 0, up to 10 entries. Each entry is a map whose
        // "mblog" holds the kept post.
        List<?> favs = (List<?>) kept.await().data;
        assertEquals(1, favs.size());
        assertEquals(id, ((Number) ((Map<?, ?>) ((Map<?, ?>) favs.get(0)).get("mblog")).get("id")).longValue());
        // A fresh instance shows only what the server stored, so the counts below prove the
        // comments and the like were saved and not only drawn.
        Activity again = Robolectric.buildActivity(PunchDetailActivity.class,   // opened again: what the server kept
                new Intent(app, PunchDetailActivity.class).putExtra("id", new long[]{b, id})).setup().get();
        TextView count = again.findViewById(R.id.commentCount);
        LocalServer.until(() -> count.getText().toString().contains("2") && shown(again.findViewById(R.id.commentLayout), "Well done"));
        assertEquals("1", ((TextView) again.findViewById(R.id.find_web_lick)).getText().toString());
        HttpsAnswer followed = new HttpsAnswer();   // A follows B, as the post's header does
        HttpsHelper.getInstance(app).followClock(b, followed);
        assertNull(followed.await().msg);
        // Notices are written after the replies, hence the poll. Exactly four are expected for the
        // author, so the favourite adds no notice.
        LocalServer.until(() -> server.store().recordsOf(b, "message").size() == 4);   // B's notices: 2 comments, the like, the follow

        // logIn switches back to the author without registering again, so the counts that follow
        // are the author's.
        server.logIn(app, "13810000021");   // B, with the unread counts that the bell is opened with
        HttpsAnswer counted = new HttpsAnswer();
        HttpsHelper.getInstance(app).getMessageCount(counted);
        // The bell screen is handed its unread counts as a parcelable list under NO_SEE_MESSAGE.
        // The list is converted from the count reply's data with JsonMapper, as the app would open
        // it.
        Activity bell = Robolectric.buildActivity(MessageActivity.class, new Intent(app, MessageActivity.class).putParcelableArrayListExtra(
                MessageActivity.NO_SEE_MESSAGE, JsonMapper.fromJson(counted.await().data, new TypeReference<ArrayList<MessageCountEntity>>() {}))).setup().get();
        RecyclerView rows = bell.findViewById(R.id.recyclerView);
        // Idling the main looper lets the RecyclerView lay out its rows, so getChildAt below finds
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 counts the two comments; rows 1 and 2 count the single like and the single follow.
        for (int row = 0; row < 3; row++) assertEquals(row == 0 ? "2" : "1", ((TextView) rows.getChildAt(row).findViewById(R.id.countText)).getText());
        Activity likes = open(bell, 1, MessageCommentLikeActivity.class);
        LocalServer.until(() -> shown(likes.getWindow().getDecorView(), "Ann liked your post"));
        Activity fans = open(bell, 2, MessageFansActivity.class);
        LocalServer.until(() -> shown(fans.getWindow().getDecorView(), "Ann followed you"));
        Activity comments = open(bell, 0, MessageCommentLikeActivity.class);
        LocalServer.until(() -> shown(comments.getWindow().getDecorView(), "Ann commented: Well done"));
        RecyclerView said = comments.findViewById(R.id.page_list_view);
        // Tapping the first comment notice starts the detail screen, which is then built from the
        // intent the notices screen recorded.
        Finger.tap(said.getChildAt(0));   // opens the post
        Activity post = Robolectric.buildActivity(PunchDetailActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> shown(post.findViewById(R.id.contentText), "easy pace"));
    }

    /** Taps the bell's row and returns the list that it opens. */
    private static Activity open(Activity bell, int row, Class<? extends Activity> list) {
        // The row's tap only records the start intent under Robolectric, so the next line builds
        // the started screen by hand.
        Finger.tap(((RecyclerView) bell.findViewById(R.id.recyclerView)).getChildAt(row));
        return Robolectric.buildActivity(list, shadowOf(bell).getNextStartedActivity()).setup().get();
    }

    @Test
    public void blankCommentIsRefusedAndACommentOnADeletedPostSaysSo() throws Exception {
        long b = server.register(app, "13810000023");
        member("Bob");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Evening walk");
        entity.setHidden("n");
        // A 40 by 40 green PNG is written to the cache dir and uploaded through QnUtils. Later
        // checks for size and colour can then tell this picture apart from any other.
        File photo = new File(app.getCacheDir(), "walk.png");   // its picture, uploaded as PunchActivity uploads one
        Bitmap green = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (OutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HttpsAnswer uploaded = new HttpsAnswer();
        QnUtils.upQnImger(app, photo.getPath(), "icon/walk.png", uploaded);
        assertNull(uploaded.await().msg);
        // The post's pic names the uploaded file without the "icon/" prefix that the upload key
        // carries.
        entity.setPic("walk.png");
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        long id = ((Number) ((Map<?, ?>) posted.await().data).get("id")).longValue();
        server.register(app, "13810000024");   // A opens it
        member("Ann");
        Activity detail = Robolectric.buildActivity(PunchDetailActivity.class,
                new Intent(app, PunchDetailActivity.class).putExtra("id", new long[]{b, id})).setup().get();
        LocalServer.until(() -> shown(detail.findViewById(R.id.title_tv), "Evening walk"));
        // Share is tapped only after the post's picture has loaded into load_share_img, so the
        // share sheet has that picture to show.
        LocalServer.until(() -> ((ImageView) detail.findViewById(R.id.load_share_img)).getDrawable() != null);
        Finger.tapWord(detail.findViewById(R.id.share_iv));   // shared by its word
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Bitmap shared = ((BitmapDrawable) ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.share_img)).getDrawable()).getBitmap();
        // Both sides are still 40, which shows the sheet got the picture at its own size and not
        // scaled.
        assertEquals(40, shared.getWidth());   // the sheet's picture: the post's own, at its own size
        assertEquals(40, shared.getHeight());
        ShadowDialog.getLatestDialog().dismiss();
        int screen = app.getResources().getDisplayMetrics().widthPixels;
        // The qualifiers give a width of 360dp at xhdpi (2x), so both sides of this check are 720
        // px.
        assertEquals(screen, detail.findViewById(R.id.bannerImg).getWidth());   // the photo spans the screen's width, as its pager is sized
        Finger.tap(detail.findViewById(R.id.bannerImg));   // the photo, opened full screen
        Activity preview = Robolectric.buildActivity(MultipleImagePrevuewActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ImageView full = preview.findViewById(R.id.photoView);
        // The preview decodes its picture later. A green pixel at (0, 0) tells it is the uploaded
        // picture and not a placeholder.
        LocalServer.until(() -> full.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) full.getDrawable()).getBitmap().getPixel(0, 0) == Color.GREEN);
        shadowOf(Looper.getMainLooper()).idle();
        // The drawable's bounds are mapped through the image matrix to get the rectangle actually
        // drawn. A 40 px picture filling 720 px is scaled 18 times, giving left 0 and right 720,
        // each checked to within 1 px.
        RectF drawn = new RectF(full.getDrawable().getBounds());
        full.getImageMatrix().mapRect(drawn);
        assertEquals(screen, full.getWidth());   // it fills the screen's width
        assertEquals(0, drawn.left, 1);
        assertEquals(screen, drawn.right, 1);

        // A comment of spaces only is refused with the matter_comment_empty toast.
        comment(detail, "   ");
        assertEquals(app.getString(R.string.matter_comment_empty), ShadowToast.getTextOfLatestToast());
        // The author deletes the post under his own login. The reader is logged back in before
        // commenting, so the comment is sent as the reader.
        server.logIn(app, "13810000023");   // B deletes it meanwhile
        HttpsAnswer deleted = new HttpsAnswer();
        HttpsHelper.getInstance(app).deleteClock(id, deleted);
        assertNull(deleted.await().msg);
        server.logIn(app, "13810000024");
        comment(detail, "Nice one");
        // The server's own message is shown as the toast, and the comment is not added to the
        // list.
        LocalServer.until(() -> "post not found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown(detail.findViewById(R.id.commentLayout), "Nice one"));
    }

    @Test
    public void topicUnderTheCommentBarIsTappedOnceThePageIsScrolled() throws Exception {
        long b = server.register(app, "13810000025");
        member("Bob");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Long run");
        // The "#Running#" prefix becomes the topic "Running". The twelve repeated lines make the
        // page long enough that the topic starts below the comment bar.
        entity.setMsg("#Running#" + "Slow and steady,\n".repeat(12) + "twenty kilometres along the river.");
        entity.setHidden("n");
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        long id = ((Number) ((Map<?, ?>) posted.await().data).get("id")).longValue();
        Activity detail = Robolectric.buildActivity(PunchDetailActivity.class,
                new Intent(app, PunchDetailActivity.class).putExtra("id", new long[]{b, id})).setup().get();
        LocalServer.until(() -> shown(detail.findViewById(R.id.topic_root_ll), "Running"));
        View topic = detail.findViewById(R.id.topic_root_ll).findViewById(R.id.topic_ll);
        ScrollView page = detail.findViewById(R.id.scrollView);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the page is still at scroll 0, so opening the post does not jump down the
        // page.
        assertEquals(0, page.getScrollY());   // the page opens at its top
        int[] chip = new int[2], bar = new int[2];
        topic.getLocationInWindow(chip);
        detail.findViewById(R.id.article_bottom_comment_ll).getLocationInWindow(bar);
        // Both y values are window coordinates. A larger y for the chip means it starts below the
        // top of the bar and is covered by it.
        assertTrue(chip[1] > bar[1]);   // the topic lies under the comment bar
        // Scrolling by the content's full height goes past the end; ScrollView clamps it to its
        // largest scroll, bringing the chip out from under the bar.
        page.scrollTo(0, page.getChildAt(0).getHeight());   // the user scrolls to the page's end
        Finger.tap(topic);
        Intent started = shadowOf(detail).getNextStartedActivity();
        // The topic screen gets the topic's name without its # marks.
        assertEquals(TopicDetalisActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Running", started.getStringExtra("name"));
    }

    @Test
    public void ownPostOpenedFromTheListIsMadePrivate() throws Exception {
        // The author is the only account here, so the screen opens on his own post.
        server.register(app, "13810000026");
        member("Bob");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Swim");
        entity.setMsg("20 laps");
        entity.setHidden("n");
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        assertNull(posted.await().msg);
        // The post is taken from the author's own list and passed whole under INTENT_FLAG, so the
        // screen starts from that entity and not from an id pair.
        HttpsAnswer listed = new HttpsAnswer();   // the post as his list holds it, handed over whole
        HttpsHelper.getInstance(app).getUserPunch(0, 0, 5, listed);
        PunchEntity post = JsonMapper.fromJson(listed.await().data, new TypeReference<List<PunchEntity>>() {}).get(0);
        Activity detail = Robolectric.buildActivity(PunchDetailActivity.class,
                new Intent(app, PunchDetailActivity.class).putExtra(PunchDetailActivity.INTENT_FLAG, post)).setup().get();
        Finger.tap(ControlWord.of(detail.findViewById(R.id.deleteBto), "More"));
        // On his own post the sheet offers hiding; hidenTv leads to the choice between public and
        // private.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.hidenTv));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.private_ll));
        // This toast uses a custom view, so its text is read from toast_text and not with
        // getTextOfLatestToast.
        LocalServer.until(() -> ShadowToast.getLatestToast() != null && app.getString(R.string.punch_status_set_to_private)
                .contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText()));
        shadowOf(Looper.getMainLooper()).idle();
        // After the change the screen stays open and still shows the post.
        assertTrue(shown(detail.findViewById(R.id.contentText), "20 laps"));
    }

    @Test
    public void reportSheetOnAnothersPostHoldsNoBlankRow() throws Exception {
        long b = server.register(app, "13810000027");
        member("Bob");
        PunchEntity entity = new PunchEntity();
        entity.setTitle("Yoga");
        entity.setMsg("sun salutations");
        entity.setHidden("n");
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        long id = ((Number) ((Map<?, ?>) posted.await().data).get("id")).longValue();
        server.register(app, "13810000028");   // A opens it and its More: Report and Cancel
        member("Ann");
        Activity detail = Robolectric.buildActivity(PunchDetailActivity.class,
                new Intent(app, PunchDetailActivity.class).putExtra("id", new long[]{b, id})).setup().get();
        LocalServer.until(() -> shown(detail.findViewById(R.id.contentText), "sun salutations"));
        Finger.tap(ControlWord.of(detail.findViewById(R.id.deleteBto), "More"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportOrDeleteDialog);
        // isShown is false if item2 or any ancestor is not visible, so the sheet shows only Report
        // and Cancel.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.item2).isShown());   // no blank row, whose tap reports a reply the sheet has not got
    }

    /**
     * Sends one comment as the logged-in account without waiting for the reply; callers poll for
     * what follows.
     */
    private void comment(Activity detail, String said) {
        Finger.tap(detail.findViewById(R.id.article_bottom_comment_ll));
        // Tapping the comment bar opens a PopupWindow, taken here as the latest one the
        // application has seen.
        PopupWindow edit = shadowOf(app).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.edit_tv)).setText(said);
        Finger.tap(edit.getContentView().findViewById(R.id.replay_bt));
    }

    /**
     * Gives the logged-in account a default role with this nickname. The notices, for example "…
     * liked your post", are worded with it.
     */
    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        // The flag 1 is passed where RoleAddActivity would pass FLAG_ROLE_ADD. Awaiting the reply
        // makes sure the role is stored before the test goes on.
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    /** Whether a shown text view under the root holds the text. */
    private static boolean shown(View v, String text) {
        // Walks the tree depth first. A text view counts only if it and its ancestors are visible
        // and its text contains the given text, so a partial match is enough.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shown(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
