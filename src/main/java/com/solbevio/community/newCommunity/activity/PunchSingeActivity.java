/*
 * Lets the user pick a single photo for a punch entry from the gallery grid, the picker or the
 * camera, and shows it in one slot. The "next" button passes that photo's file path straight to
 * PunchImageDecorateActivity, without rendering the layout. The compare button opens
 * PunchDoubleActivity with request code 100; when that screen reports RESULT_OK, this one finishes
 * too. setPhotoView is the only place selectPhoto1 is assigned, so the field always matches what
 * the slot shows.
 */
package com.solbevio.community.newCommunity.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.MyPhotoPicker;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.matter.clock.PunchImageDecorateActivity;
import com.solbevio.community.newCommunity.adater.SharePhotoRecyclerAdapter;
import com.xiaopo.flying.poiphoto.GetAllPhotoTask;
import com.xiaopo.flying.poiphoto.PhotoManager;
import com.xiaopo.flying.poiphoto.datatype.Photo;

import java.util.ArrayList;
import java.util.List;

public class PunchSingeActivity extends SimpleActivity implements View.OnClickListener, PhotographHelper.OnPhotoback {

    TextView cameraFilm;
    TextView nextText;
    ImageView flag1;
    ImageView photo1;
    LinearLayout photoShuLayout;
    FrameLayout ziseLayout;
    TextView comparText;
    TextView deleteText;
    RecyclerView photoRecycler;
    private SharePhotoRecyclerAdapter photoAdapter;
    private PhotographHelper mPhotographHelper;
    private Photo selectPhoto1;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_single);
        cameraFilm = findViewById(R.id.cameraFilm);
        nextText = findViewById(R.id.nextText);
        flag1 = findViewById(R.id.flag1);
        photo1 = findViewById(R.id.photo1);
        photoShuLayout = findViewById(R.id.photoShuLayout);
        ziseLayout = findViewById(R.id.ziseLayout);
        comparText = findViewById(R.id.comparText);
        deleteText = findViewById(R.id.deleteText);
        photoRecycler = findViewById(R.id.photoRecycler);
        photoAdapter = new SharePhotoRecyclerAdapter();
        photoRecycler.setAdapter(photoAdapter);
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotographHelper = new PhotographHelper(this);
        mPhotographHelper.setClipOptions(null);
        setLayout();
        loadPhotos();
        setSelectLinsten();
        cameraFilm.setOnClickListener(this);
        nextText.setOnClickListener(this);
        comparText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        photo1.setOnClickListener(this);
    }

    /**
     * Uses the same sizing formula as the two-photo screen: the slot height is the screen height
     * scaled by (screenWidth − 40dp) / 2 / screenWidth. Only photoShuLayout is resized here.
     */
    public void setLayout() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        int width = (screenWidth - ViewUtil.dip2px(this, 40)) / 2;
        height = (int) ((float) height * width / screenWidth);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) photoShuLayout.getLayoutParams();
        layoutParams.height = height;
    }

    public void loadPhotos() {
        new PermissionRequest().toRequestPermission(this, getString(R.string.enable_storage_permissions1), getString(R.string.usage_permission_instructions), new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        }, new PermissionRequest.OnRequestCallBack() {
            @Override
            public void onSuccess() {
                GetAllPhotoTask getAllPhotoTask = new GetAllPhotoTask() {
                    @Override
                    protected void onPostExecute(List<Photo> photos) {
                        super.onPostExecute(photos);
                        photoAdapter.refreshData(photos);
                    }
                };
                getAllPhotoTask.execute(new PhotoManager(PunchSingeActivity.this));
            }

            @Override
            public void onFaille() {

            }
        });
    }

    public void setSelectLinsten() {
        photoAdapter.setOnPhotoSelectedListener(new SharePhotoRecyclerAdapter.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(Photo photo, int index) {
                // A grid selection always replaces the current photo; there is no slot choice on
                // this screen.
                setPhotoView(photo1, photo);
            }
        });
    }

    /**
     * Writes selectPhoto1 before drawing, so passing null both clears the selection and shows the
     * transparent default drawable.
     */
    public void setPhotoView(ImageView imageView, Photo photo) {
        selectPhoto1 = photo;
        if (photo == null) {
            imageView.setImageResource(R.drawable.sticker_defualt_trans);
        } else {
            ImageLoad.setFullUrlImager(this, imageView, photo.getPath(), R.mipmap.push_default);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == cameraFilm) {
            showSelectedPhotoDialog();
        } else if (view == nextText) {
            if (selectPhoto1 == null) {
                showToast(R.string.select_phone_null_tip);
                return;
            }
            // The original file path is used directly; no composite image is produced on this
            // screen.
            PunchImageDecorateActivity.startPunchImageDecorateActivity(PunchSingeActivity.this, selectPhoto1.getPath());
        } else if (view == photo1) {
            // Tapping the slot opens the camera only when it is empty; a filled slot ignores taps.
            if (selectPhoto1 == null) {
                mPhotographHelper.openCamera();
            }
        } else if (view == deleteText) {
            setPhotoView(photo1, null);
        } else if (view == comparText) {
            // Request code 100 ties this launch to the onActivityResult branch that finishes this
            // screen.
            startActivityForResult(new Intent(this, PunchDoubleActivity.class), 100);
        }
    }

    private void showSelectedPhotoDialog() {
        MyPhotoPicker.newInstance().setMaxCount(1).pick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 94: result of the photo picker
        if (requestCode == 94 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> selectPhotos = data.getStringArrayListExtra("paths");
            String path = selectPhotos.get(0);
            Photo photo = new Photo(path, 0, 0);
            setPhotoView(photo1, photo);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // The comparison flow has completed, so this screen closes as well.
            onFinish(null);
        } else {
            // All other results go to PhotographHelper, which calls back into takephotoSuccess or
            // takephotoFailed.
            mPhotographHelper.parseIntent(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void takephotoSuccess(String photoPath) {
        // The captured file is wrapped as a Photo with zero width and height and shown in the
        // single slot.
        Photo photo = new Photo(photoPath, 0, 0);
        setPhotoView(photo1, photo);
    }

    @Override
    public void takephotoFailed() {

    }
}
