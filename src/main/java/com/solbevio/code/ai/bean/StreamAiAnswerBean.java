/*
 * Maps one piece of a streamed AI reply from JSON: the Answer object holds a StepName and a Text,
 * which Jackson fills through the annotated fields and callers reach with getAnswer().
 */
package com.solbevio.code.ai.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stream流式返回的内容
 */
public class StreamAiAnswerBean {

    /**
     * Stays null when a received chunk has no Answer key, so check it before reading the step name
     * or text.
     */
    @JsonProperty("Answer")
    private AnswerDTO answer;

    @Override
    public String toString() {
        return "StreamAiAnswerBean{" +
                "answer=" + answer +
                '}';
    }

    /**
     * Jackson matches the keys StepName and Text exactly as annotated, capitals included.
     */
    public static class AnswerDTO {

        @JsonProperty("StepName")
        private String stepName;

        @JsonProperty("Text")
        private String text;

        @Override
        public String toString() {
            return "AnswerDTO{" +
                    "stepName='" + stepName + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public AnswerDTO getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerDTO answer) {
        this.answer = answer;
    }

}
