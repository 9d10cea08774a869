package com.solbevio.code.code.util;

import android.text.method.KeyListener;

/** One input row of the custom food form: its label and hint resources, the allowed keys, and the typed value. */
public class CufAddHelp {

    private final int nameRes;
    private final int hitRes;
    private final KeyListener keyListener;
    private String value;

    /** keyListener may be null for free text. */
    public CufAddHelp(int nameRes, int hitRes, KeyListener keyListener, String value) {
        this.nameRes = nameRes;
        this.hitRes = hitRes;
        this.keyListener = keyListener;
        this.value = value;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getHitRes() {
        return hitRes;
    }

    public KeyListener getKeyListener() {
        return keyListener;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
