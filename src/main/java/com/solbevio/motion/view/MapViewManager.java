/*
 * Binds an AMap TextureMapView to a host's lifecycle and configures it once to show the user's own
 * location. The constructor registers this object as a lifecycle observer, so resume, pause and
 * destroy reach the map view automatically. onCreate(Bundle) and onSaveInstanceState have
 * different signatures from the observer callbacks, so the host must call them itself. onCreate
 * fetches the AMap, and setupMap configures it only when GPS is on and location permission is
 * held. A "MAP_STYLE_CHANGED" message on LiveDataBus reapplies the map theme.
 */
package com.solbevio.motion.view;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MyLocationStyle;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MapThemeUtils;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.ViewUtil;

public class MapViewManager implements DefaultLifecycleObserver {
    private static final String TAG = "MapViewManager";
    private TextureMapView mMapView;
    private AMap mAMap;
    /**
     * Set only after setupMap has configured mAMap, so that configuration runs at most once;
     * nothing here clears it.
     */
    private boolean mMapInited;

    public MapViewManager(LifecycleOwner owner, TextureMapView mapView) {
        mMapView = mapView;
        if (mapView != null) {
            // Obtained only when a map view is given; with a null view isGpsEnabled stays false,
            // so setupMap never configures anything.
            mLocationManager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
            //监听地图样式变化
            LiveDataBus.get().with("MAP_STYLE_CHANGED")
                    .observe(owner, new Observer<Object>() {
                        @Override
                        public void onChanged(Object o) {
                            onMapStyleChanged();
                        }
                    });
        }
    }

    /**
     * Ignored until onCreate has fetched mAMap; after that the theme is reapplied even if setupMap
     * has not yet succeeded.
     */
    private void onMapStyleChanged() {
        if (mAMap == null || mMapView == null) return;
        MapThemeUtils.applyMapStyle(mMapView.getContext(), mAMap);
    }

    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate");
        if (mMapView != null) {
            Context context = mMapView.getContext();
            // The privacy consent flags are set before the map view is created and the map is
            // obtained.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            mMapView.onCreate(savedInstanceState);
            mAMap = mMapView.getMap();
            setupMap();
        }
    }

    private void setupMap() {
        // If any check fails, or mAMap is null, nothing changes and mMapInited stays false, so a
        // later checkAndSetupMap call can try again.
        if (!mMapInited && isGpsEnabled() && isLocationPermissionGranted()) {
            Context context = mMapView.getContext();
            if (mAMap != null) {
                mAMap.showIndoorMap(true);
                mAMap.setMyLocationEnabled(true);
                UiSettings uiSettings = mAMap.getUiSettings();
                uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
                uiSettings.setCompassEnabled(false);
                uiSettings.setScaleControlsEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));

                MyLocationStyle myLocationStyle = new MyLocationStyle();
                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(getMyLocationBitMap(context)));
                myLocationStyle.myLocationType(2);
                myLocationStyle.interval(2000);
                myLocationStyle.showMyLocation(true);
                // ARGB: alpha 0x1A (26 of 255, about 10%) over the icon's orange; the stroke below
                // is fully transparent, so the accuracy circle has a faint fill and no outline.
                myLocationStyle.radiusFillColor(0x1AFF6900);
                myLocationStyle.strokeColor(0x00000000);
                mAMap.setMyLocationStyle(myLocationStyle);
                MapThemeUtils.applyMapStyle(context, mAMap);

                mMapInited = true;
            }
        }
    }


    /**
     * Lets the host retry after permission or GPS changes; once mMapInited is set, further calls
     * do nothing.
     */
    public void checkAndSetupMap() {
        if (isLocationPermissionGranted() && isGpsEnabled()) {
            setupMap();
        }
    }

    private Bitmap getMyLocationBitMap(Context context) {
        // A 32dp orange disc with a white centre; if dip2px returns 96, the outer radius is 48 px
        // and the inner one is 96 / 5 = 19.2 px.
        int size = ViewUtil.dip2px(32);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFF6900);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 5f, paint);
        return bitmap;
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onSaveInstanceState");
        if (mMapView != null) mMapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        LogUtil.i(TAG, "onResume");
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        LogUtil.i(TAG, "onPause");
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        LogUtil.i(TAG, "onDestroy");
        // The map view is destroyed here whether or not setupMap finished.
        if (mMapView != null) mMapView.onDestroy();
    }

    /**
     * Asks PermissionUtils about coarse and fine location; without a map view there is no context,
     * so the answer is false.
     */
    private boolean isLocationPermissionGranted() {
        if (mMapView == null) return false;
        return PermissionUtils.hasSelfPermissions1(mMapView.getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private LocationManager mLocationManager;

    /**
     * Only the GPS provider counts; network location being on does not satisfy this check.
     */
    private boolean isGpsEnabled() {
        return mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


}
