package com.solbevio.mutual.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.mutual.databinding.ItemShareDialogLayoutBinding;
import com.solbevio.mutual.sharecommon_view.ShareCommonManager;

/**
 * The app's share sheet (built by ShareUtils): a preview of the picture to share, the share
 * targets and, on the home page, the share styles (current weight data, before / after photos,
 * plan). Some screens add a switch that keeps the map in the shared picture.
 */
public class ShareDialog extends BottomDialog {

    /** Size the preview is decoded down to, so large pictures do not take much memory. */
    private static final int PREVIEW_MAX_SIDE = 1080;

    private final FragmentActivity activity;
    private final ItemShareDialogLayoutBinding binding;
    private final ShareCommonManager shareManager;
    private final ShareUtils.ShowType showType;

    private WeightEntity mCurrentWeightEntity;
    private WeightEntity mLastWeightEntity;
    private OnMainPagePlanClick onMainPagePlanClick;
    private OnMapControlCallback onMapControlCallback;

    /** Builds and shows the sheet. */
    public static ShareDialog show(FragmentActivity activity, boolean showOkok, boolean isShowSaveLocal, ShareUtils.ShowType showType,
                                   String url, String filePath, String title, String content,
                                   ShareUtils.OKOKZoneCallback okokZoneCallback, boolean toMainActivity, boolean notifyTag,
                                   int shareStyple, boolean isRecodeEvent) {
        return new ShareDialog(activity, showOkok, isShowSaveLocal, showType, url, filePath, title, content,
                okokZoneCallback, toMainActivity, notifyTag, shareStyple, isRecodeEvent);
    }

    private ShareDialog(FragmentActivity activity, boolean showOkok, boolean isShowSaveLocal, ShareUtils.ShowType showType,
                        String url, String filePath, String title, String content,
                        ShareUtils.OKOKZoneCallback okokZoneCallback, boolean toMainActivity, boolean notifyTag,
                        int shareStyple, boolean isRecodeEvent) {
        super(activity);
        this.activity = activity;
        this.showType = showType;
        binding = ItemShareDialogLayoutBinding.inflate(LayoutInflater.from(activity));
        addView(binding.getRoot());

        shareManager = new ShareCommonManager(activity, url, filePath, title, content, toMainActivity, notifyTag,
                shareStyple, showOkok, isShowSaveLocal, isRecodeEvent);
        // A target tapped without a picture file: a link with no preview shown (a web page) is
        // shared as the link itself (title, content and url through ShareImp's text path);
        // otherwise the shown preview is captured and shared.
        // The OKOK target (offered when the caller set an OKOK callback) runs that callback.
        shareManager.setOkokZoneCallback(okokZoneCallback);
        shareManager.showShareCommonView(binding.shareGridview.shareCommonRv, () -> {
            if (!TextUtils.isEmpty(url) && binding.scrollView.getVisibility() != View.VISIBLE) {
                shareManager.toShareV2();
            } else {
                shareManager.toShare(binding.shareImg);
            }
        });

        binding.shareCloseIv.setOnClickListener(v -> dismiss());
        binding.shareTitleTv.setText(TextUtils.isEmpty(title) ? "" : title);
        showPreview(filePath);

        boolean mainPage = showType == ShareUtils.ShowType.MAIN_PAGE;
        binding.shareStyleListLl.setVisibility(mainPage ? View.VISIBLE : View.GONE);
        if (mainPage) {
            binding.curWeightDataLl.setOnClickListener(v -> openMainPageStyle("ShareIndexActivity", true));
            binding.beforAndAfterLl.setOnClickListener(v -> openMainPageStyle("SharePhotoComparisonActivity", false));
            binding.gloablAnLl.setOnClickListener(v -> {
                dismiss();
                if (onMainPagePlanClick != null) {
                    onMainPagePlanClick.planClick();
                }
            });
        }
        binding.mapShareLl.setVisibility(View.GONE);
    }

    /** Opens the screen of a home-page share style; the weight style gets the two last records. */
    private void openMainPageStyle(String screenKey, boolean withWeights) {
        Class<?> screen = WholeClasss.get(screenKey);
        dismiss();
        if (screen == null) {
            return;
        }
        Intent intent = new Intent(activity, screen);
        if (withWeights) {
            intent.putExtra("current_weight", mCurrentWeightEntity);
            intent.putExtra("last_weight", mLastWeightEntity);
        }
        activity.startActivity(intent);
    }

    private void showPreview(String filePath) {
        boolean hasPicture = !TextUtils.isEmpty(filePath) && !filePath.contains(".mp4");
        Bitmap bitmap = hasPicture ? decodePreview(filePath) : null;
        if (bitmap != null) {
            binding.shareImg.setImageBitmap(bitmap);
            binding.scrollView.setVisibility(View.VISIBLE);
        } else {
            binding.scrollView.setVisibility(showType == ShareUtils.ShowType.MAIN_PAGE ? View.VISIBLE : View.GONE);
        }
    }

    private static Bitmap decodePreview(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > PREVIEW_MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A new picture to share (e.g. the map drawn again without or with the route). */
    public void updatePath(String newPath) {
        shareManager.setFilePath(newPath);
        showPreview(newPath);
    }

    public void setmCurrentWeightEntity(WeightEntity weightEntity) {
        this.mCurrentWeightEntity = weightEntity;
    }

    public void setmLastWeightEntity(WeightEntity weightEntity) {
        this.mLastWeightEntity = weightEntity;
    }

    public void setOnMainPagePlanClick(OnMainPagePlanClick onMainPagePlanClick) {
        this.onMainPagePlanClick = onMainPagePlanClick;
    }

    public void setOnMapControlCallback(OnMapControlCallback onMapControlCallback) {
        this.onMapControlCallback = onMapControlCallback;
    }

    /** Shows the switch that keeps the map in the shared picture; a change is reported. */
    public void mapControl() {
        binding.mapShareLl.setVisibility(View.VISIBLE);
        binding.mapShareCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onMapControlCallback != null) {
                onMapControlCallback.onMapControlClick(isChecked);
            }
        });
    }

    public void mapControlGone() {
        binding.mapShareLl.setVisibility(View.GONE);
        binding.mapShareCb.setOnCheckedChangeListener(null);
    }

    /** The home page's plan share style was chosen. */
    public interface OnMainPagePlanClick {
        void planClick();
    }

    /** The map switch changed. */
    public interface OnMapControlCallback {
        void onMapControlClick(boolean dialogCloseControl);
    }
}
