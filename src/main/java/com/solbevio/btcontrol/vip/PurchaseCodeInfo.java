package com.solbevio.btcontrol.vip;

import com.solbevio.btcontrol.vip.bean.PurchaseCodeBean;

import java.util.Date;

/**
 * A purchase code as the code list shows it: the code, the card kind, the state (0 unused, 1 used)
 * and the time shown on the card, with the server record it was made from.
 */
public class PurchaseCodeInfo {

    private long id;
    private String codeValue;
    private int type;
    private int state;
    private Date timeStamp;
    private PurchaseCodeBean itemData;

    public void setId(long id) {
        this.id = id;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setItemData(PurchaseCodeBean itemData) {
        this.itemData = itemData;
    }
}
