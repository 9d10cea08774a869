package com.solbevio.community.matter.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.view.dialog.BadgeDialog;
import com.solbevio.code.view.picture_library.lib.PictureSelectorActivity;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DraftUtils;
import com.solbevio.community.model.DraftPunchEntity;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * A post: from the community's Latest tab the user starts a post; with no title and no
 * picture it cannot be sent; the topic picker shows each topic's name whole, and a topic is picked; with a
 * title, a text and a picture picked in the album (opened by the Add photo slot's word; a picture taken off by
 * its Remove word and picked again; the tag words read; a Food tag lands in its middle and a finger drags it aside)
 * it is sent, its picture (the landscape photo whole, at its own shape, the tag where it was dragged) uploaded, and
 * it is in the Latest tab; the first post's badge shows and is closed; the next post's topic picker counts it under
 * its topic.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PunchActivityTest {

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
    public void emptyPostIsRefusedAPictureAndTextPostIsSentAndInTheFeed() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage, online
        NewMember.online(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        long a = server.register(app, "13810000031");
        server.addMainMember(app, "Ann");
        ContentValues photo = new ContentValues();   // a landscape picture in the phone's album, its right edge blue
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, "salad.png");
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picture = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        Bitmap green = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        Canvas edge = new Canvas(green);
        edge.clipRect(1520, 0, 1600, 1200);
        edge.drawColor(Color.BLUE);
        try (OutputStream out = app.getContentResolver().openOutputStream(picture)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        photo.clear();   // Robolectric's media store leaves the kind unset, which a phone sets
        photo.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        app.getContentResolver().update(picture, photo, null, null);

        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        Activity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        main.findViewById(R.id.community_rb).performClick();
        LocalServer.until(() -> main.findViewById(R.id.tab_latest) != null);
        main.findViewById(R.id.tab_latest).performClick();
        LocalServer.until(() -> shownPublish(main) != null);
        Finger.tap(shownPublish(main));   // post: what kind
        ShadowDialog.getLatestDialog().findViewById(R.id.to_punch_fl).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity punch = Robolectric.buildActivity(PunchActivity.class, started.intent).setup().get();
        View send = punch.findViewById(R.id.push_tv);
        assertFalse("an empty post can be sent", send.isEnabled());
        ((EditText) punch.findViewById(R.id.title_input_et)).setText("Lunch salad");
        ((EditText) punch.findViewById(R.id.contentEdit)).setText("no dressing today");
        assertFalse("a post without a picture can be sent", send.isEnabled());

        ActivityController<SelectHuatiActivity> picking = topicPicker(punch);   // the topic picker: each name whole on its line
        Activity picker = picking.get();
        ViewGroup topics = picker.findViewById(R.id.data_list);
        LocalServer.until(() -> topics.getChildCount() == 2);
        for (int i = 0; i < topics.getChildCount(); i++) {
            TextView name = topics.getChildAt(i).findViewById(R.id.name_tv);
            assertEquals(name.getText() + " breaks", 1, name.getLineCount());
            assertTrue(name.getText() + " is cut", name.getLayout().getLineWidth(0) <= name.getWidth());
        }
        String topic = ((TextView) topics.getChildAt(0).findViewById(R.id.name_tv)).getText().toString();
        Finger.tap(topics.getChildAt(0));   // the post's topic picked, and back with it
        Finger.tap(picker.findViewById(R.id.backImg));
        picking.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();   // the editor is back: the chosen topic's chip shows with its words
        ViewGroup chips = punch.findViewById(R.id.punch_topic_rv);
        assertTrue("the chosen topic is not shown", chips.isShown() && chips.getChildCount() == 1 && chips.getHeight() > 0);
        assertEquals(topic, ((TextView) chips.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        Finger.tap(punch.findViewById(R.id.to_select_topic_iv));   // its mark opens the picker to change it
        assertEquals(SelectHuatiActivity.class.getName(), shadowOf(punch).getNextStartedActivity().getComponent().getClassName());

        ViewGroup media = punch.findViewById(R.id.recyclerView);
        addPhoto(punch, media);
        LocalServer.until(() -> send.isEnabled() && media.getChildAt(0).findViewById(R.id.deleteImg).isShown());   // laid out
        Finger.tapWord(media.getChildAt(0).findViewById(R.id.deleteImg));   // taken off by its word
        LocalServer.until(() -> media.getChildCount() == 1 && !send.isEnabled());
        float[] tagged = addPhoto(punch, media);
        LocalServer.until(send::isEnabled);
        Finger.tap(send);
        LocalServer.until(punch::isFinishing);

        LocalServer.until(() -> find(main.getWindow().getDecorView(), "Lunch salad") != null);   // in the Latest tab
        HttpsAnswer mine = new HttpsAnswer();
        new ApiImpl(app).getUserPunch(a, 0, 10, mine);
        Map<?, ?> post = (Map<?, ?>) ((List<?>) mine.await().data).get(0);
        assertEquals("Lunch salad", post.get("title"));
        byte[] saved = server.store().file("icon/" + post.get("pic"));
        assertNotNull("the picture is not uploaded", saved);
        Bitmap posted = BitmapFactory.decodeByteArray(saved, 0, saved.length);   // the whole photo at its own shape, no white
        assertTrue("the picture is " + posted.getWidth() + " x " + posted.getHeight(), posted.getWidth() > posted.getHeight());
        for (int y : new int[] {posted.getHeight() / 20, posted.getHeight() - 2}) {   // its top and lowest rows
            int across = 0;
            for (int x = 0; x < posted.getWidth(); x++) {
                int c = posted.getPixel(x, y);
                if (Color.green(c) > 200 && Color.red(c) < 60 && Color.blue(c) < 60) across++;
            }
            assertTrue("the photo fills " + across + " of the picture's " + posted.getWidth() + " px in row " + y, across > posted.getWidth() * 9 / 10);
        }
        int right = posted.getPixel(posted.getWidth() - 2, posted.getHeight() / 2);
        assertTrue("the photo's blue right edge is cut off", Color.blue(right) > 200 && Color.green(right) < 60);
        int landed = posted.getPixel((int) (tagged[0] * posted.getWidth()), (int) (tagged[1] * posted.getHeight()));
        int dragged = posted.getPixel((int) (tagged[2] * posted.getWidth()), (int) (tagged[3] * posted.getHeight()));
        assertTrue("the tag is not where it was dragged to", Color.green(dragged) < 150 && Color.green(landed) > 200);
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof BadgeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog badge = ShadowDialog.getLatestDialog();
        Finger.tap(badge.findViewById(R.id.close_iv));
        LocalServer.until(() -> !badge.isShowing());
        Finger.tap(shownPublish(main));   // the next post's topic picker counts it under its topic
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.to_punch_fl));
        Activity next = Robolectric.buildActivity(PunchActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup counted = topicPicker(next).get().findViewById(R.id.data_list);
        LocalServer.until(() -> counted.getChildCount() == 2);
        assertEquals(topic, ((TextView) counted.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("1条动态", ((TextView) counted.getChildAt(0).findViewById(R.id.num_value_tv)).getText().toString());
    }

    @Test
    public void aHashTypedInsideTheTitleLeavesTheRestOfTheTitle() throws Exception {
        NewMember.signUp(server, app, "13810000032");
        Activity punch = Robolectric.buildActivity(PunchActivity.class).setup().get();
        EditText title = punch.findViewById(R.id.title_input_et);
        title.setText("Lunch # salad");   // topics come from the picker, so the '#' alone goes
        assertEquals("Lunch  salad", title.getText().toString());
    }

    /** A saved draft whose video has since left the phone opens with the video's tile, its first frame unread. */
    @Test
    public void draftWithAVideoGoneFromThePhoneOpens() throws Exception {
        NewMember.online(app);
        server.register(app, "13810000033");
        server.addMainMember(app, "Ann");
        LocalMedia video = new LocalMedia();
        video.setPath(new File(app.getCacheDir(), "swim.mp4").getPath());
        video.setPictureType("video/mp4");
        DraftPunchEntity draft = new DraftPunchEntity();
        draft.setTitle("Evening swim");
        draft.setMedias(new ArrayList<>(List.of(video)));
        DraftUtils.setDraft(app, draft);
        Activity punch = Robolectric.buildActivity(PunchActivity.class, new Intent(app, PunchActivity.class)).setup().get();
        ViewGroup media = punch.findViewById(R.id.recyclerView);
        LocalServer.until(() -> media.getChildCount() == 1 && media.getChildAt(0).findViewById(R.id.playImg).isShown());
    }

    /**
     * The post's topic picker, opened by a tap on its row (scrolled to, as a user does) once the album that a post
     * from the community opens by itself (when the user is loaded) has opened and been left: its start drops a tap
     * still in flight.
     */
    private static ActivityController<SelectHuatiActivity> topicPicker(Activity post) throws InterruptedException {
        LocalServer.until(() -> shadowOf(post).peekNextStartedActivity() != null && PictureSelectorActivity.class.getName()
                .equals(shadowOf(post).peekNextStartedActivity().getComponent().getClassName()));
        shadowOf(post).getNextStartedActivity();   // the album, left
        shadowOf(Looper.getMainLooper()).idle();   // laid out
        View row = post.findViewById(R.id.to_select_huati_fl);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Finger.tap(row);
        Intent started = shadowOf(post).getNextStartedActivity();
        assertEquals(SelectHuatiActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SelectHuatiActivity.class, started).setup();
    }

    /**
     * The phone's picture picked in the album, opened by the "+" tile's word Add photo, and a Food tag put on it and
     * dragged; the tag's place where it landed and that of its bar's left end after the drag, as parts of the picture.
     */
    private static float[] addPhoto(Activity punch, ViewGroup media) throws InterruptedException {
        LocalServer.until(() -> media.getChildCount() > 0);
        Finger.tap(ControlWord.of(media.getChildAt(media.getChildCount() - 1).findViewById(R.id.image), "Add photo"));
        ShadowActivity.IntentForResult album = shadowOf(punch).getNextStartedActivityForResult();
        Activity pictures = Robolectric.buildActivity(PictureSelectorActivity.class, album.intent).setup().get();
        ViewGroup grid = pictures.findViewById(R.id.picture_recycler);   // the camera, then the phone's picture
        LocalServer.until(() -> grid.getChildCount() == 2);
        Finger.tap(grid.getChildAt(1).findViewById(R.id.ll_check));   // picked
        Finger.tap(pictures.findViewById(R.id.id_ll_ok));   // done
        LocalServer.until(pictures::isFinishing);
        shadowOf(punch).receiveResult(album.intent, shadowOf(pictures).getResultCode(), shadowOf(pictures).getResultIntent());
        Activity decorate = Robolectric.buildActivity(PunchImageDecorateActivity.class,
                shadowOf(punch).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup shown = decorate.findViewById(R.id.pictureLayout);
        LocalServer.until(() -> ScreenUtils.getViewBitmap(shown) != null && ScreenUtils.getViewBitmap(shown).getPixel(1, 1) == Color.GREEN);   // the photo shows
        TextView food = find(decorate.getWindow().getDecorView(), "Food");   // the tag row's words read on its dark bar
        assertTrue("the tag words are dark on the dark bar", Color.luminance(food.getCurrentTextColor()) > 0.5f);
        Finger.tap(food);   // the Food tag put on the picture: in its middle, white words on a dark bar, its dot shown
        TextView label = find(shown, "Food");
        View tag = shown.getChildAt(shown.getChildCount() - 1);
        int[] at = new int[2], dot = new int[2], bar = new int[2];
        shown.getLocationInWindow(at);
        tag.findViewById(R.id.iv_circle_l).getLocationInWindow(dot);
        label.getLocationInWindow(bar);
        assertEquals("the tag's dot and words are centred at x", at[0] + shown.getWidth() / 2f, (dot[0] + bar[0] + label.getWidth()) / 2f, 2);
        assertTrue("the tag's words don't read", Color.luminance(label.getCurrentTextColor()) > 0.5f && label.getBackground() != null);
        assertTrue("the tag's dot shows nothing", ((ImageView) tag.findViewById(R.id.iv_circle_l)).getDrawable() != null);
        float[] landed = {(tag.getX() + tag.getWidth() / 2f) / shown.getWidth(), (tag.getY() + tag.getHeight() / 2f) / shown.getHeight()};
        float from = tag.getX(), by = -shown.getWidth() / 4f;
        drag(tag, by);   // a finger drags it a quarter of the picture to the left, where it stays
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the dragged tag is at x", from + by, tag.getX(), 2);
        label.getLocationInWindow(bar);   // the bar's left end, beside its words, where the picture will have it
        float[] dragged = {(bar[0] - at[0] + label.getPaddingLeft() / 2f) / shown.getWidth(), (bar[1] - at[1] + label.getHeight() / 2f) / shown.getHeight()};
        Finger.tap(shown);   // the picture tapped beside the tag: the bars come back
        LocalServer.until(() -> decorate.findViewById(R.id.topLayout).getTranslationY() == 0);
        Finger.tap(decorate.findViewById(R.id.nextText));   // the picture with its tag
        return new float[] {landed[0], landed[1], dragged[0], dragged[1]};
    }

    /** A finger's drag: down on the view's middle, moved by dx in 300 ms, lifted; given to the window. */
    private static void drag(View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** The Latest tab's "post" button. */
    private static View shownPublish(Activity main) {
        ViewGroup pages = main.findViewById(R.id.viewpage);
        for (int i = 0; i < pages.getChildCount(); i++) {
            View punchBto = pages.getChildAt(i).findViewById(R.id.publish_layout);
            if (pages.getChildAt(i).getLeft() == pages.getScrollX() && punchBto != null && punchBto.isShown()) return punchBto;
        }
        return null;
    }

    /** The shown text view under the root that holds the text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
