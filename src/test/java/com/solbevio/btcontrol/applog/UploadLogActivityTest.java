package com.solbevio.btcontrol.applog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainFragmentBinding;
import com.solbevio.code.code.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * Job K3, upload the app's logs: the FAQ page's right button opens UploadLogActivity, whose upload
 * button zips the newest day's log, uploads it with the Qiniu SDK to the stand-in and reports its key.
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
    public void newestLogIsZippedUploadedAndItsKeyReported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage
        long account = server.register(app, "13800000101");
        server.addMainMember(app, "Me");
        File logs = new File(FileUtil.getDiskDir(app, Environment.DIRECTORY_DOCUMENTS) + "/solbevio/log/");
        logs.mkdirs();
        Files.write(new File(logs, "2026-12-13.txt").toPath(), "older day".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(logs, "2026-12-14.txt").toPath(), "scale connected".getBytes(StandardCharsets.UTF_8));

        FragmentActivity screen = Robolectric.buildActivity(UploadLogActivity.class, new Intent(app, UploadLogActivity.class)).setup().get();
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        MainFragmentBinding binding = DataBindingUtil.getBinding(page.getView());
        LocalServer.until(() -> "2026-12-14".equals(binding.getVm().selectTime.getValue()));   // the newest day is chosen
        Finger.tap(binding.toUploadTv);

        LocalServer.until(() -> !server.store().recordsOf(account, "app/log").isEmpty());
        List<StubStore.Rec> reports = server.store().recordsOf(account, "app/log");
        String key = (String) reports.get(0).f.get("log");
        assertEquals("2026-12-14", reports.get(0).f.get("date"));
        byte[] zip = server.store().file(key);
        assertNotNull(zip);
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertEquals("2026-12-14.txt", in.getNextEntry().getName());
            assertArrayEquals("scale connected".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }
}
