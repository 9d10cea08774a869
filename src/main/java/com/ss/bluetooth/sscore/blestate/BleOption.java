/*
 * Value object pairing a device MAC with a requested connect or disconnect. Equality and hashing
 * cover both, so two options match only when MAC and request are the same.
 */
package com.ss.bluetooth.sscore.blestate;

import java.util.Objects;

public class BleOption {

    String mac;//蓝牙信息
    Option option;

    public BleOption(String mac, Option option) {
        this.mac = mac;
        this.option = option;
    }

    public String getMac() {
        return mac;
    }

    public Option getOption() {
        return option;
    }

    /**
     * The request a BleOption records; doConnect stores doConnect.
     */
    public enum Option {
        doConnect,
        doDisconnect

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BleOption bleOption = (BleOption) o;
        // Objects.equals lets two null MACs compare equal.
        return Objects.equals(mac, bleOption.mac) &&
                option == bleOption.option;
    }

    @Override
    public int hashCode() {
        return Objects.hash(mac, option);
    }

    @Override
    public String toString() {
        return "BleOption{" +
                "mac='" + mac + '\'' +
                ", option=" + option +
                '}';
    }
}
