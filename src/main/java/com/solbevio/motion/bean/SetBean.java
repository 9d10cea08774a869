package com.solbevio.motion.bean;

/**
 * One row of the sport settings list: its name, value text and, for the voice row, the switch state.
 */
public class SetBean {
    private String name;
    private String value;
    private boolean voiceSate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isVoiceSate() {
        return voiceSate;
    }

    public void setVoiceSate(boolean voiceSate) {
        this.voiceSate = voiceSate;
    }

}
