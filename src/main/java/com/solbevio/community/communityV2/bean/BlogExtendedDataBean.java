package com.solbevio.community.communityV2.bean;

/**
 * Extended data of a post or comment: its type ("good") and the raw data, parsed by type.
 */
public class BlogExtendedDataBean {
    private String type;
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
