package com.solbevio.community.model;

/**
 * One block of a Q&A / chat content list (stored as JSON): type 0 is text in context, any other
 * type is an image whose key is in context and whose "w,h" size is in size.
 */
public class QaContentEntity {
    private int type;    // 0 text, 1 image
    private String context;    // text, or the image key
    private String size;    // image size "w,h"

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
