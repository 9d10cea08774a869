package scale.command;

public enum UplinkCommand {
    U_BF_WEIGHT,
    U_BF_WEIGHT_HISTORY,
    U_BF_USER_SYNC_REPLY,
    U_BF_USER_GET_ALL,
    U_BF_WEIGHT_DYNAMIC,
    U_BF_NOTIFY_STATE,
    U_BF_NOTIFY_WIFI_STATE,
    U_BF_USER_BATCH,
    U_BF_SUPPORT_FUNCTION,
    U_BF_SYNC_DATE_SUCCESS,
    U_BF_GET_POWER,
    U_BF_WIFI_CONFIG_STATE,
    U_BF_WIFI_CONFIG,
    U_BF_WIFI_OTA,
    U_BF_WIFI_OTA_STATE,
    U_BF_FUNCTION_STATE,
    U_BF_FUNCTION_SET,
    U_BF_REMOVE_ALL_USER,
    U_BF_SET_VOICE_VOLUME,
    U_BF_GET_VOICE_VOLUME,
    U_BF_SYNC_APP_BIND,
    U_BF_SYNC_USER_WEIGHT,
    U_BF_RANDOM_CODE,
    U_BF_CHECK_RESULT,
    U_BF_SYNC_USER_TARGET,
    U_BF_SYNC_USER_NAME,


    U_BB_WEIGHT,
    U_BB_WEIGHT_HISTORY,

    U_BB_OPTION_RESPONSE,
    U_BB_SUPPORT_FUNC,
    U_BF_GET_WIFI_LIST,

    U_KC_WEIGHT,
    U_KC_SUPPORT_UNIT,
    U_KC_ZERO_RESULT,
    U_KC_CHANGE_UNIT_RESULT,

    U_TAP_RESULT,
    U_TAP_CHANGE_UNIT_RESULT,

    U_HT_RESULT,







    ERROR;

    /**
     * Returns a new array of all 39 constants, ERROR included, in declaration order, the same
     * contents as values(); keep it in step with the constants above.
     */
    public static UplinkCommand[] allTypes() {
        return new UplinkCommand[]{
                U_BF_WEIGHT,
                U_BF_WEIGHT_HISTORY,
                U_BF_USER_SYNC_REPLY,
                U_BF_USER_GET_ALL,
                U_BF_WEIGHT_DYNAMIC,
                U_BF_NOTIFY_STATE,
                U_BF_NOTIFY_WIFI_STATE,
                U_BF_USER_BATCH,
                U_BF_SUPPORT_FUNCTION,
                U_BF_SYNC_DATE_SUCCESS,
                U_BF_GET_POWER,
                U_BF_WIFI_CONFIG_STATE,
                U_BF_WIFI_CONFIG,
                U_BF_WIFI_OTA,
                U_BF_WIFI_OTA_STATE,
                U_BF_FUNCTION_STATE,
                U_BF_FUNCTION_SET,
                U_BF_REMOVE_ALL_USER,
                U_BF_SET_VOICE_VOLUME,
                U_BF_GET_VOICE_VOLUME,
                U_BF_SYNC_APP_BIND,
                U_BF_SYNC_USER_WEIGHT,
                U_BF_RANDOM_CODE,
                U_BF_CHECK_RESULT,
                U_BF_SYNC_USER_TARGET,
                U_BF_SYNC_USER_NAME,

                U_BB_WEIGHT,
                U_BB_WEIGHT_HISTORY,
                U_BB_OPTION_RESPONSE,
                U_BB_SUPPORT_FUNC,
                U_BF_GET_WIFI_LIST,


                U_KC_WEIGHT,
                U_KC_SUPPORT_UNIT,
                U_KC_ZERO_RESULT,
                U_KC_CHANGE_UNIT_RESULT,

                U_TAP_RESULT,
                U_TAP_CHANGE_UNIT_RESULT,

                U_HT_RESULT,

                ERROR
        };
    }


