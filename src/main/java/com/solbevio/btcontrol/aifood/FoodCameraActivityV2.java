/*
 * Camera screen that gets one food image, either from a live back-camera preview or from the
 * picker run by PhotographHelper, and passes its path to AiMainActivity under the "PATH_KEY" extra
 * before finishing. onCreate wires the views and the helper, then asks for the camera permission.
 * Only a granted permission leads to setupCamera, which binds the preview and mImageCapture to
 * this activity's lifecycle; a refusal closes the screen. The capture button reaches mImageCapture
 * through takePhoto, which does nothing until setupCamera has built it, while picked images come
 * back through onActivityResult. The optional "type" extra only selects the hint text.
 */
package com.solbevio.btcontrol.aifood;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Size;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodCameraBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.community.Utils.PhotographHelper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.activity.CaptureActivity;

import java.io.File;

public class FoodCameraActivityV2 extends SimpleActivity {
    private static final String TAG = "FoodCameraActivityV2";
    private static final String KEY_TYPE="type";
    /**
     * Read from the KEY_TYPE extra; 0 when the extra is absent, and 1 or 2 select other hint texts
     * in updateTipsInfo.
     */
    private int mType;
    private ActivityFoodCameraBinding mBinding;
    private Preview mPreview;
    private ImageCapture mImageCapture;
    private Context context;
    /**
     * Local path of the chosen image, set by takePhoto or by the picker result just before it is
     * sent to AiMainActivity or shown in imgGot.
     */
    private String imagePath;
    private Handler mMainHandler;
    PhotographHelper photographHelper;

