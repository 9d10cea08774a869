/*
 * Checks the native crash upload end to end against a local stub server. The test registers an
 * account with a main member and writes a crash text file into the crash directory under the app's
 * documents disk dir. It then starts the main screen with the web socket service bound in-process
 * and waits until the stub store holds an app/log record for the account. The record's stored file
 * is unzipped, and its single entry's name and bytes are compared with what was written. Last, the
 * test waits for the crash file to be removed.
 */
package com.solbevio.code.nativecrash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.websocket.NewWebSocketService;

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

import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * The native crash upload: a crash file left by an earlier run is found, zipped and uploaded
 * when the main screen starts, and the log record that names it is stored; the crash file then goes.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCrashUploadManagerTest {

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
    public void crashFileIsUploadedWhenTheMainScreenStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage
        // The returned account id keys every later lookup in the stub store.
        long account = server.register(app, "13800000102");
        server.addMainMember(app, "Me");
        // The crash directory is the documents disk dir and NativeCrashUploadManager.crashFilePath
        // joined as plain strings, so it lands where the manager looks; mkdirs creates it if it
        // does not exist yet.
        File dir = new File(FileUtil.getDiskDir(app, Environment.DIRECTORY_DOCUMENTS) + NativeCrashUploadManager.crashFilePath);
        dir.mkdirs();
        File crash = new File(dir, "crash_1.txt");
        Files.write(crash.toPath(), "signal 11 (SIGSEGV)".getBytes(StandardCharsets.UTF_8));

        // Robolectric does not run a real service on bindService, so the shadow is told to hand
        // back, for an intent naming NewWebSocketService, the binder of an instance built and
        // created here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class),
                Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        // Nothing else in the test starts the upload, so this must come after the crash file is
        // written and the service binding is set.
        Robolectric.buildActivity(NewMainActivity.class).setup();

        // The upload runs asynchronously, so the store is polled until a record appears rather
        // than read at once.
        LocalServer.until(() -> !server.store().recordsOf(account, "app/log").isEmpty());
        List<StubStore.Rec> reports = server.store().recordsOf(account, "app/log");
        // The record's log field holds the key under which the stub store keeps the uploaded
        // bytes.
        String key = (String) reports.get(0).f.get("log");
        assertEquals("native异常", reports.get(0).f.get("remark"));
        // getNextEntry yields the first zip entry, and readAllBytes then reads that entry's
        // content only.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(server.store().file(key)))) {
            assertEquals("crash_1.txt", in.getNextEntry().getName());
            assertArrayEquals("signal 11 (SIGSEGV)".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
        // Removal gets its own wait, since it can happen after the record is already stored.
        LocalServer.until(() -> !crash.exists());
        assertFalse(crash.exists());
    }
}
