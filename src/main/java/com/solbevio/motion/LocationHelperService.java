/*
 * Runs as a bound service. It returns one HelperBinder to every client, and in onCreate it binds
 * LocationService in turn. As soon as that binding connects, it calls LocationService's
 * onFinishBind. A close-service receiver is registered in onCreate, and it is removed together
 * with the binding in onDestroy.
 */
package com.solbevio.motion;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solbevio.mutual.utils.Utils;

/**
 * Companion to LocationService (NotiService), which binds it by its action when a workout starts.
 * It binds LocationService back, so each keeps the other alive while the workout runs.
 */
public class LocationHelperService extends Service {

    private static final String TAG = "LocationHelperService";
    /**
     * Kept so that onDestroy can unbind with the same connection object; it is set to null
     * afterwards so unbinding cannot happen twice.
     */
    private ServiceConnection mInnerConnection;
    private HelperBinder mBinder;

    private Utils.CloseServiceReceiver mCloseReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Created lazily and once, so every bind receives the same binder object.
        if (mBinder == null) {
            mBinder = new HelperBinder();
        }
        return mBinder;
    }

    private class HelperBinder extends ILocationHelperServiceAIDL.Stub {

        @Override
        public void onFinishBind(int noticeId) throws RemoteException {
            // Enters foreground under the caller's id and leaves it at once, removing that notification.
            startForeground(noticeId, Utils.buildNotification(getApplicationContext(), "movement"));
            stopForeground(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding is requested before the receiver is registered.
        startBind();
        mCloseReceiver = new Utils.CloseServiceReceiver(this);
        // Being not exported, the receiver ignores broadcasts from other apps.
        ContextCompat.registerReceiver(this, mCloseReceiver, Utils.getCloseServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        if (mInnerConnection != null) {
            unbindService(mInnerConnection);
            mInnerConnection = null;
        }
        if (mCloseReceiver != null) {
            unregisterReceiver(mCloseReceiver);
            mCloseReceiver = null;
        }
        super.onDestroy();
    }

    private void startBind() {
        mInnerConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.i(TAG, "++onServiceConnected++++");
                // If LocationService runs in this process, asInterface returns its object directly
                // and no Proxy is made.
                ILocationServiceAIDL serviceAidl = ILocationServiceAIDL.Stub.asInterface(service);
                try {
                    serviceAidl.onFinishBind();
                } catch (RemoteException e) {
                    // This is thrown when LocationService's process has died; it is only printed,
                    // and the binding stays in place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.i(TAG, "++onServiceDisconnected++++");
            }
        };
        // BIND_AUTO_CREATE creates LocationService if it is not running and keeps it alive while
        // this binding lasts.
        bindService(new Intent(getApplicationContext(), LocationService.class), mInnerConnection, Context.BIND_AUTO_CREATE);
    }
}
