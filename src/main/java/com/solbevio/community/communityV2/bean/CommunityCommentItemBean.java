/*
 * Holds one community comment for display: the author name, an official-account flag and the text,
 * all set by the constructor and changeable through setters.
 */
package com.solbevio.community.communityV2.bean;

public class CommunityCommentItemBean {
    /**
     * The constructor does not set this field, so it stays null until setExtendedData is called.
     * It is typed Object so it can carry the result of
     * BlogExtendedDataParser.parseBlogExtendedData.
     */
    private Object extendedData;
    private String name;
    private boolean isOKOKOfficial;
    private String content;

    public CommunityCommentItemBean(String name, boolean isOKOKOfficial, String conent) {
        this.name = name;
        this.isOKOKOfficial = isOKOKOfficial;
        this.content = conent;
    }

    public Object getExtendedData() {
        return extendedData;
    }

    public void setExtendedData(Object extendedData) {
        this.extendedData = extendedData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOKOKOfficial() {
        return isOKOKOfficial;
    }

    public void setOKOKOfficial(boolean OKOKOfficial) {
        isOKOKOfficial = OKOKOfficial;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