    /**
     * Starts the screen without a type extra, so mType falls back to 0 and the food hint is shown;
     * a null activity is ignored.
     */
    public static void toActivity(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, FoodCameraActivityV2.class));
        }
    }

    /**
     * Same as the overload above, but stores type under KEY_TYPE for getIntentParmas to read.
     */
    public static void toActivity(Activity activity, int type) {
        if (activity != null) {
            Intent intent=new Intent(activity, FoodCameraActivityV2.class);
            intent.putExtra(KEY_TYPE,type);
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
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        photographHelper = new PhotographHelper(this);
        // Images picked through the helper are cropped to a 500 by 500 square with no circular
        // mask.
        photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(500).aspectY(500).maxWidth(500).isCircle(false));
        // The type has to be read before initViews, because updateTipsInfo inside it switches on
        // mType.
        getIntentParmas(getIntent());
        initViews();
        // The camera is only started from onSuccess; on refusal the activity finishes, so no
        // preview is ever bound without the permission.
        PermistionUtil.INSTANCE.requestPermistion(FoodCameraActivityV2.this, CSApplication.permistionCamera, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(FoodCameraActivityV2.this, CaptureActivity.class);
                intent.putExtra("isCommon", true);
                setupCamera();
            }
            @Override
            public void onFailure(String error) {
                finish();
            }
        });
    }

    private void getIntentParmas(Intent intent){
         if (intent!=null){
             mType=intent.getIntExtra(KEY_TYPE,0);
         }
    }

    /**
     * Gets the process camera provider asynchronously and, on the main executor, builds a 4:3
     * preview and a low-latency ImageCapture and binds both with the back camera to this activity.
     * Because they are bound to the lifecycle, CameraX opens and closes the camera as the activity
     * starts and stops.
     */
    private void setupCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                // The listener runs only after the future has completed, so this get returns at
                // once instead of blocking the main thread.
                ProcessCameraProvider cameraProvider = ProcessCameraProvider.getInstance(this).get();

                // Falls back to rotation 0 when viewFinder is not yet attached to a display.
                int rotation = 0;
                Display display = mBinding.viewFinder.getDisplay();
                if (display != null) {
                    rotation = display.getRotation();
                }
                mPreview = new Preview.Builder()
                        .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                        .setTargetRotation(rotation)
                        .build();

                mPreview.setSurfaceProvider(mBinding.viewFinder.getSurfaceProvider());

                int previewWidth = ScreenUtils.getScreenWidth(this);
                int maxWidth = 500;
                int maxHeight = 500;

                // The 500 by 500 size is a target, so CameraX picks the closest size the camera
                // supports and the saved image need not be exactly that size.
                mImageCapture = new ImageCapture.Builder()
                        .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                        .setTargetRotation(rotation)
                        .setTargetResolution(new Size(maxWidth, maxHeight))
                        .build();

                // Unbinding first lets a repeated call rebind without the earlier use cases still
                // being attached.
                cameraProvider.unbindAll();
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, mPreview, mImageCapture);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
                mBinding.captureBt.setEnabled(false);
                showToast(R.string.food_camera_start_fail);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void initViews() {
        mBinding.funTipsTv.setVisibility(View.GONE);
        mBinding.backImg.setOnClickListener(view -> finish());
        mBinding.captureBt.setOnClickListener(view -> takePhoto());
        mBinding.leftBt.setOnClickListener(view -> toPickImg());
        updateTipsInfo();
        initPreveiwRectSize();
        // Starting in Capturing enables both buttons and shows the framing rectangle.
        updateCaptureState(FoodCameraViewModel.CaptureState.Capturing);
    }

    /**
     * Maps mType to a hint: 0 food, 1 pill box, 2 disease report; any other value keeps the food
     * hint set before the switch.
     */
    private void updateTipsInfo(){
        int tips=R.string.food_camera_preview_hint_bg;
        switch (mType){
            case 0:
                tips=R.string.food_camera_preview_hint_bg;
                break;
            case 1:
                tips=R.string.pill_box_camera_preview_hint_bg;
                break;
            case 2:
                tips=R.string.disease_report_camera_preview_hint_bg;
                break;
        }
        mBinding.takePhotoTips.setText(tips);
    }

    private void toPickImg(){
        photographHelper.toPickImg();
    }

    /**
     * Only Capturing and Captured change the views; null returns early and the other states fall
     * through the switch with no effect.
     */
    private void updateCaptureState(FoodCameraViewModel.CaptureState state) {
        if (state == null) {
            return;
        }

         switch (state) {
            case Capturing: {
                mBinding.leftBt.setEnabled(true);
                mBinding.captureBt.setEnabled(true);
                mBinding.operateBtnLl.setVisibility(View.VISIBLE);
                mBinding.previewRect.setVisibility(View.VISIBLE);
                mBinding.imgCapedView.setVisibility(View.GONE);
                mBinding.imgGot.setImageDrawable(null);
                mBinding.loadingLl.setVisibility(View.GONE);
                mBinding.titleTv.setText(R.string.ai_food_camera_title);
                break;
            }
            case Captured: {
                mBinding.operateBtnLl.setVisibility(View.INVISIBLE);
                mBinding.previewRect.setVisibility(View.GONE);
                mBinding.loadingLl.setVisibility(View.GONE);
                mBinding.imgCapedView.setVisibility(View.VISIBLE);
                mBinding.scanLineImg.setVisibility(View.GONE);
                // Shows imagePath in imgGot with a placeholder, so imagePath must be set before
                // this state is applied.
                ImageLoad.setFullUrlImager(this, mBinding.imgGot, imagePath, R.mipmap.push_default);
                break;
            }
        }
    }
    /**
     * Sizes the framing image and grid as a square whose side is the screen width, for example
     * 1080 by 1080 on a 1080-pixel-wide screen; a view with no layout params is left as it is.
     */
    private void initPreveiwRectSize() {
        final int width = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams containerLp = mBinding.previewRectImg.getLayoutParams();
        if (containerLp != null) {
            containerLp.width = width;
            containerLp.height = width;
            mBinding.previewRectImg.setLayoutParams(containerLp);
        }

        ViewGroup.LayoutParams previewGridLp = mBinding.previewGrid.getLayoutParams();
        if (previewGridLp != null) {
            previewGridLp.width = width;
            previewGridLp.height = width;
            mBinding.previewGrid.setLayoutParams(previewGridLp);
        }
    }

    /**
     * Returns quietly while the camera is not bound, for example while permission is pending or
     * after setupCamera failed.
     */
    private void takePhoto() {
        if (mImageCapture == null) {
            return;
        }

        String name = "food_img_cap_" + System.currentTimeMillis();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from API 29, so from Android 10 the photo goes under
        // Pictures/CameraX-Image, while older versions use the MediaStore default location.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image");
        }
        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(getContentResolver(),
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build();
        // The callbacks run on the main executor, so they can start the next activity and finish
        // this one directly.
        mImageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                Uri outputUri = outputFileResults.getSavedUri();
                LogUtil.i(TAG, "takePicture outputFileResults : " + outputUri);
                Context application = FoodCameraActivityV2.this.getApplication();
                // A fresh timestamp-named path in the app's external cache is handed to
                // ImageLoad.prepareDemo with the saved URI; this path, not the MediaStore URI, is
                // what gets sent on.
                String imageSavePath = (new File(application.getExternalCacheDir(), System.currentTimeMillis() + ".jpg")).getPath();
                ImageLoad.prepareDemo(application, outputUri, imageSavePath);
                FoodCameraActivityV2.this.imagePath=imageSavePath;
                Intent intent=new Intent(context, AiMainActivity.class);
                intent.putExtra("PATH_KEY",imagePath);
                context.startActivity(intent);
                finish();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                LogUtil.i(TAG, "takePicture onError : " + exception);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photographHelper.parseIntent(requestCode, resultCode, data, new PhotographHelper.OnPhotoback() {
            @Override
            public void takephotoSuccess(String picPath) {
                imagePath = picPath;
                updateCaptureState(FoodCameraViewModel.CaptureState.Captured);
                Intent intent=new Intent(context, AiMainActivity.class);
                intent.putExtra("PATH_KEY",imagePath);
                context.startActivity(intent);
                finish();
            }

            @Override
            public void takephotoFailed() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
