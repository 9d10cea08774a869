// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth;

import com.huawei.hms.hihealth.data.DataType;

import java.util.LinkedHashMap;
import java.util.Map;

/** The data types (and access: 0 read, 1 write) a health request wants. */
public final class HiHealthOptions {
    private final Map<DataType, Integer> access;

    private HiHealthOptions(Map<DataType, Integer> access) {
        this.access = access;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<DataType, Integer> access = new LinkedHashMap<>();

        public Builder addDataType(DataType type, int accessType) {
            access.put(type, accessType);
            return this;
        }

        public HiHealthOptions build() {
            return new HiHealthOptions(access);
        }
    }
}
