/*
 * Callback delivering the current user's body-fat history as a list of XsBodyFatTestInfo through
 * onCall and onHistory.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.data.XsBodyFatTestInfo;

import java.util.List;

/**
 * 历史记录
 */
public interface HistoryCallback extends ICallback<List<XsBodyFatTestInfo>> {

    void onCall(List<XsBodyFatTestInfo> historyInfos);

    /**
     * 当前用户的历史数据
     * @param historyInfos
     */
    void onHistory(List<XsBodyFatTestInfo> historyInfos);

}
