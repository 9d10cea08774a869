/*
 * Shows one image, whose path arrives in the intent extra, full screen; tapping the photo closes
 * the screen. The save button hands a fixed host prefix plus that path to an async cache task. The
 * task reports back through this activity's own HttpsCallback methods, where the cached file is
 * downsampled to the screen and saved to the gallery.
 */
package com.solbevio.community.matter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.photoview.OnPhotoTapListener;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;

public class PhoteViewActivity extends SimpleActivity implements View.OnClickListener, OnPhotoTapListener,HttpsEngine.HttpsCallback {

    public static final String INTENT_FLAG="imagerPath";
    private PhotoView photoView;
    private TextView save;
    private Bitmap bitmap;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        url=getIntent().getStringExtra(INTENT_FLAG);
        initView();
        ImageLoad.setIcon(this,photoView,url,R.drawable.sticker_defualt_d);
    }
    private void initView() {
        photoView=findViewById(R.id.iv_photo);
        save=findViewById(R.id.saveBto);
        save.setOnClickListener(this);
        photoView.setOnPhotoTapListener(this);
    }

    /**
     * Entry point for other screens; it puts the path into the INTENT_FLAG extra that onCreate
     * reads.
     */
    public static void startPhotoActivity(Context context,String url){
        Intent intent=new Intent(context,PhoteViewActivity.class);
        intent.putExtra(INTENT_FLAG,url);
        context.startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        // The download adds the host prefix to url, while onCreate passes url to ImageLoad.setIcon
        // as it is.
        new ImageLoad.getImageCacheAsyncTask(this, this).execute("http://image.vendor.example/icon/" + url);
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        finish();
    }

    @Override
    public void onSuccess(Object data) {
        String cachePath = (String)data;
        bitmap = adjustImage(cachePath);
        // The success toast appears only when both the decode and the gallery save succeed;
        // otherwise nothing is shown.
        if (bitmap != null && FileUtil.saveImageToGallery(this, bitmap)) {
            showToast(R.string.save_succrss);
        }
    }

    /**
     * Download failures are ignored, with no message to the user.
     */
    @Override
    public void onFailure(String msg, int code) {

    }

    //图片压缩
    private Bitmap adjustImage(String absolutePath) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // This first pass reads only the width and height, without allocating pixels.
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePath, opt);
        int picWidth = opt.outWidth;
        int picHeight = opt.outHeight;
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // The sample size compares the picture's longer side with the matching screen side, using
        // integer division. Example: a 4000x3000 picture on a 1080-wide screen gives 4000/1080 =
        // 3, so it decodes at about 1333x1000; a picture smaller than the screen keeps size 1.
        opt.inSampleSize = 1;
        if (picWidth > picHeight) {
            if (picWidth > screenWidth) opt.inSampleSize = picWidth / screenWidth;
        } else {
            if (picHeight > screenHeight) opt.inSampleSize = picHeight / screenHeight;
        }
        // Bounds mode is switched off so the second decode returns real pixels at the chosen
        // sample size.
        opt.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(absolutePath, opt);
    }
}
