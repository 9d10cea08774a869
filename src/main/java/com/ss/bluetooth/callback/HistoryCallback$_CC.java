/*
 * Default bodies for HistoryCallback: onCall(Object) casts to List, and the List overload forwards
 * to onHistory.
 */
package com.ss.bluetooth.callback;

import java.util.List;

public final class HistoryCallback$_CC {
    public static void $default$onCall(HistoryCallback _this, Object t) {
        _this.onCall((List) t);
    }

    public static void $default$onCall(HistoryCallback _this, List historyInfos) {
        _this.onHistory(historyInfos);
    }
}
