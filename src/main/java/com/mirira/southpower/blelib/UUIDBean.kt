/*
 * Holds the UUID strings that BleConnectUtil parses to find its service, characteristics and
 * descriptor.
 */
package com.mirira.southpower.blelib

class UUIDBean(
        val serviceUUID: String,
        val notifyReadUUID: String,
        val writeUUID: String,
        val descriptorsUUID: String = "00002902-0000-1000-8000-00805f9b34fb"
)
