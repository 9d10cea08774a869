/*
 * State while scanning. onConnected, which release also calls, starts a one-second java.util.Timer
 * countdown that restarts the scan when it reaches zero. A parse result in that period resets the
 * countdown and skips one restart. sendNext removes found-callbacks and posts stopScanTask 2000 ms
 * later on the main handler, which moves to StopScanState and stops the scan. A found device
 * cancels that pending stop before connecting.
 */
package bluetooth.state;

import android.os.Handler;
import android.os.Looper;

import com.ss.bluetooth.sscore.SdkPresenter;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.ParseType;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.xshq.sdk.model.DeviceInfo;

import java.util.Timer;
import java.util.TimerTask;

import bluetooth.event.EventCenter;

/**
 * 正在扫描
 */
public class ScanState extends BluetoothContext {
    public static final int SCAN_SECONDS = 10;
    public Timer scanTimer;
    /**
     * Starts at 12. The task runs at once and then each second, decrementing at 0 to 11 s, so the
     * first restart comes at 12 s. After that the counter resets to 10, giving a restart every 11
     * s.
     */
    public int scanCountdown = SCAN_SECONDS + 2;
    public Handler handler = new Handler(Looper.getMainLooper());

    public ScanState(BaseCoreContext c) {
        super(c);
    }

    public Runnable stopScanTask = () -> {
        // Passing null is fine here, because the ready case of handleStatus does not read the
        // device.
        handleStatus(null, DeviceStatus.ready);
        SdkPresenter.getInstance().doStopScan();
        return;
    };

    @Override
    public DeviceStatus getDeviceStatus() {
        return DeviceStatus.scanning;
    }

    public boolean scanRestartEnabled = true;

    @Override
    public void onConnected() {
        //如果定时器不为空就需要直接进行不为空的清除工作
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        //重新初始化
        scanTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (scanCountdown <= 0) {
                    if (scanRestartEnabled) {
                        SdkPresenter.getInstance().doStopScan();
                        SdkPresenter.getInstance().doScan();
                        EventCenter.log("扫描重启...");
                    }
                    // Re-armed after each cycle, so a skipped restart is skipped only once unless
                    // another parse result arrives.
                    scanRestartEnabled = true;
                    scanCountdown = SCAN_SECONDS;
                } else {
                    scanCountdown--;
                }
            }
        };
        scanTimer.schedule(task, 0, 1000);
    }

    @Override
    public void onStop() {
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(stopScanTask);
        }
        EventCenter.log("stopScan callback 已经移除");
    }

    @Override
    public int release() {
        //重新开启倒计时
        handler.removeCallbacks(stopScanTask);
        EventCenter.log("xxxxxxxxxxxxxxxxxxxxxxxx");
        SdkPresenter.getInstance().addFoundFromCalls();
        SSdkCode result = SdkPresenter.getInstance().check_env();
        scanRestartEnabled = true;
        // Restarts the countdown timer. onConnected cancels any previous timer first, so only one
        // runs.
        onConnected();
        return result.getCode();
    }

    @Override
    public void sendNext() {
        //关闭蓝牙广播调用回调
        SdkPresenter.getInstance().removeFoundFromCalls();
        // The stop task runs on the main looper. onStop, onDeviceFound and release remove it if it
        // has not run yet.
        handler.postDelayed(stopScanTask, 2 * 1000);
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        EventCenter.log("当前状态为：ScanState,扫描4秒后停止");
    }


    @Override
    public void onDeviceFound(DeviceInfo deviceInfo) {
        //当扫描到设备之后停掉这个任务
        if (stopScanTask != null) {
            handler.removeCallbacks(stopScanTask);
        }
        super.onDeviceFound(deviceInfo);
    }

    @Override
    public void onParseResult(ParseType type) {
        // A parsed measurement means the scale is active. The countdown goes back to 10 and the
        // next restart is skipped.
        scanCountdown = SCAN_SECONDS;
        scanRestartEnabled = false;
    }
}
