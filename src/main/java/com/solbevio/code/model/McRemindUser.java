package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The people a medicine reminder is sent to, by phone number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McRemindUser {

    private List<String> phone;

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

}
