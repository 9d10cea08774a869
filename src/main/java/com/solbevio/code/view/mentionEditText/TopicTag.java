package com.solbevio.code.view.mentionEditText;

/** A topic mentioned in a text: its title (shown as "#title#") and its id. */
public class TopicTag {

    private final String title;
    private final String id;

    public TopicTag(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    /** How the topic is written in the text. */
    public String getText() {
        return "#" + title + "#";
    }
}
