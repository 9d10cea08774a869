/*
 * Debug logging hooks: both overloads have empty bodies, so a call ignores its message and
 * arguments.
 */
package com.solbevio.code.view.timessquare;

final class Logr {
  public static void d(String message) {
  }

  public static void d(String message, Object ... args) {
  }
}
