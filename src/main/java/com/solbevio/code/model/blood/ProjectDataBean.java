package com.solbevio.code.model.blood;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A health project tile of the blood-health page: icon (logo resource), name, description,
 * kind (type) and whether the user switched it on (sate).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectDataBean {

    private int logo;
    private String name;
    private String dis;
    private int type;
    private boolean sate;

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSate() {
        return sate;
    }

    public void setSate(boolean sate) {
        this.sate = sate;
    }

}
