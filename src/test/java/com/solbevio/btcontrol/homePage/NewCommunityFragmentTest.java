package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.VideoInfoBean;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.view.ReportOrDeleteDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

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
 * The community feed: account B posts twice (one under the topic "Morning run", one video);
 * account A, who follows B, finds both in the Following tab and, with his own, in the Latest tab,
 * one by searching (by the Search word), the first again on its topic's page, and the video (uploaded as the app
 * uploads one) in the video player, which fetches its stream from the stand-in; there he shares, likes, keeps,
 * reports and opens the comments by their words; back on For you, he switches the feed's layout by its word.
 * A landscape photo's card in Latest shows the whole photo across its width, drawn as a phone draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCommunityFragmentTest {

    private static final int[] STRIPES = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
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
    public void followedAccountsPostsShowInFollowingLatestSearchTopicAndVideo() throws Exception {
        long b = server.register(app, "13810000011");
        member("Bob");
        post("Morning 5 km", "#Morning run#easy pace", "1", null, null);
        String clip = upload("video/okok/" + b + "-" + System.currentTimeMillis() + ".mp4");   // as PunchActivity names it
        post("Evening swim", "twenty lengths", null, clip, null);
        server.register(app, "13810000012");   // A, logged in now
        member("Ann");
        post("Lunch salad", "no dressing", null, null, null);   // A's own: in Latest, not in Following
        HttpsAnswer followed = new HttpsAnswer();
        HttpsHelper.getInstance(app).followClock(b, followed);
        assertNull(followed.await().msg);

        Activity main = community();
        LocalServer.until(() -> main.findViewById(R.id.tab_attention) != null);
        main.findViewById(R.id.tab_attention).performClick();
        LocalServer.until(() -> inTab(main, "Morning 5 km") != null && inTab(main, "Evening swim") != null);
        assertNull(inTab(main, "Lunch salad"));
        main.findViewById(R.id.tab_latest).performClick();
        LocalServer.until(() -> inTab(main, "Lunch salad") != null && inTab(main, "Morning 5 km") != null);

        Finger.tap(ControlWord.of(main.findViewById(R.id.searchIcon), "Search"));   // search: only the swim
        Activity search = start(main);
        ((EditText) search.findViewById(R.id.searchEdit)).setText("swim");
        search.findViewById(R.id.searchBto).performClick();
        LocalServer.until(() -> shown(search, "Evening swim") != null);
        assertNull(shown(search, "Morning 5 km"));

        tap(inTab(main, "Evening swim"));   // the video post opens in the video player
        Activity video = start(main);
        assertEquals("CommunityVideoPlayActivity", video.getClass().getSimpleName());
        LocalServer.until(() -> shown(video, "twenty lengths") != null);
        // Its player reads the HLS playlist and the clip from the stand-in; the clip is no real video (none can be
        // made here), so the player stops where it reads the frames, not at fetching them.
        LocalServer.until(() -> player(video) != null && player(video).getPlayerError() != null);
        assertEquals(PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED, player(video).getPlayerError().errorCode);
        Finger.tap(ControlWord.of(video.findViewById(com.solbevio.community.R.id.share_bt), "Share"));   // shared to the community: a post of it begins
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(com.solbevio.community.R.id.share_common_rv);
        Finger.tap(targets.getChildAt(0).findViewById(com.solbevio.community.R.id.share_item_ll));
        assertEquals("Evening swim", shadowOf(video).getNextStartedActivity().getStringExtra("TYPE_TITLE"));
        TextView likes = video.findViewById(com.solbevio.community.R.id.zan_tv);   // liked and kept by their words
        Finger.tap(ControlWord.of(video.findViewById(com.solbevio.community.R.id.zan_bt), "Like"));
        LocalServer.until(() -> "1".equals(likes.getText().toString()));
        Finger.tap(ControlWord.of(video.findViewById(com.solbevio.community.R.id.fav_bt), "Favourite"));
        TextView kept = video.findViewById(com.solbevio.community.R.id.fav_tv);
        LocalServer.until(() -> "Saved".equals(kept.getText().toString()));
        Finger.tap(ControlWord.of(video.findViewById(com.solbevio.community.R.id.menu_bt), "More"));   // another's video: report it
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportOrDeleteDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(ControlWord.of(video.findViewById(com.solbevio.community.R.id.comments_bt), "Comments"));   // its comments open over it
        assertTrue(video.findViewById(com.solbevio.community.R.id.comments_float_view).isShown());

        tap(inTab(main, "Morning 5 km"));   // the other one's page, and from its topic the topic's page
        Activity detail = start(main);
        LocalServer.until(() -> shown(detail, "easy pace") != null);
        ViewGroup topics = detail.findViewById(com.solbevio.community.R.id.topic_root_ll);
        tap(find(topics, "Morning run"));
        Activity topic = start(detail);
        LocalServer.until(() -> shown(topic, "Morning 5 km") != null);
        assertNull(shown(topic, "Evening swim"));

        main.findViewById(R.id.tab_suggestion).performClick();   // For you: the feed's layout switched by its word
        int style = CommunityBlogLayoutStyleUtils.getCommunityBlotLayoutStyleType(app);
        Finger.tap(ControlWord.of(main.findViewById(R.id.layout_style_set_bt), "Layout"));
        LocalServer.until(() -> CommunityBlogLayoutStyleUtils.getCommunityBlotLayoutStyleType(app) != style);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels
    public void aLandscapePhotoShowsWholeAcrossItsCardInLatest() throws Exception {
        server.register(app, "13810000013");
        member("Cy");
        post("Four stripes", "red green blue yellow", null, null, stripes());
        Activity main = community();
        LocalServer.until(() -> main.findViewById(R.id.tab_latest) != null);
        main.findViewById(R.id.tab_latest).performClick();
        LocalServer.until(() -> inTab(main, "Four stripes") != null);
        ImageView photo = ((View) inTab(main, "Four stripes").getParent()).findViewById(R.id.imagerView);   // its card: the whole photo across
        LocalServer.until(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);   // the photo, not its placeholder
        shadowOf(Looper.getMainLooper()).idle();
        View card = photo;
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        Bitmap drawn = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(drawn));
        int[] counts = new int[4];
        for (int x = 0; x < card.getWidth(); x++) {
            for (int i = 0; i < 4; i++) if (drawn.getPixel(x, photo.getHeight() / 2) == STRIPES[i]) counts[i]++;
        }
        for (int n : counts) assertTrue("the card's stripes are " + Arrays.toString(counts), Math.abs(n - counts[0]) <= 2 && n > card.getWidth() / 5);
    }

    /** The app's main screen, on its community tab. */
    private Activity community() {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        Activity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.community_rb).performClick();
        return main;
    }

    /** The screen that the given one started, started as the app would. */
    private static Activity start(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the list row (or chip) that holds the view. */
    private static void tap(View v) {
        assertNotNull(v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) && v.hasOnClickListeners() == false) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private void member(String name) throws InterruptedException {
        RoleLogic roles = new RoleLogic(app);
        RoleInfo role = roles.getDefault();
        role.setNickname(name);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(1 /* RoleAddActivity.FLAG_ROLE_ADD */, role, added);
        assertNull(added.await().msg);
    }

    /** Uploads a clip as PunchActivity uploads the chosen video: through the Qiniu SDK under the given key. */
    private String upload(String key) throws Exception {
        File clip = new File(app.getCacheDir(), "swim.mp4");
        Files.write(clip.toPath(), new byte[4096]);
        HttpsAnswer uploaded = new HttpsAnswer();
        QnUtils.upQnImger(app, clip.getPath(), key, uploaded);
        assertNull(uploaded.await().msg);
        return key;
    }

    /** A landscape photo, 1600 x 1200, of four upright stripes. */
    private File stripes() throws Exception {
        Bitmap stripes = Bitmap.createScaledBitmap(Bitmap.createBitmap(STRIPES, 4, 1, Bitmap.Config.ARGB_8888), 1600, 1200, false);
        File photo = new File(app.getCacheDir(), "stripes.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            stripes.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    private void post(String title, String msg, String topicIds, String video, File photo) throws InterruptedException {
        PunchEntity entity = new PunchEntity();
        entity.setTitle(title);
        entity.setMsg(msg);
        entity.setHidden("n");
        entity.setActids(topicIds);
        if (photo != null) {   // uploaded and sized as PunchActivity does
            HttpsAnswer uploaded = new HttpsAnswer();
            QnUtils.upQnImger(app, photo.getPath(), "icon/" + photo.getName(), uploaded);
            assertNull(uploaded.await().msg);
            entity.setPic(photo.getName());
            entity.setPic_size(FileUtil.getPicSize(photo.getPath()));
        }
        if (video != null) {
            VideoInfoBean info = new VideoInfoBean();
            info.setVideoUrl(video);
            info.setVideoDuration(30);
            entity.setVideoInfo(info);
        }
        HttpsAnswer posted = new HttpsAnswer();
        PunchHttpsUtils.newInstance(app).punckClock(entity, posted);
        assertNull(posted.await().msg);
    }

    /** The player of the video page on screen, or null. */
    private static ExoPlayer player(Activity video) {
        RecyclerView pages = (RecyclerView) ((ViewGroup) video.findViewById(com.solbevio.community.R.id.video_view_pager)).getChildAt(0);
        if (pages.getChildCount() == 0) return null;
        Object holder = pages.getChildViewHolder(pages.getChildAt(0));
        try {
            Field player = holder.getClass().getDeclaredField("mPlayer");
            player.setAccessible(true);
            return (ExoPlayer) player.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text view holding the text in the community tab's page on screen, or null. */
    private static TextView inTab(Activity main, String text) {
        ViewGroup pages = main.findViewById(R.id.viewpage);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) return find(pages.getChildAt(i), text);
        }
        return null;
    }

    /** The shown text view on the screen that holds the text, or null. */
    static TextView shown(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
