/*
 * Maps one feedback record from JSON and skips unknown fields; every other field is read and set
 * through plain accessors. Only replies starts non-null: it begins as an empty list, so callers
 * can loop over it when the JSON has no replies field.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.ArrayList;
import java.util.List;

/**
 * A feedback the account sent: its type, text, contact, pictures (pics), time (ts, a time
 * stamp), the replies it got and whether a reply is unread (reply 1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedbackEntity {

    /**
     * A long id, while account_id below is an int.
     */
    private long id;
    private int account_id;
    private String type;
    private String content;
    private String contact;
    private String pics;
    /**
     * Kept as a raw number; this class does not convert or format it.
     */
    private long ts;
    private int reply;
    private List<FeedbackReplyEntity> replies = new ArrayList<>();   // none until the service team answers

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getReply() {
        return reply;
    }

    public void setReply(int reply) {
        this.reply = reply;
    }

    /**
     * Hands out the list itself, not a copy, so a caller that changes it changes this entity;
     * there is no setter.
     */
    public List<FeedbackReplyEntity> getReplies() {
        return replies;
    }

}
