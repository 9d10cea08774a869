/*
 * Holds the allowed weight units as one comma-separated string and splits it into a list.
 */
package com.solbevio.code.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceWeightUnit {
    String allowunit;

    public String getAllowunit() {
        return allowunit;
    }

    public void setAllowunit(String allowunit) {
        this.allowunit = allowunit;
    }

    /**
     * Splits on commas without trimming. For example, "kg, lb" yields "kg" and " lb", while a
     * string with no comma becomes a single-item list.
     */
    public List<String> getUnits() {
        List<String> units = new ArrayList<>();
        if (allowunit.contains(",")) {
            String[] unitArr = allowunit.split(",");
            for (String unit: unitArr){
                units.add(unit);
            }
        } else {
            units.add(allowunit);
        }
        return units;
    }
}
