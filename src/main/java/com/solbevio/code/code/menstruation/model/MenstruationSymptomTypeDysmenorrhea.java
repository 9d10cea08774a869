/*
 * Four pain-level options, each with an icon and a string resource. Single selection and the null
 * conflict list come from the interface defaults.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeDysmenorrhea implements MenstruationSymptomType {
    Few(R.mipmap.sym_dysmenorrhea_1, R.string.sym_dysmenorrhea_1),
    Medium(R.mipmap.sym_dysmenorrhea_2, R.string.sym_dysmenorrhea_2),
    Hard(R.mipmap.sym_dysmenorrhea_3, R.string.sym_dysmenorrhea_3),
    VeryHard(R.mipmap.sym_dysmenorrhea_4, R.string.sym_dysmenorrhea_4),
    ;

    private int icon;
    private int name;

    MenstruationSymptomTypeDysmenorrhea(int icon, int name) {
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
     * Few maps to 1, rising to VeryHard at 4. Adding a level anywhere except the end renumbers
     * every level after it.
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
     * Matches the background color of the menstrual colour options.
     */
    public static int getBgColor() {
        return 0xFFFBECF0;
    }
}
