package com.solbevio.community.model;

/**
 * Push about a feedback ("help") the user sent: the question asked and the answer given.
 */
public class FeedBackPush {
    private String target_type;    // "help" for a feedback reply
    private Target target;

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    /** The feedback question and its answer. */
    public static class Target {
        private Content question;
        private Content answer;

        public Content getQuestion() {
            return question;
        }

        public void setQuestion(Content question) {
            this.question = question;
        }

        public Content getAnswer() {
            return answer;
        }

        public void setAnswer(Content answer) {
            this.answer = answer;
        }
    }

    /** Text of a question or an answer. */
    public static class Content {
        private long id;
        private String content;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
