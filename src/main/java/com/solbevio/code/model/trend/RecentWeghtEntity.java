package com.solbevio.code.model.trend;

import com.solbevio.code.model.WeightEntity;

/**
 * A recent weighing on the combined trend chart: the record and its slot on the x axis.
 */
public class RecentWeghtEntity extends TrendBaseEntity {

    private WeightEntity weightEntity;

    /** Takes the record to show; its weighing time becomes the point's time. */
    public void addWeight(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
        setTime(weightEntity == null ? null : weightEntity.getWeight_time());
    }

    /** The record's value of one trend type (see WeightEntity.getTypeValue); 0 without a record. */
    public static float getTypeValue(String type, RecentWeghtEntity entity) {
        return entity == null ? 0 : WeightEntity.getTypeValue(type, entity.weightEntity);
    }

    public String getScaleweight() {
        return weightEntity == null ? null : weightEntity.getScaleweight();
    }

    public byte getScaleproperty() {
        return weightEntity == null ? 0 : weightEntity.getScaleproperty();
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }

}
