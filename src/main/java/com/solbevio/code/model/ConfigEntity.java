/*
 * Declares an empty model class with no fields or methods.
 */
package com.solbevio.code.model;

public class ConfigEntity {
}
