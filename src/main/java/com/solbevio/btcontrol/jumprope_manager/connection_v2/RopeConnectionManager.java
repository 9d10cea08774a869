/*
 * Keeps one process-wide view of jump-rope connections and routes rope commands to the Bluetooth
 * protocol that matches each device's type. Connection state lives in a Hashtable keyed by MAC
 * inside a LiveData. connect adds an entry and registers mRopeDataCallback with the protocol; the
 * protocol's callbacks then update that entry and re-post the map, so observers see it on the main
 * thread. Skip samples are forwarded to mRopeSkipData only when their MAC matches the rope bound
 * to the main account role. Commands such as startRope, ropePause and getBattery act only on that
 * bound rope, and only after connect has put its MAC into the map.
 */
package com.solbevio.btcontrol.jumprope_manager.connection_v2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.BoundRopeEntity;
import com.solbevio.motion.model.RopeMode;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSearchResult;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSkipData;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeType;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.protocol.RopeProtocol;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.protocol.ls.LsRopeProtocol;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

/**
 * 跳绳连接处理
 */
public class RopeConnectionManager {
    private static final String TAG = "RopeConnectionManager";

    private static RopeConnectionManager sInstance;
    /**
     * Application context, so the singleton keeps no Activity or other short-lived context alive.
     */
    private Context mCtx;


    private RopeDataEngine mRopeDataEngine;
    /**
     * One Hashtable instance for the manager's whole lifetime. Entries are added and changed in
     * place and the same map is re-posted, so observers receive the live map rather than a
     * snapshot. Hashtable's synchronized methods guard individual puts and gets if callbacks
     * arrive off the main thread.
     */
    private volatile MutableLiveData<Map<String, RopeConnectionState>> mConnections = new MutableLiveData<>(new Hashtable<>());
    /**
     * Starts with no value, so observers are not called until the first sample from the bound rope
     * is posted.
     */
    private volatile MutableLiveData<RopeSkipData> mRopeSkipData = new MutableLiveData<>();

    private RopeSearchCallback mSearchCallback;

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static RopeConnectionManager getInstance(Context ctx) {
        synchronized (RopeConnectionManager.class) {
            if (sInstance == null) {
                sInstance = new RopeConnectionManager(ctx);
            }
        }
        return sInstance;
    }

    private RopeConnectionManager(Context ctx) {
        mCtx = ctx.getApplicationContext();
        mRopeDataEngine = RopeDataEngine.getInstance(mCtx);
    }

