/*
 * Keeps one WebSocket connection to the scale server for bound clients. Binding registers a
 * receiver for connectivity changes and a scale-info action, then creates the client, which is
 * only built once scale info exists. The URL is the server base followed by the stored token. Each
 * incoming text frame is posted as a String on the default EventBus, where the presenter parses
 * it. A main-thread handler runs a 5-second heartbeat that starts when the socket opens and
 * reconnects a closed client. Server-side closes reconnect directly, and errors reschedule the
 * check. onDestroy closes the socket and stops both the heartbeat and the receiver.
 */
package com.solbevio.code.code.websocket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLParameters;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

public class NewWebSocketService extends Service {
    public static final String TAG = "NewWebSocketService";
    public static final String WIFI_ISHAVE = "WIFI_ISHAVE";
    private WebSocketClient client;
    /**
     * Created along with the service on the main thread, so heartbeat checks and reconnect
     * scheduling run on the main looper.
     */
    private final HeartHandler mHeartHandler = new HeartHandler(this);
    private static final long HEART_BEAT_RATE = 5 * 1000;//每隔5秒进行一次对长连接的心跳检测
    private ServiceBinder binder = new ServiceBinder();
    private BroadcastReceiver broadcastReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "onBind：");
        // The receiver is registered once per service instance even if onBind runs again, while
        // initSocketClient is still called on every bind.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {
                    // The scale-info action retries client creation, which succeeds once scale
                    // info is stored. Any other action is a connectivity change: with a usable
                    // network and no scale info it only logs, and with no network it shows a
                    // toast.
                    if("WIFI_SCALE_INFO_ACTION".equals(intent.getAction())){
                        initSocketClient();
                    }else {
                        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        final NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                        if (null != activeNetworkInfo && activeNetworkInfo.isAvailable()) {
                            if (Account.getInstance(context).getWifiScaleInfo() == null) {
                                LogUtil.i("websocket", "获取称信息");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "网络已断开，请重新连接", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("WIFI_SCALE_INFO_ACTION");
            registerReceiver(broadcastReceiver, filter);
        }
        initSocketClient();
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.i(TAG, "onStartCommand：");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        LogUtil.i(TAG, "onCreate：");
        super.onCreate();

    }

    /**
     * Returns early without scale info or when a client already exists, so a service holds at most
     * one client. Reconnects reuse that client through reconnectBlocking. If the URI or client
     * construction throws, the exception is printed and client may stay null, letting a later call
     * retry.
     */
    public void initSocketClient() {
        if (Account.getInstance(this).getWifiScaleInfo() == null) {
            return;
        }
        if (client != null) {
            return;
        }
        // The token is appended as-is to the base URL.
        String url = HttpsEngine.WIFI_WS_URL + Config.getInstance(this).getHeadInfo().getToken();
        URI uri;
        try {
            uri = new URI(url);
            client = new WebSocketClient(uri, new Draft_6455()) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    // The heartbeat is first scheduled here, after a successful open; no check
                    // runs before the first connection opens.
                    LogUtil.i(TAG, "onOpen: ");
                    //开启心跳检测
                    mHeartHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);

                }

                @Override
                public void onMessage(String msg) {
                    LogUtil.i(TAG, "onMessage: socket接收服务器发来的消息:" + msg);
                    // Runs on the library's socket thread. Subscribers declared with the MAIN
                    // thread mode, such as the presenter, receive the string on the main thread.
                    EventBus.getDefault().post(msg);
                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                    super.onMessage(bytes);
                    LogUtil.i(TAG, "onMessage: socket bytebuffer bytes---" + bytes);
                }

                @Override
                public void onWebsocketPong(WebSocket conn, Framedata f) {
                    super.onWebsocketPong(conn, f);
                    LogUtil.i(TAG, "onWebsocketPong: " + f.getPayloadData().toString());
                    LogUtil.i(TAG, "onWebsocketPong: socket ping" + f.getOpcode());
                }

                @Override
                public void onError(Exception ex) {
                    // Any error schedules the check one heartbeat period later, which reconnects
                    // the client if it is still closed.
                    mHeartHandler.removeCallbacks(heartBeatRunnable);
                    mHeartHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Only a close started by the server reconnects at once; a local close, such
                    // as the one in onDestroy, does not.
                    if (remote) {
                        LogUtil.i(TAG, "onClose: 服务器cut");
                        reconnectWebSocket();
                    }
                }

                @Override
                protected void onSetSSLParameters(SSLParameters sslParameters) {
                    try {
                        super.onSetSSLParameters(sslParameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            //启动WebSocket长链接的方式
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // connectBlocking waits for the handshake, so it runs on a worker thread
                        // instead of the caller's thread, which may be the main thread.
                        client.connectBlocking();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each run checks the client and then reposts itself 5 s later. A closed client is
     * reconnected. reconnectWebSocket removes pending heartbeats, but the repost at the end of
     * this run still schedules the next check, so the loop keeps going.
     */
    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWebSocket();
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHeartHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 重新连接服务器
     */
    private void reconnectWebSocket() {
        //把之前的自动重连的操作移除掉
        mHeartHandler.removeCallbacks(heartBeatRunnable);
        // reconnectBlocking reuses the same client object and waits for the new handshake, so it
        // runs off the calling thread.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                try {
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送消息
     */
    public void sendMessage(String sMessage) {
        // Messages are dropped with a log line while no client exists or the socket is closed, and
        // send failures are caught and printed.
        if (client == null || client.isClosed()) {
            LogUtil.i(TAG, "sendMessage: client is null or closed");
            return;
        }
        try {
            client.send(sMessage);
            LogUtil.i(TAG, "sendMessage: 发送---" + sMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LogUtil.i(TAG, "onDestroy: socket service onDestroy()");
            // The client is closed first; that is a local close, so onClose does not reconnect.
            // All heartbeat posts are then removed so no check revives the connection.
            if (client != null) {
                client.close();
            }
            mHeartHandler.removeCallbacksAndMessages(null);
            if (broadcastReceiver != null) {
                unregisterReceiver(broadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static class HeartHandler extends Handler {
        /**
         * Held weakly, so messages queued on the handler do not keep the service alive.
         */
        private final WeakReference<NewWebSocketService> mService;

        public HeartHandler(NewWebSocketService newWebSocketService) {
            mService = new WeakReference<>(newWebSocketService);
        }

        @Override
        public void handleMessage(Message msg) {
            NewWebSocketService newWebSocketService = mService.get();

        }
    }

    /**
     * Hands bound clients the service instance itself, which works only for callers in the same
     * process.
     */
    public final class ServiceBinder extends Binder {

        public NewWebSocketService getService() {
            return NewWebSocketService.this;
        }

    }
}
