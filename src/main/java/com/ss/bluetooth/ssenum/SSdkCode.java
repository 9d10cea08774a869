package com.ss.bluetooth.ssenum;

/**
 * 状态码
 */
public enum SSdkCode {
    /**
     * 成功 (Success)
     */
    SUCCESS(0),

    /**
     * 认证API_Key失败 (Authentication Failed)
     */
    AUTH_FAILED(10000),

    /**
     * 认证API_Key即将过期，请尽快更换 (API_Key is nearing expiration, please replace it soon.)
     */
    AUTH_NEAR_EXPIRY(10001),

    /**
     * 企业未找到或appId/appSecret错误 (Invalid appId/appSecret)
     */
    INVALID_APP_ID_OR_SECRET(11000),

    /**
     * 此企业用户信息已过期 (This Enterprise User has expired.)
     */
    EXPIRED_ENTERPRISE_USER(11001),

    /**
     * 系统位置服务已关闭，无法进行搜索扫描 (System location service is turned off, unable to perform search and scan.)
     */
    SYSTEM_LOCATION_OFF(11002),

    /**
     * 应用位置权限未开启，无法进行搜索扫描 (App location permission is not enabled, unable to perform search and scan.)
     */
    APP_LOCATION_PERMISSION_DENIED(11003),

    /**
     * 蓝牙未打开，无法进行扫描，仅支持广播模式或支持Wi-Fi的设备 (Bluetooth is not turned on, unable to scan. Only broadcast mode or Wi-Fi supported devices are supported.)
     */
    BLE_OFF(11004),

    /**
     * 设备未找到 (Device not found)
     */
    DEVICE_NOT_FOUND(11005),

    /**
     * SDK未初始化 (SDK not initialized)
     */
    SDK_NOT_INITIALIZED(11006),

    /**
     * 应用蓝牙权限未开启，无法连接 (App Bluetooth permission is not enabled, unable to connect.)
     */
    APP_BLE_PERMISSION_DENIED(11007),

    /**
     * 设备未连接 (Device is not connected)
     */
    DEVICE_NOT_CONNECTED(11009),

    /**
     * 该设备一定是要先搜索到之后，才能够连接（Bluetooth connection must be connect after scan）
     */
    CONNECT_NOT_SCAN(11010),

    /**
     * 当前设备暂未支持 (Device type not supported)
     */
    UNSUPPORTED_DEVICE(12000),

    /**
     * 设备操作超时 (Device operation timed out)
     */
    DEVICE_OPERATION_TIMEOUT(12001),

    /**
     *  当前版本暂时不支持 (The current version is not supported for the time being.)
     */
    VERSION_NOT_SUPPORT(12002),

    /**
     * 未设置用户信息 (No user information set)
     */
    USER_INFO_NOT_SET(20000),

    /**
     * 无效的userID：userID错误或用户信息已更新 (Invalid user ID: error or user information updated)
     */
    INVALID_USER_ID(20001),

    /**
     * 用户信息集合个数超限 (Number of user information collections exceeded)
     */
    USER_INFO_FAIL_STORAGE_FULL(20002),

    /**
     * 体重测量中 (Weight measurement in progress)
     */
    WEIGHT_MEASURING(20003),

    /**
     * 体脂测量失败：测量超时 (Body fat measurement failed: Measurement timeout)
     */
    BODY_FAT_MEASUREMENT_FAILED_TIMEOUT(20004),

    /**
     * 体脂测量失败：用户性别无效 (Body fat measurement failed: Invalid user gender)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_GENDER(20005),

    /**
     * 体脂测量失败：用户年龄无效 (Body fat measurement failed: Invalid user age)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_AGE(20006),

    /**
     * 体脂测量失败：用户身高无效 (Body fat measurement failed: Invalid user height)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_HEIGHT(20007),

    /**
     * 体脂测量失败：用户体重无效 (Body fat measurement failed: Invalid user weight)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_WEIGHT(20008),

    /**
     * 体脂测量失败：用户活动水平无效 (Body fat measurement failed: Invalid user activity level)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_ACTIVITY_LEVEL(20009),

    /**
     * 体脂测量失败：用户阻抗无效 (Body fat measurement failed: Invalid user impedance)
     */
    BODY_FAT_MEASUREMENT_FAILED_INVALID_IMPEDANCE(20010),

    /**
     * 体脂测量失败：未知原因 (Body fat measurement failed: Unknown reason)
     */
    BODY_FAT_MEASUREMENT_FAILED_UNKNOWN(20011),

    /**
     * 体脂测量失败：人体阻抗EEEE (Body fat measurement failed: Body impedance EEEE)
     */
    BODY_FAT_MEASUREMENT_FAILED_ERR(20012),

    /**
     * 体脂测量失败：手部接触异常 (Body fat measurement failed: Hand contact error)
     */
    BODY_FAT_MEASUREMENT_FAILED_HAND(20013),

    /**
     * 体脂测量失败：脚部接触异常 (Body fat measurement failed: Foot contact error)
     */
    BODY_FAT_MEASUREMENT_FAILED_FOOT(20014),

    /**
     * 体脂测量失败：手和脚都有接触异常 (Body fat measurement failed: Both hand and foot have contact error)
     */
    BODY_FAT_MEASUREMENT_FAILED_HAND_FOOT(20015),

    /**
     * 体脂测量失败：手和脚全未接触 (Body fat measurement failed: Neither hand nor foot have made contact)
     */
    BODY_FAT_MEASUREMENT_FAILED_ALL_ZERO(20016),

    /**
     * 体脂测量失败：历史重复 (Body fat measurement failed: History repetition)
     */
    BODY_FAT_MEASUREMENT_FAILED_HISTORY_ERROR(20017),

    /**
     * 分体式体脂秤测量体脂，手电极出现异常
     */
    SP_BODY_FAT_MEASUREMENT_HAND_ERROR(20018),

    /**
     * 分体式体脂秤测量体脂，当前体重超出范围
     */
    SP_BODY_FAT_WEIGHT_ERROR(20019),


    /**
     * 营养秤相关
     */
    KITCHEN_SCALE_UNIT_UNSUPPORTED(30000),

    /**
     * Kitchen-scale tare code, in the 30000 block with the unit code above.
     */
    KITCHEN_SCALE_TARE_UNSUPPORTED(30001),

    /**
     * 卷尺相关
     */
    TAPE_MEASURE_UNIT_UNSUPPORTED(40000);

    /**
     * Codes are grouped by leading digits: 0 is success, 10000s are API key authentication, 11000s
     * are environment, permission and connection, 12000s are device support and timeout, 20000s
     * are user data and body fat measurement, 30000s are kitchen scale, and 40000s are tape
     * measure. A new code should go in its group's block. It must not reuse an existing number,
     * because nothing here checks for duplicates.
     */
    private final int code;

    SSdkCode(int code) {
        this.code = code;
    }

    /**
     * No method maps a number back to a constant. Code that compares raw codes has to go through
     * this getter.
     */
    public int getCode() {
        return code;
    }
}
