package com.solbevio.btlib.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.model.TaskData;

import java.util.LinkedList;

/**
 * The write queue of one GATT connection. addTask queues commands, doTask starts sending them
 * in order; a command goes out only after the one before it was confirmed by
 * onCharacteristicWrite (CsBtUtil_v11 forwards it) or, failing that, after WRITE_TIMEOUT_MS, since
 * Android allows one outstanding GATT operation at a time.
 */
public class CharacteristicUtil {

    private static final String TAG = "CharacteristicUtil";
    private static final long WRITE_TIMEOUT_MS = 1500;

    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic writeCharacteristic;
    private final LinkedList<TaskData> tasks = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean busy;
    private boolean closed;

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            LogUtil.w(TAG, "no write confirmation, going on");
            next();
        }
    };

    CharacteristicUtil(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic) {
        this.gatt = gatt;
        this.writeCharacteristic = writeCharacteristic;
    }

    public synchronized void addTask(TaskData task) {
        if (task != null && !closed) {
            tasks.add(task);
        }
    }

    /** Starts sending the queued commands; does nothing while a command is on its way. */
    public void doTask() {
        synchronized (this) {
            if (busy || closed) {
                return;
            }
            busy = true;
        }
        next();
    }

    /** The confirmation of the write in flight. */
    void onWriteFinished(boolean success) {
        synchronized (this) {
            if (!busy) {
                return;
            }
        }
        if (!success) {
            LogUtil.w(TAG, "write failed");
        }
        next();
    }

    /** Drops what is queued; called when the connection ends. */
    synchronized void close() {
        closed = true;
        tasks.clear();
        busy = false;
        handler.removeCallbacks(timeout);
    }

    private synchronized void next() {
        handler.removeCallbacks(timeout);
        while (true) {
            TaskData task;
            synchronized (this) {
                task = tasks.poll();
                if (task == null || closed) {
                    busy = false;
                    return;
                }
                busy = true;
            }
            if (task.getKey() == CsBtUtil_v11.Synchronization_Task_Key.CSDownData && write(task.getData())) {
                handler.postDelayed(timeout, WRITE_TIMEOUT_MS);
                return;
            }
        }
    }

    private boolean write(byte[] data) {
        if (gatt == null || writeCharacteristic == null || data == null || data.length == 0) {
            return false;
        }
        writeCharacteristic.setValue(data);
        boolean ok = gatt.writeCharacteristic(writeCharacteristic);
        LogUtil.i(TAG, "write " + BytesUtil.bytesToHexString(data) + " -> " + ok);
        return ok;
    }
}
