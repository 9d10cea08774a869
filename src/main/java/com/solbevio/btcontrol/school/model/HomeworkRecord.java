/*
 * Holder that ties a homework item to a rope entity and a list of point records, for example the
 * list RopeDataParser builds from that entity. The constructor and setters store the references as
 * given, with no null checks or copying, so later changes to a passed list show through getDatas.
 */
package com.solbevio.btcontrol.school.model;

import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.code.model.sport.RopeEntity;

import java.util.List;

public class HomeworkRecord {

    private HomeworkStatusContent.ItemDTO item;

    private List<PorintDataBean> datas;

    private RopeEntity entity;

    public HomeworkRecord(HomeworkStatusContent.ItemDTO item, List<PorintDataBean> datas, RopeEntity entity) {
        this.item = item;
        this.datas = datas;
        this.entity = entity;
    }

    public RopeEntity getEntity() {
        return entity;
    }

    public void setEntity(RopeEntity entity) {
        this.entity = entity;
    }

    public HomeworkStatusContent.ItemDTO getItem() {
        return item;
    }

    public void setItem(HomeworkStatusContent.ItemDTO item) {
        this.item = item;
    }

    public List<PorintDataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<PorintDataBean> datas) {
        this.datas = datas;
    }
}
