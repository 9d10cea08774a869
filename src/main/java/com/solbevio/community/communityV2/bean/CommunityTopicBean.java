package com.solbevio.community.communityV2.bean;

/**
 * A topic label of a community card ("#name").
 */
public class CommunityTopicBean {
    private final String name;

    public CommunityTopicBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
