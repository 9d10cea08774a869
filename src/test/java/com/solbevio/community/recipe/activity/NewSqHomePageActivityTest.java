package com.solbevio.community.recipe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.community.R;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.newCommunity.activity.MyFriendsManagerActivity;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.NewMember;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Account A opens account B's homepage, sees B's post, follows B (and shows among B's
 * fans, where A follows another fan by the word on his row), unfollows and blocks B.
 * A reply to a comment just posted on an article is listed under it and kept as its reply; a reply to
 * the second of its loaded comments is listed under that one, each comment listed once.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSqHomePageActivityTest {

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

    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the follow words' grounds are drawn
    public void otherHomepageShowsPostsFollowsAndBlocks() throws Exception {
        long b = server.register(app, "13800002801");
        member("Bob");
        HttpsAnswer posted = new HttpsAnswer();
        new ApiImpl(app).punchtheClock(null, "Morning run", "0", null, null, null, null, "Run", null, null, null, null, 0, 0, posted);
        assertNull(posted.await().msg);
        long a = server.register(app, "13800002802");
        member("Ann");
        long d = server.register(app, "13800002805");   // Dee, another fan of B, whom A does not follow
        member("Dee");
        HttpsAnswer fan = new HttpsAnswer();
        new ApiImpl(app).followClock(b, fan);
        assertNull(fan.await().msg);
        server.logIn(app, "13800002802");

        Activity page = Robolectric.buildActivity(NewSqHomePageActivity.class,
                new Intent(app, NewSqHomePageActivity.class).putExtra(NewSqHomePageActivity.ACCOUNT_ID, b)).setup().get();
        TextView name = page.findViewById(R.id.username_tv), follow = page.findViewById(R.id.follow_state);
        RecyclerView posts = page.findViewById(R.id.blog_list);
        LocalServer.until(() -> "Bob".equals(name.getText().toString()) && posts.getAdapter().getItemCount() >= 2);
        assertEquals(app.getString(R.string.follower_add), follow.getText().toString());
        assertFalse(HealthUser.texts(page.findViewById(R.id.header_view)).contains("|Likes|"));   // no label shown without its figure

        follow.performClick();   // follow
        LocalServer.until(() -> app.getString(R.string.follower_on).equals(follow.getText().toString()));

        page.findViewById(R.id.funs_entry).performClick();   // B's fans: Ann
        Intent fans = shadowOf(page).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(MyFriendsManagerActivity.class, fans).setup().get();
        LocalServer.until(() -> list.findViewById(R.id.user_name_tv) != null
                && "Ann".equals(((TextView) list.findViewById(R.id.user_name_tv)).getText().toString()));
        LocalServer.until(() -> stateOfRow(list, "Dee") != null);
        TextView dee = stateOfRow(list, "Dee");   // Dee's row: Follow, read on its ground, followed by a tap
        assertEquals(app.getString(R.string.follower_add), dee.getText().toString());
        assertTrue("Follow reads at " + contrast(dee), contrast(dee) >= 3);
        Finger.tap(dee);
        LocalServer.until(() -> !server.store().recordsOf(d, "message").isEmpty());   // Dee is told of his new fan
        TextView following = stateOfRow(list, "Dee");
        assertEquals(app.getString(R.string.follower_on), following.getText().toString());
        assertTrue("Following reads at " + contrast(following), contrast(following) >= 3);
        ((ViewGroup) list.findViewById(R.id.root_top_ll)).getChildAt(0).performClick();   // back
        assertTrue(list.isFinishing());

        follow.performClick();   // unfollow, confirmed
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt)).getChildAt(0).performClick();
        LocalServer.until(() -> app.getString(R.string.follower_add).equals(follow.getText().toString()));

        Finger.tap(ControlWord.of(page.findViewById(R.id.more_menu), "More"));   // block (from the menu by its word), confirmed
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.add_black_recode_tv).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ok_bt)).getChildAt(0).performClick();
        LocalServer.until(() -> app.getString(R.string.sq_main_page_tips2).equals(follow.getText().toString()));
        assertEquals(1, server.store().recordsOf(a, "black").size());
    }

    @Test
    public void keptArticleIsListedAmongFavourites() throws Exception {
        long a = server.register(app, "13800002803");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageEngin.INSTANCE.paserUrl(host, "okok://Article", 2L, null);   // the article, as a link to it opens it
        LocalServer.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Activity article = Robolectric.buildActivity(FindWebCommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Finger.tap(article.findViewById(R.id.find_web_collect));   // kept
        LocalServer.until(() -> !server.store().recordsOf(a, "afav").isEmpty());

        Activity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        LocalServer.until(() -> favourites.findViewById(R.id.titleName) != null);
        assertEquals("How much water should you drink a day?", ((TextView) favourites.findViewById(R.id.titleName)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, the new comment's Reply on it
    public void replyToACommentJustPostedIsListedUnderIt() throws Exception {
        long a = server.register(app, "13800002806");
        member("Eve");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageEngin.INSTANCE.paserUrl(host, "okok://Article", 2L, null);
        LocalServer.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Activity article = Robolectric.buildActivity(FindWebCommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View comments = article.findViewById(R.id.web_list);
        send(article.findViewById(R.id.article_bottom_comment_ll), "Great read");   // through the bar
        LocalServer.until(() -> HealthUser.texts(comments).contains("|Great read|"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the page's scroll to the comments settles
        send(comments.findViewById(R.id.replyText), "Thanks");   // the new comment, at the head, replied to
        LocalServer.until(() -> server.store().recordsOf(a, "acomment").size() == 2);
        LocalServer.until(() -> HealthUser.texts(comments.findViewById(R.id.childCommentLayout)).contains("Thanks"));
        Map<String, Object> said = server.store().recordsOf(a, "acomment").get(0).f, reply = server.store().recordsOf(a, "acomment").get(1).f;
        assertEquals("Thanks", reply.get("content"));
        assertEquals(said.get("id"), ((Number) reply.getOrDefault("commentId", 0)).longValue());   // kept as its reply
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void replyToTheSecondCommentLeavesEveryCommentListedOnce() throws Exception {
        server.register(app, "13800002807");
        member("Fay");
        for (String said : new String[]{"First word", "Second word"}) {   // two comments, loaded with the article
            HttpsAnswer posted = new HttpsAnswer();
            new ApiImpl(app).addAcomment(5, 0, said, posted);
            assertNull(posted.await().msg);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpPageEngin.INSTANCE.paserUrl(host, "okok://Article", 5L, null);
        LocalServer.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Activity article = Robolectric.buildActivity(FindWebCommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View comments = article.findViewById(R.id.web_list);
        WebView page = (WebView) ((ViewGroup) comments).getChildAt(0);   // the article's page loads, its comments with it
        shadowOf(page).getWebViewClient().onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        LocalServer.until(() -> HealthUser.texts(comments).contains("|Second word|"));
        send(commentRow(comments, "Second word").findViewById(R.id.replyText), "Agreed");
        LocalServer.until(() -> HealthUser.texts(comments).contains("Agreed"));
        String listed = HealthUser.texts(comments);
        assertEquals(listed, 1, listed.split("\\|First word\\|", -1).length - 1);
        assertEquals(listed, 1, listed.split("\\|Second word\\|", -1).length - 1);
        assertTrue(listed, HealthUser.texts(commentRow(comments, "Second word").findViewById(R.id.childCommentLayout)).contains("Agreed"));
    }

    @Test
    public void keptQuestionAndThirteenPostsAreListedAmongFavourites() throws Exception {
        server.register(app, "13800002804");
        member("Cid");
        ApiImpl api = new ApiImpl(app);
        HttpsAnswer asked = new HttpsAnswer(), kept = new HttpsAnswer();
        api.createQa("Is tea water?", "[]", "Drink", "", "", asked);
        api.qaFav(((Number) ((Map<?, ?>) asked.await().data).get("id")).longValue(), kept);
        assertNull(kept.await().msg);
        for (int i = 1; i <= 13; i++) {   // 13 kept posts: a page of 10, then 3
            HttpsAnswer posted = new HttpsAnswer(), fav = new HttpsAnswer();
            api.punchtheClock(null, null, "0", null, null, null, null, String.format("Run %02d", i), null, null, null, null, 0, 0, posted);
            api.isFavToggle(((Number) ((Map<?, ?>) posted.await().data).get("id")).longValue(), fav);
            assertNull(fav.await().msg);
        }

        Activity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ViewGroup pages = favourites.findViewById(R.id.realContent);
        Finger.tap(ControlWord.of(favourites.findViewById(R.id.qaLayout), "Q&A"));
        LocalServer.until(() -> onScreen(pages.getChildAt(1).findViewById(R.id.recyclerView), "Is tea water?"));
        Finger.tap(ControlWord.of(favourites.findViewById(R.id.mblogLayout), "Posts"));
        RecyclerView posts = pages.getChildAt(2).findViewById(R.id.recyclerView);
        LocalServer.until(() -> onScreen(posts, "Run 13"));
        for (int i = 0; i < 6 && !onScreen(posts, "Run 01"); i++) {   // swipes to the end: the next page
            Finger.swipeUp(posts);
            LocalServer.until(() -> posts.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        assertTrue("the 13th kept post is not on the screen", onScreen(posts, "Run 01"));
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen: the list's end shows its last rows
    public void twelveKeptRecipesSwipedWhileTheNextPageIsOnItsWayAreListedOnce() throws Exception {
        server.register(app, "13800002808");
        ApiImpl api = new ApiImpl(app);
        for (int i = 1; i <= 12; i++) {   // 12 kept recipes: a page of 10, then 2
            Cookbook book = new Cookbook();
            book.setTitle(String.format("Recipe %02d", i));
            book.setCover_image("");
            HttpsAnswer made = new HttpsAnswer(), kept = new HttpsAnswer();
            api.createRecipe(book, made);
            api.favRecipe(((Number) ((Map<?, ?>) made.await().data).get("id")).longValue(), kept);
            assertNull(kept.await().msg);
        }

        NewMember.online(app);   // online, as the tab asks
        Activity favourites = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ViewGroup pages = favourites.findViewById(R.id.realContent);
        Finger.tap(ControlWord.of(favourites.findViewById(R.id.recipeLayout), "Recipes"));
        RecyclerView recipes = pages.getChildAt(1).findViewById(R.id.recyclerView);
        LocalServer.until(() -> onScreen(recipes, "Recipe 12"));
        synchronized (server.store()) {   // the stand-in answers nothing while the test holds its store: the next page is slow
            for (int i = 0; i < 8; i++) {   // swiped to the end, and on, while the page is on its way
                Finger.swipeUp(recipes);
                LocalServer.until(() -> recipes.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
            }
        }
        LocalServer.until(() -> HealthUser.texts(recipes).contains("Recipe 01"));   // the page came
        for (int i = 0; i < 6 && recipes.canScrollVertically(1); i++) {   // swiped to its end: the page after it (none) asked for
            Finger.swipeUp(recipes);
            LocalServer.until(() -> recipes.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        }
        LocalServer.until(() -> !HealthUser.texts(recipes).contains(app.getString(R.string.loading)));
        assertTrue("Recipe 01 is not on the screen", onScreen(recipes, "Recipe 01"));
        String listed = HealthUser.texts(recipes);
        assertEquals(listed, 1, listed.split("Recipe 01\\|", -1).length - 1);
        assertEquals(listed, 1, listed.split("Recipe 02\\|", -1).length - 1);
    }

    /** Types the words in the comment box that a finger's tap on the control opens, and sends them. */
    private void send(View control, String words) {
        Finger.tap(control);
        PopupWindow edit = shadowOf(app).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.edit_tv)).setText(words);
        Finger.tap(edit.getContentView().findViewById(R.id.replay_bt));
    }

    /** The row of the article's comment list that shows the words. */
    private static View commentRow(View list, String words) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (row.findViewById(R.id.replyText) == null) row = (View) row.getParent();
        return row;
    }

    /** The follow state word on the row of the list that shows the name. */
    private static TextView stateOfRow(Activity list, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        list.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : ((View) found.get(0).getParent().getParent()).findViewById(R.id.status_tv);
    }

    /** The contrast of a word's colour with the middle of the picture behind it. */
    private static double contrast(TextView word) {
        Bitmap ground = Bitmap.createBitmap(word.getWidth(), word.getHeight(), Bitmap.Config.ARGB_8888);
        word.getBackground().setBounds(0, 0, word.getWidth(), word.getHeight());
        word.getBackground().draw(new Canvas(ground));
        return ColorUtils.calculateContrast(word.getCurrentTextColor(), ground.getPixel(word.getWidth() / 2, word.getHeight() / 2));
    }

    /** Whether a row of the list that holds the text is laid out on the screen. */
    private static boolean onScreen(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty() && found.get(0).isShown() && found.get(0).getGlobalVisibleRect(new Rect())) return true;
        }
        return false;
    }
}
