/*
 * Writes a small zip into the cache directory and unpacks it with ZipUtils.upZipFile. It checks
 * that a directory entry becomes a folder and that the file after it keeps its bytes.
 */
package com.solbevio.code.code.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A downloaded pack (a voice style's zip) unpacks into its folder as VoiceStyleManager unpacks it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = com.solbevio.code.MyApplication.class)
public class ZipUtilsTest {

    @Test
    public void aZipWithAFolderEntryUnpacksTheFilesInIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getCacheDir(), "style.zip");
        // The directory entry comes first and has no data. The file entry inside it follows.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {   // as zip tools write it: the folder, then its files
            out.putNextEntry(new ZipEntry("style/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("style/num_1.mp3"));
            out.write("one".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // The folder is not created here, so the unpacked tree exists only if upZipFile makes the
        // folders itself.
        File dir = new File(context.getFilesDir(), "voice");

        // The target is passed as a canonical path string.
        ZipUtils.upZipFile(zip, dir.getCanonicalPath());

        assertTrue(new File(dir, "style").isDirectory());
        // Read back as UTF-8, the file must hold exactly the three bytes written.
        assertEquals("one", new String(Files.readAllBytes(new File(dir, "style/num_1.mp3").toPath()), StandardCharsets.UTF_8));
    }
}
