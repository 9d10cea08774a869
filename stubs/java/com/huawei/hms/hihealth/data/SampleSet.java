// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth.data;

import java.util.List;

/** The readings of one data type. */
public final class SampleSet {
    private final List<SamplePoint> points;

    SampleSet(List<SamplePoint> points) {
        this.points = points;
    }

    public List<SamplePoint> getSamplePoints() {
        return points;
    }
}