    /**
     * 修改绑定设备的硬件版本
     *
     * @param mac
     * @param version
     */
    private void updateBoundEntityHardwareVersion(String mac, String version) {
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(version)) return;
        //这里是绑定设备(连接管理器只处理绑定设备)
        BoundRopeEntity boundEntity = getBoundRopeEntity();
        if (boundEntity == null) return;
        // A version is applied only when it is reported by the bound rope's MAC; reports from any
        // other device are dropped.
        if (TextUtils.equals(mac, boundEntity.getMac())) {
            boundEntity.setHardwareVersion(version);
            Account.getInstance(mCtx).getMainRoleInfo();
        }
    }

    /**
     * 数据推送到主线程
     *
     * @param data
     */
    private void notifyRopeSkipData(RopeSkipData data) {
        // postValue may be called from any thread and LiveData delivers on the main thread. If
        // several samples are posted before the main thread runs, observers receive only the most
        // recent one.
        if (data == null) return;
        //跳绳因为需要保持计算，因此发在主线程做处理
        mRopeSkipData.postValue(data);
    }

    /**
     * 连接状态推送到主线程
     */
    private void notifyUpdateConnectionState() {
        // Re-posts the same map instance so that observers are notified after an entry has been
        // changed in place.
        mConnections.postValue(mConnections.getValue());
    }

    /**
     * 判断mac地址是否是当前用户绑定的Rope
     *
     * @param mac
     * @return
     */
    private boolean checkIsCurrentRope(String mac) {
        // Returns false when there is no main role or no bound rope, so every sample is dropped
        // until a rope is bound.
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) return false;
        BoundRopeEntity boundRope = mRopeDataEngine.getBoundRope(roleInfo);
        return boundRope != null && TextUtils.equals(mac, boundRope.getMac());
    }

    /**
     * 数据回调
     */
    public interface RopeDataCallback {
        /**
         * 连接变化回调
         *
         * @param connected
         */
        void onConnectionChanged(String mac, boolean connected);

        /**
         * 电量返回
         *
         * @param battery
         */
        void onBatteryLevel(String mac, int battery);

        /**
         * 硬件版本返回
         *
         * @param version
         */
        void onHardwareVersion(String mac, String version);

        /**
         * 跳绳数据
         *
         * @param data
         */
        void onRopeSkipData(String mac, RopeSkipData data);
    }

    /**
     * A single listener registered with the protocol on each connect. Within this manager it is
     * the only place where an entry's connected flag and battery level change.
     */
    private RopeDataCallback mRopeDataCallback = new RopeDataCallback() {
        @Override
        public void onConnectionChanged(String mac, boolean connected) {
            // A callback for a MAC that is not in the map changes nothing, but the map is still
            // re-posted, so observers are notified anyway.
            RopeConnectionState state = getConnectionState(mac);
            if (state != null) {
                state.setConnected(connected);
            }
            notifyUpdateConnectionState();
            LogUtil.i(TAG, "onConnectionChanged mac " + mac + " connected : " + connected);
        }

        @Override
        public void onBatteryLevel(String mac, int battery) {
            RopeConnectionState state = getConnectionState(mac);
            if (state != null) {
                state.setBatteryLevel(battery);
            }
            notifyUpdateConnectionState();
            LogUtil.i(TAG, "onBatteryLevel mac " + mac + " battery : " + battery);
        }

        @Override
        public void onHardwareVersion(String mac, String version) {
            LogUtil.i(TAG, "onHardwareVersion mac " + mac + " version : " + version);
            updateBoundEntityHardwareVersion(mac, version);
        }

        @Override
        public void onRopeSkipData(String mac, RopeSkipData data) {
            // Every sample is logged, including the ones that the bound-rope check below then
            // discards.
            LogUtil.i(TAG, "onRopeSkipData mac " + mac + " data : " + data);
            //判断mac是否是当前用户绑定的rope
            if (!checkIsCurrentRope(mac)) return;
            notifyRopeSkipData(data);
        }
    };

    public interface RopeSearchCallback {
        /**
         * 发现设备的回调
         *
         * @param searchResult
         */
        void onDeviceFound(RopeSearchResult searchResult);
    }

    /**
     * 开始搜索
     *
     * @param callback
     */
    public void startSearch(RopeSearchCallback callback) {
        // The callback is stored and handed to the LS protocol only, so searching goes through
        // that protocol whatever type the found devices turn out to be.
        mSearchCallback = callback;
        LsRopeProtocol.getInstance(mCtx).startSearch(mSearchCallback);
    }


    /**
     * 停止搜索
     */
    public void stopSearch() {
        // Drops the stored callback before asking the LS protocol to stop scanning.
        mSearchCallback = null;
        LsRopeProtocol.getInstance(mCtx).stopSearch();
    }


    /**
     * 连接设备
     *
     * @param boundRopeEntity
     */
    public void connect(BoundRopeEntity boundRopeEntity) {
        LogUtil.i(TAG, "connect " + boundRopeEntity);

        // A null entity is ignored. The disconnected state built below is used only if the map has
        // no entry for this MAC yet.
        if (boundRopeEntity != null) {
            //绑定设备、未连接
            RopeConnectionState searchResult = new RopeConnectionState(
                    boundRopeEntity.getDeviceName(),
                    boundRopeEntity.getMac(),
                    boundRopeEntity.getType(),
                    false);
            //判断type、mac 是否为空
            if (searchResult.getType() == null || TextUtils.isEmpty(searchResult.getMac())) {
                LogUtil.i(TAG, "connect type or mac empty !!");
                return;
            }
            //断开其他跳绳连接 !!
            disconnectOthers(searchResult.getMac());
            // An existing entry is reused, so its connected flag, which earlier callbacks have
            // set, decides below whether a new connect is needed.
            Map<String, RopeConnectionState> connectionStateMap = mConnections.getValue();

            RopeConnectionState result = connectionStateMap.get(searchResult.getMac());

            if (result == null) {
                //如果没有此设备的mac信息，就添加到连接列表
                connectionStateMap.put(searchResult.getMac(), searchResult);
                //存储
                mConnections.postValue(connectionStateMap);
                result = searchResult;
            }
            //判断这个mac设备当前是否属于连接状态
            if (result.isConnected()) {
                LogUtil.i(TAG, "mac : " + searchResult.getMac() + " has connected !!");
                return;
            }
            //获取协议需要连接的设备对象
            RopeProtocol protocol = getRopeProtocolImp(result.getType());

            // An Unknown type yields no protocol, so nothing connects, but an entry added above
            // stays in the map as disconnected.
            if (protocol != null) {
                protocol.addDataCallback(mRopeDataCallback);
                //connect
                protocol.connect(boundRopeEntity);
            }
        }
    }

    /**
     * 断开其他连接
     *
     * @param mac
     */
    private void disconnectOthers(String mac) {
        // Runs before the new MAC is added to the map, so on a first connect it walks only older
        // entries. Each one goes through disconnect, which skips entries that have no type or no
        // protocol.
        Collection<RopeConnectionState> values = mConnections.getValue().values();
        for (RopeConnectionState state : values) {
            if (!TextUtils.equals(state.getMac(), mac)) {
                disconnect(state.getMac());
            }
        }
    }

    /**
     * 断开
     *
     * @param mac
     */
    public void disconnect(String mac) {
        // Only asks the protocol to drop the link. The entry stays in the map, and its connected
        // flag changes when onConnectionChanged arrives.
        if (TextUtils.isEmpty(mac)) return;
        RopeConnectionState state = mConnections.getValue().get(mac);
        if (state == null) return;
        //判断type、mac 是否为空
        if (state.getType() == null || TextUtils.isEmpty(state.getMac())) {
            return;
        }
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol != null) {
            protocol.disconnect(state.getMac());
        }
    }

    /**
     * 指定mac设备是否连接
     *
     * @param mac
     * @return
     */
    public boolean isConnected(String mac) {
        if (TextUtils.isEmpty(mac)) return false;
        RopeConnectionState connectionState = mConnections.getValue().get(mac);
        if (connectionState == null) return false;
        return connectionState.isConnected();
    }

    /**
     * 获取指定设备连接状态
     *
     * @return
     */
    public RopeConnectionState getConnectionState(String mac) {
        // The empty check also keeps a null key away from Hashtable.get, which throws on null. The
        // entry returned is the live object held in the map.
        if (TextUtils.isEmpty(mac)) return null;
        return mConnections.getValue().get(mac);
    }

    /**
     * 观察状态 Map<String, RopeConnectionState> key 为 mac
     *
     * @param lifecycleOwner
     * @param observer
     */
    public void observeConnections(LifecycleOwner lifecycleOwner, Observer<Map<String, RopeConnectionState>> observer) {
        // Lifecycle-bound: the observer receives updates only while the owner is at least started
        // and is removed automatically when the owner is destroyed.
        mConnections.observe(lifecycleOwner, observer);
    }

    /**
     * 观察状态 Map<String, RopeConnectionState> key 为 mac
     *
     * @param observer
     */
    public void observeConnections(Observer<Map<String, RopeConnectionState>> observer) {
        // observeForever keeps the observer until unobserveConnections is called with the same
        // instance.
        mConnections.observeForever(observer);
    }

    /**
     * 解除观察者
     *
     * @param observer
     */
    public void unobserveConnections(Observer<Map<String, RopeConnectionState>> observer) {
        mConnections.removeObserver(observer);
    }


    /**
     * 获取绑定设备连接状态
     */
    private RopeConnectionState getBoundDeviceConnectionSate() {
        // Null until connect has added the bound rope's MAC to the map, so the command methods
        // below do nothing before that.
        BoundRopeEntity boundEntity = getBoundRopeEntity();
        if (boundEntity == null) return null;
        return mConnections.getValue().get(boundEntity.getMac());
    }

    /**
     * 获取对应协议的协议类
     *
     * @param type
     * @return
     */
    private RopeProtocol getRopeProtocolImp(RopeType type) {
        if (type == null) return null;
        // Only LS maps to a protocol. Every other type returns null, and callers then return
        // without acting.
        switch (type) {
            case LS:
                return LsRopeProtocol.getInstance(mCtx);
            default:
                return null;
        }
    }

    /**
     * 获取bound rope信息
     *
     * @return
     */
    private BoundRopeEntity getBoundRopeEntity() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) return null;
        BoundRopeEntity boundRope = mRopeDataEngine.getBoundRope(roleInfo);
        // A saved rope with an empty MAC is treated as if no rope were bound.
        if (boundRope == null || TextUtils.isEmpty(boundRope.getMac())) return null;
        return boundRope;
    }

    /**
     * 获取battery
     */
    public void getBattery() {
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return;
        protocol.getBattery(state.getMac(), state.getName());
    }

    /**
     * 开始跳绳
     *
     * @param ropeMode
     * @param mode_data
     * @param userWeight
     */
    public void startRope(RopeMode ropeMode, long mode_data, float userWeight) {
        // mode_data and userWeight are passed to the protocol unchanged. The call returns silently
        // when there is no bound state or no protocol.
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return;
        protocol.startRope(state.getMac(), state.getName(), ropeMode, mode_data, userWeight);
    }

    /**
     * 停止跳绳
     */
    public void stopRope() {
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return;
        protocol.stopRope(state.getMac(), state.getName());
    }

    /**
     * 跳绳暂停
     */
    public void ropePause() {
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return;
        protocol.pause(state.getMac(), state.getName());
    }

    /**
     * 跳绳恢复
     */
    public void ropeResume() {
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return;
        protocol.resume(state.getMac(), state.getName());
    }

    /**
     * 观察跳绳数据
     *
     * @param lifecycleOwner
     * @param observer
     */
    public void observeRopeSkipData(LifecycleOwner lifecycleOwner, Observer<RopeSkipData> observer) {
        mRopeSkipData.observe(lifecycleOwner, observer);
    }

    /**
     * 观察跳绳数据
     *
     * @param observer
     */
    public void observeRopeSkipData(Observer<RopeSkipData> observer) {
        // Like observeConnections without an owner, this observer stays registered until
        // unobserveRopeSkipData removes it.
        mRopeSkipData.observeForever(observer);
    }

    /**
     * 解除观察者
     *
     * @param observer
     */
    public void unobserveRopeSkipData(Observer<RopeSkipData> observer) {
        mRopeSkipData.removeObserver(observer);
    }
    /**
     * 绑定的跳绳是否支持暂停
     *
     * @return
     */
    public boolean isSupportPause() {
        // Asks the protocol at run time, whereas RopeDataEngine.isSupportPause decides from the
        // device name alone.
        RopeConnectionState state = getBoundDeviceConnectionSate();
        if (state == null) return false;
        RopeProtocol protocol = getRopeProtocolImp(state.getType());
        if (protocol == null) return false;
        return protocol.isSupprotPause(state.getMac(), state.getName());
    }
}
