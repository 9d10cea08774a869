package com.solbevio.code.model;

import java.util.List;

/**
 * A question of the beginners' quiz (from the bundled rookie_question.json): the question,
 * its answer options, the right answers (result, 1-based positions in answer) and which part of
 * the quiz it belongs to (type "A" or "B").
 */
public class RookieQuestion {

    private String type;
    private String question;
    private List<String> answer;
    private List<Integer> result;

    public boolean isTypeA() {
        return "A".equalsIgnoreCase(type);
    }

    /** Whether more than one answer is right. */
    public boolean isDuoxuan() {
        return result != null && result.size() > 1;
    }

    /** Whether the picked answers (1-based positions) are exactly the right ones. */
    public boolean isRight(List<Integer> select) {
        if (select == null || result == null || select.size() != result.size()) {
            return false;
        }
        return select.containsAll(result) && result.containsAll(select);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public List<Integer> getResult() {
        return result;
    }

}
