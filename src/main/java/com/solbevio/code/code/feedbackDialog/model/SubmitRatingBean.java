/*
 * Carries one submitted rating: the config id it answers, a platform code, the page name, the
 * rating as text and any follow-up content, with a getter and setter per field and no checks.
 */
package com.solbevio.code.code.feedbackDialog.model;

public class SubmitRatingBean {
    //配置id
    private long configId;
    //平台
    private int platform;
    //页面名称
    private String pageName;
    //用户评分
    private String ratingValue;
    //反馈内容
    private String followUpContent;

    public long getConfigId() {
        return configId;
    }

    public void setConfigId(long configId) {
        this.configId = configId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getRatingValue() {
        return ratingValue;
    }

    /**
     * The rating is kept as a String, not a number, so the caller chooses its text form before
     * setting it.
     */
    public void setRatingValue(String ratingValue) {
        this.ratingValue = ratingValue;
    }

    public String getFollowUpContent() {
        return followUpContent;
    }

    public void setFollowUpContent(String followUpContent) {
        this.followUpContent = followUpContent;
    }
}
