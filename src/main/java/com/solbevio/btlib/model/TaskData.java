package com.solbevio.btlib.model;

import com.solbevio.btlib.util.CsBtUtil_v11;

/**
 * One queued GATT operation for CharacteristicUtil: what to do (the task key) and its bytes.
 */
public class TaskData {

    private final CsBtUtil_v11.Synchronization_Task_Key key;
    private final byte[] data;

    public TaskData(CsBtUtil_v11.Synchronization_Task_Key key, byte[] data) {
        this.key = key;
        this.data = data;
    }

    public CsBtUtil_v11.Synchronization_Task_Key getKey() {
        return key;
    }

    public byte[] getData() {
        return data;
    }
}
