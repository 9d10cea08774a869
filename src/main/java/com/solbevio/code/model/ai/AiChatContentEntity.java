/*
 * Mutable chat-message record with two ways to build it: the no-arg constructor plus setters,
 * which Jackson binding uses, and the all-fields constructor, which fills a complete message in
 * one call. It carries no logic. Every getter returns its field and every setter overwrites it, so
 * keeping the local and server ids apart and filling in the session and owner keys are left to the
 * caller.
 */
package com.solbevio.code.model.ai;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One message of an AI chat session, as the local history table and the chat service keep
 * it: who sent it (source), its text or image, the kind of content, the user's feedback on it,
 * and the assistant persona (doctor_type) and mode it was written in. _id is the local row id,
 * id the server's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiChatContentEntity {

    /**
     * Both ids default to 0, and nothing here links them, so a message may have one set without
     * the other.
     */
    private long _id;
    private long id;
    /**
     * Text key that groups messages into a session, unlike the numeric ids; may be null.
     */
    private String session_id;
    private long account_id;
    private long role_id;
    /**
     * source, content_type, feedback_type and doctor_type are int codes stored as given with no
     * range check; 0 is also what a missing JSON key leaves.
     */
    private int source;
    private String content;
    /**
     * Nothing here requires content or image_url to be set; either or both may be null.
     */
    private String image_url;
    private int content_type;
    private int feedback_type;
    /**
     * Timestamps are kept as text and are not parsed here.
     */
    private String create_time;
    private String update_time;
    /**
     * An int flag rather than a boolean, stored as given.
     */
    private int readOnly;
    private int doctor_type;
    /**
     * Free text, unlike the numeric doctor_type; may be null.
     */
    private String mode;

    public AiChatContentEntity() {
    }

    /**
     * Arguments follow the field order exactly. Several neighbouring parameters share a type (_id
     * and id, account_id and role_id, the int codes), so a swapped pair still compiles and quietly
     * stores wrong values.
     */
    public AiChatContentEntity(long _id, long id, String session_id, long account_id, long role_id, int source,
                               String content, String image_url, int content_type, int feedback_type,
                               String create_time, String update_time, int readOnly, int doctor_type, String mode) {
        this._id = _id;
        this.id = id;
        this.session_id = session_id;
        this.account_id = account_id;
        this.role_id = role_id;
        this.source = source;
        this.content = content;
        this.image_url = image_url;
        this.content_type = content_type;
        this.feedback_type = feedback_type;
        this.create_time = create_time;
        this.update_time = update_time;
        this.readOnly = readOnly;
        this.doctor_type = doctor_type;
        this.mode = mode;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(int feedback_type) {
        this.feedback_type = feedback_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public int getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
