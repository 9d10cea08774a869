// Local stand-in for the JPush SDK (cn.jpush.android): only what the app calls. Nothing is registered and no message arrives.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service the app declares; nothing binds to it and it receives nothing. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
