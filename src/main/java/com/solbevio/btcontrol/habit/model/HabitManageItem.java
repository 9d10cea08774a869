/*
 * Pairs a habit entity with a count of completed days and compares two such pairs by their
 * content.
 */
package com.solbevio.btcontrol.habit.model;

import com.solbevio.code.model.habit.HabitEntity;

public class HabitManageItem {
    private HabitEntity entity;
    private int totalCompeleteDays;

    public HabitManageItem(HabitEntity bean) {
        entity = bean;
    }

    public HabitEntity getEntity() {
        return entity;
    }

    public void setEntity(HabitEntity entity) {
        this.entity = entity;
    }

    public int getTotalCompeleteDays() {
        return totalCompeleteDays;
    }

    public void setTotalCompeleteDays(int totalCompeleteDays) {
        this.totalCompeleteDays = totalCompeleteDays;
    }

    /**
     * Returns false for a null argument, true when both entities are null, false when only one is,
     * and otherwise the entity's own contentEquals; the day counts must also match, so equal
     * entities with 3 and 4 days compare unequal.
     */
    public boolean contentEquals(HabitManageItem item) {
        boolean result;
        if (item == null) {
            result = false;
        } else {
            HabitEntity targetEntity = item.getEntity();
            if (targetEntity == null && entity == null) {
                result = true;
            } else if (targetEntity == null || entity == null) {
                result = false;
            } else {
                result = targetEntity.contentEquals(entity);
            }
            result = result && totalCompeleteDays == item.totalCompeleteDays;
        }
        return result;
    }
}
