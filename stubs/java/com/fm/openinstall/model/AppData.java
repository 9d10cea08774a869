// Local stand-in for the OpenInstall SDK (com.fm.openinstall): only what the app calls. There is no install attribution.
package com.fm.openinstall.model;

/** Attribution of an install: the channel it came from and the data bound to the link. */
public class AppData {
    private final String channel, data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
