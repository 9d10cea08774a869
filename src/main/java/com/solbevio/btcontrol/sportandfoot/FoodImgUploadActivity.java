/*
 * Screen for adding or replacing one food's photo, driven by FoodImgAddViewModel. The food id
 * arrives as an intent extra and is handed to the view model, which loads any existing image
 * record. Observing the picked path keeps the image, the empty tip, the modify tag and the upload
 * button in step with the view model. Tapping the image previews the uploaded image, or opens the
 * picker when there is none. PhotographHelper returns a cropped path in onActivityResult, and the
 * upload button shows a loading dialog while the view model uploads, then closes the screen.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodImgUploadActivityBinding;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.sport.FoodDefIconGenerator;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.matter.SingeImagePreviewActivity;

public class FoodImgUploadActivity extends SimpleActivity {

    private static final String TAG = "FoodImgUploadActivity";
    public static final String KEY_FOOD_ID = "foodId";

    private FoodImgUploadActivityBinding mBinding;
    private FoodImgAddViewModel mViewModel;
    PhotographHelper photographHelper;

    /**
     * A null activity is ignored, so nothing starts.
     */
    public static void toActivity(Activity activity, long foodId) {
        if(activity != null) {
            Intent intent = new Intent(activity, FoodImgUploadActivity.class);
            intent.putExtra(KEY_FOOD_ID, foodId);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FoodImgUploadActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        photographHelper = new PhotographHelper(this);
        // Picked images are cropped square, 500 by 500, before their path comes back.
        photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(500).aspectY(500).maxWidth(500).isCircle(false));

        // The view model is scoped to this activity, so the picked path survives recreation.
        // setFoodId still reloads the record with the same id.
        mViewModel = new ViewModelProvider(this).get(FoodImgAddViewModel.class);
        // Order matters: the view model must exist before the intent is read, and observing comes
        // before updateViews so the initial state and later changes both reach updateImg.
        setupIntentParams();
        initViews();
        observeModels();
        updateViews();
    }

    private void setupIntentParams() {
        Intent intent = getIntent();
        if(intent != null) {
            // A missing extra gives food id 0.
            long foodId = intent.getLongExtra(KEY_FOOD_ID, 0);
            if(mViewModel != null) {
                mViewModel.setFoodId(foodId);
            }
        }
    }

    private void updateViews() {
        updateImg(mViewModel.getImgPath());
    }

    private void observeModels() {
        mViewModel.observeImgPath(this, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                updateImg(path);
            }
        });
    }

    /**
     * The upload button is enabled only for a locally picked path, which matches the view model's
     * early return on an empty path. The modify tag shows whenever a server record exists.
     */
    private void updateImg(String path) {

        if (TextUtils.isEmpty(path)){
            mBinding.uploadBt.setEnabled(false);
            mBinding.uploadBt.setAlpha(0.25f);
        }else {
            mBinding.uploadBt.setEnabled(true);
            mBinding.uploadBt.setAlpha(1f);
        }

        boolean uploadSuccess = mViewModel.isUploadSuccess();
        mBinding.modifyTag.setVisibility(uploadSuccess ? View.VISIBLE : View.GONE);
        // Display falls back from the local path to the server URL. With neither, the empty tip
        // replaces the image.
        if(TextUtils.isEmpty(path)) {
            path = mViewModel.getImgUrl();
        }
        if(TextUtils.isEmpty(path)) {
            mBinding.emptyTips.setVisibility(View.VISIBLE);
            mBinding.foodImg.setVisibility(View.GONE);
        } else {
            mBinding.emptyTips.setVisibility(View.GONE);
            mBinding.foodImg.setVisibility(View.VISIBLE);
        }
        // Always called, even with an empty path, using the default food icon as placeholder.
        ImageLoad.setFullUrlImager(this, mBinding.foodImg, path, FoodDefIconGenerator.genDefFoodIconResId());
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.imgCard.setOnClickListener(v -> {
            // With a record, a tap previews the image; changing it goes through the modify tag.
            if(mViewModel.isUploadSuccess()) {
                toViewFoodImg();
            } else {
                toPickImg();
            }
        });
        mBinding.packageFoodSample.setOnClickListener(v -> toViewSampleImg(1));
        mBinding.foodSample1.setOnClickListener(v -> toViewSampleImg(2));
        mBinding.modifyTag.setOnClickListener(v -> toPickImg());
        // The dialog can be cancelled by the user, but the upload continues. The completion runs
        // on success and on failure, so the screen closes either way.
        mBinding.uploadBt.setOnClickListener(v -> {
            LoadDialog.Builder builder = new LoadDialog.Builder(this);
            builder.setCancelOutside(true);
            builder.setCancelable(true);
            final LoadDialog loadDialog = builder.create();
            loadDialog.show();
            mViewModel.toUploadFoodImg(new Runnable() {
                @Override
                public void run() {
                    loadDialog.dismiss();
                    updateViews();
                    finish();
                }
            });
        });
    }

    private void toViewFoodImg() {
        // Prefers the freshly picked local file over the server image.
        String imgPath = mViewModel.getImgPath();
        if(TextUtils.isEmpty(imgPath)) {
            imgPath = mViewModel.getImgUrl();
        }
        SingeImagePreviewActivity.startPhotoActivity(this, imgPath, SingeImagePreviewActivity.TYPE_URL);
    }

    private void toViewSampleImg(int tag) {
        // Tag 2 selects the second large sample; any other tag, including 1, selects the first.
        int bgImgId = R.mipmap.food_sample_big_1;
        switch (tag) {
            case 2:
                bgImgId = R.mipmap.food_sample_big_2;
                break;
            default:
                bgImgId = R.mipmap.food_sample_big_1;
                break;
        }
        SingeImagePreviewActivity.startImgResourcePreviewActivity(this, bgImgId);
    }

    private void toPickImg() {
        photographHelper.showRecipeDialog(FoodImgUploadActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper decides whether this result is a photo or crop result. A success posts the
        // path to the view model, whose observer then calls updateImg.
        photographHelper.parseIntent(requestCode, resultCode, data, new PhotographHelper.OnPhotoback() {
            @Override
            public void takephotoSuccess(String src) {
                mViewModel.setImgPath(src);
            }

            @Override
            public void takephotoFailed() {

            }
        });
    }
}
