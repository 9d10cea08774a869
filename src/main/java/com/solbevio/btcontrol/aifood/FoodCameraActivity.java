/*
 * Runs a food-recognition camera screen. It binds a CameraX back-camera preview and image capture,
 * and it also accepts a picture picked and cropped through PhotographHelper. Either image goes to
 * FoodCameraViewModel, which holds the date, handle type, image and a capture state. The screen
 * reacts to each change of that state through an observer. onCreate must read the intent into the
 * view model before the views first draw that state, and the camera is bound only after the camera
 * permission is granted. When the state reaches Done, the screen either shows a result dialog or
 * opens FoodAIIdentifyActivity and closes.
 */
package com.solbevio.btcontrol.aifood;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodCameraBinding;
import com.solbevio.btcontrol.sportandfoot.FoodSearchActivity;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.food.FoodSearchManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.view.CustomToast2;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.community.Utils.PhotographHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.activity.CaptureActivity;

/**
 * 功能描述:ai智能识物界面
 **/
public class FoodCameraActivity extends SimpleActivity {
    private static final String TAG = "FoodCameraActivity";
    /**
     * Values for the "handleType" extra. getIntentParams defaults to AI_HANDTYPE_ADD_FOODS when
     * the extra is absent, and toEndIdentifyProgress tests only for AI_HANDTYPE_SEARCH_ONLY, so
     * any other value takes the result-activity path.
     */
    public static final int AI_HANDTYPE_SEARCH_ONLY = 1;//仅识别后搜物
    public static final int AI_HANDTYPE_ADD_FOODS = 2;//进入识别结果界面

    private ActivityFoodCameraBinding mBinding;
    private Context context;

    /**
     * Both use cases stay null until setupCamera runs after the permission grant; takePhoto
     * returns early while mImageCapture is null.
     */
    private Preview mPreview;
    private ImageCapture mImageCapture;
    private FoodCameraViewModel mViewModel;

    /**
     * The scan-line animator is kept so startLoadAni, toEndIdentifyProgress and onDestroy can
     * cancel it; progressAnim plays the same role for the progress bar.
     */
    private ValueAnimator mAnim;
    private ValueAnimator progressAnim;
    private Handler mMainHandler;
    /**
     * Handles picking and cropping a picture; its result arrives through onActivityResult and
     * parseIntent.
     */
    PhotographHelper photographHelper;


