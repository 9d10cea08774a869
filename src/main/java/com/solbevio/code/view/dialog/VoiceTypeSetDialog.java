/*
 * Shows a bottom sheet listing voice styles, with a built-in default entry first and any styles
 * fetched from the server after it, and lets the user preview, download and apply each one. The
 * constructor inflates the layout and calls setupVoiceTypes, which wires the adapter callbacks and
 * then builds the list on a background thread, handing the finished list back to the UI thread
 * through mMainHandler. Previewing a style that is neither local nor default starts a download
 * instead of playback. A download shows a blocking loading dialog and, on success, marks the item
 * as local. Applying a style updates both the adapter's selection and the current style stored in
 * VoiceStyleManager.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.code.voice.VoiceStyleAdapter;
import com.solbevio.code.code.voice.VoiceStyleManager;
import com.solbevio.code.databinding.VoiceStyleSettingLayoutBinding;
import com.solbevio.code.model.VoiceStyleConfigBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class VoiceTypeSetDialog extends BottomDialog {
    /**
     * Bound to the main looper; the background list load and the playback-completion callbacks
     * post through it so that every adapter update runs on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private VoiceStyleManager mVoiceStyleManager;
    private VoiceStyleAdapter mVoiceStyleAdapter;

    private VoiceStyleSettingLayoutBinding mBinding;
    /**
     * Replaced with a new instance whenever showLoadingDialog finds none showing;
     * dismissLoadingDialog acts on whichever instance was created last.
     */
    private LoadDialog mLoadingDialog;

    public VoiceTypeSetDialog(Context context) {
        super(context);
        mVoiceStyleManager = VoiceStyleManager.getInstance(context);
        mBinding = VoiceStyleSettingLayoutBinding.inflate(LayoutInflater.from(context), null, false);

        // Must run after mBinding is inflated, because it wires listeners on the binding's views.
        setupVoiceTypes();
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));

    }


    /**
     * Wires the close button and the three adapter callbacks, then loads the list off the UI
     * thread: the default entry comes first, then the fetched styles, each flagged by whether its
     * files already exist locally.
     */
    private void setupVoiceTypes() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.closeBt.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.listRl.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mVoiceStyleAdapter = new VoiceStyleAdapter(new VoiceStyleAdapter.Callback() {
            @Override
            public void onTry(VoiceStyleConfigBean voiceStyleConfigBean) {
                toTryVoice(voiceStyleConfigBean);
            }

            @Override
            public void onApply(VoiceStyleConfigBean voiceStyleConfigBean) {
                toApplyVoiceStyle(voiceStyleConfigBean);
            }

            @Override
            public void onDownload(VoiceStyleConfigBean voiceStyleConfigBean) {
                downLoadVoiceZip(voiceStyleConfigBean);

            }
        });
        mBinding.listRl.setAdapter(mVoiceStyleAdapter);
        // The string is read before the thread starts and is captured by the lambda.
        String def_voice_style = context.getString(R.string.def_voice_style);
        ThreadUtil.executeThread(() -> {
            ApiImpl apiImpl = new ApiImpl(context);
            List<VoiceStyleConfigBean> resideVoiceStyleData = new LinkedList<>();
            // Built locally with isDefault and localExist both set, so it can always be previewed
            // without a download and it stays first in the list.
            VoiceStyleConfigBean defVoiceStyle = new VoiceStyleConfigBean();
            defVoiceStyle.setName(def_voice_style);
            defVoiceStyle.setDefault(true);
            defVoiceStyle.setLocalExist(true);
            resideVoiceStyleData.add(defVoiceStyle);
            // The call returns an ApiCallFailInfo on failure. If it fails or JsonMapper throws,
            // apiVoiceStyleData stays null and the list holds only the default entry.
            Object object = apiImpl.getVoiceConfigs();
            List<VoiceStyleConfigBean> apiVoiceStyleData = null;
            if (!(object instanceof ApiImpl.ApiCallFailInfo)) {
                try {
                    apiVoiceStyleData = JsonMapper.fromJson(object, new TypeReference<List<VoiceStyleConfigBean>>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (apiVoiceStyleData != null) {
                for (VoiceStyleConfigBean voiceStyleConfigBean : apiVoiceStyleData) {
                    // Each fetched style is checked against local storage so the adapter knows
                    // whether it still needs downloading.
                    boolean voiceStyleLocalExist = mVoiceStyleManager.isVoiceStyleLocalExist(voiceStyleConfigBean);
                    voiceStyleConfigBean.setLocalExist(voiceStyleLocalExist);
                }
                resideVoiceStyleData.addAll(apiVoiceStyleData);
            }

            VoiceStyleConfigBean curVoiceStyle = mVoiceStyleManager.getCurVoiceStyle();
            // When nothing is saved, or the saved style is the default, the freshly built default
            // entry (the instance actually in the list) becomes the selection.
            if (curVoiceStyle == null || curVoiceStyle.isDefault()) {
                curVoiceStyle = defVoiceStyle;
            }
            // An effectively final copy is needed for capture by the posted lambda.
            VoiceStyleConfigBean finalCurVoiceStyle = curVoiceStyle;
            mMainHandler.post(() -> {
                mVoiceStyleAdapter.updateItems(resideVoiceStyleData, finalCurVoiceStyle);
            });
        });
    }


    /**
     * A null style is ignored. A style that is not local and not default is downloaded instead of
     * played, so the user has to tap preview again after the download finishes.
     */
    private void toTryVoice(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null) {
            return;
        }
        if (!voiceStyleConfigBean.isLocalExist() && !voiceStyleConfigBean.isDefault()) {
            downLoadVoiceZip(voiceStyleConfigBean);
            return;
        }
        toPlayTryVoice(voiceStyleConfigBean);
    }

    /**
     * The default style plays a bundled raw resource, and other styles play their preview file
     * from VoiceStyleManager. In both cases the item is flagged as playing before playback starts,
     * and the completion callback posts the reset to the UI thread.
     */
    private void toPlayTryVoice(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null) {
            return;
        }
        if (voiceStyleConfigBean.isDefault()) {
            try {
                voiceStyleConfigBean.setPlaying(true);
                mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);

                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Open_Bluetooth.getVoiceDefRawSourceId(), () -> {
                    mMainHandler.post(() -> {
                        voiceStyleConfigBean.setPlaying(false);
                        mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);
                    });
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // A missing or non-existent preview file returns silently, without changing the item
        // state.
        File voiceTryFile = mVoiceStyleManager.getVoiceTryFile(voiceStyleConfigBean);
        if (voiceTryFile == null) {
            return;
        }
        if (!voiceTryFile.exists()) {
            return;
        }
        try {
            voiceStyleConfigBean.setPlaying(true);
            mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);
            PlayVoiceUtil.INSTANCE.playStart(voiceTryFile.getCanonicalPath(), () -> {
                mMainHandler.post(() -> {
                    voiceStyleConfigBean.setPlaying(false);
                    mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the playing flag so the item does not stay shown as playing after playStart
            // or getCanonicalPath throws.
            voiceStyleConfigBean.setPlaying(false);
            mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);
        }
    }

    /**
     * Changes the adapter's highlighted item and persists the choice through VoiceStyleManager;
     * the style must already be local for this to be meaningful, but that is not checked here.
     */
    private void toApplyVoiceStyle(VoiceStyleConfigBean voiceStyleConfigBean) {
        if (voiceStyleConfigBean == null) {
            return;
        }
        mVoiceStyleAdapter.setSelected(voiceStyleConfigBean);
        mVoiceStyleManager.setCurVoiceStyle(voiceStyleConfigBean);
    }


    /**
     * On success the item is marked local and redrawn, so a later preview plays it. On failure a
     * toast is shown and localExist stays false.
     */
    private void downLoadVoiceZip(VoiceStyleConfigBean voiceStyleConfigBean) {
        showLoadingDialog();
        mVoiceStyleManager.downLoadVoiceZip(voiceStyleConfigBean, new AsyncCallback() {

            @Override
            public void onSuccess(Object result) {
                dismissLoadingDialog();
                voiceStyleConfigBean.setLocalExist(true);
                mVoiceStyleAdapter.updateItemState(voiceStyleConfigBean);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                dismissLoadingDialog();
                Toast.makeText(context, R.string.voice_style_download_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A new dialog is created only when none is showing, so overlapping downloads do not stack
     * dialogs. It is not cancelable, by the back button or by touching outside, while a download
     * runs.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog == null || !mLoadingDialog.isShowing()) {
            LoadDialog.Builder b = new LoadDialog.Builder(context);
            b.setCancelable(false);
            b.setCancelOutside(false);
            mLoadingDialog = b.create();
            if (mLoadingDialog != null) {
                mLoadingDialog.show();
            }
        }
    }

    /**
     * Safe to call when no dialog was ever created or when it is already dismissed.
     */
    private void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }
}
