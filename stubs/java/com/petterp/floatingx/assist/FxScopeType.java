// Local stand-in for the FloatingX library (com.petterp.floatingx): only what the app calls.
package com.petterp.floatingx.assist;

/** APP: the floating view follows the user from one activity to the next. */
public enum FxScopeType {
    APP
}
