/*
 * Shows one finished workout on an AMap map, with its summary, a sport-feeling picker and a share
 * flow. The workout arrives as JSON in the launching intent and is handed to
 * TrajectoryDetailsViewModel; callbacks registered with the view model then fill in the summary
 * text and draw the track. Each redraw first removes the overlays recorded in mDrawObjectOnMap,
 * then lets Util.drawPath2 draw again and return the bounds used to fit the camera. Sharing takes
 * two map screenshots, the second with a solid cover polygon so only the path shows. Both are
 * cropped and written to files on a worker thread before the share style screen opens.
 */
package com.solbevio.motion.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.VisibleRegion;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.MapThemeUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SportFeeling;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.SportFeelingPickerAdapter;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.databinding.ActivityTrajectoryMapBinding;
import com.solbevio.motion.utils.Util;
import com.solbevio.motion.view.share.activity.ShareStyleActivity;
import com.solbevio.motion.widget.DataUploadDilog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 运动轨迹
 */
public class TrajectoryDetailsActivity extends SimpleActivity {
    // 标准路径图片-a
    private final String imgNameA = "motion_sport_share_a.png";
    // 标准路径图片-b
    private final String imgNameB = "motion_sport_share_b.png";
    // 标准路径图片-c
    private final String imgNameC = "motion_sport_share_c.png";

    private static final String TAG = "TrajectoryDetailsActivity";
    /**
     * Found in initView. It must be non-null before setMap and the lifecycle callbacks, which
     * forward every call to it.
     */
    private TextureMapView mMapView = null;
    /**
     * Created once in setMap from the map view. The drawing and share methods return early while
     * it is null.
     */
    private AMap aMap;
    private UiSettings mUiSettings;


    // 运动轨迹界面用户最美图片分享 进入分享之前需要先加上背景遮罩
    private volatile GroundOverlay mBgGroundOverlay;
    /**
     * Solid cover polygon that exists only between the two share screenshots in toShare. It is
     * removed and set back to null as soon as the second screenshot arrives.
     */
    private volatile Polygon mBgPolygonForShare;

    /**
     * First share screenshot, of the real map with the path. Once it is set, later share taps skip
     * both captures and reuse the files written under imgNameA and imgNameB.
     */
    private volatile Bitmap mShareImg;
    private volatile Bitmap mShareImg2;
    // 只有path的图片
    private volatile Bitmap mShareImgOnlyPath;

    /**
     * Track list last read from the view model in updateTracks. It is passed on unchanged to the
     * share page.
     */
    private List<TrajectoryBean> beans;
    private DataUploadDilog dataUploadDilog;
    private ActivityTrajectoryMapBinding mBinding;

    /**
     * Passed to Util.drawPath2 on each redraw. Before the next draw, updateTracks removes each
     * Marker, Polyline or Polygon in it from the map and clears the list; entries of any other
     * type are dropped without being removed.
     */
    private volatile List<Object> mDrawObjectOnMap = new LinkedList<>();

    private SportFeelingPickerAdapter mAdapter;

    /**
     * Shared by the feeling update and the share flow. It is set to null whenever it is dismissed.
     */
    private LoadDialog mCommonLoadingDialog;
    private TrajectoryDetailsViewModel mViewModel;

    public static final int SUCCESS = 1;

    public static final int FAILE = 2;

    /**
     * Bounds returned by the last drawPath2 call. When they are null, updateTracks skips the
     * camera fit.
     */
    private LatLngBounds bounds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTrajectoryMapBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(TrajectoryDetailsViewModel.class);

