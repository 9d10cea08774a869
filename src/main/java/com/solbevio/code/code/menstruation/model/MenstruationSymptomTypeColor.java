/*
 * Menstrual colour options, each with an icon and a string resource. They keep the interface
 * defaults of single selection and no conflicts, and all share one background color.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeColor implements MenstruationSymptomType {
    LightRed(R.mipmap.sym_menstruation_color_1, R.string.menstruation_color_1),
    Red(R.mipmap.sym_menstruation_color_2, R.string.menstruation_color_2),
    DeepRed(R.mipmap.sym_menstruation_color_3, R.string.menstruation_color_3),
    Brown(R.mipmap.sym_menstruation_color_4, R.string.menstruation_color_4),
    Black(R.mipmap.sym_menstruation_color_5, R.string.menstruation_color_5),
    ;

    private int icon;
    private int name;

    MenstruationSymptomTypeColor(int icon, int name) {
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
     * LightRed gives 1 and Black gives 5. Reordering constants shifts these values.
     */
    @Override
    public int getTypeValue() {
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    /**
     * The same value is used for the dysmenorrhea options' background color.
     */
    public static int getBgColor() {
        return 0xFFFBECF0;
    }
}
