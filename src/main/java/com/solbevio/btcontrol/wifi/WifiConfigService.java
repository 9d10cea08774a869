/*
 * Runs a bound service that puts a device onto Wi‑Fi through one of two provisioning libraries,
 * chosen by startLink or startEsp, and then waits for the device to answer over UDP. Each start
 * resets the shared state in initSetData and starts a timer, whose handler messages drive the
 * progress listener and the timeout. RecvThread answers the device's request packets through
 * one-shot SendThreads. On the device's final packet it reports success or asks the server to bind
 * the device. Results leave the service only as BIND_SUCCESS or BIND_FAIL local broadcasts, and
 * claimResult decides which of the timeout and receive paths gets to send one.
 */
package com.solbevio.btcontrol.wifi;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btcontrol.wifi.utils.DataUtils;
import com.solbevio.btcontrol.wifi.utils.SearchTimerUtils;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.model.wifi.WifiScaleHelpEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.IEsptouchTask;
import com.longthink.api.LTLink;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Map;

public class WifiConfigService extends Service {

    /**
     * Local UDP port that RecvThread binds to listen for the device.
     */
    private static final int SERVER_PORT = 7551;
    /**
     * Destination UDP port that SendThread replies to on the device.
     */
    private static final int CLINET_PORT = 7550;
    /**
     * Action strings of the local broadcasts that carry the outcome. Receivers must register for
     * exactly these values.
     */
    public static final String BIND_FAIL = "bind_file";
    public static final String BIND_SUCCESS ="bind_success";
    private LTLink ltLink;
    private RecvThread recvThread;

    public interface OnTimeChangeListener{
        public void onTimeChange(int times);
    }

    /**
     * Gets the running counter from each what==4 handler message. It is only called when set, and
     * the counter only advances while a listener is set.
     */
    private OnTimeChangeListener timeChangeListener;

    public void setOnTimeChangeListener(OnTimeChangeListener timeChangeListener){
        this.timeChangeListener = timeChangeListener;
    }


    /**
     * Clients get the service instance from the binder returned by onBind and call its public
     * methods directly.
     */
    public class WifiBinder extends Binder {
        public WifiConfigService getService() {
            return WifiConfigService.this;
        }
    }

    private WifiBinder bleBinder = new WifiBinder();

    @Override
    public IBinder onBind(Intent intent) {

        return bleBinder;
    }

    private EspWifiAdminSimple mWifiAdmin;
    public IEsptouchTask mEsptouchTask;


    /**
     * Asks the server for its IP and port. The answer lands in callback, which stores both in
     * shared preferences.
     */
    public void getServiceIP() {
        ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
        builder.addCallBack(callback);
        builder.context = this;
        ServiceIpOperator.getServiceIP(builder);
    }


    private int times = 0;
    /**
     * Needs searchTimerUtils to exist, so it must only run after initSetData has created the timer
     * for the current attempt.
     */
    private void stopTime(){
        times = 0;
        searchTimerUtils.time = times;
        searchTimerUtils.timer.cancel();
    }
    /**
     * 启动UDP接收线程
     */
    public void initUdp() {
        recvThread = new RecvThread();
        recvThread.start();
    }

