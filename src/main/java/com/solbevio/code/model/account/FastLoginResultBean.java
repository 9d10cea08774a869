package com.solbevio.code.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of a one-tap phone login: the verified phone (res.phone).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FastLoginResultBean {

    private Res res;

    public Res getRes() {
        return res;
    }

    public void setRes(Res res) {
        this.res = res;
    }

    /** The verified result. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Res {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
