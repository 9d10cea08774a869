/*
 * Holds one HomeworkStatusContent.ItemDTO, set in the constructor and replaceable through the
 * setter; it has no other state.
 */
package com.solbevio.btcontrol.school.event;

import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;

public class SchoolSportHomeworkItemDone {

    HomeworkStatusContent.ItemDTO itemDTO;

    public HomeworkStatusContent.ItemDTO getItemDTO() {
        return itemDTO;
    }

    public void setItemDTO(HomeworkStatusContent.ItemDTO itemDTO) {
        this.itemDTO = itemDTO;
    }

    public SchoolSportHomeworkItemDone(HomeworkStatusContent.ItemDTO itemDTO) {
        this.itemDTO = itemDTO;
    }
}
