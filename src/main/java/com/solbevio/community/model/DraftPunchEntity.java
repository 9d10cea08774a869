package com.solbevio.community.model;

import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import java.util.List;

/**
 * Unsent post kept as a draft (saved as JSON by DraftUtils): title, text, privacy, media and topics.
 */
public class DraftPunchEntity {
    private String title;
    private String content;
    private String hidden;    // "y" / "m" / "n"; "" when unset
    private List<LocalMedia> medias;    // picked images or video
    private List<ActiveEntity> topics;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHidden() {
        return hidden == null ? "" : hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public List<LocalMedia> getMedias() {
        return medias;
    }

    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    public List<ActiveEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<ActiveEntity> topics) {
        this.topics = topics;
    }

}
