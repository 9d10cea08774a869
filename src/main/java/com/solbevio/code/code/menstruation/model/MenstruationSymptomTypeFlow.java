/*
 * Four fixed flow levels, each pairing an icon resource with a name string resource and reporting
 * them through the MenstruationSymptomType interface, with a 1-based type value and one background
 * color shared by every level.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

public enum MenstruationSymptomTypeFlow implements MenstruationSymptomType {

    Little(R.mipmap.sym_flow_1,R.string.menstruation_flow_1),
    Medium(R.mipmap.sym_flow_2,R.string.menstruation_flow_2),
    Much(R.mipmap.sym_flow_3,R.string.menstruation_flow_3),
    Large(R.mipmap.sym_flow_4,R.string.menstruation_flow_4);

    private int icon;
    private int name;

    MenstruationSymptomTypeFlow(int icon, int name) {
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
        // The value is the 1-based declaration position: Little gives 1 and Large gives 4, so
        // reordering or inserting constants changes the value each level reports.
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
