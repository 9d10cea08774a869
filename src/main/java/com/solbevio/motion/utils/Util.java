package com.solbevio.motion.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.solbevio.code.code.util.MapThemeUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.motion.bean.TrajectoryBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the sport (motion) module: time, distance and pace formatting, calorie estimate,
 * distance between coordinates, the track files (one point a line:
 * "lat,lng,altitude,bearing,speed,type,distance,pause") and drawing a track on the map.
 */
public class Util {

    private static final String TAG = "MotionUtil";

    /** Mean earth radius in km. */
    private static final double EARTH_RADIUS_KM = 6371.0088;

    /** Seconds as "HH:mm:ss", e.g. "3725" gives "01:02:05"; a non-number gives "00:00:00". */
    public static String changeTime(String seconds) {
        long total;
        try {
            total = (long) Double.parseDouble(seconds.trim());
        } catch (NumberFormatException | NullPointerException e) {
            total = 0;
        }
        return formatHms(Math.max(0, total));
    }

    /** Minutes as "HH:mm", e.g. 90 gives "01:30" (target times and the time ruler). */
    public static String changeTime(int minutes) {
        int m = Math.max(0, minutes);
        return String.format(Locale.US, "%02d:%02d", m / 60, m % 60);
    }

    /** Seconds (a float as text, e.g. "75.0") as hours, minutes and seconds, leaving out leading zero parts: "1分15秒". */
    public static String changeTime2(String seconds) {
        int[] hms = changeTime3(parseFloat(seconds));
        StringBuilder builder = new StringBuilder();
        if (hms[0] > 0) {
            builder.append(hms[0]).append("时");
        }
        if (hms[0] > 0 || hms[1] > 0) {
            builder.append(hms[1]).append("分");
        }
        builder.append(hms[2]).append("秒");
        return builder.toString();
    }

    /** Seconds split into {hours, minutes, seconds}. */
    public static int[] changeTime3(float seconds) {
        int total = (int) Math.max(0, seconds);
        return new int[]{total / 3600, (total % 3600) / 60, total % 60};
    }

    /** Milliseconds as "HH:mm:ss" (the running clock). */
    public static String getFormatTime(long millis) {
        return formatHms(Math.max(0, millis) / 1000);
    }

