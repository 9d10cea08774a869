/*
 * Models one assistant reply as Jackson reads it from JSON: the outer bean carries ids, type codes
 * and times, its ContentDTO carries the reply text and a list of RecordDTO, and each RecordDTO,
 * nested inside ContentDTO, groups the foods and exercises of one date. Unknown JSON keys are
 * skipped at every level, so extra fields in the answer do not break parsing.
 */
package com.solbevio.code.ai.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * One reply of the AI assistant (v3 ai-chat): its ids, content, content type (0 text, 5 recognised
 * records, 10 limit reached ...), the user's feedback on it, and its times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiChatResponseBean {

    /**
     * The outer class has no setters, so after construction these fields change only through
     * reflection such as Jackson's.
     */
    private long id;
    private String sessionId;
    /**
     * Null when the JSON has no content key.
     */
    private ContentDTO content;
    /**
     * An absent key leaves 0 here, the same code as a text reply.
     */
    private int contentType;
    private int feedbackType;
    private String createTime;
    private String updateTime;

    public long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ContentDTO getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /** The reply's content: its text and the records it recognised. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContentDTO {

        private String message;
        /**
         * Null, not empty, when the key is absent.
         */
        private List<RecordDTO> records;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<RecordDTO> getRecords() {
            return records;
        }

        public void setRecords(List<RecordDTO> records) {
            this.records = records;
        }

    /** One day of recognised food and exercise (type names the meal or kind). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RecordDTO {

        @JsonProperty
        private String type;
        private String date;
        private List<AiChatResponseFood> foods;
        private List<AiChatResponseSport> exercises;

        public void setType(String type) {
            this.type = type;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<AiChatResponseFood> getFoods() {
            return foods;
        }

        public void setFoods(List<AiChatResponseFood> foods) {
            this.foods = foods;
        }

        public List<AiChatResponseSport> getExercises() {
            return exercises;
        }

        public void setExercises(List<AiChatResponseSport> exercises) {
            this.exercises = exercises;
        }
    }
    }
}
