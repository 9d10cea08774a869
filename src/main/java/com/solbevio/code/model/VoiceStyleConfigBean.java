package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A voice style for spoken exercise reports: id, name, the sound package (filePath) and
 * whether it is the built-in default; localExist/playing are the picker's download and preview
 * state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VoiceStyleConfigBean {

    private int id;
    private String name;
    private String filePath;
    private boolean isDefault;
    private boolean localExist;
    private boolean playing;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isLocalExist() {
        return localExist;
    }

    public void setLocalExist(boolean localExist) {
        this.localExist = localExist;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

}
