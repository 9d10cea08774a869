/*
 * Full-screen view of one picture, chosen by the TYPE extra: a relative icon path, a relative path
 * under HttpsEngine.IMAGE_2B_URL, a drawable resource, or a full URL. onCreate reads the extras,
 * binds the views, then picks the matching ImageLoad call or sets the resource directly, and a tap
 * on the photo closes the screen. For the two relative-path types, the save button builds the full
 * address and fetches a cached copy. onSuccess then decodes that copy and saves it to the gallery
 * once storage permissions are granted.
 */
package com.solbevio.community.matter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ImagerCompressUtils;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.photoview.OnPhotoTapListener;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.R;

/**
 * @类名: SingeImagePreviewActivity
 * @说明:大图预览界面
 */

public class SingeImagePreviewActivity extends SimpleActivity implements View.OnClickListener, OnPhotoTapListener, HttpsEngine.HttpsCallback {

    /**
     * Intent extra keys for the drawable id, the image path and the display type.
     */
    public static final String RESOURCE_ID = "resource_id";

    public static final String INTENT_FLAG = "imagerPath";

    public static final String TYPE = "TYPE";

    /**
     * Values for the TYPE extra. Any other value, including the default 0, loads no image.
     */
    public static final int TYPE_ICON = 1;

    public static final int TYPE_2B = 2;

    public static final int TYPE_RESOURCE = 3;

    public static final int TYPE_URL = 4;

    private PhotoView photoView;

    private String url;

    private int type;

    private int resourceId;

    /**
     * Holds the decoded image between onSuccess and the permission callback that saves it.
     */
    private Bitmap bitmap;

    private TextView save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transition_to);
        url = getIntent().getStringExtra(INTENT_FLAG);
        // type must be read before initView, which uses it to hide the save button.
        type = getIntent().getIntExtra(TYPE, 0);
        resourceId = getIntent().getIntExtra(RESOURCE_ID, 0);
        initView();
        if (type == TYPE_ICON) {
            ImageLoad.setIcon(this, photoView, url, R.drawable.sticker_defualt_d);
        } else if (type == TYPE_2B) {
            ImageLoad.setQn2BImg(this, photoView, url, R.drawable.sticker_defualt_d);
        } else if (type == TYPE_RESOURCE && resourceId > 0) {
            photoView.setImageResource(resourceId);
        } else if (type == TYPE_URL) {
            ImageLoad.setFullUrlImager(this, photoView, url, R.drawable.sticker_defualt_d);
        }

    }

    private void initView() {
        photoView = findViewById(R.id.iv_photo);
        save = findViewById(R.id.saveBto);
        save.setOnClickListener(this);
        photoView.setOnPhotoTapListener(this);
        // The save button is hidden for the resource and full-URL types, since onClick only builds
        // a download address for the icon and 2B types.
        if (type == TYPE_RESOURCE) {
            save.setVisibility(View.GONE);
        } else if (type == TYPE_URL) {
            save.setVisibility(View.GONE);
        }
    }

    /**
     * Puts only the path and the type. resourceId is therefore read as 0 and matters only for
     * TYPE_RESOURCE.
     */
    public static void startPhotoActivity(Context context, String imagerPath, int type) {
        Intent intent = new Intent(context, SingeImagePreviewActivity.class);
        intent.putExtra(INTENT_FLAG, imagerPath);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Puts no path, so url is null and only the resource branch in onCreate applies.
     */
    public static void startImgResourcePreviewActivity(Context context, int resourceId) {
        Intent intent = new Intent(context, SingeImagePreviewActivity.class);
        intent.putExtra(RESOURCE_ID, resourceId);
        intent.putExtra(TYPE, TYPE_RESOURCE);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Turns the relative path into a full address, e.g. url "a.png" with TYPE_ICON gives
        // HttpsEngine.IMAGE_URL + "icon/a.png".
        if (type == TYPE_ICON) {
            new ImageLoad.getImageCacheAsyncTask(this, this).execute(HttpsEngine.IMAGE_URL + "icon/" + url);
        } else if (type == TYPE_2B) {
            new ImageLoad.getImageCacheAsyncTask(this, this).execute(HttpsEngine.IMAGE_2B_URL + url);
        }
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // A tap anywhere on the photo closes the preview.
        finish();
    }

    @Override
    public void onSuccess(Object object) {
        // The callback object is taken as the cached file's path. The decoded result is kept in
        // the field for the permission callback.
        bitmap = ImagerCompressUtils.adjustImage(this, (String) object);
        new PermissionRequest().toRequestPermission(this,
                getString(com.solbevio.code.R.string.enable_storage_permissions1),
                getString(com.solbevio.code.R.string.usage_permission_instructions),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        FileUtil.saveImageToGallery(SingeImagePreviewActivity.this, bitmap);
                    }

                    @Override
                    public void onFaille() {

                    }
                });
    }

    @Override
    public void onFailure(String msg, int code) {

    }
}
