/*
 * Builds zip archives and extracts them with java.util.zip. The first toZip wraps the caller's
 * stream in a ZipOutputStream and hands the source path to compress, which walks directories
 * recursively and either keeps folder paths in entry names or flattens every file to the archive
 * root. The second toZip writes a flat list of files as root entries. Both wrap any failure in a
 * RuntimeException and close the ZipOutputStream, and with it the caller's stream, in a finally
 * block. upZipFile writes each entry under a target folder, skipping entries that would land
 * outside it.
 */
package com.solbevio.code.code.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Each read and write moves at most 2048 bytes.
     */
    private static final int BUFFER_SIZE = 2048;

    private static final String TAG = "ZipUtils";

    /**
     * 压缩文件及文件夹
     *
     * @param srcDir:源路径
     * @param out:压缩文件输出流
     * @param KeepDirStructure:保留原来的目录结构
     * @throws RuntimeException 压缩失败会抛出运行时异常
     */
    public static void toZip(String srcDir, OutputStream out, boolean KeepDirStructure) throws RuntimeException {
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null;
        try {
            // Closing zos also closes out, so the caller's stream cannot be written to after
            // either toZip returns.
            zos = new ZipOutputStream(out);
            File sourceFile = new File(srcDir);
            // Entry names start from the source's own name, so a folder "logs" holding "a.txt",
            // with structure kept, yields the entry "logs/a.txt".
            compress(sourceFile, zos, sourceFile.getName(), KeepDirStructure);
            // close writes the archive's central directory; the second close in the finally block
            // does nothing further on success.
            zos.close();
            long end = System.currentTimeMillis();
            LogUtil.i(TAG, "压缩完成，耗时：" + (end - start) + " ms");
        } catch (Exception e) {
            throw new RuntimeException("zip error from ZipUtils", e);
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 压缩多个文件
     *
     * @param srcFiles 需要压缩的文件列表
     * @param out      压缩文件输出流
     * @throws RuntimeException 压缩失败会抛出运行时异常
     */
    public static void toZip(List<File> srcFiles, OutputStream out) throws RuntimeException {
        long start = System.currentTimeMillis();
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(out);
            for (File srcFile : srcFiles) {
                byte[] buf = new byte[BUFFER_SIZE];
                // Every file becomes a root entry under its bare name, so two files with the same
                // name make ZipOutputStream throw a duplicate-entry ZipException, which is wrapped
                // like any other failure.
                zos.putNextEntry(new ZipEntry(srcFile.getName()));
                int len;
                FileInputStream in = new FileInputStream(srcFile);
                try {
                    while ((len = in.read(buf)) != -1) {
                        zos.write(buf, 0, len);
                    }
                    zos.closeEntry();
                } finally {
                    // The input file is closed even when a write fails partway.
                    in.close();
                }
            }
            long end = System.currentTimeMillis();
            LogUtil.i(TAG, "压缩完成，耗时：" + (end - start) + " ms");
        } catch (Exception e) {
            throw new RuntimeException("zip error from ZipUtils", e);
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    private static void compress(File sourceFile, ZipOutputStream zos, String name,
                                 boolean KeepDirStructure) throws Exception {
        // A fresh buffer is allocated on every recursive call.
        byte[] buf = new byte[BUFFER_SIZE];
        if (sourceFile.isFile()) {
            // 压缩单个文件
            zos.putNextEntry(new ZipEntry(name));
            int len;
            FileInputStream in = new FileInputStream(sourceFile);
            while ((len = in.read(buf)) != -1) {
                zos.write(buf, 0, len);
            }
            zos.closeEntry();
            in.close();
        } else {
            File[] listFiles = sourceFile.listFiles();
            // listFiles returns null for a path that is not a readable directory; such paths and
            // empty folders become a "name/" entry only when the structure is kept, and are
            // dropped otherwise.
            if (listFiles == null || listFiles.length == 0) {
                // 需要保留原来的文件结构时,需要对空文件夹进行处理
                if (KeepDirStructure) {
                    // 空文件夹的处理
                    zos.putNextEntry(new ZipEntry(name + "/"));
                    // 没有文件，不需要文件的copy
                    zos.closeEntry();
                }
            } else {
                for (File file : listFiles) {
                    // 判断是否需要保留原来的文件结构
                    if (KeepDirStructure) {
                        // 注意：file.getName()前面需要带上父文件夹的名字加一斜杠,
                        // 不然最后压缩包中就不能保留原来的文件结构,即：所有文件都跑到压缩包根目录下了
                        compress(file, zos, name + "/" + file.getName(), KeepDirStructure);
                    } else {
                        // Flattening puts nested files at the root by bare name, so equal names in
                        // different folders end in the duplicate-entry failure.
                        compress(file, zos, file.getName(), KeepDirStructure);
                    }
                }
            }
        }
    }

    /**
     * 解压zip到指定的路径
     */
    public static void upZipFile(File zipFile, String folderPath) throws ZipException, IOException {
        File desDir = new File(folderPath);
        if (!desDir.exists()) {
            // The target folder and any missing parents are created before extraction starts.
            desDir.mkdirs();
        }
        ZipFile zf = new ZipFile(zipFile);
        try {
            for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                InputStream in = zf.getInputStream(entry);
                // Every "../" is removed from the entry name before it is appended, so "../a.txt"
                // becomes folderPath/a.txt.
                String str = folderPath + File.separator + (entry.getName().contains("../") ? entry.getName().replace("../", "") : entry.getName());
                LogUtil.i(TAG, "str:" + str);
                str = new String(str.getBytes("utf-8"), "utf-8");
                File desFile = new File(str);
                // 跳过MACOSX的元数据文件
                if (str.contains("MACOSX")) {
                    in.close();
                    continue;
                }
                // 跳过解压后会落到目标目录之外的条目
                if (!desFile.getCanonicalPath().startsWith(desDir.getCanonicalPath() + File.separator)) {
                    in.close();
                    continue;
                }
                // Directory entries only create folders; their empty input stream is closed and
                // nothing is written.
                if (entry.isDirectory()) {
                    desFile.mkdirs();
                    in.close();
                    continue;
                }

                if (!desFile.exists()) {
                    File fileParentDir = desFile.getParentFile();
                    // Parent folders are created here because a file's entry can come before its
                    // directory entry, or that entry may be absent.
                    if (!fileParentDir.exists()) {
                        fileParentDir.mkdirs();
                    }
                    desFile.createNewFile();

                }
                // FileOutputStream truncates an existing file, so entries overwrite files already
                // present at the same path.
                OutputStream out = new FileOutputStream(desFile);
                try {
                    byte buffer[] = new byte[BUFFER_SIZE];
                    int realLength;
                    while ((realLength = in.read(buffer)) > 0) {
                        out.write(buffer, 0, realLength);
                    }
                } finally {
                    try {
                        // The nested finally closes the output file even if closing the entry
                        // stream throws.
                        in.close();
                    } finally {
                        out.close();
                    }
                }
            }
        } finally {
            // The ZipFile is released on both success and failure; an exception still reaches the
            // caller, so files written before it stay on disk.
            zf.close();
        }
    }

}
