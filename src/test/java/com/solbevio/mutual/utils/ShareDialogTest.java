/*
 * Robolectric tests of the share sheet that ShareUtils shows, with no server involved. The first
 * test opens a web page through WebBrowerActivity's static starter, taps the share icon and picks
 * the WeChat target by its label. With WeChat missing, it checks that a system chooser wraps a
 * plain-text SEND carrying the link and title. The second test builds ShareUtils directly with an
 * empty picture path and checks that its first target, Community, runs the caller's callback.
 */
package com.solbevio.mutual.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.solbevio.mutual.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing a web page: the share icon's sheet, with no picture, sends the page's link to the chosen app.
 * A caller's own Community share runs when its target is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ShareDialogTest {

    private static final String PAGE = "https://example.com/article/12";   // never loaded: the WebView is a stand-in

    @Test
    public void aWebPageSharedToWeChatSendsItsLink() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebBrowerActivity.startWebBrowerActivity(host, PAGE, "Weekly tips", 0);   // 0: the page gets the share icon
        // The intent that the starter recorded on the host is replayed, so the page gets exactly
        // the extras that startWebBrowerActivity put in.
        WebBrowerActivity page = Robolectric.buildActivity(WebBrowerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.rightIcon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Running 50 ms of the main looper's posted work lets the sheet's list add its rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView targets = sheet.findViewById(R.id.share_common_rv);
        TextView weChat = null;
        // The WeChat row is matched by its label, not its position; only rows that are already
        // attached are searched.
        for (int i = 0; i < targets.getChildCount(); i++) {
            TextView target = targets.getChildAt(i).findViewById(R.id.share_item_tv);
            if (page.getString(R.string.share_item_tips3).contentEquals(target.getText())) weChat = target;
        }
        assertNotNull("no WeChat target on the sheet", weChat);
        weChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(page).getNextStartedActivity();   // WeChat is not installed: the system chooser
        assertNotNull("nothing was shared", started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // The chooser carries the real share as its EXTRA_INTENT.
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only containment is required, since the text may hold more than the link; the message
        // shows the actual text on failure.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(PAGE));
        assertEquals("Weekly tips", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theCommunityTargetRunsTheCallersOwnShare() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda record the call.
        boolean[] ran = {false};
        ShareUtils share = new ShareUtils(host, "");   // no picture yet: the caller makes its own on the tap
        share.setOkokZoneCallback(() -> ran[0] = true);
        share.shareDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_common_rv);
        // Community is expected as the list's first row.
        TextView community = targets.getChildAt(0).findViewById(R.id.share_item_tv);
        assertEquals(host.getString(R.string.share_item_tips7), community.getText().toString());
        community.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the caller's Community share did not run", ran[0]);
    }
}
