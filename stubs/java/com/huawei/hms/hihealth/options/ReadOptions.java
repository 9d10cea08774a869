// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth.options;

import com.huawei.hms.hihealth.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What to read: data types and a time range. */
public final class ReadOptions {
    public final List<DataType> dataTypes;
    public final long startMillis, endMillis;

    private ReadOptions(Builder b) {
        dataTypes = b.dataTypes;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startMillis, endMillis;

        public Builder read(DataType type) {
            dataTypes.add(type);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public ReadOptions build() {
            if (dataTypes.isEmpty()) throw new IllegalStateException("no data type to read");
            return new ReadOptions(this);
        }
    }
}
