package com.solbevio.community.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.util.FileUtil;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampRanking;
import com.solbevio.community.model.CampRole;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ControlWord;
import stubserver.Finger;

/**
 * Camp result card, laid out as a card: a tap on the word "WeChat" shares a picture of the card; with
 * no WeChat installed it goes to the system share sheet as an image the app's FileProvider serves, and
 * the card closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class CampShareActivityTest {

    @Test
    public void wechatSharesThePictureOfTheCardThroughTheShareSheet() throws Exception {
        CampEntity camp = new CampEntity();
        camp.setId(7);
        camp.setName("Spring camp");
        camp.setOpen_date("2024-03-01");
        camp.setClose_date("2024-03-28");
        CampRole me = new CampRole();
        me.setName("Ann");
        CampRanking ranking = new CampRanking();   // as CampClassdActivity.share takes it from the camp ranking
        ranking.setStudent(me);
        ranking.setRank(2);
        ranking.setLossWeight(3.5f);
        Activity camps = Robolectric.buildActivity(Activity.class).setup().get();
        CampShareActivity.startCampShareActivity(camps, camp, ranking);
        CampShareActivity card = Robolectric.buildActivity(CampShareActivity.class, shadowOf(camps).getNextStartedActivity()).setup().get();
        assertEquals("Spring camp", ((TextView) card.findViewById(R.id.campName)).getText().toString());
        assertEquals("Ann", ((TextView) card.findViewById(R.id.userName)).getText().toString());
        // the name under the camp's picture, the figures under the rank, each value and unit beside its label
        below(card.findViewById(R.id.imge), card.findViewById(R.id.campName));
        for (int id : new int[]{R.id.weightType, R.id.axungeType, R.id.waistlineType, R.id.hiplineType}) {
            View figure = card.findViewById(id);
            below(card.findViewById(R.id.rankingText), figure);
            beside(figure.findViewById(R.id.stateText), figure.findViewById(R.id.valueText));
            beside(figure.findViewById(R.id.valueText), figure.findViewById(R.id.unitText));
        }

        View wechat = card.findViewById(R.id.wechatBto);
        TextView word = ControlWord.of(wechat, "WeChat");
        wechat.requestRectangleOnScreen(new Rect(0, 0, wechat.getWidth(), wechat.getHeight()), true);   // scrolled to, as a user does
        Finger.tap(word);   // the target, by its word
        ShadowActivity shadow = shadowOf(card);
        for (int i = 0; i < 100 && shadow.peekNextStartedActivity() == null; i++) {   // the picture is written on a worker thread, at most 5 s
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent chooser = shadow.getNextStartedActivity();
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.solbevio.btcontrol.fileprovider", picture.getAuthority());
        byte[] jpeg = Files.readAllBytes(new File(FileUtil.PATH_PHOTO_SHARE, picture.getLastPathSegment()).toPath());
        assertEquals((byte) 0xFF, jpeg[0]);   // the card's picture, a JPEG
        assertEquals((byte) 0xD8, jpeg[1]);
        assertTrue(card.isFinishing());
    }

    private static void below(View upper, View lower) {
        int[] u = new int[2], l = new int[2];
        upper.getLocationOnScreen(u);
        lower.getLocationOnScreen(l);
        assertTrue(l[1] >= u[1] + upper.getHeight());
    }

    private static void beside(View left, View right) {   // on the same line, right after it
        int[] l = new int[2], r = new int[2];
        left.getLocationOnScreen(l);
        right.getLocationOnScreen(r);
        assertTrue(r[0] >= l[0] + left.getWidth() && r[1] < l[1] + left.getHeight() && l[1] < r[1] + right.getHeight());
    }
}