        // Views are bound and the map is created before initData and the observers run, so their
        // callbacks find mMapView, aMap and mBinding ready.
        initView();
        setMap(savedInstanceState);
        initData();
        observeModels();
    }

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private void observeModels() {
        // Fires when the workout entity changes; it refreshes the summary text and the feeling
        // picker.
        mViewModel.observeTrackingSportEntity(this, entity -> {
            updateSportBaseInfo();
            updateSelectedSportFeeling();
        });

        // Closes the loading dialog that initData opened once the track list arrives, then draws
        // and fits the camera to the track.
        mViewModel.observeTrackBeans(this, trackBeans -> {
            dismissDataLoadingDialog();
            updateTracks(true);
        });
    }

    /**
     * Redraws the whole track from the view model's current list. It does nothing while the list
     * is empty or the map or binding is missing, so old overlays stay in place in that case. The
     * share flow passes false so the camera stays still between screenshots.
     */
    private void updateTracks(boolean isAnimateCamera2Fit) {
        beans = mViewModel.getTrackBeans();
        if (beans == null || beans.isEmpty() || aMap == null || mBinding == null) {
            return;
        }
        if (mDrawObjectOnMap != null) {
            for (Object o : mDrawObjectOnMap) {
                if (o instanceof Marker) {
                    Marker marker = (Marker) o;
                    marker.remove();
                } else if (o instanceof Polyline) {
                    Polyline polyline = (Polyline) o;
                    polyline.remove();
                } else if (o instanceof Polygon) {
                    Polygon polygon = (Polygon) o;
                    polygon.remove();
                }
            }
        }
        // Clearing after removal keeps the list holding only the overlays of the draw that
        // follows.
        mDrawObjectOnMap.clear();
        // The two speed TextViews are handed over as well. Their text is read back in
        // saveShareImgAndToSharePage.
        bounds = Util.drawPath2(TrajectoryDetailsActivity.this, beans, true, aMap, mBinding.lostSpeedTv, mBinding.mostSpeedTv, mDrawObjectOnMap);
        if (isAnimateCamera2Fit && bounds != null) {
            // 缩放到合适的地图位置
            int marginPadding = ViewUtil.dip2px(24);
            int[] location = new int[2];
            mBinding.titleBarView.getLocationInWindow(location);
            // Top padding is the title bar's window Y plus its height plus the margin. For
            // example, a 72 px margin with the bar at y=100 and 150 px tall gives 322, which keeps
            // the track clear of the title bar.
            int top = location[1]
                    + mBinding.titleBarView.getHeight()
                    + marginPadding;
            // Bottom padding reserves room for the report cards laid over the lower part of the
            // map.
            int bottom = marginPadding
                    + mBinding.reportCardViews.getHeight();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, marginPadding, marginPadding, top, bottom));
        }
    }

    /**
     * Fills the summary views from the view model. It returns early when there is no entity. A
     * missing role shows the default head image and an empty name.
     */
    private void updateSportBaseInfo() {
        TrackingEntity entity = mViewModel.getEntity();
        RoleInfo role = mViewModel.getRoleInfo();
        if (null == entity) {
            return;
        }
        String thisMotionEntityTypeStr = mViewModel.getMotionTypeStr();
        mBinding.fromTv.setText(getString(R.string.from_message, thisMotionEntityTypeStr));
        updateThisMotionEntityIndexInfo(thisMotionEntityTypeStr, mViewModel.getHisIndex());
        mBinding.titleTv.setText(thisMotionEntityTypeStr + getString(R.string.motion_tracking_path));
        ImageLoad.setIcon(this, mBinding.userIcon, role != null ? role.getIcon_image_path() : null,
                R.mipmap.default_head_image);
        mBinding.userName.setText(role != null ? role.getNickname() : "");
        mBinding.distanceTv.setText(Util.getFormatNum(entity.getDistance(), 1000));
        mBinding.dateTv.setText(TimeUtil.formatTime(entity.getStart_time(),
                "yyyy/MM/dd  HH:mm"));
        // Pace is set only when both distance and duration are positive; otherwise the pace view
        // keeps whatever text it already had.
        if (entity.getDistance() > 0 && entity.getDuration() > 0) {
            mBinding.paceTv.setText(
                    Util.peisu(entity.getDuration(), entity.getDistance()));
        }
        mBinding.timeTv.setText(Util.changeTime(entity.getDuration() + ""));
        // The int cast drops the fraction, so a calorie value of 123.9 shows as "123".
        mBinding.calorieTv.setText((int) entity.getCalorie() + "");
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The map view keeps its own rendering lifecycle and must receive each activity lifecycle
        // call.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Both dialogs are dismissed here so neither outlives the destroyed activity window. The
        // feedback manager is unregistered as well.
        dismissDataLoadingDialog();
        dismissCommonLoadingDialog();
        if (feedbackDialogManager != null) feedbackDialogManager.unRegister();
    }

    /**
     * Creates the map once and hides its built-in controls and location layer, so only the drawn
     * track is interactive content.
     */
    private void setMap(Bundle savedInstanceState) {
        // The AMap SDK's privacy-compliance flags are set before the map object is first taken
        // from the view.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        // The saved state is restored into the map view right after its map is obtained and before
        // any further map setup.
        mMapView.onCreate(savedInstanceState);

        mUiSettings.setMyLocationButtonEnabled(false);

        mUiSettings.setCompassEnabled(false);
        mUiSettings.setScaleControlsEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(false);
        MapThemeUtils.applyMapStyle(this, aMap);
    }

    /**
     * Opens the loading dialog that the track observer later closes, then passes the parsed
     * workout to the view model.
     */
    private void initData() {
        showDataLoadingDialog();

        String json = getIntent().getStringExtra("TRACKING_ENTITY");
        // If the extra is absent, Gson returns null for a null string, and the view model receives
        // a null entity.
        TrackingEntity entity = new Gson().fromJson(json, TrackingEntity.class);
        mViewModel.setEntity(entity);
        // Only true when the launcher asked for it; the one-argument launcher passes false.
        final boolean needCheckBadge = getIntent().getBooleanExtra("check_badge", false);
        if (needCheckBadge) {
            BadgeManager badgeManager = BadgeManager.getInstance(this);
            badgeManager.checkAndShowBadge(this, entity);
            if (null != entity) {
                feedbackDialogManager = new FeedbackDialogManager();
                feedbackDialogManager.register(this);
                FEEDBACK_TYPE type = null;
                // Only activity types 0, 1 and 2 map to a feedback type. For any other value, the
                // manager is registered but never started.
                switch (entity.getAct_type()) {
                    case 0://步行
                        type = FEEDBACK_TYPE.WALKING;
                        break;
                    case 1://骑行
                        type = FEEDBACK_TYPE.RIDING;
                        break;
                    case 2:
                        type = FEEDBACK_TYPE.CYCLING;
                        break;
                }
                if (type != null) {
                    FeedBackUtils.autoSetFeedbackPageParamsTimes(type);
                    feedbackDialogManager.start(type);
                }
            }
        }
    }

    private FeedbackDialogManager feedbackDialogManager;


    /**
     * Replaces any dialog that is already showing with a fresh one, and does nothing once the
     * activity is finishing or destroyed.
     */
    private void showDataLoadingDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (dataUploadDilog != null && dataUploadDilog.isShowing()) {
            dataUploadDilog.dismiss();
        }
        dataUploadDilog = new DataUploadDilog(this);
        dataUploadDilog.lodingLl.setVisibility(View.VISIBLE);
        dataUploadDilog.tipsTv.setVisibility(View.GONE);
        dataUploadDilog.lodig.setText(getString(R.string.data_downlong));
        dataUploadDilog.show();
    }

    /**
     * The reference is cleared only in the branch where the dialog was still showing.
     */
    private void dismissDataLoadingDialog() {
        if (dataUploadDilog != null && dataUploadDilog.isShowing()) {
            dataUploadDilog.dismiss();
            dataUploadDilog = null;
        }
    }

    /**
     * Colours the first occurrence of the index digits inside the formatted text. For example, if
     * the text were "Run no. 3", indexOf("3") returns 8 and characters 8 to 9 turn orange.
     */
    private void updateThisMotionEntityIndexInfo(String thisMotionEntityTypeStr, int hisIndex) {
        String hisIndexStr = String.valueOf(hisIndex);

        String motionSportIndexDesc = getString(R.string.motion_sport_index, hisIndexStr, thisMotionEntityTypeStr);
        // 文字变色
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(motionSportIndexDesc);
        if (!TextUtils.isEmpty(hisIndexStr) && !TextUtils.isEmpty(motionSportIndexDesc)) {
            int start = motionSportIndexDesc.indexOf(hisIndexStr);
            // When the digits are not found, the text is set without any colour.
            if (start >= 0) {
                builder.setSpan(new ForegroundColorSpan(0xFFFF6900), start, start + hisIndexStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        mBinding.motionIndexTv.setText(builder);
    }

    /**
     * The feeling adapter starts with the view model's current selection. Each pick is stored in
     * the view model and the picker state is refreshed.
     */
    private void initView() {
        mMapView = findViewById(R.id.map);
        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });
        mBinding.shareBt.setOnClickListener(view -> {
            toShare();
        });
        mBinding.shareBottomBt.setOnClickListener(view -> {
            toShare();
        });

        mBinding.sportFeelingOkBt.setOnClickListener(view -> {
            toModifySportFeeing();
        });
        mAdapter = new SportFeelingPickerAdapter(mViewModel.getSelectedSportFeeling(),
                false,
                new SportFeelingPickerAdapter.Callback() {
                    @Override
                    public void onItemSelected(SportFeeling sportFeeling) {
                        mViewModel.setSelectedFeeling(sportFeeling);
                        updateSelectedSportFeeling();
                    }
                });
        mBinding.sportFeelingList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.sportFeelingList.setAdapter(mAdapter);
    }

    /**
     * Does nothing while no feeling is selected. Success and failure both close the loading
     * dialog; only success refreshes the picker, and on failure the selection stays as it is.
     */
    private void toModifySportFeeing() {
        if (mViewModel.getSelectedSportFeeling() == null) {
            return;
        }
        showCommonLoadinigDialog();
        mViewModel.modifySportFeeling(new AsyncCallback() {
            @Override
            public void onSuccess(Object result) {
                dismissCommonLoadingDialog();
                updateSelectedSportFeeling();
            }

            @Override
            public void onFail(int code, String msg) {
                dismissCommonLoadingDialog();
            }
        });
    }

    /**
     * Returns early when a dialog is already showing, so overlapping calls share one dialog. The
     * dialog cannot be cancelled by the user.
     */
    private void showCommonLoadinigDialog() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
            return;
        }
        LoadDialog.Builder builder = new LoadDialog.Builder(this);
        builder.setCancelable(false);
        builder.setCancelOutside(false);
        mCommonLoadingDialog = builder.create();
        if (mCommonLoadingDialog != null) {
            mCommonLoadingDialog.show();
        }
    }

    /**
     * Always clears the reference, so the next show builds a new dialog.
     */
    private void dismissCommonLoadingDialog() {
        if (mCommonLoadingDialog != null && mCommonLoadingDialog.isShowing()) {
            mCommonLoadingDialog.dismiss();
        }
        mCommonLoadingDialog = null;
    }

    /**
     * The picker is locked once the view model reports a current feeling. The OK button is hidden
     * when the picker is locked or nothing is selected, and the adapter is disabled only while
     * locked.
     */
    private void updateSelectedSportFeeling() {
        SportFeeling sportFeeling = mViewModel.getSelectedSportFeeling();
        if (sportFeeling == null) {
            mBinding.feelingDetailTv.setText("");
        } else {
            mBinding.feelingDetailTv.setText(sportFeeling.getDesc());
        }
        SportFeeling curSportFeeling = mViewModel.getCurSportFeeling();
        final boolean isLocked = curSportFeeling != null;
        mBinding.sportFeelingOkBt.setVisibility(isLocked || sportFeeling == null ?
                View.GONE : View.VISIBLE);
        mAdapter.setEnable(!isLocked);
        mAdapter.setSelectedItem(sportFeeling);
    }

    /**
     * Checks that the track and the sport record are valid, then either captures and saves the
     * share images or, when mShareImg is already set, opens the share page with the files saved
     * earlier. The loading dialog opened here is closed in saveShareImgAndToSharePage.
     */
    private void toShare() {
        if (aMap == null) {
            return;
        }
        // 分享前需要检查下运动记录是否正确
        if (!mViewModel.isTrackBeansValid() || !mViewModel.isSportRecordValid()) {
            Toast.makeText(this, R.string.trajectory_none_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        showCommonLoadinigDialog();
        if (mShareImg == null) {
            // Step one captures the map as the user sees it. The cover polygon is then added and
            // the track is redrawn, and step two captures the path over the cover.
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    mShareImg = bitmap;
                    drawBlankBgOnMapForShare();
                    // 画完地图截图后更新路线
                    updateTracks(false);
                    // 正常分享图片-开始
                    aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                        @Override
                        public void onMapScreenShot(Bitmap bitmap) {
                            mShareImgOnlyPath = bitmap;
                            // With the path-only shot taken, the cover is removed and the track is
                            // redrawn on the plain map.
                            if (mBgPolygonForShare != null) {
                                mBgPolygonForShare.remove();
                                mBgPolygonForShare = null;
                            }
                            if (mBgGroundOverlay != null) {
                                mBgGroundOverlay.remove();
                                mBgGroundOverlay = null;
                            }
                            updateTracks(false);
                            // Cropping and file writing run off the main thread; only the page
                            // switch goes back to the UI thread.
                            ThreadUtil.executeThread(() -> {
                                mShareImg = FileUtil.cropToSquare(mShareImg, 1.36f);
                                mShareImgOnlyPath = FileUtil.cropToSquare(mShareImgOnlyPath, 1.36f);
                                FileUtil.storeShotToFile(mShareImg, imgNameA);
                                FileUtil.storeShotToFile(mShareImgOnlyPath, imgNameB);
                                runOnUiThread(() -> {
                                    saveShareImgAndToSharePage();
                                });
                            });
                        }

                        // The overloads with a status argument are left empty; results come only
                        // through the single-argument callback.
                        @Override
                        public void onMapScreenShot(Bitmap bitmap, int status) {

                        }
                    });
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int status) {

                }
            });
        } else {
            saveShareImgAndToSharePage();
        }
    }

    /**
     * Covers the visible region with a quadrilateral built from its four corners, with the same
     * fill and stroke colour and zero stroke width. Its z-index of 15 places it above map layers
     * with a lower z-index.
     */
    private void drawBlankBgOnMapForShare() {
        if (aMap == null) return;
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        List<LatLng> list2 = new ArrayList<>();
        list2.add(visibleRegion.farLeft);
        list2.add(visibleRegion.farRight);
        list2.add(visibleRegion.nearRight);
        list2.add(visibleRegion.nearLeft);
        PolygonOptions mBgPolygonOptions = new PolygonOptions();
        mBgPolygonForShare = aMap.addPolygon(mBgPolygonOptions.addAll(list2)
                .fillColor(0xFFFFF5EF).strokeColor(0xFFFFF5EF).strokeWidth(0));
        mBgPolygonForShare.setZIndex(15);
    }

    /**
     * Builds a vertical two-colour gradient bitmap the size of the map view and lays it over the
     * bounds enclosing the visible region's corners, at z-index 15. The map view must already be
     * laid out, because Bitmap.createBitmap throws for zero width or height.
     */
    private void drawBlankBgOnMapForShare2() {
        if (aMap == null) return;
        VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
        float width = mBinding.map.getWidth();
        float height = mBinding.map.getHeight();
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, 0, height,
                new int[]{0xFFE1D9FF, 0xFFC4EAFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(visibleRegion.farLeft);
        boundsBuilder.include(visibleRegion.farRight);
        boundsBuilder.include(visibleRegion.nearRight);
        boundsBuilder.include(visibleRegion.nearLeft);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        GroundOverlayOptions overlayOptions = new GroundOverlayOptions()
                .positionFromBounds(boundsBuilder.build())
                .image(bitmapDescriptor);
        mBgGroundOverlay = aMap.addGroundOverlay(overlayOptions);
        mBgGroundOverlay.setZIndex(15f);
    }

    /**
     * Passes the share page the entity, the history index, the two speed texts, the two saved
     * image paths under FileUtil.PATH_PHOTO_SHARE and the track list.
     */
    private void saveShareImgAndToSharePage() {
        ShareStyleActivity.Companion.toShareStyleActivity(this, mViewModel.getEntity(),
                mViewModel.getHisIndex(),
                mBinding.lostSpeedTv.getText().toString(),
                mBinding.mostSpeedTv.getText().toString(),
                FileUtil.PATH_PHOTO_SHARE + imgNameA,
                FileUtil.PATH_PHOTO_SHARE + imgNameB, beans);
        dismissCommonLoadingDialog();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its state alongside the activity's state.
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Opens the screen without the badge and feedback checks.
     */
    public static void toTrajectoryDetailsActivity(Context context, TrackingEntity trackingEntity) {
        toTrajectoryDetailsActivity(context, trackingEntity, false);
    }

    /**
     * The entity is sent as JSON under the key that initData reads, and the flag controls the
     * badge and feedback steps there.
     */
    public static void toTrajectoryDetailsActivity(Context context, TrackingEntity trackingEntity, boolean needCheckBadge) {
        Intent intent = new Intent(context, TrajectoryDetailsActivity.class);
        intent.putExtra("TRACKING_ENTITY", new Gson().toJson(trackingEntity));
        intent.putExtra("check_badge", needCheckBadge);
        context.startActivity(intent);
    }
}
