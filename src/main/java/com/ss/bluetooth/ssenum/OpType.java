package com.ss.bluetooth.ssenum;

/**
 * The constants have no explicit codes, so reordering them changes ordinal().
 */
public enum OpType {
    op_body_ble_eight, // 蓝牙八电极
    op_body_ble_four, // 蓝牙四电极
    op_body_brocast, // 广播
    op_body_brocast_weight, // 广播只有体重
    op_kitchen_brocast, // 广播类型营养称
    op_kitchen_ble, // 蓝牙类型营养称
    op_baby_ble, // 蓝牙婴儿秤
    op_baby_brocast, // 广播婴儿秤
    op_tap, // 蓝牙卷尺
    op_height, // 身高称
    none,
}
