package com.ss.bluetooth.ssenum.cmd;

import scale.command.DownlinkCommand;

/**
 * Commands the app sends to an XS scale, as the sscore command classes name them. The names are
 * those of scale.command.DownlinkCommand, under which the operations keep their reply callbacks.
 */
public enum SendCmd {
    D_BF_HISTORY_SYNC, D_BF_USER_SYNC_ADD, D_BF_USER_SYNC_DEL, D_BF_USER_GET_ALL,
    D_BF_GET_FUNCTION, D_BF_WIFI_CONFIG_STATE, D_BF_WIFI_CONFIG, D_BF_SYNC_DATE, D_BF_GET_POWER,
    D_BF_WIFI_OTA, D_BF_RESET, D_BF_FUNCTION_STATE, D_BF_FUNCTION_SET, D_BF_REMOVE_ALL_USER,
    D_BF_SYNC_USER_TARGET, D_BF_SYNC_USER_NAME, D_BF_GET_WIFI_LIST, D_BF_SYNC_USER_WEIGHT,
    D_BF_SET_VOICE_VOLUME, D_BF_GET_VOICE_VOLUME, D_BF_SYNC_APP_BIND, D_BF_RANDOM_CODE,
    D_BF_CHECK_RESULT, D_KC_ZERO, D_KC_CHANGE_UNIT, D_KC_SUPPORT_UNIT, D_BB_HISTORY_SYNC,
    D_BB_CHANGE_UNIT, D_BB_CHANGE_USER, D_BB_SYNC_DATE, D_BB_WEIGHT_HOLD, D_BB_SUPPORT_FUNC,
    D_TAP_CHANGE_UNIT;

    /** The same command as the SDK core's DownlinkCommand (the key of the operations' callbacks). */
    public DownlinkCommand toDownlink() {
        return DownlinkCommand.valueOf(name());
    }
}
