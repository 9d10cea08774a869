/*
 * Sends a payload over a GATT characteristic in 20-byte slices, one write at a time. startWrite
 * sends the first slice, and every write callback must be passed to onWriteResult, which moves the
 * offset and sends the next. The transfer ends and the state is cleared when the data runs out or
 * a write is rejected.
 */
package ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;

public class ChunkWriter {
    public BluetoothGattCharacteristic characteristic;
    public BluetoothGatt gatt;
    public byte[] data;
    public int chunkSize = 20;
    public int offset = 0;

    public ChunkWriter(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        this.gatt = gatt;
        this.characteristic = characteristic;
    }

    // 开始发送
    public synchronized void startWrite(byte[] data) {
        // Any transfer still in progress is discarded first.
        reset();
        this.data = data;
        sendNextChunk();
    }

    public final void sendNextChunk() {
        if (offset < data.length) {
            // Example: 45 bytes go out as 0–20, 20–40 and 40–45; after the third callback offset
            // is 60, past the end, so the state is reset.
            int end = Math.min(offset + chunkSize, data.length);
            byte[] chunk = Arrays.copyOfRange(data, offset, end);
            characteristic.setValue(chunk);
            if (!gatt.writeCharacteristic(characteristic)) {
                reset(); // rejected: no write callback will come
            }
        } else {
            reset(); // 发送完毕
        }
    }

    public final void reset() {
        this.data = null;
        this.offset = 0;
    }

    // 收到写入成功回调时调用这个方法继续发送
    public synchronized void onWriteResult(int status) {
        // A failed status stops the transfer but keeps data; the next startWrite resets it.
        // Results that arrive while no transfer is running (data null) are ignored.
        if (status == BluetoothGatt.GATT_SUCCESS && data != null) {
            offset += chunkSize;
            sendNextChunk();
        }
    }
}
