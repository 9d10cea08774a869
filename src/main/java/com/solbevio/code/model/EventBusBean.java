/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.solbevio.code.model;

public class EventBusBean {
}
