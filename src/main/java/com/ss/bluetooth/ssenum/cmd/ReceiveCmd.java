package com.ss.bluetooth.ssenum.cmd;

import scale.command.DownlinkCommand;
import scale.command.UplinkCommand;

/**
 * Messages an XS scale sends, as the sscore parsers name them (the names the protocol reports;
 * those of scale.command.UplinkCommand, but for U_BF_SYNC_DATE_SUCESS).
 */
public enum ReceiveCmd {
    U_BF_WEIGHT, U_BF_WEIGHT_HISTORY, U_BF_USER_SYNC_REPLY, U_BF_USER_GET_ALL, U_BF_WEIGHT_DYNAMIC,
    U_BF_NOTIFY_STATE, U_BF_NOTIFY_WIFI_STATE, U_BF_USER_BATCH, U_BF_SUPPORT_FUNCTION,
    U_BF_SYNC_DATE_SUCESS, U_BF_GET_POWER, U_BF_WIFI_CONFIG_STATE, U_BF_WIFI_CONFIG,
    U_BF_WIFI_OTA, U_BF_WIFI_OTA_STATE, U_BF_FUNCTION_STATE, U_BF_FUNCTION_SET,
    U_BF_REMOVE_ALL_USER, U_BF_SET_VOICE_VOLUME, U_BF_GET_VOICE_VOLUME, U_BF_SYNC_APP_BIND,
    U_BF_SYNC_USER_WEIGHT, U_BF_RANDOM_CODE, U_BF_CHECK_RESULT, U_BF_SYNC_USER_TARGET,
    U_BF_SYNC_USER_NAME, U_BB_WEIGHT, U_BB_WEIGHT_HISTORY, U_BB_OPTION_RESPONSE, U_BB_SUPPORT_FUNC,
    U_BF_GET_WIFI_LIST, U_KC_WEIGHT, U_KC_SUPPORT_UNIT, U_KC_ZERO_RESULT, U_KC_CHANGE_UNIT_RESULT,
    U_TAP_RESULT, U_TAP_CHANGE_UNIT_RESULT, U_HT_RESULT, ERROR;

    /**
     * The command a message answers (the reply to send / the callback to call), or null for
     * messages the scale sends on its own (live weights and the like).
     */
    public static SendCmd mapToSend(ReceiveCmd cmd) {
        if (cmd == null) {
            return null;
        }
        // The date answer is spelled U_BF_SYNC_DATE_SUCESS here, U_BF_SYNC_DATE_SUCCESS in the core.
        UplinkCommand up = cmd == U_BF_SYNC_DATE_SUCESS ? UplinkCommand.U_BF_SYNC_DATE_SUCCESS : UplinkCommand.valueOf(cmd.name());
        DownlinkCommand down = UplinkCommand.toDownlinkCommand(up);
        return down == null ? null : SendCmd.valueOf(down.name());
    }
}
