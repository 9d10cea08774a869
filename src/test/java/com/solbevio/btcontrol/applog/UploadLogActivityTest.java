/*
 * Writes two text log files for consecutive days under the app's documents directory, opens the
 * FAQ screen, taps its right icon by word and starts UploadLogActivity from the intent this
 * produces. The fragment in R.id.container is reached through its data binding, and its view
 * model's selectTime is polled twice: first for the newest file, then for the day picked in the
 * dialog. The day picker is driven by raw touch events at its bottom edge and then confirmed.
 * After the upload, the test reads the report the server recorded, fetches the stored zip by its
 * key and checks the first entry's name and bytes.
 */
package com.solbevio.btcontrol.applog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainFragmentBinding;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.code.code.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * Upload the app's logs: the FAQ page's right mark, tapped by its word Logs, opens UploadLogActivity,
 * which offers the newest day; another day is picked in its dialog, and the upload button zips that day's
 * log, uploads it with the Qiniu SDK to the stand-in and reports its key.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadLogActivityTest {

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
    public void aDayPickedFromTheFaqsLogsWordIsZippedUploadedAndReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage
        // register returns the account id that later keys the server's upload reports; a main
        // member is added as well before any screen opens.
        long account = server.register(app, "13800000101");
        server.addMainMember(app, "Me");
        // The logs go under the documents disk directory at solbevio/log; mkdirs creates the
        // missing folders first, otherwise Files.write would fail on a missing parent.
        File logs = new File(FileUtil.getDiskDir(app, Environment.DIRECTORY_DOCUMENTS) + "/solbevio/log/");
        logs.mkdirs();
        Files.write(new File(logs, "2026-12-13.txt").toPath(), "older day".getBytes(StandardCharsets.UTF_8));
        // The later file name is the day the screen offers first; different contents let the zip
        // check tell which file was packed.
        Files.write(new File(logs, "2026-12-14.txt").toPath(), "scale connected".getBytes(StandardCharsets.UTF_8));

        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        Finger.tapWord(faq.findViewById(R.id.rightIcon));   // "Logs"
        Intent opened = shadowOf(faq).getNextStartedActivity();
        FragmentActivity screen = Robolectric.buildActivity(UploadLogActivity.class, opened).setup().get();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // getBinding reads the binding already attached to the fragment's root view, giving access
        // to the view model and to the upload button.
        MainFragmentBinding binding = DataBindingUtil.getBinding(page.getView());
        LocalServer.until(() -> "2026-12-14".equals(binding.getVm().selectTime.getValue()));   // the newest day is offered
        // The day view is reached by its position in the layout, as the second child of the root's
        // first group, so reordering that layout would break this tap.
        Finger.tap(((ViewGroup) ((ViewGroup) page.getView()).getChildAt(0)).getChildAt(1));   // the day shown, which opens the days
        Dialog days = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.upload_log_day_title), ((TextView) days.findViewById(R.id.title_tv)).getText().toString());
        View picker = days.findViewById(R.id.picker);
        long t = SystemClock.uptimeMillis();   // the day below the chosen one tapped: the older day
        // Down and up at x 10, one pixel above the picker's bottom and 50 ms apart, make a short
        // tap on its lowest visible row.
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, picker.getHeight() - 1, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, picker.getHeight() - 1, 0));
        // Advancing the main looper by a second lets the picker settle on the tapped row before OK
        // is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(days.findViewById(R.id.sure_iv));
        LocalServer.until(() -> "2026-12-13".equals(binding.getVm().selectTime.getValue()));
        Finger.tap(binding.toUploadTv);

        // The zip and upload finish off the main thread, so the test waits until at least one
        // app/log report exists for this account.
        LocalServer.until(() -> !server.store().recordsOf(account, "app/log").isEmpty());
        List<StubStore.Rec> reports = server.store().recordsOf(account, "app/log");
        // The report's log field holds the key under which the server stored the uploaded bytes;
        // file returns those bytes, or null if nothing was stored.
        String key = (String) reports.get(0).f.get("log");
        assertEquals("2026-12-13", reports.get(0).f.get("date"));
        byte[] zip = server.store().file(key);
        assertNotNull(zip);
        // getNextEntry positions the stream at the first entry, so readAllBytes returns only that
        // entry's contents.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertEquals("2026-12-13.txt", in.getNextEntry().getName());
            assertArrayEquals("older day".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }
}
