/*
 * Routes raw Bluetooth events and device payloads to a set of parsers, one per ParseType, kept in
 * a shared static map. init must run first: it builds each listed parser class reflectively, calls
 * its init and files it under its getType key. doParse picks the parser and callback for a
 * callback category, doParseForDevice hands a decoded command straight to a device-type parser,
 * and setDevice pushes the current device into every parser.
 */
package com.ss.bluetooth.sscore.parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.sscore.parse.common.DataParse;
import com.ss.bluetooth.sscore.parse.common.DeviceParse;
import com.ss.bluetooth.sscore.parse.common.ErrorParse;
import com.ss.bluetooth.sscore.parse.common.StatusParse;
import com.ss.bluetooth.sscore.parse.scale.BabyParse;
import com.ss.bluetooth.sscore.parse.scale.SolteTra;
import com.ss.bluetooth.sscore.parse.scale.KitchenParse;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.cmd.ReceiveCmd;
import com.xshq.sdk.Protocol;
import com.xshq.sdk.model.DeviceInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum DefaultParse {
    instance;

    /**
     * Parsers are built in this order; if two report the same type, the later one replaces the
     * earlier in parseMaps.
     */
    private static List<Class<? extends IParse>> parses = new ArrayList<>();
    private static Map<ParseType, IParse> parseMaps = new HashMap<>();

    public Protocol protocol = new Protocol();

    static {
        parses.add(DataParse.class);
        parses.add(SolteTra.class);
        parses.add(DeviceParse.class);
        parses.add(ErrorParse.class);
        parses.add(StatusParse.class);
        parses.add(KitchenParse.class);
        parses.add(BabyParse.class);
        parses.add(TapParse.class);
    }

    public void init() throws IllegalAccessException, InstantiationException {
        // Clearing first lets init be called again, so every parser is replaced by a fresh
        // instance.
        parseMaps.clear();

        for (Class<? extends IParse> clz : parses) {
            IParse iParse = clz.newInstance();
            iParse.init();
            parseMaps.put(iParse.getType(), iParse);
        }
    }

    public void doParseForDevice(ParseType type, String string, ReceiveCmd cmd) {
        // Throws NullPointerException when no parser is registered for type, for example before
        // init has run.
        parseMaps.get(type).doParse(string, cmd);
    }


    public void doParse(CBType cbType, String string, ICallback callback) {

        // A category not matched below keeps the data parser and the callback passed in.
        ParseType parseType = ParseType.data;

        switch (cbType) {
            case operation:
                parseType = ParseType.operation;
                // For each matched category, the passed callback is replaced by the one registered
                // in SdkPresenter for that category.
                callback = SdkPresenter.getInstance().getCallback(CBType.operation);
                break;
            case bleState:
                // Bluetooth state is not parsed: the string must be the exact name of a
                // BluetoothStateEnum constant, or valueOf throws IllegalArgumentException.
                BluetoothStateEnum bluetoothStateEnum = BluetoothStateEnum.valueOf(string);
                ICallback operation = SdkPresenter.getInstance().getCallback(CBType.bleState);
                if (operation != null) {
                    operation.onCall(bluetoothStateEnum);
                }
                return;
            case connect:
            case error:
                parseType = ParseType.error;
                callback = SdkPresenter.getInstance().getCallback(CBType.connect);
                // The connect callback is handed to the error parser for this one result and then
                // unregistered, so a later connect or error finds none.
                SdkPresenter.getInstance().offCallbackByType(CBType.connect);
                break;
            case deviceFound:
                parseType = ParseType.foundDevice;
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceFound);
                break;
            case deviceStatus:
                parseType = ParseType.status;
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceStatus);
                break;
            case deviceData:
                parseType = ParseType.data;
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceData);
                break;
        }
        parseMaps.get(parseType).doParse(string, callback);
    }

    public void setDevice(DeviceInfo deviceInfo) {
        Collection<IParse> values = parseMaps.values();
        for (IParse iParse : values) {
            iParse.setDevice(deviceInfo);
        }
    }
}
