package com.solbevio.code.view.picture_library.lib.entity;

import java.io.Serializable;

/**
 * A picked picture or video: its path (or URL for one already uploaded), the compressed and the
 * cropped copy, the mime type ("image/jpeg", "video/mp4", ...), the duration of a video (ms), an
 * id the screens use to keep track of it, and whether it is on the network.
 */
public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType = "image/jpeg";
    private long duration;
    private boolean network;

    public LocalMedia() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The compressed copy; the original path when none was made. */
    public String getCompressPath() {
        return compressPath != null ? compressPath : path;
    }

    void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getPictureType() {
        return pictureType == null ? "" : pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public long getDuration() {
        return duration;
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isNetwork() {
        return network;
    }

    public void setNetwork(boolean network) {
        this.network = network;
    }

    /** Made by the picker for a media file it returns. */
    public static LocalMedia ofFile(String path, String mimeType, long duration, String compressPath) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(mimeType);
        media.setDuration(duration);
        media.setCompressPath(compressPath);
        return media;
    }
}
