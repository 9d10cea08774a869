/*
 * Builds Command objects for scale operations. Each static method pairs one DownlinkCommand with a
 * parameter string: empty for commands without arguments, otherwise JSON built from a map through
 * toJson or directly with JSONObject. In every builder that writes JSON except buildUserSyncAdd, a
 * JSONException is printed and swallowed. The command is then still returned with whatever keys
 * were put before the failure. The on/off switches all go through buildFunctionSet, which encodes
 * a numeric type code and a flag.
 */
package command;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import scale.command.DownlinkCommand;

public class CommandFactory {

    /**
     * Keys are year, day, hour, minute and second, each stored as given with no range check.
     * toJson iterates a HashMap, so the key order in the JSON text is not fixed.
     */
    public static Command buildSyncDate(int year, int day, int hour, int minute, int second) {
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("day", day);
        params.put("hour", hour);
        params.put("minute", minute);
        params.put("second", second);
        return new Command(DownlinkCommand.D_BB_SYNC_DATE, toJson(params));
    }


    /**
     * Produces D_BB_CHANGE_USER with a single pin key; for example, buildChangeUser(5) gives the
     * param {"pin":5}.
     */
    public static Command buildChangeUser(int pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pin", pin);
        return new Command(DownlinkCommand.D_BB_CHANGE_USER, toJson(params));
    }

    public static Command buildGetFunction() {
        return new Command(DownlinkCommand.D_BF_GET_FUNCTION, "");
    }

    public static Command buildGetPower() {
        return new Command(DownlinkCommand.D_BF_GET_POWER, "");
    }

    public static Command buildUserSyncDel(int pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pin", pin);
        return new Command(DownlinkCommand.D_BF_USER_SYNC_DEL, toJson(params));
    }

    public static Command buildChangeKcUnit(int unit) {
        Map<String, Object> params = new HashMap<>();
        params.put("unit", unit);
        return new Command(DownlinkCommand.D_KC_CHANGE_UNIT, toJson(params));
    }

    public static Command buildWifiConfigState() {
        return new Command(DownlinkCommand.D_BF_WIFI_CONFIG_STATE, "");
    }

    public static Command buildFunctionState() {
        return new Command(DownlinkCommand.D_BF_FUNCTION_STATE, "");
    }

    /**
     * This and buildBfHistorySync write the same pin JSON but use different commands:
     * D_BB_HISTORY_SYNC here and D_BF_HISTORY_SYNC there.
     */
    public static Command buildBbHistorySync(int pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pin", pin);
        return new Command(DownlinkCommand.D_BB_HISTORY_SYNC, toJson(params));
    }

    public static Command buildBfHistorySync(int pin) {
        Map<String, Object> params = new HashMap<>();
        params.put("pin", pin);
        return new Command(DownlinkCommand.D_BF_HISTORY_SYNC, toJson(params));
    }

    public static Command buildGetVoiceVolume() {
        return new Command(DownlinkCommand.D_BF_GET_VOICE_VOLUME, "");
    }

    public static Command buildWeightHold() {
        return new Command(DownlinkCommand.D_BB_WEIGHT_HOLD, "");
    }

    public static Command buildGetAllUsers() {
        return new Command(DownlinkCommand.D_BF_USER_GET_ALL, "");
    }

    /**
     * Same command and key as buildBfHistorySync, with pin fixed at 0xFFFF, which appears as 65535
     * in the JSON text.
     */
    public static Command buildAllHistorySync() {
        Map<String, Object> params = new HashMap<>();
        params.put("pin", 0xFFFF);
        return new Command(DownlinkCommand.D_BF_HISTORY_SYNC, toJson(params));
    }

    public static Command buildZero() {
        return new Command(DownlinkCommand.D_KC_ZERO, "");
    }

