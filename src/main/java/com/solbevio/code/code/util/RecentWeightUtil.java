package com.solbevio.code.code.util;

import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

/** Picks the records that have a value for one body index, for that index's trend chart. */
public class RecentWeightUtil {

    /** The records with a positive value of type ("weight", "bmi", "fat", …, see WeightEntity.getTypeValue). */
    public static List<WeightEntity> filterByType(String type, List<WeightEntity> entities) {
        List<WeightEntity> result = new ArrayList<>();
        if (entities == null) {
            return result;
        }
        for (WeightEntity entity : entities) {
            if (entity != null && WeightEntity.getTypeValue(type, entity) > 0) {
                result.add(entity);
            }
        }
        return result;
    }
}
