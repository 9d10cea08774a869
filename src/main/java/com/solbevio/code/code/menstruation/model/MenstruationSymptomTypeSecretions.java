/*
 * Five fixed secretion kinds, each pairing an icon resource with a name string resource for
 * MenstruationSymptomType, with a position-based type value and one background color shared by all
 * kinds.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeSecretions implements MenstruationSymptomType {

    Dry(R.mipmap.secretions_1,R.string.secretions_1),
    Emulsion(R.mipmap.secretions_2,R.string.secretions_2),
    Watery(R.mipmap.secretions_3,R.string.secretions_3),
    Sticky(R.mipmap.secretions_4,R.string.secretions_4),
    EggWhite(R.mipmap.secretions_5,R.string.secretions_5);

    private int icon;
    private int name;

    MenstruationSymptomTypeSecretions(int icon, int name) {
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
    public int getTypeValue() {
        // The value comes from declaration order plus one, so Dry is 1 and EggWhite is 5; moving a
        // constant shifts the numbers of every constant after it.
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    public static int getBgColor() {
        return 0xFFFBECF0;
    }
}
