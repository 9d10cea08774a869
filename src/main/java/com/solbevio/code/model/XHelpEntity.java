package com.solbevio.code.model;

/**
 * A label on a trend chart's x axis: the slot it stands at and its text.
 */
public class XHelpEntity {

    private int position;
    private String text;

    public XHelpEntity(int position, String text) {
        this.position = position;
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

}
