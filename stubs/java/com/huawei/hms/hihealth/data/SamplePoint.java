// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth.data;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One reading: its data type, start time and field values. */
public final class SamplePoint {
    private final DataType dataType;
    private final long startNanos;
    private final Map<Field, Object> values;

    SamplePoint(DataType dataType, long startNanos, Map<Field, Object> values) {
        this.dataType = dataType;
        this.startNanos = startNanos;
        this.values = values;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public Object getFieldValue(Field field) {
        return values.get(field);
    }
}
