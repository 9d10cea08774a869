/*
 * Fifteen emotion options, each pairing an icon with a string resource and sharing one background
 * color. They override the single-select default to allow multiple choices but keep the
 * interface's null conflict list, so no option excludes another.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeEmotion implements MenstruationSymptomType {
    Slient(R.mipmap.sym_menstruation_emotion_1, R.string.sym_menstruation_emotion_1),
    Happy(R.mipmap.sym_menstruation_emotion_2, R.string.sym_menstruation_emotion_2),
    Relex(R.mipmap.sym_menstruation_emotion_3, R.string.sym_menstruation_emotion_3),
    Satisfaction(R.mipmap.sym_menstruation_emotion_4, R.string.sym_menstruation_emotion_4),
    Excited(R.mipmap.sym_menstruation_emotion_5, R.string.sym_menstruation_emotion_5),
    Sensitive(R.mipmap.sym_menstruation_emotion_6, R.string.sym_menstruation_emotion_6),
    Anxious(R.mipmap.sym_menstruation_emotion_7, R.string.sym_menstruation_emotion_7),
    Suspicion(R.mipmap.sym_menstruation_emotion_8, R.string.sym_menstruation_emotion_8),
    /**
     * Renaming a constant changes what name() and valueOf work with, but not getTypeValue, which
     * depends only on position.
     */
    irritable(R.mipmap.sym_menstruation_emotion_9, R.string.sym_menstruation_emotion_9),
    Angery(R.mipmap.sym_menstruation_emotion_10, R.string.sym_menstruation_emotion_10),
    Sad(R.mipmap.sym_menstruation_emotion_11, R.string.sym_menstruation_emotion_11),
    InternalFriction(R.mipmap.sym_menstruation_emotion_12, R.string.sym_menstruation_emotion_12),
    Depress(R.mipmap.sym_menstruation_emotion_13, R.string.sym_menstruation_emotion_13),
    Pressure(R.mipmap.sym_menstruation_emotion_14, R.string.sym_menstruation_emotion_14),
    Changeable(R.mipmap.sym_menstruation_emotion_15, R.string.sym_menstruation_emotion_15),
    ;

    private int icon;
    private int name;

    MenstruationSymptomTypeEmotion(int icon, int name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public int getName() {
        return name;
    }

    /**
     * Ordinal plus one gives 1 for Slient through 15 for Changeable. Position, not name, fixes
     * each value.
     */
    @Override
    public int getTypeValue() {
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    public static int getBgColor() {
        return 0XFFFFF8EA;
    }

    /**
     * Overrides the interface default of false so that several emotions can be picked together.
     */
    @Override
    public boolean supportMultiSet() {
        return true;
    }
}
