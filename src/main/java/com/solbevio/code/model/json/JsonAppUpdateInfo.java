package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * Answer of the app-update check (latestapp): the newest version, where its apk lies (url,
 * relative to the image host), whether the update is required ("t"/"f"), its date and notes.
 * status 3 means an update is available. Passed to the update service in an Intent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonAppUpdateInfo implements Serializable {

    private int status;
    private String version;
    private String url;
    private String required;
    private String upgrade_time;
    private String content;

    private static final long serialVersionUID = 1L;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getUpgrade_time() {
        return upgrade_time;
    }

    public void setUpgrade_time(String upgrade_time) {
        this.upgrade_time = upgrade_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
