package com.solbevio.btcontrol.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A purchase (redeem) code of the account as the server lists it: the code, its kind (1, 3, 12),
 * when it was issued, and who used it when (usedAid 0 and no usedTime while unused).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseCodeBean {

    private long id;
    private String code;
    private int type;
    private String createTime;
    private long usedAid;
    private String usedTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getUsedAid() {
        return usedAid;
    }

    public void setUsedAid(long usedAid) {
        this.usedAid = usedAid;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }
}
