/*
 * Holds one rating setup as plain fields, with a getter and setter for each and no logic: its id,
 * the page it belongs to, the rating type, the header text, a follow-up switch and title, three
 * follow-up rule strings and a flag for whether the popup has been shown. Nothing is checked or
 * parsed here, so strings stay null and numbers stay zero until they are set.
 */
package com.solbevio.code.code.feedbackDialog.model;

/**
 * @Description : 评分配置实体
 */
public class RatingConfigBean {
    private long id;
    private String pageName;
    private int ratingType;
    private String headerText;
    /**
     * The follow-up switch is an int, not a boolean, so its meaning rests on the values callers
     * put in.
     */
    private int enableFollowUp;
    private String followUpTitle;
    /**
     * There is one rule string per rating style, named for five-star, binary and three-level; each
     * is stored as raw text and read back unchanged.
     */
    private String followUpFiveStarRules;
    private String followUpBinaryRules;
    private String followUpThreeLevelRules;
    /**
     * Unlike the other fields, this flag is a boolean read through isHasShowPopup, and it is false
     * until set.
     */
    private boolean hasShowPopup;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public int getRatingType() {
        return ratingType;
    }

    public void setRatingType(int ratingType) {
        this.ratingType = ratingType;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public int getEnableFollowUp() {
        return enableFollowUp;
    }

    public void setEnableFollowUp(int enableFollowUp) {
        this.enableFollowUp = enableFollowUp;
    }

    public String getFollowUpTitle() {
        return followUpTitle;
    }

    public void setFollowUpTitle(String followUpTitle) {
        this.followUpTitle = followUpTitle;
    }

    public String getFollowUpFiveStarRules() {
        return followUpFiveStarRules;
    }

    public void setFollowUpFiveStarRules(String followUpFiveStarRules) {
        this.followUpFiveStarRules = followUpFiveStarRules;
    }

    public String getFollowUpBinaryRules() {
        return followUpBinaryRules;
    }

    public void setFollowUpBinaryRules(String followUpBinaryRules) {
        this.followUpBinaryRules = followUpBinaryRules;
    }

    public String getFollowUpThreeLevelRules() {
        return followUpThreeLevelRules;
    }

    public void setFollowUpThreeLevelRules(String followUpThreeLevelRules) {
        this.followUpThreeLevelRules = followUpThreeLevelRules;
    }

    public boolean isHasShowPopup() {
        return hasShowPopup;
    }

    public void setHasShowPopup(boolean hasShowPopup) {
        this.hasShowPopup = hasShowPopup;
    }
}
