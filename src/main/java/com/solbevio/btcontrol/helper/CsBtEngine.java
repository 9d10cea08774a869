package com.solbevio.btcontrol.helper;

import android.content.Context;

import com.solbevio.btlib.util.CsBtUtil_v11;

/**
 * The Bluetooth link of the body scale, over the shared CsBtUtil_v11: stopping the search, the
 * automatic reconnection and the connection itself (when a scale is unbound or the user logs out).
 */
public class CsBtEngine {

    private static CsBtEngine instance;

    private final CsBtUtil_v11 mCsBtUtil;

    public static synchronized CsBtEngine getInstance(Context context) {
        if (instance == null) {
            instance = new CsBtEngine();
        }
        return instance;
    }

    private CsBtEngine() {
        mCsBtUtil = CsBtUtil_v11.getInstance();
    }

    public void stopSearch() {
        mCsBtUtil.stopSearching();
    }

    /** Stops reconnecting; a connection that is up stays up. */
    public void stopAutoConnect() {
        mCsBtUtil.stopAutoConnect();
    }

    /**
     * Closes the connection: for good (no reconnection) when forever, otherwise only a connection
     * attempt that has not come up.
     */
    public void closeGATT(boolean forever) {
        if (forever) {
            mCsBtUtil.disconnectGATT();
        } else {
            mCsBtUtil.stopAutoConnect();
        }
    }

    /** Stops everything: searching, reconnecting and the connection. */
    public void forceCloseBLE() {
        mCsBtUtil.stopSearching();
        mCsBtUtil.disconnectGATT();
    }
}
