/*
 * Ranks the running phone as HIGH, LOW, BALANCED or UNKNOWN from the lower-cased Build.MODEL and
 * Build.BRAND strings. getLevelByModel tries three keyword lists in a fixed order. When none
 * matches, it falls back on the maker from getManufacturer, and only OPPO and REDMI map to a level
 * there.
 */
package ble;

import android.os.Build;
import android.util.Log;

import java.util.Locale;

public class DeviceClassifier {
    public static final String TAG = "DeviceClassifier";

    /**
     * 获取设备等级（封装入口）
     */
    public static DeviceLevel getLevel() {
        return getLevelByModel();
    }

    /**
     * 获取设备制造商
     */
    public static Manufacturer getManufacturer() {
        // 获取制造商和型号
        String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String model = Build.MODEL.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        Log.i(TAG, "getDeviceGrade: model:" + model
                + "  brand:" + brand);
        // Only the manufacturer string is tested; model and brand are just logged. The first
        // substring match in the chain wins, so a manufacturer string containing both xiaomi and
        // redmi yields XIAOMI.
        Log.i(TAG, "getDeviceGrade: manufacturer:" + manufacturer);
        // 根据制造商字符串判断
        if (manufacturer.contains("huawei")) {
            return Manufacturer.HUAWEI;
        } else if (manufacturer.contains("xiaomi")) {
            return Manufacturer.XIAOMI;
        } else if (manufacturer.contains("redmi")) {
            return Manufacturer.REDMI;
        } else if (manufacturer.contains("oppo")) {
            return Manufacturer.OPPO;
        } else if (manufacturer.contains("vivo")) {
            return Manufacturer.VIVO;
        } else if (manufacturer.contains("realme")) {
            return Manufacturer.REALME;
        } else if (manufacturer.contains("oneplus")) {
            return Manufacturer.ONEPLUS;
        } else if (manufacturer.contains("samsung")) {
            return Manufacturer.SAMSUNG;
        } else if (manufacturer.contains("google")) {
            return Manufacturer.GOOGLE;
        } else if (manufacturer.contains("honor")) {
            return Manufacturer.HONOR;
        } else if (manufacturer.contains("meizu")) {
            return Manufacturer.MEIZU;
        } else if (manufacturer.contains("lenovo")) {
            return Manufacturer.LENOVO;
        } else if (manufacturer.contains("asus")) {
            return Manufacturer.ASUS;
        } else if (manufacturer.contains("motorola")) {
            return Manufacturer.MOTOROLA;
        } else {
            return Manufacturer.UNKNOWN;
        }
    }

    /**
     * The high list is checked against both model and brand, the other two lists against model
     * only, and HIGH wins over everything. For example, the brand oneplus contains plus, so every
     * such phone is HIGH, and a model like redmi note 12 pro is HIGH through pro before the REDMI
     * fallback is reached.
     */
    public static DeviceLevel getLevelByModel() {
        // 获取型号和品牌
        String model = Build.MODEL.toLowerCase(Locale.ROOT);
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);

        // 1. 高配机型关键字（同时匹配型号和品牌）
        String[] highEndKeywords = new String[]{
                "pro", "ultra", "plus", "fold",
                "note20", "note30",
                "s20", "s21", "s22", "s23", "s24",
                "pixel 6", "pixel 7", "pixel 8",
                "mi 11", "mi 12", "mi 13", "mi 14",
                "p40", "p50", "p60",
                "mate40", "mate50",
                "oneplus 9", "oneplus 10", "oneplus 11",
                "magic",
                "x90", "x100"
        };
        // Mixed-case entries still match because the loop below lower-cases each keyword.
        String[] lowEndKeywords = new String[]{
                "peqm00",
                "m2006j10c",
                "tas-al00",
                "V2425A","V2364A",
                "V2241HA",
                "nth-an00"

        };
        String[] mediumEndKeywords = new String[]{
                "mga-al00",
                "21121119sc"
        };

        // Model and brand are already lower-case, so only the keyword's toLowerCase changes
        // anything in these tests.
        for (String keyword : highEndKeywords) {
            if (model.toLowerCase().contains(keyword.toLowerCase())
                    || brand.toLowerCase().contains(keyword.toLowerCase())) {
                return DeviceLevel.HIGH;
            }
        }
        for (String keyword : lowEndKeywords) {
            if (model.toLowerCase().contains(keyword.toLowerCase()) ) {
                return DeviceLevel.LOW;
            }
        }
        for (String keyword : mediumEndKeywords) {
            if (model.toLowerCase().contains(keyword.toLowerCase()) ) {
                return DeviceLevel.BALANCED;
            }
        }

        // 2. 未匹配到关键字时按制造商判定
        Manufacturer mft = getManufacturer();
        // OPPO gives LOW and REDMI gives BALANCED, while XIAOMI and all others give UNKNOWN, so a
        // phone whose manufacturer reads xiaomi lands on UNKNOWN.
        switch (mft){
            case OPPO:
                return DeviceLevel.LOW;
            case REDMI:
                return DeviceLevel.BALANCED;
            default:
                return DeviceLevel.UNKNOWN;
        }
    }
}