    /**
     * 将上行指令转为下行指令
     *
     * @param umCode 上行指令
     * @return 下行指令
     */
    public static DownlinkCommand toDownlinkCommand(UplinkCommand umCode) {
        // Switching on a null argument throws NullPointerException, so callers must pass a
        // non-null command.
        switch (umCode) {
            case U_BF_CHECK_RESULT:
                return DownlinkCommand.D_BF_CHECK_RESULT;
            case U_BF_RANDOM_CODE:
                return DownlinkCommand.D_BF_RANDOM_CODE;
            case U_BF_SYNC_APP_BIND:
                return DownlinkCommand.D_BF_SYNC_APP_BIND;
            case U_BF_GET_VOICE_VOLUME:
                return DownlinkCommand.D_BF_GET_VOICE_VOLUME;
            case U_BF_SET_VOICE_VOLUME:
                return DownlinkCommand.D_BF_SET_VOICE_VOLUME;
            // The mapping is many-to-one: both history and dynamic weight messages answer
            // D_BF_HISTORY_SYNC, so it cannot be inverted to recover the uplink type.
            case U_BF_WEIGHT_HISTORY:
            case U_BF_WEIGHT_DYNAMIC:
                return DownlinkCommand.D_BF_HISTORY_SYNC;
            case U_BF_USER_GET_ALL:
                return DownlinkCommand.D_BF_USER_GET_ALL;
            // Names need not match: U_BF_SUPPORT_FUNCTION answers D_BF_GET_FUNCTION and
            // U_BF_SYNC_DATE_SUCCESS answers D_BF_SYNC_DATE.
            case U_BF_SUPPORT_FUNCTION:
                return DownlinkCommand.D_BF_GET_FUNCTION;
            case U_BF_SYNC_DATE_SUCCESS:
                return DownlinkCommand.D_BF_SYNC_DATE;
            case U_BF_GET_POWER:
                return DownlinkCommand.D_BF_GET_POWER;
            case U_BF_WIFI_CONFIG_STATE:
                return DownlinkCommand.D_BF_WIFI_CONFIG_STATE;
            case U_BF_WIFI_CONFIG:
                return DownlinkCommand.D_BF_WIFI_CONFIG;
            case U_BF_WIFI_OTA:
                return DownlinkCommand.D_BF_WIFI_OTA;
            case U_BF_FUNCTION_STATE:
                return DownlinkCommand.D_BF_FUNCTION_STATE;
            case U_BF_FUNCTION_SET:
                return DownlinkCommand.D_BF_FUNCTION_SET;
            case U_BF_REMOVE_ALL_USER:
                return DownlinkCommand.D_BF_REMOVE_ALL_USER;
            case U_BF_GET_WIFI_LIST:
                return DownlinkCommand.D_BF_GET_WIFI_LIST;
            case U_BF_SYNC_USER_WEIGHT:
                return DownlinkCommand.D_BF_SYNC_USER_WEIGHT;
            case U_BF_SYNC_USER_TARGET:
                return DownlinkCommand.D_BF_SYNC_USER_TARGET;
            case U_BF_SYNC_USER_NAME:
                return DownlinkCommand.D_BF_SYNC_USER_NAME;

            case U_KC_SUPPORT_UNIT:
                return DownlinkCommand.D_KC_SUPPORT_UNIT;
            // The kitchen handler relies on these three KC cases: for example U_KC_ZERO_RESULT
            // yields D_KC_ZERO, which it both replies with and uses to look up the zeroing
            // callback.
            case U_KC_ZERO_RESULT:
                return DownlinkCommand.D_KC_ZERO;
            case U_KC_CHANGE_UNIT_RESULT:
                return DownlinkCommand.D_KC_CHANGE_UNIT;
            case U_TAP_CHANGE_UNIT_RESULT:
                return DownlinkCommand.D_TAP_CHANGE_UNIT;
            // Every other constant yields null, among them U_BF_WEIGHT, U_BF_USER_SYNC_REPLY,
            // U_BF_WIFI_OTA_STATE, every U_BB_ constant, U_KC_WEIGHT, U_TAP_RESULT and
            // U_HT_RESULT; callers must check for null before replying.
            default:
                return null;
        }
    }
}
