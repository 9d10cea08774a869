/*
 * Declares an empty class with no fields or methods.
 */
package com.solbevio.code.code.util;

public class JsonUtil {
}
