/*
 * Lets the user place two photos side by side in one of two layouts, photoShuLayout or
 * photoHengLayout, then captures the visible layout and opens SharePhotoContinueActivity with the
 * saved image path. Photos come from a four-column grid of device photos loaded after a storage
 * permission request, from a single-pick picker, or from the camera through PhotographHelper.
 * Every source feeds getPhotoResult, which puts the photo into slot 1 or 2 according to which
 * frame of the active layout is selected. The two selections are shared by both layouts, and
 * capture clears the frame backgrounds that onResume later restores.
 */
package com.solbevio.btcontrol.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermissionRequest;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.community.Utils.MyPhotoPicker;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.newCommunity.adater.SharePhotoRecyclerAdapter;
import com.xiaopo.flying.poiphoto.GetAllPhotoTask;
import com.xiaopo.flying.poiphoto.PhotoManager;
import com.xiaopo.flying.poiphoto.datatype.Photo;

import java.util.List;

public class SharePhotoComparisonActivity extends SimpleActivity implements PhotographHelper.OnPhotoback {

    @BindView(R2.id.cameraFilm)
    TextView cameraFilm;
    @BindView(R2.id.nextText)
    TextView nextText;
    @BindView(R2.id.photo_1)
    PhotoView photo1;
    @BindView(R2.id.photo_2)
    PhotoView photo2;
    @BindView(R2.id.photo_recycler)
    RecyclerView photoRecycler;

    /**
     * Slot contents shared by both layouts; null means the slot is empty, and capture requires
     * both to be set.
     */
    private Photo selectPhoto1;
    private Photo selectPhoto2;
    public static Bitmap bitmap;
    private SharePhotoRecyclerAdapter photoAdapter;
    private PhotographHelper mPhotographHelper;

