package com.solbevio.mode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * The signed-in account as the older settings screens keep it: its phone and the linked
 * QQ and Weibo ids.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String phone;
    private String qq;
    private String sina_blog;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSina_blog(String sina_blog) {
        this.sina_blog = sina_blog;
    }

}
