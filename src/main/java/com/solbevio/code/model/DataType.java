package com.solbevio.code.model;

/**
 * The kinds of measurement records the app syncs; getType() is the "mtype" string that the server
 * and the local tables use for the kind.
 */
public enum DataType {
    WEIGHT("weight"),
    BSL("bsl"),
    BP("bp"),
    KISSBABY("kissbaby"),
    BODYROUND("bodyround"),
    MEDICINE("medicine"),
    STEP("step"),
    EXERCISE("exercise"),
    FOOD("food"),
    ROPE("rope"),
    TRACKING("tracking");

    private final String type;

    DataType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
