/*
 * Mutable holder for one row of the device-information table: five strings for the item's name,
 * why it is collected, the feature scene it serves, whether it is collected, and its value. Each
 * field is set by the constructor and can be read or replaced through its getter and setter.
 */
package com.solbevio.mutual.utils;

public class DeviceInfoBeanForJs {

    private String name;//标题

    private String intent;//目的描述

    private String scene;//功能场景描述

    private String collectState;//收集状态描述

    private String content;//内容

    /**
     * Argument order matches the columns of each row built in AndroidForJs.getDeviceInfo.
     */
    public DeviceInfoBeanForJs(String name, String intent, String scene, String collectState, String content) {
        this.name = name;
        this.intent = intent;
        this.scene = scene;
        this.collectState = collectState;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getCollectState() {
        return collectState;
    }

    public void setCollectState(String collectState) {
        this.collectState = collectState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
