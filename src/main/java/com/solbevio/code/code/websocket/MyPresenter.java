/*
 * Connects NewWebSocketService to app storage and the UI. It binds the service and listens on the
 * default EventBus for the raw strings the service posts. It turns those strings into weight
 * entities. Array payloads, and object payloads with a positive weight, are reduced to a list of
 * WifiWeightEntity and passed to toSendDatas. toSendDatas sends their IDs back over the socket,
 * stores flag-0 entries in WeightTmpDB and broadcasts the last entry with any other flag. The
 * service reference arrives asynchronously through the ServiceConnection, so socket sends are
 * skipped until binding completes. onDestroy undoes the binding and the subscription.
 */
package com.solbevio.code.code.websocket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightTmpDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.WeightTmpEntity;
import com.solbevio.code.model.json.JsonCommonInfo;
import com.solbevio.code.model.wifi.WifiWeightEntity;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPresenter implements IPresenter {
    private static final String TAG = "NewWebSocketService";
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private volatile Context context;
    public MyPresenter(Context context) {
        this.context = context;
    }

    /**
     * Called on the main thread for every String posted to the default EventBus, including each
     * text frame forwarded by NewWebSocketService.onMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveJson(String msg) {
        LogUtil.i(TAG, "onReceiveJson"+msg);
        // The WIFI_ISHAVE marker only asks the bound service to build its client; initSocketClient
        // itself returns early when a client already exists or no scale info is stored.
        if(msg.equalsIgnoreCase(NewWebSocketService.WIFI_ISHAVE)){
            if(socketService!=null){
                socketService.initSocketClient();
            }
        }else{
            // JSON parsing and database work are moved to a worker thread, off the main thread
            // this handler runs on.
            ThreadUtil.executeThread(()->
            {
                JsonCommonInfo jsonCommonInfo = JsonMapper.fromJson(msg, JsonCommonInfo.class);
                if (jsonCommonInfo != null) {
                    Object o = jsonCommonInfo.getData();
                    // The shape of the data field picks the path: a JSON array arrives as a List
                    // and is mapped as a whole, while anything else is re-serialized and read as
                    // one entity.
                    if (o instanceof List) {
                        //是数组
                        LogUtil.i(TAG, "当前返回数组：");
                        ArrayList<WifiWeightEntity> weightTmpEntities = JsonMapper.fromJson(o, new TypeReference<ArrayList<WifiWeightEntity>>() {
                        });
                        if (weightTmpEntities != null) {
                            //发送服务
                            toSendDatas(weightTmpEntities);
                        }
                    } else {
                        //是对象
                        String json = JsonMapper.toJson(o);
                        LogUtil.i(TAG, "当前返回对象："+json);
                        WifiWeightEntity currEntity = new Gson().fromJson(json,WifiWeightEntity.class);
                        // A single entity is forwarded only when its weight is positive; an entity
                        // with a weight of 0 or less is logged and dropped.
                        if (currEntity != null&&currEntity.getWeight()>0) {
                            LogUtil.i(TAG, "currEntity != null："+currEntity.toString());
                            ArrayList<WifiWeightEntity> weightEntities = new ArrayList<>();
                            weightEntities.add(currEntity);
                            toSendDatas(weightEntities);
                        }else{
                            LogUtil.i(TAG, "currEntity == null："  );
                        }
                    }
                }
            });

        }
    }

    /**
     * Every entity's ID is sent back, whatever its flag. Flag-0 entries become temporary records
     * saved in one batch, and of the other entries only the last one in the list is kept as
     * currWeight. For example, flags [0, 1, 0, 2] give two stored records and broadcast the flag-2
     * entity as the current weight.
     */
    private void toSendDatas(ArrayList<WifiWeightEntity> weightTmpEntities) {
        List<String> msgList = new ArrayList<>();
        List<WeightTmpEntity> datas = new ArrayList<>();
        WifiWeightEntity currWeight = null;
        for (WifiWeightEntity weightTmpEntity : weightTmpEntities) {
            msgList.add(weightTmpEntity.getId());
            if (weightTmpEntity.getFlag() == 0) {
                datas.add(weightTmpEntity.getTempWeight());
            } else {
                currWeight = weightTmpEntity;
            }
        }
        sendMsgs(msgList);
        if (datas.size() > 0) {
            // The shared claim flag is set before storing, then local receivers get
            // ACTION_CLAIM_DATA. A list with no flag-0 entries stores and announces nothing.
            Constant.showClaimTag = true;
            WeightTmpDB.getInstance(context).create(datas);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_CLAIM_DATA"));
        }
        if (currWeight!=null){
            Intent intent = new Intent("WIFI_CURR_WEIGHT_ACTION");
            Bundle bundle = new Bundle();
            bundle.putParcelable("currWeight",currWeight);
            intent.putExtras(bundle);
            intent.setPackage(context.getPackageName());
            // This is a Context broadcast (to this app's package only), unlike the local claim
            // broadcast above. Receivers must register through a Context, not through
            // LocalBroadcastManager.
            context.sendBroadcast(intent);
        }
    }
    /**
     * Assigned in onServiceConnected on the main thread and read by sendMsg on the parsing worker
     * thread, hence volatile. It stays null until the bind completes.
     */
    private volatile NewWebSocketService socketService;
    private volatile ServiceConnection serviceConnection;
    /**
     * BIND_AUTO_CREATE creates the service if needed. The service's onBind registers its receiver
     * and opens the socket, and the binder passed back here wraps that same in-process service.
     */
    private void openSocket(){
        Intent intent = new Intent(context, NewWebSocketService.class);
        try {
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast holds only for an in-process binding whose onBind returns a
                    // ServiceBinder.
                    NewWebSocketService.ServiceBinder binder = (NewWebSocketService.ServiceBinder) service;
                    socketService = binder.getService();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    Log.d(NewWebSocketService.TAG, "onServiceDisconnected: ");
                }
            };
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Builds a JSON array of quoted strings by hand and sends it as one text frame. For example,
     * IDs a and b give ["a","b"]. The trailing comma is cut before the closing bracket, which
     * needs a non-empty list, hence the size guard.
     */
    private void sendMsg(List<String> msgList) {
        if (socketService == null) {
            return;
        }
        if (msgList == null) {
            return;
        }
        if (msgList.size() <= 0) {
            return;
        }
        StringBuilder strb = new StringBuilder();
        strb.append("[");
        for (String str : msgList) {
            strb.append("\"" + str + "\",");
        }
        String s = strb.toString();
        s = s.substring(0, s.length() - 1);
        s += "]";
        socketService.sendMessage(s);
    }
    @Override
    public void onCreate() {
        LogUtil.i(TAG, "Presenter onCreate: ");
        // Subscribing and binding wait 500 ms on the main looper. onDestroy clears this pending
        // post, so a presenter destroyed sooner never binds.
        mMainHandler.postDelayed(()->{
            EventBus.getDefault().register(this);
            openSocket();
        },500);
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "Presenter onResume: ");
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "Presenter onPause " );
    }

    @Override
    public void onDestroy() {
        LogUtil.i(TAG, "Presenter onDestroy ");
        mMainHandler.removeCallbacksAndMessages(null);
        if(serviceConnection!=null){
            // Unbinding lets the service be destroyed once no other binding or start keeps it
            // alive, which closes its socket and unregisters its receiver.
            context.unbindService(serviceConnection);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void sendMsgs(List<String> msgList) {
        sendMsg(msgList);
    }


}
