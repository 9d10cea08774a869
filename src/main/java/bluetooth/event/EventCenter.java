/*
 * Static hub that turns event names into SdkPresenter callbacks and sends log text to one optional
 * callback. dispatch and dispatchWithFlags resolve the name with CBType.sort and pass the param
 * string to SdkPresenter.parseCallback. logError sends its text as an error event instead of a log
 * line.
 */
package bluetooth.event;

import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.CBType;

/**
 * 全局回调只允许设置一个回调函数
 */
public final class EventCenter {
    public static final String TAG = "EventCenter";


    /**
     * The single log receiver. While it is null, log and logToCallback drop their text; otherwise
     * each line gets the "xs: " prefix.
     */
    public static ICallback<String> logCallback = null;

    public static final int CODE_OK = 0;

    public static final int CODE_FAIL = 1;
    public static final boolean DEBUG = false;

    public static void log(String text) {
        if (logCallback != null) {
            logCallback.onCall("xs: " + text);
        }
    }

    /**
     * A message under a tag, e.g. an event name and the code it ended with.
     */
    public static void log(String tag, String text) {
        log(tag + ": " + text);
    }

    public static void logToCallback(String text) {
        if (logCallback != null) {
            logCallback.onCall("xs: " + text);
        }
    }

    public static void logError(String text) {
        dispatchWithFlags(CBType.error.name(), text, 0, false, false);
    }

    public static void dispatch(String eventName, String param) {
        CBType eventEnum = CBType.sort(eventName);
        SdkPresenter.getInstance().parseCallback(eventEnum, param);
    }

    /**
     * Follows the same path as dispatch: the name goes through CBType.sort and the param goes to
     * parseCallback.
     */
    public static void dispatchWithFlags(String eventName, String param, int code, boolean isOnce, boolean isGlobal) {
        CBType eventEnum = CBType.sort(eventName);
        SdkPresenter.getInstance().parseCallback(eventEnum, param);
    }
}
