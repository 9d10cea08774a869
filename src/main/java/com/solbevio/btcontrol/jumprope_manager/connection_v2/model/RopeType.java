package com.solbevio.btcontrol.jumprope_manager.connection_v2.model;

/** The Bluetooth protocol a skipping rope speaks; only LS ropes connect through connection v2. */
public enum RopeType {
    Unknown,
    LS
}
