// Local stand-in for the XS body-fat-scale vendor SDK (com.xshq.sdk): only what the app calls.
package com.xshq.sdk.model;

/** Receives every frame the protocol decodes. */
public interface EventCmdCallback {
    void getCmd(CmdCallback callback);
}
