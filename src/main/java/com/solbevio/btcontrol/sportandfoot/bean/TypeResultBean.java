package com.solbevio.btcontrol.sportandfoot.bean;

/** The meal (breakfast, lunch, ...) a type picker returned. */
public class TypeResultBean {

    private String curType;

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    @Override
    public String toString() {
        return "TypeResultBean{curType='" + curType + "'}";
    }
}