    /**
     * The command's param comes from buildFunctionSet, so buildBalance(true) gives
     * D_BF_FUNCTION_SET with {"type":3,"isOpen":true}. The other switches differ only in the code:
     * heart rate 1, baby 2, wake-up 4, voice 5, small weight 6, only weight 7, pet 9.
     */
    public static Command buildBalance(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("balance", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(3, isOpen);
    }

    public static Command buildHeartRate(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("heartRate", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(1, isOpen);
    }

    public static Command buildSmallWeight(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("smallWeight", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(6, isOpen);
    }

    public static Command buildVoiceSet(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("voiceSet", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(5, isOpen);
    }

    /**
     * The OTA target is sent under the key address.
     */
    public static Command buildWifiOta(String address) {
        JSONObject json = new JSONObject();
        try {
            json.put("address", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_WIFI_OTA, json.toString());
    }

    public static Command buildReset() {
        return new Command(DownlinkCommand.D_BF_RESET, "");
    }

    /**
     * Sends the default zone's raw offset in minutes and the current epoch time in whole seconds.
     * Dividing milliseconds by 1000 truncates, so 12,345 ms becomes 12.
     */
    public static Command buildSyncTime() {
        JSONObject json = new JSONObject();
        try {
            json.put("timezoneMinute", getTimezoneMinutes());
            json.put("time", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_SYNC_DATE, json.toString());
    }

    public static Command buildSupportUnit() {
        return new Command(DownlinkCommand.D_KC_SUPPORT_UNIT, "");
    }

    /**
     * getRawOffset leaves out daylight saving, so this is the standard offset all year. A raw
     * offset of 28,800,000 ms gives 480, and -12,600,000 ms gives -210.
     */
    public static int getTimezoneMinutes() {
        TimeZone tz = TimeZone.getDefault();
        return tz.getRawOffset() / (1000 * 60);
    }

    public static Command buildOnlyWeight(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("onlyWeight", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(7, isOpen);
    }

    public static Command buildWakeUp(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("wakeUp", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(4, isOpen);
    }


    /**
     * Writes all twelve arguments under keys of the same names. put widens the float height to
     * double, so a value like 170.1f can show extra digits in the JSON text. A NaN or infinite
     * height makes put throw.
     */
    public static Command buildUserSyncAdd(int pin, int sex, float height, int activity, int unit, int age, int weight, int guest, int type, long time, int encode, int encode100k) {
        JSONObject json = new JSONObject();
        try {
            json.put("pin", pin);
            json.put("sex", sex);
            json.put("height", height);
            json.put("activity", activity);
            json.put("unit", unit);
            json.put("age", age);
            json.put("weight", weight);
            json.put("guest", guest);
            json.put("type", type);
            json.put("time", time);
            json.put("encode", encode);
            json.put("encode100k", encode100k);
            // Reached only when every put succeeded. On a JSONException the method prints it and
            // returns null, so callers must check the result before dispatching it.
            return new Command(DownlinkCommand.D_BF_USER_SYNC_ADD, json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * moduleType is sent under the key zone.
     */
    public static Command buildGetWifiList(int moduleType) {
        JSONObject json = new JSONObject();
        try {
            json.put("zone", moduleType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_GET_WIFI_LIST, json.toString());
    }


    public static Command buildTapChangeUnit(int unit) {
        JSONObject json = new JSONObject();
        try {
            json.put("unit", unit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_TAP_CHANGE_UNIT, json.toString());
    }

    public static Command buildSetVoiceVolume(int volume) {
        JSONObject json = new JSONObject();
        try {
            json.put("volume", volume);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_SET_VOICE_VOLUME, json.toString());
    }


    /**
     * bindState is sent under the key step.
     */
    public static Command buildSyncAppBind(int bindState) {
        JSONObject json = new JSONObject();
        try {
            json.put("step", bindState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_SYNC_APP_BIND, json.toString());
    }


    public static Command buildBaby(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("baby", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(2, isOpen);
    }

    public static Command buildPet(boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("pet", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return buildFunctionSet(9, isOpen);
    }

    /**
     * The code string is sent as given under the key random.
     */
    public static Command buildRandomCode(String randomCode) {
        JSONObject json = new JSONObject();
        try {
            json.put("random", randomCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_RANDOM_CODE, json.toString());
    }

    public static Command buildRemoveAllUser() {
        return new Command(DownlinkCommand.D_BF_REMOVE_ALL_USER, "");
    }

    /**
     * Three unit builders write the same unit key but target different commands: D_KC_CHANGE_UNIT,
     * D_TAP_CHANGE_UNIT and D_BB_CHANGE_UNIT here.
     */
    public static Command buildBbChangeUnit(int unit) {
        Map<String, Object> params = new HashMap<>();
        params.put("unit", unit);
        return new Command(DownlinkCommand.D_BB_CHANGE_UNIT, toJson(params));
    }

    //获取设备内置数据功能支持
    public static Command buildSupportFunc() {
        return new Command(DownlinkCommand.D_BB_SUPPORT_FUNC, "");
    }

    /**
     * Copies each map entry into a JSONObject and returns its text, so an empty map gives {}. If a
     * put throws, the loop stops, but the entries copied so far are still returned.
     */
    public static String toJson(Map<String, Object> params) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The password goes under psw and url under address. Because this param is non-empty,
     * Command.toString masks it when logged.
     */
    public static Command buildWifiConfig(String ssid, String password, String url, int port) {
        JSONObject json = new JSONObject();
        try {
            json.put("ssid", ssid);
            json.put("psw", password);
            json.put("address", url);
            json.put("port", port);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_WIFI_CONFIG, json.toString());
    }


    /**
     * The string is used verbatim as the param, with no JSON wrapping. A null weightList throws
     * NullPointerException at toString.
     */
    public static Command buildSyncUserWeight(String weightList) {
        return new Command(DownlinkCommand.D_BF_SYNC_USER_WEIGHT, weightList.toString());
    }

    /**
     * Shared by all on/off builders: type selects the feature and isOpen its new state.
     */
    public static Command buildFunctionSet(int type, boolean isOpen) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("isOpen", isOpen);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_FUNCTION_SET, json.toString());
    }

    /**
     * The flag is sent as a JSON boolean under valid.
     */
    public static Command buildCheckResult(boolean valid) {
        JSONObject json = new JSONObject();
        try {
            json.put("valid", valid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_CHECK_RESULT, json.toString());
    }


    /**
     * Argument names and JSON keys differ: startWeight goes under originalWeight and startFatRate
     * under originalFat. A NaN argument makes its put throw, which leaves out that key and those
     * after it while the command is still built.
     */
    public static Command buildSyncUserTarget(int pin, float startWeight, float targetWeight, float startFatRate, float targetFatRate) {
        JSONObject json = new JSONObject();
        try {
            json.put("pin", pin);
            json.put("originalWeight", startWeight);
            json.put("targetWeight", targetWeight);
            json.put("originalFat", startFatRate);
            json.put("targetFat", targetFatRate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_SYNC_USER_TARGET, json.toString());
    }

    /**
     * Uses D_BF_SYNC_USER_NAME, with pin, type and name under keys of the same names.
     */
    public static Command buildSyncUserInfo(int pin, int type, String name) {
        JSONObject json = new JSONObject();
        try {
            json.put("pin", pin);
            json.put("type", type);
            json.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new Command(DownlinkCommand.D_BF_SYNC_USER_NAME, json.toString());
    }


}