    /** "HH:mm:ss" (or "mm:ss") back to seconds; a malformed text gives 0. */
    public static float transform(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0f;
        }
        float seconds = 0f;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Float.parseFloat(part);
            }
        } catch (NumberFormatException e) {
            return 0f;
        }
        return seconds;
    }

    private static String formatHms(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /** The digits of a file name, e.g. "run/12/1600000000000.zip" part "1600000000000.zip" gives "1600000000000". */
    public static String comeStringGetNum(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** A value with at most one decimal and no trailing zero: 5.0 gives "5", 5.25 gives "5.3". */
    public static String getFormatNum(float value) {
        BigDecimal decimal = new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP);
        return decimal.stripTrailingZeros().scale() <= 0
                ? decimal.setScale(0, RoundingMode.HALF_UP).toPlainString()
                : decimal.toPlainString();
    }

    /** value / divisor with two decimals, e.g. 5230 metres and 1000 give "5.23" (km). */
    public static String getFormatNum(int value, int divisor) {
        if (divisor == 0) {
            return "0.00";
        }
        return new BigDecimal(value).divide(new BigDecimal(divisor), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Rounded to two decimals. */
    public static float getTwoFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** value cut (not rounded) to scale decimals, so a running distance never shows more than was run. */
    public static String getAccurateValue(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /** Pace per kilometre from seconds and metres: 1650 s for 5000 m gives "5'30\"". */
    public static String peisu(int durationSeconds, int distanceMeters) {
        if (durationSeconds <= 0 || distanceMeters <= 0) {
            return "0'0\"";
        }
        long secondsPerKm = Math.round(durationSeconds * 1000.0 / distanceMeters);
        return (secondsPerKm / 60) + "'" + String.format(Locale.US, "%02d", secondsPerKm % 60) + "\"";
    }

    /** Great-circle distance in km between two coordinates (haversine). */
    public static double geo_distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Calories (kcal) of one stretch: weight (kg) x time (h) x K, where K = 30 / minutes per 400 m,
     * i.e. 1.25 x speed in km/h. 60 kg at 10 km/h for 6 minutes gives 75 kcal.
     */
    public static float onceRunCal(float weightKg, float speedKmh, float minutes) {
        if (weightKg <= 0 || speedKmh <= 0 || minutes <= 0) {
            return 0f;
        }
        return weightKg * (minutes / 60f) * 1.25f * speedKmh;
    }

    /** Whether the device can count steps itself (Android 4.4 and a step counter and detector). */
    public static boolean isKitkatWithStepSensor(Context context) {
        PackageManager pm = context.getPackageManager();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
                && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
    }

    /** Appends content to the file at path (UTF-8), creating the file and its folders. */
    public static void saveFile(String path, String content) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "cannot create " + parent);
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
        } catch (IOException e) {
            Log.e(TAG, "saveFile " + path, e);
        }
    }

    /**
     * Appends the buffered points to filePath + fileName + ".txt" and empties the buffer. The last
     * line's pause flag is 1 when the batch is written while paused (isStopCount false).
     */
    public static void writeData(List<TrajectoryBean> beans, boolean isStopCount, String filePath, long fileName) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            TrajectoryBean bean = beans.get(i);
            builder.append(bean.getLatitude()).append(',')
                    .append(bean.getLongitude()).append(',')
                    .append(bean.getAltitude()).append(',')
                    .append(bean.getBearing()).append(',')
                    .append(bean.getSpeed()).append(',')
                    .append(bean.getType()).append(',')
                    .append(bean.getDistance()).append(',')
                    .append(i == beans.size() - 1 && !isStopCount ? 1 : bean.getIsPuse())
                    .append('\n');
        }
        saveFile(filePath + fileName + ".txt", builder.toString());
        beans.clear();
    }

    /** Reads a track file written by writeData; a missing file or bad lines give no points. */
    public static List<TrajectoryBean> redTxt(String path, Context context) {
        List<TrajectoryBean> beans = new ArrayList<>();
        File file = new File(path);
        if (!file.isFile()) {
            return beans;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split(",");
                if (parts.length < 7) {
                    continue;
                }
                try {
                    TrajectoryBean bean = new TrajectoryBean();
                    bean.setLatitude(Double.parseDouble(parts[0]));
                    bean.setLongitude(Double.parseDouble(parts[1]));
                    bean.setAltitude(Double.parseDouble(parts[2]));
                    bean.setBearing(Float.parseFloat(parts[3]));
                    bean.setSpeed(Float.parseFloat(parts[4]));
                    bean.setType(parts[5]);
                    bean.setDistance(Double.parseDouble(parts[6]));
                    bean.setIsPuse(parts.length > 7 ? (int) Float.parseFloat(parts[7]) : 0);
                    beans.add(bean);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "bad track line in " + path + ": " + line);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "redTxt " + path, e);
        }
        return beans;
    }

    /**
     * Cleans a read track in place: drops points without a position (0,0 or out of range) and
     * points repeating the previous position; a dropped pause point passes its pause flag on to
     * the point before it.
     */
    public static void dealWithDatas(List<TrajectoryBean> beans, Context context) {
        TrajectoryBean previous = null;
        Iterator<TrajectoryBean> iterator = beans.iterator();
        while (iterator.hasNext()) {
            TrajectoryBean bean = iterator.next();
            boolean invalid = Math.abs(bean.getLatitude()) > 90 || Math.abs(bean.getLongitude()) > 180
                    || (bean.getLatitude() == 0 && bean.getLongitude() == 0);
            boolean repeated = previous != null && previous.getLatitude() == bean.getLatitude()
                    && previous.getLongitude() == bean.getLongitude();
            if (invalid || repeated) {
                if (previous != null && bean.getIsPuse() == 1) {
                    previous.setIsPuse(1);
                }
                iterator.remove();
            } else {
                previous = bean;
            }
        }
    }

    /**
     * Draws the track on the map: one line per stretch between pauses, the start point and, when
     * showEnd, the end point; everything drawn goes into drawObjects so the caller can remove it.
     * The slowest and fastest pace go into the two text views when given. Returns the bounds of
     * the track, or null when there is no point.
     */
    public static LatLngBounds drawPath2(Activity activity, List<TrajectoryBean> beans, boolean showEnd, AMap aMap,
                                         CustomTextView lostSpeedTv, CustomTextView mostSpeedTv, List<Object> drawObjects) {
        if (beans == null || beans.isEmpty() || aMap == null) {
            return null;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        List<LatLng> stretch = new LinkedList<>();
        float minSpeed = Float.MAX_VALUE;
        float maxSpeed = 0f;
        int lineColor = MapThemeUtils.getMapLineColor();
        int lineWidth = ViewUtil.dip2px(activity, 4);
        for (int i = 0; i < beans.size(); i++) {
            TrajectoryBean bean = beans.get(i);
            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            bounds.include(latLng);
            stretch.add(latLng);
            if (bean.getSpeed() > 0) {
                minSpeed = Math.min(minSpeed, bean.getSpeed());
                maxSpeed = Math.max(maxSpeed, bean.getSpeed());
            }
            boolean stretchEnds = bean.getIsPuse() == 1 || i == beans.size() - 1;
            if (stretchEnds) {
                if (stretch.size() >= 2) {
                    drawObjects.add(aMap.addPolyline(new PolylineOptions().addAll(stretch).color(lineColor).width(lineWidth).zIndex(10)));
                }
                stretch = new LinkedList<>();
            }
        }
        TrajectoryBean first = beans.get(0);
        drawObjects.add(aMap.addMarker(new MarkerOptions()
                .position(new LatLng(first.getLatitude(), first.getLongitude()))
                .icon(BitmapDescriptorFactory.fromBitmap(MapThemeUtils.getMapStartPointBitmap()))));
        if (showEnd) {
            TrajectoryBean last = beans.get(beans.size() - 1);
            drawObjects.add(aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(last.getLatitude(), last.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromBitmap(MapThemeUtils.getMapEndPointBitmap()))));
        }
        // Speeds are in m/s; pace is the time per kilometre.
        if (lostSpeedTv != null) {
            lostSpeedTv.setText(minSpeed == Float.MAX_VALUE ? "0'00\"" : peisu(Math.round(1000 / minSpeed), 1000));
        }
        if (mostSpeedTv != null) {
            mostSpeedTv.setText(maxSpeed <= 0 ? "0'00\"" : peisu(Math.round(1000 / maxSpeed), 1000));
        }
        return bounds.build();
    }

    private static float parseFloat(String value) {
        try {
            return value == null ? 0f : Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
