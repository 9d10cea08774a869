/*
 * Builds a two-photo comparison image in either a vertical ("shu") or horizontal ("heng")
 * arrangement, each with two PhotoView slots and a frame label per slot. The selected frame label
 * decides which slot the next photo fills, whether it comes from the gallery grid, the picker or
 * the camera. The chosen photos live in selectPhoto1 and selectPhoto2, which both arrangements
 * share, so switching arrangements re-renders them. On "next", the frame backgrounds are cleared,
 * the visible arrangement is rendered to a file, and that path goes to PunchImageDecorateActivity.
 * A RESULT_OK for request 100 is passed back to the caller before this screen finishes.
 */
package com.solbevio.community.newCommunity.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.photoview.PhotoView;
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

public class PunchDoubleActivity extends SimpleActivity implements PhotographHelper.OnPhotoback, View.OnClickListener {


    TextView cameraFilm;
    TextView nextText;
    PhotoView photo1;
    TextView frame1;
    PhotoView photo2;
    TextView frame2;
    LinearLayout photoShuLayout;

    PhotoView hengPhoto1;
    TextView hengFrame1;
    PhotoView hengPhoto2;
    TextView hengFrame2;
    LinearLayout photoHengLayout;


    ImageView shuIcon;
    ImageView hengIcon;
    TextView deleteText;
    RecyclerView photoRecycler;
    private SharePhotoRecyclerAdapter photoAdapter;
    private PhotographHelper mPhotographHelper;

