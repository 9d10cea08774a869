package com.solbevio.code.code.util;

import com.solbevio.code.model.trend.RecentWeghtEntity;

import java.util.ArrayList;
import java.util.List;

/** Picks the recent records that have a value for one body index, for the overview trend chart. */
public class WeightTrendUtil {

    public static List<RecentWeghtEntity> filterByType(String type, List<RecentWeghtEntity> entities) {
        List<RecentWeghtEntity> result = new ArrayList<>();
        if (entities == null) {
            return result;
        }
        for (RecentWeghtEntity entity : entities) {
            if (entity != null && RecentWeghtEntity.getTypeValue(type, entity) > 0) {
                result.add(entity);
            }
        }
        return result;
    }
}
