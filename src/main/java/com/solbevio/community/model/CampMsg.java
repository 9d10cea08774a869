package com.solbevio.community.model;

import com.solbevio.code.code.business.JsonMapper;

/**
 * One message of a camp / door chat. msg is the JSON of one QaContentEntity (text, or an image
 * key / local path); ts is "yyyy-MM-dd HH:mm:ss".
 */
public class CampMsg implements Cloneable {
    private long id;
    private CampRole author;
    private String msg;
    private String ts;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CampRole getAuthor() {
        return author;
    }

    public void setAuthor(CampRole author) {
        this.author = author;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    /** The content parsed from msg; a message that is not such JSON is shown as plain text. */
    public QaContentEntity getContentEntity() {
        QaContentEntity entity = JsonMapper.fromJson(msg, QaContentEntity.class);
        if (entity == null) {
            entity = new QaContentEntity();
            entity.setType(0);
            entity.setContext(msg == null ? "" : msg);
        }
        return entity;
    }

    /** Shallow copy: the author is shared. */
    @Override
    public CampMsg clone() {
        try {
            return (CampMsg) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
