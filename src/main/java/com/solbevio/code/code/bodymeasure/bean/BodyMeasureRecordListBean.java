/*
 * Wraps a list of BodyMeasureEntity records as content; the list is stored and returned exactly as
 * given, and stays null until set.
 */
package com.solbevio.code.code.bodymeasure.bean;

import com.solbevio.code.model.BodyMeasureEntity;

import java.util.List;

public class BodyMeasureRecordListBean {

    List<BodyMeasureEntity> content;


    public List<BodyMeasureEntity> getContent() {
        return content;
    }

    public void setContent(List<BodyMeasureEntity> content) {
        this.content = content;
    }
}
