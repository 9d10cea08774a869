/*
 * Holds one shared constant, a maximum baby age of 5.
 */
package com.solbevio.code.model;

public class BabbyModel {
    public static final int BABBY_AGE_MAX = 5;
}
