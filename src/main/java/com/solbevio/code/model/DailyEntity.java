package com.solbevio.code.model;

import java.util.List;

/**
 * A section of the daily-habits questionnaire: its title and its answer options.
 */
public class DailyEntity {

    private String title;
    private List<DailyChild> childs;

    public DailyEntity(String title, List<DailyChild> childs) {
        this.title = title;
        this.childs = childs;
    }

    public String getTitle() {
        return title;
    }

    public List<DailyChild> getChilds() {
        return childs;
    }

    /** An answer option: its text and the score it gives. */
    public static class DailyChild {
        private final String content;
        private final String score;

        public DailyChild(String content, String score) {
            this.content = content;
            this.score = score;
        }

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }
    }

}
