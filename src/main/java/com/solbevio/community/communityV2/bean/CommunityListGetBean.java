package com.solbevio.community.communityV2.bean;

import java.util.List;

/**
 * One page of the community list (v2): the entries of the page and the total number of entries.
 */
public class CommunityListGetBean {
    private List<CommunityBaseEntityV2> content;
    private int totalElements;

    public List<CommunityBaseEntityV2> getContent() {
        return content;
    }

    public void setContent(List<CommunityBaseEntityV2> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }
}
