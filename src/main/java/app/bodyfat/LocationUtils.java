/*
 * Two Android helpers: one reports whether the GPS or network location provider is on, the other
 * matches the build's manufacturer and brand against two fixed vendor names.
 */
package app.bodyfat;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/**
 * 位置工具类
 * 提供定位相关的便捷方法
 */
public class LocationUtils {

    /**
     * 检查是否开启了定位功能
     * @param context 上下文
     * @return 是否开启定位
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

        // A missing LocationManager counts as disabled; either provider alone is enough for true.
        if (locationManager == null) {
            return false;
        }

        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gpsEnabled || networkEnabled;
    }

    /**
     * 检查是否是华为设备
     * @return 是否是华为设备
     */
    public static boolean isHuaweiDevice() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;

        // Manufacturer is tested against both names, brand only against the second; case is
        // ignored, and a null value just fails that test.
        return "huawei".equalsIgnoreCase(manufacturer) ||
                "honor".equalsIgnoreCase(brand) ||
                (manufacturer != null && (manufacturer.equalsIgnoreCase("HUAWEI") ||
                        manufacturer.equalsIgnoreCase("HONOR")));
    }
}
