/*
 * Pairs one HomeworkRespBean under the JSON key info with an Integer roleId, forming one element
 * of the homeworks list in HomeworkPersistBean.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeworkPersistInfoBean {


    @JsonProperty("info")
    private HomeworkRespBean info;
    /**
     * Boxed, so a missing or null roleId stays null rather than 0; callers that unbox it must
     * check for null first.
     */
    @JsonProperty("roleId")
    private Integer roleId;

    @Override
    public String toString() {
        return "HomeworkPersistInfoBean{" +
                "info=" + info +
                ", roleId=" + roleId +
                '}';
    }

    public HomeworkRespBean getInfo() {
        return info;
    }

    public void setInfo(HomeworkRespBean info) {
        this.info = info;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
}