    /**
     * Slot contents shared by both arrangements; a null value means the slot is empty, and "next"
     * needs both to be non-null.
     */
    private Photo selectPhoto1;
    private Photo selectPhoto2;
    /**
     * Starts true, so photos go to the vertical views until changeHengShu(false) is called.
     */
    private boolean isShu = true;
    /**
     * Holds the path of the last captured comparison image.
     */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photo_select);
        // Views must be bound first, because the adapter setup and setLayout below use
        // photoRecycler and the layout fields.
        initView();
        photoAdapter = new SharePhotoRecyclerAdapter();
        photoRecycler.setAdapter(photoAdapter);
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotographHelper = new PhotographHelper(this);
        mPhotographHelper.setClipOptions(null);
        setLayout();
        loadPhotos();
        // Slot 1 starts selected in both arrangements, so the first photo chosen fills slot 1.
        frame1.setSelected(true);
        frame2.setSelected(false);
        hengFrame1.setSelected(true);
        hengFrame2.setSelected(false);
        setSelectLinsten();


    }

    private void initView() {
        cameraFilm = findViewById(R.id.cameraFilm);
        nextText = findViewById(R.id.nextText);
        photo1 = findViewById(R.id.photo1);
        frame1 = findViewById(R.id.frame1);
        photo2 = findViewById(R.id.photo2);
        frame2 = findViewById(R.id.frame2);
        photoShuLayout = findViewById(R.id.photoShuLayout);
        hengPhoto1 = findViewById(R.id.hengPhoto1);
        hengFrame1 = findViewById(R.id.hengFrame1);
        hengPhoto2 = findViewById(R.id.hengPhoto2);
        hengFrame2 = findViewById(R.id.hengFrame2);
        photoHengLayout = findViewById(R.id.photoHengLayout);
        shuIcon = findViewById(R.id.shuIcon);
        hengIcon = findViewById(R.id.hengIcon);
        deleteText = findViewById(R.id.deleteText);
        photoRecycler = findViewById(R.id.photoRecycler);
        cameraFilm.setOnClickListener(this);
        nextText.setOnClickListener(this);
        photo1.setOnClickListener(this);
        photo2.setOnClickListener(this);
        hengPhoto1.setOnClickListener(this);
        hengPhoto2.setOnClickListener(this);
        shuIcon.setOnClickListener(this);
        hengIcon.setOnClickListener(this);
        deleteText.setOnClickListener(this);
    }

    /**
     * Each slot is half of the screen width minus 40dp, and the row height scales the screen
     * height by the same ratio. For example, with a 1080×1920 screen and a 120px dip value: width
     * = (1080−120)/2 = 480, height = 1920×480/1080 = 853.33, truncated to 853. Both arrangements
     * get this same height. The casts require both layouts to sit inside a LinearLayout, or a
     * ClassCastException is thrown.
     */
    public void setLayout() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        int width = (screenWidth - ViewUtil.dip2px(this, 40)) / 2;
        height = (int) ((float) height * width / screenWidth);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) photoHengLayout.getLayoutParams();
        layoutParams.height = height;

        layoutParams = (LinearLayout.LayoutParams) photoShuLayout.getLayoutParams();
        layoutParams.height = height;
    }

    public void setSelectLinsten() {
        photoAdapter.setOnPhotoSelectedListener(new SharePhotoRecyclerAdapter.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(Photo photo, int index) {
                getPhotoResult(photo);
            }
        });
    }

    /**
     * Reads frame1 in the vertical arrangement and hengFrame1 in the horizontal one. onClick
     * always deselects the partner frame, so false here means slot 2 is active.
     */
    public boolean isOperPhoto1() {
        if (isShu) {
            return frame1.isSelected();
        }
        return hengFrame1.isSelected();
    }

    /**
     * Stores the photo in the active slot and redraws only that slot's view in the current
     * arrangement; the other arrangement's views catch up in changeHengShu. A null photo empties
     * the active slot, which is how the delete button works.
     */
    public void getPhotoResult(Photo photo) {
        if (isOperPhoto1()) {
            selectPhoto1 = photo;
            PhotoView imageView;
            imageView = isShu ? photo1 : hengPhoto1;
            setPhotoView(imageView, photo);
        } else {
            selectPhoto2 = photo;
            PhotoView imageView;
            imageView = isShu ? photo2 : hengPhoto2;
            setPhotoView(imageView, photo);
        }
    }

    /**
     * A null photo shows the transparent default drawable; otherwise the image is loaded from the
     * photo's file path, with push_default as the placeholder.
     */
    public void setPhotoView(PhotoView imageView, Photo photo) {
        if (photo == null) {
            imageView.setImageResource(R.drawable.sticker_defualt_trans);
        } else {
            ImageLoad.setFullUrlImager(this, imageView, photo.getPath(), R.mipmap.push_default);
        }
    }

    /**
     * Asks for storage permission and, once it is granted, scans all device photos with
     * GetAllPhotoTask. onPostExecute then refills the grid adapter. If permission is refused,
     * nothing happens and the grid stays empty.
     */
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
                getAllPhotoTask.execute(new PhotoManager(PunchDoubleActivity.this));
            }

            @Override
            public void onFaille() {

            }
        });
    }

    /**
     * Restores the frame backgrounds that "next" cleared before capturing, so they show again when
     * the user returns from the decorate screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setFrameLayoutBg(false);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cameraFilm) {
            showSelectedPhotoDialog();
        } else if (i == R.id.nextText) {
            // Both slots must be filled before a comparison image can be made; otherwise a toast
            // is shown and nothing else happens.
            if (selectPhoto1 == null || selectPhoto2 == null) {
                showToast("请选择对比图片");
                return;
            }
            // Backgrounds are removed before rendering so the frame selector drawables do not
            // appear in the saved image.
            setFrameLayoutBg(true);
            // Only the arrangement currently visible is rendered to a file.
            FileUtil.getNewFile(this, isShu ? photoShuLayout : photoHengLayout, new ScreenUtils.OnPathListner() {
                @Override
                public void onSuccess(String path) {
                    PunchDoubleActivity.this.path = path;
                    // A null path skips opening the decorate screen.
                    if (PunchDoubleActivity.this.path != null) {
                        PunchImageDecorateActivity.startPunchImageDecorateActivity(PunchDoubleActivity.this, PunchDoubleActivity.this.path);
                    }
                }

                @Override
                public void onFaile() {

                }
            });

        } else if (i == R.id.photo1) {
            // Tapping an unselected slot only selects it. Tapping the already-selected slot opens
            // the camera only if that slot is empty; a filled, selected slot ignores the tap. The
            // same pattern repeats for the other three slots.
            if (!frame1.isSelected()) {
                frame1.setSelected(true);
                frame2.setSelected(false);
            } else {
                if (selectPhoto1 == null) {
                    mPhotographHelper.openCamera();
                }
            }
        } else if (i == R.id.photo2) {
            if (!frame2.isSelected()) {
                frame2.setSelected(true);
                frame1.setSelected(false);
            } else {
                if (selectPhoto2 == null) {
                    mPhotographHelper.openCamera();
                }
            }
        } else if (i == R.id.hengPhoto1) {
            if (!hengFrame1.isSelected()) {
                hengFrame1.setSelected(true);
                hengFrame2.setSelected(false);
            } else {
                if (selectPhoto1 == null) {
                    mPhotographHelper.openCamera();
                }
            }
        } else if (i == R.id.hengPhoto2) {
            if (!hengFrame2.isSelected()) {
                // The deselect and select calls are in the opposite order to the other branches,
                // but the end state is the same.
                hengFrame1.setSelected(false);
                hengFrame2.setSelected(true);
            } else {
                if (selectPhoto2 == null) {
                    mPhotographHelper.openCamera();
                }
            }
        } else if (i == R.id.shuIcon) {
            changeHengShu(true);
        } else if (i == R.id.hengIcon) {
            changeHengShu(false);
        } else if (i == R.id.deleteText) {
            // Delete clears whichever slot is currently selected in the visible arrangement.
            getPhotoResult(null);
        }
    }

    /**
     * Switches which layout is visible and redraws both slots from the shared selections, so
     * photos picked in one arrangement appear in the other.
     */
    public void changeHengShu(boolean isShu) {
        this.isShu = isShu;
        if (isShu) {
            photoShuLayout.setVisibility(View.VISIBLE);
            photoHengLayout.setVisibility(View.GONE);
            setPhotoView(photo1, selectPhoto1);
            setPhotoView(photo2, selectPhoto2);
        } else {
            photoShuLayout.setVisibility(View.GONE);
            photoHengLayout.setVisibility(View.VISIBLE);
            setPhotoView(hengPhoto1, selectPhoto1);
            setPhotoView(hengPhoto2, selectPhoto2);
        }

    }

    /**
     * true removes the backgrounds from all four frame labels before capture; false restores the
     * selector drawable on all of them.
     */
    public void setFrameLayoutBg(boolean isClear) {
        if (isClear) {
            frame1.setBackground(null);
            frame2.setBackground(null);
            hengFrame1.setBackground(null);
            hengFrame2.setBackground(null);
        } else {
            frame1.setBackgroundResource(R.drawable.share_phote_default_selecter);
            frame2.setBackgroundResource(R.drawable.share_phote_default_selecter);
            hengFrame1.setBackgroundResource(R.drawable.share_phote_default_selecter);
            hengFrame2.setBackgroundResource(R.drawable.share_phote_default_selecter);
        }
    }

    private void showSelectedPhotoDialog() {
        // The picker is limited to one photo, which is why onActivityResult reads only the first
        // path.
        MyPhotoPicker.newInstance().setMaxCount(1).pick(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 94: result of the photo picker
        if (requestCode == 94 && resultCode == Activity.RESULT_OK) {
            // The picker returns its selections under the "paths" extra; the first entry is
            // wrapped as a Photo with zero width and height.
            ArrayList<String> selectPhotos = data.getStringArrayListExtra("paths");
            String path = selectPhotos.get(0);
            Photo photo = new Photo(path, 0, 0);
            getPhotoResult(photo);
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            onFinish(null);
        } else {
            // Every other result goes to PhotographHelper, which reports camera outcomes back
            // through takephotoSuccess or takephotoFailed.
            mPhotographHelper.parseIntent(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void takephotoSuccess(String photoPath) {
        getPhotoResult(new Photo(photoPath, 0, 0));
    }

    @Override
    public void takephotoFailed() {

    }
}
