/*
 * Contract for one selectable symptom option: icon and name resource ids, a numeric type value and
 * a background color. Defaults allow only single selection and declare no conflicts.
 */
package com.solbevio.code.code.menstruation.model;

import java.util.List;

public interface MenstruationSymptomType {

    int getIcon();

    int getName();

    int getTypeValue();

    int getItemBgColor();

    default boolean supportMultiSet() {
        return false;
    }

    /**
     * The default is null, not an empty list, so callers must null-check the result before
     * iterating.
     */
    default List<MenstruationSymptomType> conflictList() {
        return null;
    }
}
