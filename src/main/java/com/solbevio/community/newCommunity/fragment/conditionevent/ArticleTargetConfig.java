package com.solbevio.community.newCommunity.fragment.conditionevent;

/**
 * A server configuration entry (v3/system/config?id=...): its id and its value; for
 * "health_column" the value is the title of the health articles column.
 */
public class ArticleTargetConfig {
    private String id;
    private String data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
