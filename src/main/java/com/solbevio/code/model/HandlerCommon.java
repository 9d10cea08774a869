/*
 * Holds integer codes one to four for the add, delete, update and select operations.
 */
package com.solbevio.code.model;

public class HandlerCommon {
    public static class HandlerType {
        public static final int ADD = 1;
        public static final int DELETE = 2;
        public static final int UPDATE = 3;
        public static final int SELECT = 4;
    }
}
