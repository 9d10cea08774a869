/*
 * Companion service to TempNotiService, with each side binding the other. On create it binds
 * TempNotiService by action name and, once connected, calls that service's no-op onFinishBind.
 * When TempNotiService binds here and calls onFinishBind(id), this service briefly goes foreground
 * with a notification under that id and drops it at once. If its link to TempNotiService is lost,
 * it starts that service again. Its close-service receiver and its binding are set up in onCreate
 * and released in onDestroy.
 */
package com.solbevio.btcontrol.app;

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

public class TempHelperService extends Service {

    private static final String TAG = "TempHelperService";
    private static final String tempServiceName = "com.solbevio.btcontrol.app.TempNotiService";
    private ServiceConnection mInnerConnection;
    private HelperBinder mBinder;

    private Utils.CloseServiceReceiver mCloseReceiver;


    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created on the first bind and returned again for every later bind.
        if (mBinder == null) {
            mBinder = new HelperBinder();
        }
        return mBinder;
    }

    private class HelperBinder extends ITempHelperServiceAidl.Stub {

        /**
         * The id comes from the caller; TempNotiService passes 5678, the same id it uses for its
         * own foreground notification. stopForeground(true) removes the notification this call
         * just posted.
         */
        @Override
        public void onFinishBind(int id) throws RemoteException {

            startForeground(id, Utils.buildNotification(getApplicationContext(), "temperature"));
            stopForeground(true);

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startBind();
        mCloseReceiver = new Utils.CloseServiceReceiver(this);
        ContextCompat.registerReceiver(this, mCloseReceiver, Utils.getCloseServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // Unbinding releases the BIND_AUTO_CREATE binding to TempNotiService before the service
        // finishes destroying. The field is then nulled so the connection is not unbound twice.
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
                ITempServiceAidl serviceAidl = ITempServiceAidl.Stub.asInterface(service);
                try {
                    serviceAidl.onFinishBind();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.i(TAG, "++onServiceDisconnected++++");
                Intent intent = new Intent(getApplicationContext(), TempNotiService.class);
                getApplicationContext().startService(intent);

            }
        };

        // The intent names only an action. Utils.getExplicitIntent makes it explicit, as
        // bindService requires.
        Intent intent = new Intent();
        intent.setAction(tempServiceName);
        intent = Utils.getExplicitIntent(getApplicationContext(), intent);
        bindService(intent, mInnerConnection, Context.BIND_AUTO_CREATE);
    }

}
