// Local stand-in for the XS body-fat-scale vendor SDK (com.xshq.sdk): only what the app calls.
package com.xshq.sdk.model;

/** One decoded uplink frame: its command name, JSON data and the acknowledgement the scale wants. */
public class CmdCallback {
    public String cmd;
    public String data;
    public boolean isNeedRespond;
    public byte[] respondBytes;
}
