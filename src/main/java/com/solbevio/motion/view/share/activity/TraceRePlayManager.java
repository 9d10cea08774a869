package com.solbevio.motion.view.share.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MapThemeUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.TrajectoryBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TraceRePlayManager {

    private final static float SAMPLE_DIVISOR = 60;
    private float tempDuration = 0, tempCalorie = 0;
    private int index = 0;
    private AMap mAMap;
    private List<TrajectoryBean> originList;
    private List<TrajectoryBean> srcList;
    private boolean isOverTime = false;
    private DownTimeUtil downTimeUtil;
    private OnAgainDrawListener onAgainDrawListener;
    private volatile float mGalleryAnimProgress = 0;
    private volatile Handler mMainHandler = new Handler(Looper.getMainLooper());

    //地图初始的缩放等级
    private volatile int mZoomLevel = 15;

    private Marker mOriginRoleMarker;
    private volatile LatLngBounds mBounds, mGalleryInitBounds;
    private int temp = 0;
    private float curDuration = 0, curCalorie = 0;
    private List<LatLng> actionLatLngList;
    private Context context;
    private TrackingEntity mTrackingEntity;


    public TraceRePlayManager(Context context, AMap AMap, List<TrajectoryBean> originList, OnAgainDrawListener onAgainDrawListener, TrackingEntity trackingEntity) {
        this.context = context;
        this.mAMap = AMap;
        mAMap.showBuildings(true);
        this.mAMap.clear();
        mOriginRoleMarker = null;
        mBounds = null;
        mGalleryAnimProgress = 0;
        mGalleryInitBounds = null;
        this.originList = originList;
        this.onAgainDrawListener = onAgainDrawListener;
        this.mTrackingEntity = trackingEntity;
        init();
    }

    public void toStopTime() {
        if (downTimeUtil != null)
            downTimeUtil.stopTime();
    }

    private void init() {
        if (mTrackingEntity != null) {
            if (mTrackingEntity.getDistance() < 1000)
                mZoomLevel = 19;
            else if (mTrackingEntity.getDistance() < 3000)
                mZoomLevel = 18;
            else if (mTrackingEntity.getDistance() < 5000)
                mZoomLevel = 17;
            else if (mTrackingEntity.getDistance() < 10000)
                mZoomLevel = 16;
            else
                mZoomLevel = 15;
        }

        if (DataEngin.INSTANCE.isShow()) {
            DataEngin.INSTANCE.drawBlankBgOnMapForShare2();
        } else {
            DataEngin.INSTANCE.removeDrawBlankBgOnMapForShare2();
        }
    }


    public void startMove() {
        if (!originList.isEmpty())
            rePlayTrace(originList);
    }

    private void rePlayTrace(final List<TrajectoryBean> list) {
        this.srcList = list;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOverTime = false;
                downTimeUtil = new DownTimeUtil();
                downTimeUtil.startTime(90, 1, new DownTimeUtil.DownTimeListener() {
                    @Override
                    public void onDurationTime(int i) {

                    }

                    @Override
                    public void onFinish() {
                        isOverTime = true;
                    }
                });
                temp = (int) Math.max((list.size() / SAMPLE_DIVISOR), 1);
                LogUtil.i(IConfig.TAG, "temp:" + temp);
                actionLatLngList = new ArrayList<LatLng>();
                tempDuration = (float) mTrackingEntity.getDuration() / (float) originList.size();
                tempCalorie = mTrackingEntity.getCalorie() / (float) originList.size();
                curDuration = 0;
                curCalorie = 0;
                index = 0;
                LogUtil.i(IConfig.TAG, "srcList大小:" + srcList.size());
                toGetCurBean();
            }
        }, 50);
    }

    /**
     * 直接取下一个结果
     */
    public void toNextData() {
        index++;
        toGetCurBean();
    }

    /**
     * 开始执行
     */
    public void toGetCurBean() {
        if (isOverTime) {
            LoadDilog.INSTANCE.dimssLoadDilog(context);
            return;
        }

        LogUtil.i(IConfig.TAG, "当前index:" + index);
        TrajectoryBean bean;
        LatLng latLng;
        if (index >= srcList.size()) {
            //产图逻辑
            LogUtil.i(IConfig.TAG, "mGalleryAnimProgress : " + mGalleryAnimProgress);
            if (mGalleryAnimProgress >= 1) {
                LogUtil.i(IConfig.TAG, "最后一帧");
                downTimeUtil.stopTime();
                LogUtil.i(IConfig.TAG, "地图生成图片完成");
                onAgainDrawListener.onFinish();
                return;
            }
            mGalleryAnimProgress += 0.1f;
            moveToGalleryAnimFrame(mGalleryAnimProgress);

            //通知绘制Map 信息
            bean = srcList == null || srcList.isEmpty() ? null : srcList.get(srcList.size() - 1);
            mMainHandler.postDelayed(() -> {
                onAgainDrawListener.onAgainDraw(bean != null ? bean.getDistance() : 0,
                        mTrackingEntity != null ? mTrackingEntity.getDuration() : 0,
                        mTrackingEntity != null ? mTrackingEntity.getCalorie() : 0,
                        true, index, onAgainDrawListener);
            }, 0);
            return;
        }

        if (index < srcList.size()) {
            bean = srcList.get(index);
            latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            actionLatLngList.add(latLng);
        } else
            bean = srcList.get(srcList.size() - 1);


        if (index >= srcList.size() - 1) {
            toDrawLine(index == srcList.size() - 1);
        } else {
            toDrawLine(false);
        }
        float rate = 1;

        boolean isRefeshData = true;
        if (srcList.size() > SAMPLE_DIVISOR) {
            if (index % temp != 0)
                isRefeshData = false;
            else {
                if (curDuration > mTrackingEntity.getDuration())
                    curDuration = mTrackingEntity.getDuration();
                else
                    curDuration += tempDuration;
                if (curCalorie > mTrackingEntity.getCalorie())
                    curCalorie = mTrackingEntity.getCalorie();
                else
                    curCalorie += tempCalorie;
            }
        }
        if (mTrackingEntity != null && bean != null && mTrackingEntity.getDistance() > 0)
            rate = (float) (bean.getDistance() / (float) mTrackingEntity.getDistance());


        onAgainDrawListener.onAgainDraw(bean.getDistance(), mTrackingEntity != null ? (int) (mTrackingEntity.getDuration() * rate) : 0,
                mTrackingEntity != null ? mTrackingEntity.getCalorie() * rate : 0, isRefeshData, index, onAgainDrawListener);
    }

    //是否是终点
    private void toDrawLine(boolean isEnd) {
        List<LatLng> gifLineList = new LinkedList<>();
        if (actionLatLngList != null && actionLatLngList.size() >= 2) {
            gifLineList.add(actionLatLngList.get(actionLatLngList.size() - 2));
            gifLineList.add(actionLatLngList.get(actionLatLngList.size() - 1));
        }

        mAMap.addPolyline(new PolylineOptions()
                .color(ContextCompat.getColor(context, R.color.jump_color6))
                .zIndex(15)
                .width(ViewUtil.dip2px(3))
                .addAll(gifLineList));

        //添加到本次轨迹的起点点
        if (actionLatLngList != null && actionLatLngList.size() == 1)
            mAMap.addMarker(new MarkerOptions().position(actionLatLngList.get(0)).icon(BitmapDescriptorFactory.fromBitmap(MapThemeUtils.getMapStartPointBitmap())));


        if (mOriginRoleMarker != null)
            mOriginRoleMarker.remove();

        //终点
        if (isEnd)
            mAMap.addMarker(new MarkerOptions().position(actionLatLngList.get(actionLatLngList.size() - 1)).icon(BitmapDescriptorFactory.fromBitmap(MapThemeUtils.getMapEndPointBitmap())));
        else if (actionLatLngList != null && !actionLatLngList.isEmpty())
            mOriginRoleMarker = mAMap.addMarker(new MarkerOptions().position(actionLatLngList.get(actionLatLngList.size() - 1)).icon(BitmapDescriptorFactory.fromBitmap(MapThemeUtils.getMapEndPointBitmap())));


        LatLng latLng = actionLatLngList.get(actionLatLngList.size() - 1);
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, mZoomLevel, 45, 0)));

        if (isEnd) {
            VisibleRegion visibleRegion = mAMap.getProjection().getVisibleRegion();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(visibleRegion.farLeft);
            builder.include(visibleRegion.farRight);
            builder.include(visibleRegion.nearRight);
            builder.include(visibleRegion.nearLeft);
            mGalleryInitBounds = builder.build();
            if (mBounds == null)
                mBounds = getBounds();
        }
    }


    private void moveToGalleryAnimFrame(float progress) {
        LogUtil.i(IConfig.TAG, "moveToGalleryAnimFrame progress : " + progress);
        if (mBounds != null && mGalleryInitBounds != null) {
            progress = Math.min(1, progress);
            //作图面板里距边界的距离
            int galleryPadding = (int) (ViewUtil.dip2px(70) * progress);

            LatLng latLngSWOffset = new LatLng(mBounds.southwest.latitude - mGalleryInitBounds.southwest.latitude,
                    mBounds.southwest.longitude - mGalleryInitBounds.southwest.longitude);
            LatLng latLngNEOffset = new LatLng(mBounds.northeast.latitude - mGalleryInitBounds.northeast.latitude,
                    mBounds.northeast.longitude - mGalleryInitBounds.northeast.longitude);

            LatLngBounds.Builder builder = LatLngBounds.builder();

            builder.include(new LatLng(mGalleryInitBounds.southwest.latitude + latLngSWOffset.latitude * progress,
                    mGalleryInitBounds.southwest.longitude + latLngSWOffset.longitude * progress));


            builder.include(new LatLng(mGalleryInitBounds.northeast.latitude + latLngNEOffset.latitude * progress,
                    mGalleryInitBounds.northeast.longitude + latLngNEOffset.longitude * progress));

            LatLngBounds animBounds = builder.build();

            mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(animBounds, galleryPadding, galleryPadding, galleryPadding, (int) (galleryPadding * 1.5f)));
            mAMap.moveCamera(CameraUpdateFactory.changeTilt(45));
        }
    }

    private LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (actionLatLngList == null) {
            return b.build();
        }
        for (int i = 0; i < actionLatLngList.size(); i++) {
            b.include(actionLatLngList.get(i));
        }
        return b.build();
    }

    public interface OnAgainDrawListener {
        void onAgainDraw(double distance, int time, float kcal, boolean isRefeshView, int index, TraceRePlayManager.OnAgainDrawListener onAgainDrawListener);

        void onNextPoint();

        void onFinish();
    }


}
