/*
 * Wraps the homeworks JSON array as a list of HomeworkPersistInfoBean, each pairing a homework
 * response with a roleId; toString renders the whole list through each element's own toString.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeworkPersistBean {


    @JsonProperty("homeworks")
    private List<HomeworkPersistInfoBean> homeworks;

    @Override
    public String toString() {
        return "HomeworkPersistBean{" +
                "homeworks=" + homeworks +
                '}';
    }

    public List<HomeworkPersistInfoBean> getHomeworks() {
        return homeworks;
    }

    public void setHomeworks(List<HomeworkPersistInfoBean> homeworks) {
        this.homeworks = homeworks;
    }
}
