/*
 * Digestion options with icon and name resources. Unlike the interface default they allow multiple
 * selection; they keep the null conflict list and share one background color.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeDigestion implements MenstruationSymptomType {
    StrongAppetite(R.mipmap.digestion_1, R.string.digestion_1),
    AbdominalBloating(R.mipmap.digestion_2, R.string.digestion_2),
    Indigestion(R.mipmap.digestion_3, R.string.digestion_3),
    Constipate(R.mipmap.digestion_4, R.string.digestion_4),
    Nausea(R.mipmap.digestion_5, R.string.digestion_5),
    ;

    private int icon;
    private int name;

    MenstruationSymptomTypeDigestion(int icon, int name) {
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

    @Override
    public boolean supportMultiSet() {
        return true;
    }

    /**
     * Ordinal plus one, running from StrongAppetite at 1 to Nausea at 5, so the order of the
     * constants fixes these values.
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
        return 0xfff0f9ec;
    }
}