    /**
     * Failures while starting the library are only logged, so ltLink can stay null and startLink
     * would then hit the catch below.
     */
    public void initLink(){
        mWifiAdmin = new EspWifiAdminSimple(this);
        getServiceIP();
        try {
            ltLink = LTLink.getInstance();
            ltLink.setDelay(15, 100);
            ltLink.startGuidance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String likType;
    /**
     * Only the password reaches the library, and key is just logged. initSetData must run before
     * initUdp so that threadFlag is already true when the receive loop first checks it.
     */
    public void startLink(String key, String password){
        likType = "tl";
        initSetData();
        Log.i("WifiConfigService", "key" + key);
        initUdp();
        try {
            ltLink.startLink(null,password, null, this);
        } catch (Exception e) {
            LogUtil.i(TAG, "e"+e.toString());
        }
    }



    /**
     * Keeps RecvThread's loop running. It is volatile because the UI thread, the handler and
     * RecvThread all write it.
     */
    public volatile boolean threadFlag = false;
    private int successIndex = 0;
    private int espIndex = 0;

    /**
     * Hands out the single outcome for an attempt. After initSetData zeroes both indices, the
     * first caller gets true, and both indices become 1 and the receive loop is told to stop. A
     * second caller, such as the timeout firing after a device success, gets false and sends
     * nothing.
     */
    private synchronized boolean claimResult() {
        if (successIndex == 0 || espIndex == 0) {
            successIndex = 1;
            espIndex = 1;
            threadFlag = false;
            return true;
        }
        return false;
    }

    /**
     * Cancels the previous timer and drops its pending messages so that a stale timeout cannot
     * fail the new attempt, then zeroes the counters and guards.
     */
    private void initSetData(){
          if (searchTimerUtils != null) {
              searchTimerUtils.timer.cancel();
          }
          if (handler != null) {
              handler.removeCallbacksAndMessages(null);
          }
          times = 0;
          successIndex =0;
          threadFlag = true;
          espIndex = 0;

        // The no-argument Handler binds to the calling thread's Looper, so initSetData must be
        // called from a thread that has one, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 4 reports the current count to the listener and then advances it, so the
                // listener sees 0, 1, 2 and so on.
                if (msg.what == 4) {
                    if(timeChangeListener!=null){
                        timeChangeListener.onTimeChange(times);
                        times++;
                    }

                }else if(msg.what==3){
                    Log.i(TAG, "到时");
                    if (claimResult()) {
                        LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_FAIL));
                    }

                }
                super.handleMessage(msg);
            }
        };
        searchTimerUtils = new SearchTimerUtils();
        searchTimerUtils.time = 80;
        searchTimerUtils.RunTimer(handler);
    }

    public void stopLink(){
        if(ltLink!=null)
            ltLink.stopLink();
    }

    /**
     * Interrupting stops a running executeForResult. Errors are swallowed so that teardown can go
     * on.
     */
    public void stopEsp(){
        try {
            if(mEsptouchTask!=null){
                LogUtil.i(TAG, "stopEsp");
                mEsptouchTask.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing threadFlag first ends the loop, and closing the socket unblocks a pending
     * receive(), which then throws the SocketException that run catches.
     */
    public void stopSokect(){
        try {
            threadFlag= false;
            if(recvThread!=null){
                recvThread.interrupt();
                recvThread.closeRecivesokect();
                recvThread = null;
            }
            if(sendThread!=null){
                sendThread.interrupt();
                sendThread.closeSendSokect();
                sendThread = null;
            }
        } catch (Exception e) {
           LogUtil.e(TAG, e.getMessage());
        }
    }

    public void initEsp(){
        mWifiAdmin = new EspWifiAdminSimple(this);
        getServiceIP();
    }
    /**
     * The three strings reach doInBackground as params[0], params[1] and params[2] in this order.
     */
    public void startEsp(String ssid,String bssid, String password){
        likType = "esp";
        initSetData();
        new EsptouchAsyncTask3().execute(ssid,bssid,password);
    }

    /**
     * Runs one Esptouch provisioning round off the UI thread and turns its result into either a
     * device IP for the UDP exchange or a failure broadcast.
     */
    private class EsptouchAsyncTask3 extends AsyncTask<String, Void, IEsptouchResult> {

        private final Object mLock = new Object();

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected IEsptouchResult doInBackground(String... params) {
            // The lock only covers creating the helper and the task. The blocking executeForResult
            // runs outside it.
            synchronized (mLock) {
                if(mWifiAdmin==null)
                    mWifiAdmin = new EspWifiAdminSimple(WifiConfigService.this);
                String apSsid = mWifiAdmin.getWifiConnectedSsidAscii(params[0]);
                String apBssid = params[1];
                String apPassword = params[2];
                LogUtil.i(TAG, "apSsid" + apSsid + "apBssid" + apBssid);


                try {
                    mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, WifiConfigService.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // If the constructor above threw, mEsptouchTask is null or left over from an earlier
            // round. A NullPointerException here is caught, so result stays null and the failure
            // branch runs.
            IEsptouchResult result = null;
            try {
                result = mEsptouchTask.executeForResult();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;

        }

        @Override
        protected void onPostExecute(IEsptouchResult result) {

            try {
                if(mEsptouchTask!=null){
                    mEsptouchTask.interrupt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On success the device address is kept so that SendThread can reply to it, and the
            // UDP listener is started only now.
            if (result != null && result.isSuc()) {
                WifiConfigService.deviceIp= result.getInetAddress().getHostAddress();
                LogUtil.i(TAG, "deviceIp"+deviceIp);
                initUdp();

            } else {
                // espIndex blocks a second failure broadcast from this path within the same
                // attempt.
                if(espIndex==0){
                    espIndex = 1;
                    stopTime();
                    LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_FAIL));
                    Log.i(TAG, "Esptouch fail");
                }
            }
        }
    }

    /**
     * Target address for replies in esp mode. It is static, so it outlives any single service
     * instance.
     */
    private static  String deviceIp;
    /**
     * 发送线程
     */

    private class SendThread extends Thread {
        private byte[] bytes;
        private DatagramSocket socket;
        public SendThread(byte[] bytes) {
            this.bytes = bytes;

        }
        @Override
        public void run() {

            try {
                socket = new DatagramSocket();
                DatagramPacket packet;
                if(likType.equals("tl")){
                    // A leading slash, as produced by InetAddress.toString, is removed before the
                    // name is resolved again.
                    String host = inetAddress.getHostAddress().replace("/", "");

                    packet = new DatagramPacket(bytes,bytes.length, InetAddress.getByName(host), CLINET_PORT);
                    LogUtil.i(TAG, "okok协议应答");
                }else{
                    Log.i(TAG, "斐讯协议应答");
                    packet = new DatagramPacket(bytes,bytes.length, InetAddress.getByName(deviceIp), CLINET_PORT);
                }
                socket.send(packet);
                Log.i(TAG, "应答完成");
            } catch (SocketException e) {
            } catch (UnknownHostException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // A local copy is used because closeSendSokect may set the field to null from
                // another thread at the same moment.
                DatagramSocket s = socket;
                if (s != null) {
                    s.close();
                }
            }

        }
        public void closeSendSokect() {
            if (socket != null) {
                socket.close();
                socket = null;
            }

        }
    }

    private SendThread sendThread;
    private InetAddress inetAddress;

    private boolean isFXHeader;
    /**
     * Listens on SERVER_PORT, decodes each request and either replies or finishes the attempt. It
     * stops when threadFlag is cleared or the socket is closed.
     */
    public class RecvThread extends Thread {

        private DatagramSocket recvSocket;
        @Override
        public void run() {

            try {
                recvSocket = new DatagramSocket(SERVER_PORT);
                // Datagrams longer than 64 bytes are truncated to fit the reused buffer.
                int length = 64;
                byte[] recbuf = new byte[length];
                while (threadFlag) {
                    Log.i(TAG, "接受命令中");
                    DatagramPacket recvPacket = new DatagramPacket(recbuf, recbuf.length);
                    if(recvSocket.isClosed())
                        break;
                    recvSocket.receive(recvPacket);
                    byte[] reads = recvPacket.getData();
                    String strs = DataUtils.bytes2hex03(reads);
                    Log.i(TAG, "strs"+strs);
                    // In "tl" mode the device's address is only known from its packets, so each
                    // packet updates the reply target.
                    if(likType.equals("tl")){
                        inetAddress = recvPacket.getAddress();
                        Log.i(TAG, "inetAddress" + inetAddress.getHostAddress());

                    }
                    // Packets with this header are XOR-decoded with 0x55 before parsing.
                    // isFXHeader is only ever set to true, so later replies from this service are
                    // encoded the same way.
                    if (DataUtils.isFXHeader(strs)) {
                        isFXHeader = true;
                        reads = DataUtils.xorPayload(reads, (byte) 0x55);
                        strs = DataUtils.bytes2hex03(reads);
                        Log.i(TAG, "解密后的命令" + strs);
                    }
                    if (DataUtils.isCmd(strs)) {
                        if (DataUtils.isRequstCmd(strs)) {
                            String rebufCmd = DataUtils.responseCmd();
                            // An empty response fails the attempt, and the continue goes back to
                            // the loop test, which now sees threadFlag false and ends the thread.
                            if (TextUtils.isEmpty(rebufCmd)) {
                                if(claimResult()){
                                    stopTime();
                                    LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_FAIL));
                                }

                                continue;
                            }
                            Log.i(TAG, "发送命令" + rebufCmd);
                            byte[] bytes = DataUtils.hexString2Bytes(rebufCmd);
                            if (isFXHeader) {
                                bytes = DataUtils.xorPayload(bytes, (byte) 0x55);
                                strs = DataUtils.bytes2hex03(bytes);
                                Log.i(TAG, "strsFX" + strs);
                            }
                            if(bytes!=null){
                                // Each reply gets its own thread. The field keeps only the newest
                                // one, so stopSokect can close only that one.
                                sendThread = new SendThread(bytes);
                                sendThread.start();
                            }

                        } else if (DataUtils.isDeviceRequstCmd(strs)) {

                            if(claimResult()){
                                Log.i(TAG, "配置成功");
                                //上报数据
                                WifiScaleHelpEntity WifiScaleHelpEntity = Account.getInstance(WifiConfigService.this).getWifiScaleHelpInfo();
                                WifiScaleEntity wifiScaleEntity = Account.getInstance(WifiConfigService.this).getWifiScaleInfo();
                                if(wifiScaleEntity==null){
                                    bindDevice();
                                }else{
                                    if(wifiScaleEntity.getMac().equals(WifiScaleHelpEntity.getMac())) {
                                        LogUtil.i(TAG, "发送广播跳转配网成功页面");
                                        stopTime();
                                        LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_SUCCESS));
                                    }else{
                                        bindDevice();
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        public void closeRecivesokect() {
            if (recvSocket != null) {
                recvSocket.close();
                recvSocket = null;
            }

        }
    }

    /**
     * Parses the server reply as a JSON map and keeps "ip" and "port" as strings in shared
     * preferences. Failures are ignored, so older stored values stay.
     */
    HttpsEngine.HttpsCallback callback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object info) {
            LogUtil.i(TAG, "请求服务器IP和端口" + info.toString());
            Map<String, String> m = JsonMapper.fromJson(info, Map.class);
            String ip = m.get("ip").toString();
            String port = m.get("port").toString();
            SharedPreferencesUnit.getInstance(WifiConfigService.this).put("ip", ip);
            SharedPreferencesUnit.getInstance(WifiConfigService.this).put("port", port);
        }

        @Override
        public void onFailure(String msg, int code) {

        }
    };

    /**
     * Builds the bind request from the device's MAC and product id. A negative id is sent as 0,
     * the share code is empty and the type comes from the stored "PRO_TYPE" value. callback1
     * reports the result.
     */
    private void bindDevice() {
        ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
        String macs = Account.getInstance(getApplicationContext()).getWifiScaleHelpInfo().getMac();
        Log.i(TAG, "macs" + macs);
        builder.mac = macs;//mac
        int productId =  (int) Account.getInstance(getApplicationContext()).getWifiScaleHelpInfo().getProduct_id();
        if(productId<0){
            productId = 0;
        }
        Log.i(TAG, "productId" + productId);
        builder.product_id = productId;
        builder.sharecode = "";
        int type = SharedPreferencesUnit.getInstance(WifiConfigService.this).getInt("PRO_TYPE");
        builder.type = type;
        builder.addCallBack(callback1);
        builder.context = this;
        ServiceIpOperator.bindWifiWeight(builder);
    }

    /**
     * Either answer stops the timer and sends one broadcast. A failure with code 499 also shows
     * the server's message as a toast before the BIND_FAIL broadcast.
     */
    HttpsEngine.HttpsCallback callback1 = new HttpsEngine.HttpsCallback(){
        @Override
        public void onSuccess(Object info) {
            LogUtil.i(TAG, "设备绑定成功");
            LogUtil.i(TAG, "发送广播跳转配网成功页面");
            stopTime();
            LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_SUCCESS));
        }

        @Override
        public void onFailure(String msg, int code) {
            LogUtil.i(TAG, "设备绑定失败"+msg+"code"+code);
            if(code == 499){
                CustomToast.showToast(getApplicationContext(),msg,Toast.LENGTH_SHORT);
            }
            LogUtil.i(TAG, "发送广播跳转配网失败页面");
            stopTime();
            LocalBroadcastManager.getInstance(WifiConfigService.this).sendBroadcast(new Intent(BIND_FAIL));
        }
    };


    private static final String TAG = "WifiConfigService";
    private Handler handler;
    /**
     * Public, and replaced by each initSetData, so callers must not keep an old reference across
     * attempts.
     */
    public SearchTimerUtils searchTimerUtils;


}
