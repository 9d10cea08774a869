/*
 * Routes raw messages to Parser implementations keyed by ParseType. A static list names the parser
 * classes. initParsers creates each one, runs its init, and stores it under its reported type, so
 * it must run before parse, dispatchCallback or onDeviceInfo can find any parser. parse forwards
 * command-carrying messages to parseCommand. dispatchCallback chooses a ParseType and the SDK
 * callback for a CBType, then calls that parser's parse. onDeviceInfo broadcasts device details to
 * every stored parser.
 */
package parse;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.BluetoothStateEnum;
import com.ss.bluetooth.ssenum.CBType;
import com.ss.bluetooth.ssenum.ParseType;
import com.xshq.sdk.Protocol;
import com.xshq.sdk.model.DeviceInfo;

import parse.impl.DataParser;
import parse.impl.DeviceParser;
import parse.impl.ErrorParser;
import parse.impl.StatusParser;

import soltetra.BabyScaleHandler;
import soltetra.BodyFatParser;
import soltetra.KitchenScaleHandler;

import scale.command.UplinkCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ParseDispatcher {
    /**
     * The single enum constant acts as the process-wide dispatcher.
     */
    instance;
    //负责组合和调用 Parser

    //待解析类
    public static List<Class<? extends Parser>> parserClasses = new ArrayList<>();

    //组合后的待解析方法
    public static Map<ParseType, Parser> parsersByType = new HashMap<>();
    public com.xshq.sdk.Protocol protocol = new Protocol();

    /*
        解析方法
     */
    static {
        // Order matters only when two classes report the same ParseType: the later put overwrites
        // the earlier entry in the map.
        parserClasses.add(DeviceParser.class);
        parserClasses.add(DataParser.class);
        parserClasses.add(StatusParser.class);

        parserClasses.add(BodyFatParser.class);
        parserClasses.add(BabyScaleHandler.class);
        parserClasses.add(KitchenScaleHandler.class);

        parserClasses.add(TapParser.class);
        parserClasses.add(HeightParser.class);
        parserClasses.add(ErrorParser.class);
    }

    /**
     * The map is cleared first, so calling this again replaces every parser with a fresh instance
     * and runs each init again. newInstance needs an accessible no-argument constructor on each
     * class.
     */
    public void initParsers() throws IllegalAccessException, InstantiationException {
        parsersByType.clear();
        for (Class<? extends Parser> clazz : parserClasses) {
            Parser parser = clazz.newInstance();
            parser.init();
            parsersByType.put(parser.getType(), parser);
        }
    }

    public void parse(ParseType parseType, String rawMsg, UplinkCommand command) {
        // parseType must have a registered parser; otherwise get returns null and the call fails.
        parsersByType.get(parseType).parseCommand(rawMsg, command);
    }

    /*
        回调方法
     */
    public void dispatchCallback(CBType cbType, String rawMsg, ICallback callback) {
        // data is the default, so deviceData and any CBType not listed go to the data parser. For
        // unlisted types, the callback argument is passed through unchanged.
        ParseType type = ParseType.data;
        switch (cbType) {
            case operation:
                type = ParseType.operation;
                callback = SdkPresenter.getInstance().getCallback(CBType.operation);
                break;
            case bleState:
                // rawMsg must be the exact name of a BluetoothStateEnum constant; any other string
                // makes valueOf throw IllegalArgumentException.
                BluetoothStateEnum state = BluetoothStateEnum.valueOf(rawMsg);
                callback = SdkPresenter.getInstance().getCallback(CBType.bleState);
                if (callback != null) {
                    callback.onCall(state);
                }
                return;
            case deviceFound:
                type = ParseType.foundDevice;
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceFound);
                break;
            // connect and error both go to the error parser with the connect callback. That
            // callback is unregistered right after it is fetched, so a later connect or error
            // message finds none unless one is registered again.
            case connect:
            case error:
                type = ParseType.error;
                ICallback connectCallback = SdkPresenter.getInstance().getCallback(CBType.connect);
                callback = connectCallback;
                SdkPresenter.getInstance().offCallbackByType(CBType.connect);
                break;
            case deviceStatus:
                type = ParseType.status;
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceStatus);
                break;
            case deviceData:
                callback = SdkPresenter.getInstance().getCallback(CBType.deviceData);
                break;
            case deviceHardware:
                // The raw hardware string is passed straight to the app without parsing, and the
                // callback is then removed.
                ICallback hardwareCallback = SdkPresenter.getInstance().getCallback(CBType.deviceHardware);
                if (hardwareCallback != null) {
                    hardwareCallback.onCall(rawMsg);
                }
                SdkPresenter.getInstance().offCallbackByType(CBType.deviceHardware);
                return;

        }

        parsersByType.get(type).parse(rawMsg, callback);
    }

    public void onDeviceInfo(DeviceInfo deviceInfo) {
        // Parsers keep the interface's empty default unless they override it; DataParser stores
        // the info.
        for (Parser parser : parsersByType.values()) {
            parser.onDeviceInfo(deviceInfo);
        }
    }
}
