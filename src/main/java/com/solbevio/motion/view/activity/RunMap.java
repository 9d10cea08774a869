/*
 * Draws a live trajectory on an AMap and keeps the camera on its newest point. Each updateMapPath
 * call removes every overlay drawn by the previous call, draws the whole path again and animates
 * to the last point. pause makes calls do nothing until resume.
 */
package com.solbevio.motion.view.activity;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.utils.Util;

import java.util.LinkedList;
import java.util.List;

public class RunMap {
    private static final String TAG = "RunMap";
    public AMap aMap;
    private Activity context;
    private volatile boolean mapPause = false;
    private int mTopPadding;
    private int mHorizontalPadding;
    private volatile List<Object> mDrawObjectOnMap = new LinkedList<>();

    public RunMap(Activity context, AMap map)  {
        this.context = context;
        aMap = map;
        int h = ScreenUtils.getScreenHeight(context);
        int w = ScreenUtils.getScreenWidth(context);
        mTopPadding = h / 2;
        mHorizontalPadding = ViewUtil.dip2px(24);
        // Places the map centre at mid-width and two thirds down the screen. The integer division
        // comes before the multiply, so 1080x1920 gives (540, 1280).
        int paddingBottom = h / 3 * 2;
        int paddingX = w / 2;
        aMap.setPointToCenter(paddingX, paddingBottom);//设置地图中心点在屏幕上的位置
    }

    public void pause() {
        mapPause = true;
    }

    public void resume() {
        mapPause = false;
    }

    public void updateMapPath(List<TrajectoryBean> beans) {
        // Updates are dropped while paused. Each call redraws the full path, so the first call
        // after resume catches up.
        if (mapPause) return;
        if (beans == null) return;
        // The overlay list is handed to drawPath2 and emptied here, so it holds only the previous
        // call's markers, polylines and polygons.
        if (mDrawObjectOnMap != null) {
            for (Object object : mDrawObjectOnMap) {
                if (object instanceof Marker) {
                    Marker marker = (Marker) object;
                    marker.remove();
                } else if (object instanceof Polyline) {
                    Polyline polyline = (Polyline) object;
                    polyline.remove();
                } else if (object instanceof Polygon) {
                    Polygon polygon = (Polygon) object;
                    polygon.remove();
                }
            }
        }
        mDrawObjectOnMap.clear();
        Util.drawPath2(context, beans, false, aMap, null, null, mDrawObjectOnMap);
        // An empty list clears the map without moving the camera.
        if (!beans.isEmpty()) {
            TrajectoryBean trajectoryBean = beans.get(beans.size() - 1);
            LatLng latLng = new LatLng(trajectoryBean.getLatitude(), trajectoryBean.getLongitude());
            // 缩放级别zoom 17，倾斜角度tilt 45，朝向bearing 0
            CameraPosition cameraPosition = new CameraPosition(latLng, 17, 45, 0);
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }
}
