package com.solbevio.btcontrol.homePage.temperature.bean;

/** A remark a temperature reading can carry: its icon background and its name. */
public class RemarkBean {

    private int bg;
    private String name;

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