    /**
     * Sets only the "date" extra, so the opened screen runs with the default
     * AI_HANDTYPE_ADD_FOODS; a null activity starts nothing.
     */
    public static void toActivity(Activity activity, String date) {
        if (activity != null) {
            Intent intent = new Intent(activity, FoodCameraActivity.class);
            intent.putExtra("date", date);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mBinding = ActivityFoodCameraBinding.inflate(LayoutInflater.from(this), null, false);
        mMainHandler = new Handler(Looper.getMainLooper());
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // ViewModelProvider scopes the view model to this activity, so its state outlives a
        // configuration change such as rotation.
        mViewModel = new ViewModelProvider(this).get(FoodCameraViewModel.class);
        photographHelper = new PhotographHelper(this);
        // The crop is a 500 by 500 square, not a circle, which matches the 500 by 500 target
        // resolution requested for camera captures in setupCamera.
        ClipImageActivity.ClipOptions clipOptions = ClipImageActivity.prepare()
                .aspectX(500)
                .aspectY(500)
                .maxWidth(500)
                .isCircle(false);
        photographHelper.setClipOptions(clipOptions);
        // The intent values must be in the view model before initViews, because updateViews draws
        // the first state and tips text from it; observeModels then handles every later change.
        getIntentParams();
        initViews();
        observeModels();
        // The camera is only set up on success; a denied permission closes the screen.
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistionCamera, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                Intent openCameraIntent = new Intent(FoodCameraActivity.this, CaptureActivity.class);
                openCameraIntent.putExtra("isCommon", true);
                setupCamera();
            }

            @Override
            public void onFailure(String desem) {
                finish();
            }
        });
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            String date = intent.getStringExtra("date");
            mViewModel.setDate(date);
            int handType = intent.getIntExtra("handleType", AI_HANDTYPE_ADD_FOODS);
            mViewModel.setHandleType(handType);
        }
    }


    private void observeModels() {
        // The observer is tied to this activity's lifecycle, and every state set on the view
        // model, including those set from this class, comes back through updateCaptureState.
        mViewModel.observeCaptureState(this, captureState -> {
            updateCaptureState(captureState);
        });
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.captureBt.setOnClickListener(v -> takePhoto());
        mBinding.leftBt.setOnClickListener(v -> toPickImg());
        initPreveiwRectSize();
        updateViews();
    }

    /**
     * Uses the same usage gate as takePhoto: when the view model reports the AI function
     * unavailable, a VIP user gets the daily-limit toast and others get the upsell dialog, and
     * nothing is picked.
     */
    private void toPickImg() {
        if (!mViewModel.isAiFoodFuncEnable()) {
            if (VipManager.getInstance(this).isVipValid()) {
                CustomToast2.showToast(this, getString(R.string.ai_food_limit_times_tips).toString(), Toast.LENGTH_SHORT);
            } else {
                showVipLimitTimesDialog();
            }
            return;
        }
        photographHelper.toPickImg();
    }

    private void updateViews() {
        updateCaptureState(mViewModel.getCaptureState());
    }

    /**
     * Both buttons are disabled first and re-enabled only in the Capturing case, so every other
     * state blocks a new capture or pick until the state returns to Capturing. The tips line shows
     * the VIP text for VIP users and the count from getTodayUseAiCount for others.
     */
    private void updateCaptureState(FoodCameraViewModel.CaptureState captureState) {
        if (captureState == null) {
            return;
        }
        mBinding.leftBt.setEnabled(false);
        mBinding.captureBt.setEnabled(false);
        if (VipManager.getInstance(FoodCameraActivity.this).isVipValid()) {
            mBinding.funTipsTv.setText(R.string.vip_unique_fun);
        } else {
            mBinding.funTipsTv.setText(getString(R.string.ai_food_remain_times, "" + mViewModel.getTodayUseAiCount()));
        }
        LogUtil.i(TAG, "captureState:" + captureState);
        switch (captureState) {
            case Capturing:
                mBinding.leftBt.setEnabled(true);
                mBinding.captureBt.setEnabled(true);
                mBinding.operateBtnLl.setVisibility(View.VISIBLE);
                mBinding.previewRect.setVisibility(View.VISIBLE);
                mBinding.imgCapedView.setVisibility(View.GONE);
                mBinding.imgGot.setImageDrawable(null);
                mBinding.loadingLl.setVisibility(View.GONE);
                mBinding.titleTv.setText(R.string.ai_food_camera_title);
                mBinding.funTipsTv.setVisibility(View.VISIBLE);
                break;
            case Captured:
                mBinding.operateBtnLl.setVisibility(View.INVISIBLE);
                mBinding.previewRect.setVisibility(View.GONE);
                mBinding.loadingLl.setVisibility(View.GONE);
                mBinding.imgCapedView.setVisibility(View.VISIBLE);
                mBinding.funTipsTv.setVisibility(View.GONE);
                mBinding.titleTv.setText(R.string.ai_food_identifying);
                // Shows the image the view model holds, with the default mipmap while it loads or
                // if it fails.
                ImageLoad.setFullUrlImager(this, mBinding.imgGot, mViewModel.getImgUrl(), R.mipmap.push_default);
                break;
            // Both failure states show one toast and then set Capturing, which comes back through
            // the observer into this method and restores the live preview.
            case IdentifyFailed:
            case UploadFailed:
                CustomToast2.showToast(this, getString(R.string.ai_food_identify_fail).toString(), Toast.LENGTH_SHORT);
                mViewModel.setCaptureState(FoodCameraViewModel.CaptureState.Capturing);
                break;
            // Same layout as Captured plus the loading overlay, with the scan line and progress
            // bar animations started.
            case Uploading:
                mBinding.operateBtnLl.setVisibility(View.INVISIBLE);
                mBinding.previewRect.setVisibility(View.GONE);
                mBinding.imgCapedView.setVisibility(View.VISIBLE);
                mBinding.loadingLl.setVisibility(View.VISIBLE);
                mBinding.titleTv.setText(R.string.ai_food_identifying);
                mBinding.funTipsTv.setVisibility(View.GONE);
                ImageLoad.setFullUrlImager(this, mBinding.imgGot, mViewModel.getImgUrl(), R.mipmap.push_default);
                startLoadAni();
                startMonitorProgress();
                break;
            // Done does not change the views here; toEndIdentifyProgress either shows a dialog or
            // leaves the screen.
            case Done:
                toEndIdentifyProgress();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the preview frame and grid square at the screen width; on a 1080 px wide screen both
     * become 1080 by 1080. Views without layout params are left unchanged.
     */
    private void initPreveiwRectSize() {
        int width = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams lp = mBinding.previewRectImg.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            lp.height = width;
            mBinding.previewRectImg.setLayoutParams(lp);
        }

        ViewGroup.LayoutParams lp2 = mBinding.previewGrid.getLayoutParams();
        if (lp2 != null) {
            lp2.width = width;
            lp2.height = width;
            mBinding.previewGrid.setLayoutParams(lp2);
        }
    }

    private void takePhoto() {
        if (!mViewModel.isAiFoodFuncEnable()) {
            if (VipManager.getInstance(this).isVipValid()) {
                CustomToast2.showToast(this, getString(R.string.ai_food_limit_times_tips).toString(), Toast.LENGTH_SHORT);
            } else {
                showVipLimitTimesDialog();
            }
            return;
        }
        // The capture use case exists only after the camera has been bound.
        if (mImageCapture == null) {
            return;
        }
        // The millisecond timestamp keeps each capture's MediaStore display name distinct.
        String name = "food_img_cap_" + System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10, the first level above P; older versions store
        // the image in the default pictures location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image");
        }
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(
                getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues).build();
        // The callback runs on the main executor, so it can touch views and the view model
        // directly.
        mImageCapture.takePicture(
                outputFileOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        Uri savedUri = outputFileResults.getSavedUri();
                        LogUtil.i(TAG, "takePicture outputFileResults : " + savedUri);
                        // The image is stored in the view model even when offline; the offline
                        // branch returns before the state changes, so the preview stays in
                        // Capturing and the user can retry.
                        mViewModel.setImgCaptured(savedUri);
                        if (!mViewModel.isNetworkConnected()) {
                            CustomToast2.showToast(context, getString(R.string.net_error_tips).toString(), Toast.LENGTH_SHORT);
                            return;
                        }
                        mViewModel.setCaptureState(FoodCameraViewModel.CaptureState.Captured);
                        mViewModel.toIdentify();
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException error) {
                        LogUtil.i(TAG, "takePicture onError : " + error);
                    }
                });
    }

    /**
     * Builds and binds the camera once the provider future completes; the listener runs on the
     * main thread, where the view finder and binding may be used.
     */
    private void setupCamera() {
        ListenableFuture<ProcessCameraProvider> listenableFuture = ProcessCameraProvider.getInstance(this);
        listenableFuture.addListener(
                () -> {
                    try {
                        // 将相机生命周期绑定到生命周期所有者
                        ProcessCameraProvider cameraProvider = ProcessCameraProvider.getInstance(this).get();
                        // getDisplay returns null when the view is not attached yet; in that case
                        // the use cases keep ROTATION_0.
                        Display display = mBinding.viewFinder.getDisplay();
                        int rotation = Surface.ROTATION_0;
                        if (display != null) {
                            rotation = display.getRotation();
                        }
                        mPreview = new Preview.Builder()
                                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                                .setTargetRotation(rotation) // 设置为显示方向
                                .build();
                        // 将预览视图附加到预览对象
                        mPreview.setSurfaceProvider(mBinding.viewFinder.getSurfaceProvider());
                        // 构建捕获器，设置拍照模式和目标分辨率
                        ScreenUtils.getScreenWidth(this);
                        mImageCapture = new ImageCapture.Builder()
                                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY) //捕获模式:最小化延迟
                                .setTargetRotation(rotation)// 设置为显示方向
                                .setTargetResolution(new Size(500, 500))
                                .build();

                        // 取消绑定用例，再绑定它们
                        cameraProvider.unbindAll();

                        // 将用例绑定到相机
                        cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, mPreview, mImageCapture);
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        LogUtil.i(TAG, exc.toString());
                    }
                },
                ContextCompat.getMainExecutor(this)
        );
    }

    /**
     * Moves the scan line down the image container and back, 2000 ms each way, repeating until
     * cancelled. With a 600 px container and a 20 px line, translationY runs from -20 to 580; at
     * progress 0.5 it is -20 + 600 * 0.5 = 280. Frames before layout, where either height is 0,
     * are skipped.
     */
    private void startLoadAni() {
        // Cancelling first keeps repeated Uploading states from stacking animators on the same
        // view.
        stopLoadAni();
        mAnim = ValueAnimator.ofFloat(0, 1f);
        mAnim.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            float width = mBinding.imgContainerRl.getHeight();
            float scanLineWidth = mBinding.scanLineImg.getHeight();
            if (width > 0 && scanLineWidth > 0) {
                float startX = -scanLineWidth;
                float endX = width - scanLineWidth;
                mBinding.scanLineImg.setTranslationY(startX + (endX - startX) * progress);
            }
        });
        mAnim.setRepeatCount(ValueAnimator.INFINITE);
        mAnim.setRepeatMode(ValueAnimator.REVERSE);
        mAnim.setDuration(2000);
        mAnim.start();
    }

    private void stopLoadAni() {
        if (mAnim != null) {
            mAnim.cancel();
            mAnim = null;
        }
    }

    /**
     * Fills the loading bar over one 3000 ms run and holds it at 95 at most. For example, an
     * animated value of 0.97 gives 97, which is cut to 95.
     */
    private void startMonitorProgress() {
        // Resets the bar so a second upload starts from empty rather than from the last value.
        mBinding.loadingProgress.setProgress(0);
        stopMonitorProgress();
        progressAnim = ValueAnimator.ofFloat(0, 1);
        progressAnim.addUpdateListener(animation -> {
            float progress = (float) animation.getAnimatedValue();
            int currentProgress = (int) (progress * 100);
            int cacheProgress = 95;
            currentProgress = Math.min(currentProgress, cacheProgress);//动画进度最大到95
            mBinding.loadingProgress.setProgress(currentProgress);
        });
        progressAnim.setRepeatCount(0);
        progressAnim.setDuration(3000);//3秒
        progressAnim.start();
    }

    private void stopMonitorProgress() {
        if (progressAnim != null) {
            progressAnim.cancel();
            progressAnim = null;
        }
    }

    /**
     * 显示vip理次数已用光提示
     */
    private void showVipLimitTimesDialog() {
        FoodIndentifyTimesOverDialog overDialog = new FoodIndentifyTimesOverDialog(this);
        overDialog.show();
    }

    /**
     * 本地进度完成了
     */
    private void toEndIdentifyProgress() {
        stopLoadAni();
        if (mViewModel.getHandleType() == AI_HANDTYPE_SEARCH_ONLY) {
            FoodIdentifyResultDialog dialog = new FoodIdentifyResultDialog(context, mViewModel.getFoods(), mViewModel.isAiFoodFuncEnable(), new FoodIdentifyResultDialog.FoodSelectCallback() {
                @Override
                public void onFoodSelect(BiteEnty food) {
                    finish();
                    FoodSearchManager.getInstance().onFoodSearchResult(food);
                }

                @Override
                public void onRecapture() {
                    // Going back to Capturing re-enables the buttons and the preview through the
                    // observer, letting the user capture again.
                    mViewModel.setCaptureState(FoodCameraViewModel.CaptureState.Capturing);
                }

                @Override
                public void onSearch() {
                    // The food type comes from NutritionLogic based on the time of day, and the
                    // search screen gets the view model's date; this screen then closes.
                    int type = NutritionLogic.getFoodTypeTimeDuration();
                    FoodSearchActivity.toFoodSearchActivity((Activity) context, type, mViewModel.getDate(), false, 9, null, true);
                    finish();
                }

                @Override
                public void onDismiss() {
                    mViewModel.setCaptureState(FoodCameraViewModel.CaptureState.Capturing);
                }
            });
            dialog.show();
        } else {
            // Passes the image URL, date, handle type and the view model's food JSON to the result
            // screen.
            FoodAIIdentifyActivity.toActivity(this, mViewModel.getImgUrl(), mViewModel.getDate(), mViewModel.getHandleType(), mViewModel.getFoodDataJson());
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photographHelper.parseIntent(requestCode, resultCode, data, new PhotographHelper.OnPhotoback() {
            @Override
            public void takephotoSuccess(String imgPath) {
                mViewModel.setImgCaptured(imgPath);
                //在线识别需要网络判断
                if (!mViewModel.isNetworkConnected()) {
                    CustomToast2.showToast(context, getString(R.string.net_error_tips).toString(), Toast.LENGTH_SHORT);
                    return;
                }
                mViewModel.setCaptureState(FoodCameraViewModel.CaptureState.Captured);
                mViewModel.toIdentify();
            }

            @Override
            public void takephotoFailed() {
            }
        });
    }

    /**
     * Cancels both animators so their update listeners stop touching the binding once the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopMonitorProgress();
        stopLoadAni();
    }
}
