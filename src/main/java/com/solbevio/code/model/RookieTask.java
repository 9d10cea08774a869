/*
 * Records which of seven beginner tasks are done, one boolean per task. getTypeState turns a list
 * position into the matching task's flag, so a list of tasks can be drawn in a fixed order.
 */
package com.solbevio.code.model;

/**
 * 新手任务
 **/
public class RookieTask {

    /**
     * Every flag defaults to false until a setter or deserialization sets it.
     */
    private boolean complete_info;
    private boolean first_weight;
    private boolean first_blog;
    private boolean first_read_article;
    private boolean upload_food;
    private boolean upload_run;
    private boolean first_answer;

    public boolean isComplete_info() {
        return complete_info;
    }

    public void setComplete_info(boolean complete_info) {
        this.complete_info = complete_info;
    }

    public boolean isFirst_weight() {
        return first_weight;
    }

    public void setFirst_weight(boolean first_weight) {
        this.first_weight = first_weight;
    }

    public boolean isFirst_blog() {
        return first_blog;
    }

    public void setFirst_blog(boolean first_blog) {
        this.first_blog = first_blog;
    }

    public boolean isUpload_run() {
        return upload_run;
    }

    public void setUpload_run(boolean upload_run) {
        this.upload_run = upload_run;
    }

    public boolean isUpload_food() {
        return upload_food;
    }

    public void setUpload_food(boolean upload_food) {
        this.upload_food = upload_food;
    }

    public boolean isFirst_read_article() {
        return first_read_article;
    }

    public void setFirst_read_article(boolean first_read_article) {
        this.first_read_article = first_read_article;
    }

    public boolean isFirst_answer() {
        return first_answer;
    }

    public void setFirst_answer(boolean first_answer) {
        this.first_answer = first_answer;
    }

    /**
     * Positions 0 to 5 return complete_info, first_weight, first_blog, first_read_article,
     * upload_food and upload_run, the same order as the fields. Any other value falls to the final
     * else and returns first_answer, including negatives and values above 6. For example, position
     * 4 gives upload_food, while position 9 or -1 both give first_answer, so a wrong index does
     * not fail.
     */
    public boolean getTypeState(int position) {
        if (position == 0) {
            return isComplete_info();
        } else if (position == 1) {
            return isFirst_weight();
        } else if (position == 2) {
            return isFirst_blog();
        } else if (position == 3) {
            return isFirst_read_article();
        } else if (position == 4) {
            return isUpload_food();
        } else if (position == 5) {
            return isUpload_run();
        } else {
            return isFirst_answer();
        }
    }
}
