package com.solbevio.code.callback;

import java.lang.reflect.Type;

/**
 * The server's answer to an upload of records: the records as stored there (with their server
 * ids) and the type they stand for.
 */
public interface BroadcastListener {

    void onDataSynced(Object data, Type type);
}
