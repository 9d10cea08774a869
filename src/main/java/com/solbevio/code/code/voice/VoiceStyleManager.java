/*
 * Downloads voice style archives, unpacks them into per-style folders under the app's private
 * files directory, and finds individual prompt files in them. downLoadVoiceZip works on a worker
 * thread and reports on the main thread; isVoiceStyleLocalExist and getVoiceFile read the same
 * layout, voice_style/style_<id>/, with file names from VoiceSource. The chosen style is stored as
 * JSON in Account storage under a key ending in the account id, so each account keeps its own
 * choice.
 */
package com.solbevio.code.code.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.HttpDownLoadUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.VoiceStyleConfigBean;

import java.io.File;

public class VoiceStyleManager {
    private static final String TAG = "VoiceStyleManager";
    /**
     * Single instance for the process; it holds the application context, so no activity is
     * retained.
     */
    private static VoiceStyleManager sInstance;
    private Context mCtx;
    private Account mAccount;
    /**
     * Bound to the main looper so every download result reaches the callback on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private static final String VOICE_STYLE_DIR = "voice_style";

    /**
     * Prefix only; the account id is appended, or 0 when no role is loaded, for example
     * key_cur_voice_style_42.
     */
    private static final String KEY_CUR_VOICE_STYLE = "key_cur_voice_style_";

