/*
 * Three fixed sexual-activity options, each holding an icon and a name resource for
 * MenstruationSymptomType, with a 1-based type value and one shared background color.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeSexActivity implements MenstruationSymptomType {

    None(R.mipmap.sex_act_1,R.string.sex_act_1),
    Protected(R.mipmap.sex_act_2,R.string.sex_act_2),
    NonProtected(R.mipmap.sex_act_3,R.string.sex_act_3);

    private int icon;
    private int name;

    MenstruationSymptomTypeSexActivity(int icon, int name) {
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
        // Even None reports a nonzero value, 1, so 0 never comes from this enum; NonProtected
        // gives 3.
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    public static int getBgColor() {
        return 0xFFF0ECFB;
    }
}
