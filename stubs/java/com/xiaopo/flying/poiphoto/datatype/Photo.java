// Local stand-in for the Poiphoto photo-picker library (com.xiaopo.flying.poiphoto): only what the app calls.
package com.xiaopo.flying.poiphoto.datatype;

/** A picture on the device: its file path and when it was added and last changed (seconds). */
public class Photo {
    private final String path;
    private final long dataAdded;
    private final long dataModified;

    public Photo(String path, long dataAdded, long dataModified) {
        this.path = path;
        this.dataAdded = dataAdded;
        this.dataModified = dataModified;
    }

    public String getPath() {
        return path;
    }
}
