/*
 * Lists the command identifiers that the handlers pass to the presenter's reply call and use as
 * keys when looking up per-command callbacks; they are grouped by name prefix, and the kitchen
 * handler uses the D_KC_ ones while the baby handler uses the D_BB_ ones.
 */
package scale.command;

public enum DownlinkCommand {

    D_BF_HISTORY_SYNC,
    D_BF_USER_SYNC_ADD,
    D_BF_USER_SYNC_DEL,
    D_BF_USER_GET_ALL,
    D_BF_GET_FUNCTION,
    D_BF_WIFI_CONFIG_STATE,
    D_BF_WIFI_CONFIG,
    D_BF_SYNC_DATE,
    D_BF_GET_POWER,
    D_BF_WIFI_OTA,
    D_BF_RESET,
    D_BF_FUNCTION_STATE,
    D_BF_FUNCTION_SET,
    D_BF_REMOVE_ALL_USER,
    D_BF_SYNC_USER_TARGET,
    D_BF_SYNC_USER_NAME,
    D_BF_GET_WIFI_LIST,
    D_BF_SYNC_USER_WEIGHT,
    D_BF_SET_VOICE_VOLUME,
    D_BF_GET_VOICE_VOLUME,
    D_BF_SYNC_APP_BIND,
    D_BF_RANDOM_CODE,
    D_BF_CHECK_RESULT,

    D_KC_ZERO,
    D_KC_CHANGE_UNIT,
    D_KC_SUPPORT_UNIT,

    D_BB_HISTORY_SYNC,
    D_BB_CHANGE_UNIT,
    D_BB_CHANGE_USER,
    D_BB_SYNC_DATE,
    D_BB_WEIGHT_HOLD,
    D_BB_SUPPORT_FUNC,

    D_TAP_CHANGE_UNIT,

    ;


    /**
     * Builds a new array on each call holding the same 33 constants as values(), in declaration
     * order; a constant added to the enum above must also be added here or this array will leave
     * it out.
     */
    public static DownlinkCommand[] allCommands() {
        return new DownlinkCommand[]{
                D_BF_HISTORY_SYNC,
                D_BF_USER_SYNC_ADD,
                D_BF_USER_SYNC_DEL,
                D_BF_USER_GET_ALL,
                D_BF_GET_FUNCTION,
                D_BF_WIFI_CONFIG_STATE,
                D_BF_WIFI_CONFIG,
                D_BF_SYNC_DATE,
                D_BF_GET_POWER,
                D_BF_WIFI_OTA,
                D_BF_RESET,
                D_BF_FUNCTION_STATE,
                D_BF_FUNCTION_SET,
                D_BF_REMOVE_ALL_USER,
                D_BF_SYNC_USER_TARGET,
                D_BF_SYNC_USER_NAME,
                D_BF_GET_WIFI_LIST,
                D_BF_SYNC_USER_WEIGHT,
                D_BF_SET_VOICE_VOLUME,
                D_BF_GET_VOICE_VOLUME,
                D_BF_SYNC_APP_BIND,
                D_BF_RANDOM_CODE,
                D_BF_CHECK_RESULT,

                D_KC_ZERO,
                D_KC_CHANGE_UNIT,
                D_KC_SUPPORT_UNIT,

                D_BB_HISTORY_SYNC,
                D_BB_CHANGE_UNIT,
                D_BB_CHANGE_USER,
                D_BB_SYNC_DATE,
                D_BB_WEIGHT_HOLD,
                D_BB_SUPPORT_FUNC,

                D_TAP_CHANGE_UNIT,
        };
    }


}