    /**
     * The lock covers creation, so concurrent first calls still produce one instance.
     */
    public static VoiceStyleManager getInstance(Context ctx) {
        synchronized (VoiceStyleManager.class) {
            if (sInstance == null) {
                sInstance = new VoiceStyleManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    private VoiceStyleManager(Context ctx) {
        mCtx = ctx;
        mAccount = Account.getInstance(mCtx);
    }

    /**
     * Replaces any earlier download of the same style: the old zip is deleted, the archive is
     * fetched to voice_style/voice_style_<id>.zip, the style folder is wiped and recreated, then
     * the zip is extracted into it. Each exit path below runs one of onSuccess(true) or onFail on
     * the main thread; a null asyncCallback drops the result.
     */
    public void downLoadVoiceZip(VoiceStyleConfigBean voiceStyleConfigBean, final AsyncCallback asyncCallback) {
        // Both wrappers post to the main handler, so they can be run directly from the worker
        // thread.
        Runnable failedCallback = () -> mMainHandler.post(() -> {
            if (asyncCallback != null) {
                asyncCallback.onFail(0, "");
            }
        });
        Runnable successCallback = () -> mMainHandler.post(() -> {
            if (asyncCallback != null) {
                asyncCallback.onSuccess(true);
            }
        });
        ThreadUtil.executeThread(() -> {
            // A missing bean or empty download path fails before touching the disk.
            if (voiceStyleConfigBean == null || TextUtils.isEmpty(voiceStyleConfigBean.getFilePath())) {
                failedCallback.run();
                return;
            }
            // 检查语音文件存放本地地址
            checkVoiceLocalDir();
            String zipFileName = getVoiceZipFileName(voiceStyleConfigBean);
            if (TextUtils.isEmpty(zipFileName)) {
                failedCallback.run();
                return;
            }
            File mainDir = new File(mCtx.getFilesDir(), VOICE_STYLE_DIR);
            File zipFile = new File(mainDir, zipFileName);
            // Deleting first keeps the existence check after the download from passing on a stale
            // zip left by an earlier attempt.
            if (zipFile.exists()) {
                // 先删除压缩文件
                zipFile.delete();
            }
            String localMainPath = null;
            try {
                localMainPath = zipFile.getCanonicalPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(localMainPath)) {
                failedCallback.run();
                return;
            }
            // A failed download ends here and leaves any existing style folder untouched.
            if (!HttpDownLoadUtils.downLoadFile(voiceStyleConfigBean.getFilePath(), localMainPath)) {
                failedCallback.run();
                return;
            }
            // Covers a reported success that left no file at the expected path.
            if (!zipFile.exists()) {
                failedCallback.run();
                return;
            }
            String styleDirName = getVoiceStyleDir(voiceStyleConfigBean);
            if (TextUtils.isEmpty(styleDirName)) {
                failedCallback.run();
                return;
            }
            File styleDir = new File(mainDir, styleDirName);
            // The old folder is removed whole so files missing from the new archive don't linger.
            if (styleDir.exists()) {
                deleteDir(styleDir);
            }
            // mkdir suffices because checkVoiceLocalDir already created the parent folder.
            styleDir.mkdir();
            String localPathDir = null;
            try {
                localPathDir = styleDir.getCanonicalPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a usable path nothing is extracted, so the empty folder is removed;
            // otherwise isVoiceStyleLocalExist would report the style as present.
            if (TextUtils.isEmpty(localPathDir)) {
                if (styleDir.exists()) {
                    styleDir.delete();
                }
                failedCallback.run();
                return;
            }
            try {
                // The zip stays on disk after extraction; the next download of this style deletes
                // it first.
                ZipUtils.upZipFile(zipFile, localPathDir);
                successCallback.run();
            } catch (Exception e) {
                e.printStackTrace();
                // A partial extraction is wiped for the same reason, since folder existence alone
                // counts as downloaded.
                if (styleDir.exists()) {
                    deleteDir(styleDir);
                }
                failedCallback.run();
            }
        });
    }


    private String getVoiceStyleDir(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null) {
            return null;
        }
        // The style id gives a stable folder name, for example id 12 gives style_12.
        return "style_" + voiceStyleConfigBean.getId();
    }

    private String getVoiceZipFileName(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null) {
            return null;
        }
        return "voice_style_" + voiceStyleConfigBean.getId() + ".zip";
    }

    private void checkVoiceLocalDir() {
        File mainDir = new File(mCtx.getFilesDir(), VOICE_STYLE_DIR);
        if (!mainDir.exists()) {
            mainDir.mkdirs();
        }
    }

    /**
     * Depth-first delete: children go before their folder, because File.delete fails on a
     * non-empty directory; listFiles returns null for a plain file, which ends the recursion.
     */
    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /**
     * Checks only that the style folder exists as a directory, not that any prompt file is inside
     * it.
     */
    public boolean isVoiceStyleLocalExist(VoiceStyleConfigBean voiceStyle) {
        if (voiceStyle == null) {
            return false;
        }
        File mainDir = new File(mCtx.getFilesDir(), VOICE_STYLE_DIR);
        String styleDirName = getVoiceStyleDir(voiceStyle);
        if (TextUtils.isEmpty(styleDirName)) {
            return false;
        }
        File styleDir = new File(mainDir, styleDirName);
        return styleDir.exists() && styleDir.isDirectory();
    }

    /**
     * A null style is ignored; the write runs on a worker thread, so a getCurVoiceStyle call made
     * right after may still read the previous value.
     */
    public void setCurVoiceStyle(VoiceStyleConfigBean voiceStyle) {
        if(voiceStyle != null){
            ThreadUtil.executeThread(() -> {
                try {
                    RoleInfo mRoleInfo = mAccount.getRoleInfo();
                    long uid = mRoleInfo != null ? mRoleInfo.getAccount_id() : 0;
                    mAccount.setValue(KEY_CUR_VOICE_STYLE + uid, JsonMapper.toJson(voiceStyle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Returns null when nothing is stored, parsing throws, or the stored style is marked default,
     * so default and unset look the same to callers.
     */
    public VoiceStyleConfigBean getCurVoiceStyle() {
        try {
            RoleInfo mRoleInfo = mAccount.getRoleInfo();
            long uid = mRoleInfo != null ? mRoleInfo.getAccount_id() : 0;
            String json = mAccount.getValue(KEY_CUR_VOICE_STYLE + uid, null);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            VoiceStyleConfigBean bean = JsonMapper.fromJson(json, VoiceStyleConfigBean.class);
            if(bean != null && bean.isDefault()){
                return null;
            }
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The sample clip for trying a style is its Open_Bluetooth prompt.
     */
    public File getVoiceTryFile(VoiceStyleConfigBean voiceStyle) {
        return getVoiceFile(voiceStyle, VoiceSource.Open_Bluetooth);
    }

    /**
     * Finds one prompt in a downloaded style, for example Unit_Kg with style id 3 gives
     * files/voice_style/style_3/公斤.mp3; returns null when the style, source, name, folder or file
     * is missing.
     */
    public File getVoiceFile(VoiceStyleConfigBean voiceStyle, VoiceSource voiceSource) {
        if (voiceStyle != null && voiceSource != null) {
            String fileName = voiceSource.getVoiceFileSourName();
            if (TextUtils.isEmpty(fileName)) {
                return null;
            }
            File mainDir = new File(mCtx.getFilesDir(), VOICE_STYLE_DIR);
            if (!mainDir.exists()) {
                return null;
            }
            File styleDir = new File(mainDir, getVoiceStyleDir(voiceStyle));
            if (!styleDir.exists()) {
                return null;
            }
            File voiceFile = new File(styleDir, fileName);
            // isFile already implies existence; only a missing file is logged, while a missing
            // folder returns null without a log.
            if (voiceFile.isFile() && voiceFile.exists()) {
                return voiceFile;
            }
            LogUtil.i(TAG, "No VoiceFile : " + voiceFile);
        }
        return null;
    }

}
