/*
 * Loads a picture from the Uri passed in the intent, shows it in a CropImageView, and on
 * confirmation saves the cropped bitmap as a JPEG. A "photo" source is scaled to the screen and
 * may go through rotaingImageView first; an "ablum" source is shown as loaded. The saved file's
 * name is returned to the caller as the activity result.
 */
package com.solbevio.community.newCommunity.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.CropImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;

/**
 * 编辑图片界面
 */
public class CropImageActivity extends Activity implements View.OnClickListener {

    private ViewHolders mViewHolders;
    /**
     * Whether the crop is passed through ImageLoad.comp before saving; the "comp" extra sets it
     * and defaults to true when absent.
     */
    private boolean iscomp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        iscomp = getIntent().getBooleanExtra("comp", true);
        init();
    }

    private void init() {
        mViewHolders = new ViewHolders();
        mViewHolders.cropImageView = findViewById(R.id.cropimage);
        mViewHolders.sure = findViewById(R.id.sure);
        mViewHolders.cancle = findViewById(R.id.cancle);

        mViewHolders.sure.setOnClickListener(this);
        mViewHolders.cancle.setOnClickListener(this);
        // Any picture value other than "photo" or "ablum", or a null one, leaves bitmap null, so
        // no drawable is set.
        String picture = getIntent().getStringExtra("picture");
        Uri uri = getIntent().getParcelableExtra("uri");
        Bitmap bitmap = null;
        if (picture != null) {
            if (picture.equals("photo")) {
                Bitmap bitmap2 = ImageLoad.getImageFromUri(CropImageActivity.this, uri);
                // Returning here skips setting a drawable, but the buttons already have their
                // listeners, so either button still finishes the activity.
                if (bitmap2 == null) {
                    return;
                }
                int degree = ImageLoad.readPictureDegree(uri.getPath());
                // For 90 or 270, screen height and width are passed to zoomBitmap in swapped order
                // and the result goes to rotaingImageView with the degree; any other value keeps
                // width-then-height order and makes no rotation call.
                if (degree == 90 || degree == 270) {
                    bitmap = ImageLoad.rotaingImageView(degree, ImageLoad.zoomBitmap(bitmap2, ScreenUtils.getScreenHeight(CropImageActivity.this), ScreenUtils.getScreenWidth(CropImageActivity.this)));
                } else {
                    bitmap = ImageLoad.zoomBitmap(bitmap2, ScreenUtils.getScreenWidth(CropImageActivity.this), ScreenUtils.getScreenHeight(CropImageActivity.this));
                }
                // The source bitmap is recycled only after bitmap has been assigned from it.
                bitmap2.recycle();
            } else if (picture.equals("ablum")) {
                bitmap = ImageLoad.getImageFromUri(CropImageActivity.this, uri);
            }
        }
        if (bitmap != null) {
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
            // Both size arguments are a quarter of the screen width; for example, a 1080 px wide
            // screen gives 270 and 270.
            int w = ScreenUtils.getScreenWidth(CropImageActivity.this) / 4;
            mViewHolders.cropImageView.setDrawable(drawable, w, w);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mViewHolders.sure) {
            // The result is set only when "sure" was pressed and the crop is non-null; in every
            // other case finish runs with no setResult, so the caller gets the Activity default of
            // RESULT_CANCELED.
            Bitmap bitmap = mViewHolders.cropImageView.getCropImage();
            if (bitmap != null) {
                if (iscomp) {
                    bitmap = ImageLoad.comp(bitmap);
                }
                // The name is the current millisecond count plus ".jpg". Only the name is
                // returned, so the caller must know the file is in FileUtil.PATH_PICTURE.
                String fileName = System.currentTimeMillis() + ".jpg";
                ImageLoad.savePhotoToSDCard(bitmap, FileUtil.PATH_PICTURE, fileName);
                bitmap.recycle();
                Intent intent = new Intent();
                intent.putExtra("fileName", fileName);
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }

    /**
     * Holds the three views that init looks up, so onClick can tell the buttons apart by
     * reference.
     */
    private class ViewHolders {
        CropImageView cropImageView;
        CustomTextView cancle;
        CustomTextView sure;
    }

}
