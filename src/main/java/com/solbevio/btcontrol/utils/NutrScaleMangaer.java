/*
 * Connects to a nutrition scale in one of two ways and passes its frames and status on to callers.
 * If the account's nutrition product id equals the int read from NutritionFrame.vskProduceId, it
 * uses a VSKNurManager connection. Otherwise it scans with a NutritionBtEngine broadcast receiver.
 * Frames arrive through broadcastData or as VSKEventBean events on the EventBus. mActionType
 * routes them: BOUND turns each frame into a ScaleInfo for the SearchCallback, and any other value
 * passes the frame to the DataCallback. isObSuv records the EventBus registration so that
 * startSearch and startConnect register only once, and stopConnect ends both the bus registration
 * and whichever path is active.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btcontrol.helper.NutritionBtEngine;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.btlib.nutrition.VSKEventBean;
import com.solbevio.btlib.nutrition.wsk_nutrition.CmdFrame;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.LoadDilog;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.BiteEnty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NutrScaleMangaer implements NutritionBtEngine.OnNutritionBtListerner {

    private static final String TAG = "NutrScaleMangaer";

    private Context mCtx;

    private NutritionBtEngine btEngine;

    private VSKNurManager vskNurManager;

    /**
     * The context is kept for the receiver registration, the Account lookups, creating
     * VSKNurManager and dismissing the load dialog.
     */
    public NutrScaleMangaer(Context context) {
        mCtx = context;
    }

    /**
     * Callers can run this again to replace the callback and the mode, and the existing engine is
     * reused while one is held.
     */
    public void startSearch(SearchCallback callback, ActionType a) {
        if (!isObSuv) {
            EventBus.getDefault().register(this);
            isObSuv = true;
        }
        mSearchCallback = callback;
        mActionType = a;
        ensureBtEngine();
        // The listener is set on every call because stopSearch drops the engine, so a later search
        // may be working with a new instance.
        btEngine.setOnNutritionBtListerner(this);
        btEngine.registerReceiver(mCtx);
        btEngine.startSearch();
    }

    /**
     * Data is sent only when the account uses the VSK product and vskNurManager reports a
     * connection. The dialog shown here is dismissed when the VSK_DATA_STATUS event arrives. Every
     * other branch calls statusCallback at once, so it must not be null.
     */
    public void sendNurData(Context context, BiteEnty dataBean, float dito, NutStatusCallback statusCallback) {
        nutStatusCallback = statusCallback;
        if (Account.getInstance(context).getNurProductId() == BytesUtil.bytesToInt(NutritionFrame.vskProduceId)) {
            if (vskNurManager != null) {
                // Boolean.TRUE.equals treats a null result as not connected.
                if (Boolean.TRUE.equals(vskNurManager.isBleConnecting())) {
                    LoadDilog.INSTANCE.showLoadDilog(context);
                    vskNurManager.sendNurData(context, dataBean,dito);
                } else {
                    nutStatusCallback.onNurStatus();
                }
            } else {
                nutStatusCallback.onNurStatus();
            }
        } else {
            nutStatusCallback.onNurStatus();
        }
    }

    /**
     * Creates an engine only when none is held. stopSearch nulls the field, so each search cycle
     * after a stop gets a fresh engine.
     */
    private void ensureBtEngine() {
        if (btEngine == null) {
            btEngine = new NutritionBtEngine();
        }
    }

    /**
     * The bus registration stays while a VSK connection exists, because that connection still
     * sends its events through the EventBus. Errors from unregistering or stopping are printed and
     * swallowed, so the engine is always released.
     */
    public void stopSearch() {
        mSearchCallback = null;
        if (isObSuv && vskNurManager == null) {
            EventBus.getDefault().unregister(this);
            isObSuv = false;
        }
        if (btEngine == null) {
            return;
        }
        try {
            btEngine.unregisterReceiver(mCtx);
            btEngine.stopSearch();
        } catch (Exception e) {
            e.printStackTrace();
        }
        btEngine = null;
    }

    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by startSearch only. It decides whether frames become ScaleInfo results or data
     * callbacks.
     */
    private ActionType mActionType;
    private SearchCallback mSearchCallback;
    private DataCallback mDataCallback;
    /**
     * Set by sendNurData and cleared by stopConnect. It receives the result of a VSK send.
     */
    private NutStatusCallback nutStatusCallback;

    @Override
    public void broadcastData(final NutritionFrame data) {
        if (data == null) {
            return;
        }
        LogUtil.i(TAG, "broadcastData : " + data.toString());
        if (mActionType == NutrScaleMangaer.ActionType.BOUND) {
            ScaleInfo scaleInfo = new ScaleInfo();
            scaleInfo.setMac(data.getMac());
            scaleInfo.setProduct_id(data.getProductId());
            if (mSearchCallback != null) {
                mSearchCallback.onDeviceFound(scaleInfo);
            }
        } else {
            if (mDataCallback != null) {
                mDataCallback.onData(data);
            }
        }
    }

    @Override
    public void bluetoothStateChange(int state) {
        LogUtil.i(TAG, "bluetoothStateChange : " + state);
    }

    /**
     * True while this object is subscribed on the EventBus. It guards against registering twice,
     * which EventBus rejects.
     */
    private boolean isObSuv = false;

    // Handles events posted on the EventBus by the nutrition scale connection
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSomeEvent(VSKEventBean messageEvent) {
        // Events are dispatched on their message string. VSK_DATA_STATUS closes the dialog and
        // reports the send result, VSK_DATA_WEIGHT forwards a frame, and NUR_DATA_STATUS forwards
        // an int to onState. Any other message is treated as a NutritionFrame and routed the same
        // way as broadcastData.
        if (messageEvent != null) {
            if (messageEvent.getMsg().equals("VSK_DATA_STATUS")) {
                LoadDilog.INSTANCE.dimssLoadDilog(mCtx);
                // The payload is cast to boolean, so it must be a Boolean.
                boolean b = (boolean) messageEvent.getData();
                if (nutStatusCallback != null) {
                    nutStatusCallback.onNurStatus();
                }
            } else if (messageEvent.getMsg().equals("VSK_DATA_WEIGHT")) {
                NutritionFrame nf = (NutritionFrame) messageEvent.getData();
                if (mDataCallback != null) {
                    mDataCallback.onData(nf);
                }
            } else if (messageEvent.getMsg().equals("NUR_DATA_STATUS")) {
                // The payload must be an Integer for this cast.
                int status = (int) messageEvent.getData();
                LogUtil.i(TAG, "bluetoothStateChange : " + status);
                if (mDataCallback != null) {
                    mDataCallback.onState(status);
                }
            } else {
                final NutritionFrame data = (NutritionFrame) messageEvent.getData();
                if (data == null) {
                    return;
                }
                LogUtil.i(TAG, "broadcastData : " + data.toString());
                if (mActionType == NutrScaleMangaer.ActionType.BOUND) {
                    ScaleInfo scaleInfo = new ScaleInfo();
                    scaleInfo.setMac(data.getMac());
                    scaleInfo.setProduct_id(data.getProductId());
                    if (mSearchCallback != null) {
                        mSearchCallback.onDeviceFound(scaleInfo);
                    }
                } else {
                    if (mDataCallback != null) {
                        mDataCallback.onData(data);
                    }
                }
            }
        }
    }

    /**
     * For the VSK product, any earlier connection is disconnected before a new one is made, so
     * only one VSKNurManager is active. For other products it falls back to scanning in
     * RECEIVE_DATA mode with no search callback, so frames go only to dataCallback.
     */
    public void startConnect(DataCallback dataCallback) {
        if (!isObSuv) {
            EventBus.getDefault().register(this);
            isObSuv = true;
        }
        mDataCallback = dataCallback;
        if (Account.getInstance(mCtx).getNurProductId() == BytesUtil.bytesToInt(NutritionFrame.vskProduceId)) {
            if (vskNurManager != null) {
                vskNurManager.disConnect();
            }
            vskNurManager = new VSKNurManager(mCtx);
            vskNurManager.connect();
        } else {
            LogUtil.i(TAG, "qqqqqqq去连接");
            startSearch(null, ActionType.RECEIVE_DATA);
        }
    }

    public void stopConnect() {
        if (isObSuv) {
            EventBus.getDefault().unregister(this);
        }
        // The flag is cleared before stopSearch runs, so stopSearch does not try to unregister a
        // second time.
        isObSuv = false;
        mDataCallback = null;
        nutStatusCallback = null;
        // Either the VSK connection or the broadcast scan is torn down, depending on which one
        // startConnect chose.
        if (vskNurManager != null) {
            vskNurManager.disConnect();
            vskNurManager = null;
        } else {
            stopSearch();
        }

    }

    /**
     * Commands reach the scale only over a VSK connection. Without one the call does nothing, and
     * the listener is never called.
     */
    public void sendUnit(final CmdFrame.UnitType unitType, OnSendDataListener onSendDataListener) {
        if (vskNurManager != null) {
            vskNurManager.sendUnit(unitType, onSendDataListener);
        }
    }


    public void toLock(final CmdFrame.LockType lockType, OnSendDataListener onSendDataListener) {
        if (vskNurManager != null) {
            vskNurManager.sendLock(lockType, onSendDataListener);
        }

    }

    public void toPeek(OnSendDataListener onSendDataListener) {
        if (vskNurManager != null) {
            vskNurManager.sendPeeling(onSendDataListener);
        }
    }

    /**
     * In broadcast-scan mode there is no VSKNurManager, so this reports false.
     */
    public boolean isConnected() {
        if (vskNurManager != null) {
            return Boolean.TRUE.equals(vskNurManager.isBleConnecting());
        } else {
            return false;
        }
    }

    /**
     * BOUND sends found devices to SearchCallback. RECEIVE_DATA sends frames to DataCallback.
     */
    public enum ActionType {
        BOUND, RECEIVE_DATA
    }

    public interface SearchCallback {
        void onDeviceFound(ScaleInfo scaleInfo);
    }

    /**
     * onData gets each frame. onState gets the int carried by NUR_DATA_STATUS events.
     */
    public interface DataCallback {
        void onData(NutritionFrame data);

        void onState(int status);
    }

    public interface NutStatusCallback {
        void onNurStatus();
    }

}