    @BindView(R2.id.frame1)
    TextView frame1;
    @BindView(R2.id.frame2)
    TextView frame2;
    @BindView(R2.id.heng_frame1)
    TextView hengFrame1;
    @BindView(R2.id.heng_frame2)
    TextView hengFrame2;
    @BindView(R2.id.photo_heng_3)
    PhotoView hengPhoto1;
    @BindView(R2.id.photo_heng_4)
    PhotoView hengPhoto2;
    @BindView(R2.id.deleteText)
    TextView deleteText;
    @BindView(R2.id.shu_icon)
    ImageView shuIcon;
    @BindView(R2.id.heng_icon)
    ImageView hengIcon;
    @BindView(R2.id.photo_shu_layout)
    LinearLayout photoShuLayout;
    @BindView(R2.id.photo_heng_layout)
    LinearLayout photoHengLayout;
    /**
     * True while photoShuLayout is the active layout; decides which frames, PhotoViews and
     * container getPhotoResult and the capture use.
     */
    private boolean isShu = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_photo_select);
        ActivityUtil.getInstance().addActivity(this);
        ButterKnife.bind(this);

        photoAdapter = new SharePhotoRecyclerAdapter();
        photoRecycler.setAdapter(photoAdapter);
        photoRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mPhotographHelper = new PhotographHelper(this);
        // Setting one PhotographHelper here keeps camera results routed back through parseIntent
        // to this activity's OnPhotoback methods.
        mPhotographHelper.setClipOptions(null);
        setLayout();
        loadPhotos();

        // Slot 1 starts selected in both layouts, so the first photo picked lands in slot 1.
        frame1.setSelected(true);
        frame2.setSelected(false);

        hengFrame1.setSelected(true);
        hengFrame2.setSelected(false);

        setSelectLinsten();

    }

    public void setLayout() {
        // Each frame is half the screen width less 40dp and keeps the screen's aspect ratio: on a
        // 1080x1920 screen at density 3, width = (1080 - 120) / 2 = 480 and height = 1920 * 480 /
        // 1080 = 853.
        int width = ((ScreenUtils.getScreenWidth(this) - ViewUtil.dip2px(this, 40.0F)) / 2);
        int height = (int) ((float) ScreenUtils.getScreenHeight(this) * width / ScreenUtils.getScreenWidth(this));
        ((LinearLayout.LayoutParams) photoHengLayout.getLayoutParams()).height = height;
        ((LinearLayout.LayoutParams) photoShuLayout.getLayoutParams()).height = height;
    }

    public void setSelectLinsten() {
        photoAdapter.setOnPhotoSelectedListener(new SharePhotoRecyclerAdapter.OnPhotoSelectedListener() {
            @Override
            public void onPhotoSelected(Photo photo, int allCount) {
                getPhotoResult(photo);
            }
        });
    }

    /**
     * Slot 1 is the target only when its frame in the active layout is selected; any other state
     * targets slot 2.
     */
    public boolean isOperPhoto1() {
        if (isShu) {
            return frame1.isSelected();
        } else {
            return hengFrame1.isSelected();
        }
    }


    /**
     * A null photo (from deleteText) empties the targeted slot and shows the transparent
     * placeholder.
     */
    public void getPhotoResult(Photo photo) {
        if (isOperPhoto1()) {
            selectPhoto1 = photo;
            setPhotoView(isShu ? photo1 : hengPhoto1, photo);
        } else {
            selectPhoto2 = photo;
            setPhotoView(isShu ? photo2 : hengPhoto2, photo);
        }

    }


    public void setPhotoView(PhotoView view, Photo photo) {

        if (photo == null) {
            view.setImageResource(R.drawable.sticker_defualt_trans);
            return;
        }
        // push_default is shown while the image at the photo's path loads or if it cannot be
        // shown.
        ImageLoad.setFullUrlImager(this, view, photo.getPath(), R.mipmap.push_default);
    }


    public void loadPhotos() {
        new PermissionRequest().toRequestPermission(this, getString(R.string.enable_storage_permissions1), getString(R.string.usage_permission_instructions),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new PermissionRequest.OnRequestCallBack() {
                    @Override
                    public void onSuccess() {
                        // Runs only after both storage permissions are granted; onPostExecute
                        // hands the full photo list to the grid adapter, and on denial the grid
                        // stays empty.
                        new GetAllPhotoTask() {
                            @Override
                            protected void onPostExecute(List<Photo> photoList) {
                                super.onPostExecute(photoList);
                                photoAdapter.refreshData(photoList);
                            }
                        }.execute(new PhotoManager(SharePhotoComparisonActivity.this));
                    }

                    @Override
                    public void onFaille() {

                    }
                });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the frame backgrounds cleared before capture, so returning from
        // SharePhotoContinueActivity shows the frames again.
        setFrameLayoutBg(false);
    }

    @OnClick({R2.id.cameraFilm, R2.id.nextText, R2.id.photo_1, R2.id.photo_2, R2.id.photo_heng_3, R2.id.photo_heng_4, R2.id.shu_icon, R2.id.heng_icon, R2.id.deleteText})
    public void onClick(View v) {

        if (v == cameraFilm) {
            showSelectedPhotoDialog();
        } else if (v == nextText) {
            // Capture needs both slots filled; otherwise a toast is shown and nothing is captured.
            if (selectPhoto1 == null || selectPhoto2 == null) {
                showToast("请选择对比图片");
                return;
            }
            // Backgrounds are cleared first so the frame decoration does not appear in the
            // captured image.
            setFrameLayoutBg(true);
            ScreenUtils.OnPathListner shotCallback = new ScreenUtils.OnPathListner() {
                @Override
                public void onSuccess(String path) {
                    if (path != null) {
                        Intent continueIntent = new Intent(SharePhotoComparisonActivity.this, SharePhotoContinueActivity.class);
                        continueIntent.putExtra("path", path);
                        startActivity(continueIntent);
                    }
                }

                @Override
                public void onFaile() {

                }
            };
            // Only the active layout is captured; a null path from the callback is ignored and no
            // screen opens.
            FileUtil.getNewFile(this, isShu ? photoShuLayout : photoHengLayout, shotCallback);
        } else if (v == photo1) {
            // A tap on an unselected frame only selects it; a tap on the already selected frame
            // opens the camera when that slot is empty and does nothing when it is filled.
            if (!frame1.isSelected()) {
                frame1.setSelected(true);
                frame2.setSelected(false);
                return;
            }
            if (selectPhoto1 == null) {
                mPhotographHelper.openCamera();
            }

        } else if (v == photo2) {
            if (!frame2.isSelected()) {
                frame2.setSelected(true);
                frame1.setSelected(false);
                return;
            }
            if (selectPhoto2 == null) {
                mPhotographHelper.openCamera();
            }
        } else if (v == hengPhoto1) {
            if (!hengFrame1.isSelected()) {
                hengFrame1.setSelected(true);
                hengFrame2.setSelected(false);
                return;
            }
            if (selectPhoto1 == null) {
                mPhotographHelper.openCamera();
            }


        } else if (v == hengPhoto2) {
            if (!hengFrame2.isSelected()) {
                hengFrame1.setSelected(false);
                hengFrame2.setSelected(true);
                return;
            }
            if (selectPhoto2 == null) {
                mPhotographHelper.openCamera();
            }
        } else if (v == shuIcon) {
            // The two icons switch the active layout.
            changeHengShu(true);
        } else if (v == hengIcon) {
            changeHengShu(false);
        } else if (v == deleteText) {
            getPhotoResult(null);
        }
    }


    //横竖切换
    public void changeHengShu(boolean isShu) {
        // getPhotoResult only updates the active layout's views, so both slots are redrawn here
        // into the layout becoming visible.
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
     * true removes the backgrounds of all four frames before capture; false puts the same selector
     * drawable back on each.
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
        // Picks one photo; the result comes back in onActivityResult.
        MyPhotoPicker.newInstance().setMaxCount(1).pick(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 94: result of the photo picker
        if (requestCode == 94 && resultCode == Activity.RESULT_OK) {
            // The picker returns a list under "paths" and only its first entry is used.
            List<String> photos = data.getStringArrayListExtra("paths");
            String path = photos.get(0);
            getPhotoResult(new Photo(path, 0L, 0L));
            return;
        }

        // Any other result goes to PhotographHelper, which reports a camera photo back through
        // takephotoSuccess or takephotoFailed.
        mPhotographHelper.parseIntent(requestCode, resultCode, data, this);
    }

    @Override
    public void takephotoSuccess(String filePath) {
        // A camera photo is stored in the targeted slot like any other photo; its two numeric
        // fields are left at zero.
        getPhotoResult(new Photo(filePath, 0L, 0L));
    }

    @Override
    public void takephotoFailed() {
    }
}
