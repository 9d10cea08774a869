/*
 * Factory methods that build Command objects, each pairing a SendCmd with its parameter string. A
 * parameter is either empty or JSON object text built with org.json. The map-based builders go
 * through toJson, and the others fill a JSONObject directly.
 */
package com.ss.bluetooth.sscore.command;

import com.ss.bluetooth.ssenum.cmd.SendCmd;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandUtils {
    /**
     * Carries an empty parameter, so the command type alone identifies the request.
     */
    public static Command queryAllUsers() {
        return new Command(SendCmd.D_BF_USER_GET_ALL, "");
    }

    /**
     * For index 3 the parameter becomes the JSON object with pin set to 3.
     */
    public static Command syncBodyHistory(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("pin", index);
        return new Command(SendCmd.D_BF_HISTORY_SYNC, toJson(map));
    }

    public static Command syncBodyHistoryUnknown() {
        Map<String, Object> map = new HashMap<>();
        // Same command as syncBodyHistory, with the pin fixed at 65535.
        map.put("pin", 65535);
        return new Command(SendCmd.D_BF_HISTORY_SYNC, toJson(map));
    }

    public static Command syncBabyHistory(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("pin", index);
        return new Command(SendCmd.D_BB_HISTORY_SYNC, toJson(map));
    }

    public static Command babyChangeUser(int pin) {
        Map<String, Object> map = new HashMap<>();
        map.put("pin", pin);
        return new Command(SendCmd.D_BB_CHANGE_USER, toJson(map));
    }

    /**
     * Only the five given values go into the object, each under its own parameter name.
     */
    public static Command babySyncDate(int year, int day, int hour, int minute, int second) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("day", day);
        map.put("hour", hour);
        map.put("minute", minute);
        map.put("second", second);
        return new Command(SendCmd.D_BB_SYNC_DATE, toJson(map));
    }

    public static Command lock() {
        return new Command(SendCmd.D_BB_WEIGHT_HOLD, "");
    }

    /**
     * Unlike the other builders, a JSONException here makes the method return null instead of a
     * Command, so callers can receive null.
     */
    public static Command addUser(int pin, int sex, float height, int activity, int unit,
                                  int age, int weight) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pin", pin);
            jsonObject.put("sex", sex);
            // Height is stored as a float number, while every other field is an int.
            jsonObject.put("height", height);
            jsonObject.put("activity", activity);
            jsonObject.put("unit", unit);
            jsonObject.put("age", age);
            jsonObject.put("weight", weight);
            return new Command(SendCmd.D_BF_USER_SYNC_ADD, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Command delUser(int pin) {
        Map<String, Object> map = new HashMap<>();
        map.put("pin", pin);
        // CommandManager also accepts a user-add reply as completing this delete command.
        return new Command(SendCmd.D_BF_USER_SYNC_DEL, toJson(map));
    }

    public static Command zeroClearing() {
        return new Command(SendCmd.D_KC_ZERO, "");
    }

    public static Command getKitchenSupportUnits() {
        return new Command(SendCmd.D_KC_SUPPORT_UNIT, "");
    }

    public static Command babyChangeUnit(int unit) {
        Map<String, Object> map = new HashMap<>();
        map.put("unit", unit);
        return new Command(SendCmd.D_BB_CHANGE_UNIT, toJson(map));
    }

    public static Command kitchenChangeUnit(int unit) {
        Map<String, Object> map = new HashMap<>();
        map.put("unit", unit);
        return new Command(SendCmd.D_KC_CHANGE_UNIT, toJson(map));
    }

    /**
     * Copies each map entry into a JSONObject. A JSONException stops the copy, and the keys put so
     * far are still returned as JSON text.
     */
    private static String toJson(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * wifi配网状态查询
     */
    public static Command createWifiConfigStateQuery() {
        return new Command(SendCmd.D_BF_WIFI_CONFIG_STATE, "");
    }

    /**
     * 设备功能支持查询
     */
    public static Command createFucSupport() {
        return new Command(SendCmd.D_BF_GET_FUNCTION, "");
    }

    public static Command createWifiConfig(String ssid, String pwd, String url, int port) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ssid", ssid);
            // The password goes under the key psw; Command.toString masks this whole parameter for
            // the wifi config type.
            jsonObject.put("psw", pwd);
            jsonObject.put("address", url);
            jsonObject.put("port", port);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(SendCmd.D_BF_WIFI_CONFIG, jsonObject.toString());
    }

    public static Command createSyncDateCommand(int min) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Passing 480 yields an object whose timezoneMinute value is 480.
            jsonObject.put("timezoneMinute", min);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(SendCmd.D_BF_SYNC_DATE, jsonObject.toString());
    }

    public static Command createGetPowerQuery() {
        return new Command(SendCmd.D_BF_GET_POWER, "");
    }

    public static Command createWifiOTA(String address) {
        JSONObject jsonObject = new JSONObject();
        try {
            // On a JSONException the address is left out and a command with an empty JSON object
            // is still returned.
            jsonObject.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(SendCmd.D_BF_WIFI_OTA, jsonObject.toString());
    }

    public static Command createResetCommand() {
        return new Command(SendCmd.D_BF_RESET, "");
    }

}
