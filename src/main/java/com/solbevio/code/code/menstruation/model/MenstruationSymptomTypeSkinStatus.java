/*
 * Five skin states, each with an icon and a name resource, that accept several selections at once
 * while keeping Good apart from the other four through conflictList. Type value and background
 * color work as in the other symptom enums, with the value following declaration order.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

import java.util.LinkedList;
import java.util.List;

public enum MenstruationSymptomTypeSkinStatus implements MenstruationSymptomType {

    Good(R.mipmap.skin_status_1,R.string.skin_status_1),
    Oil(R.mipmap.skin_status_2,R.string.skin_status_2),
    Dry(R.mipmap.skin_status_3,R.string.skin_status_3),
    Acne(R.mipmap.skin_status_4,R.string.skin_status_4),
    Smallpox(R.mipmap.skin_status_5,R.string.skin_status_5);

    private int icon;
    private int name;

    MenstruationSymptomTypeSkinStatus(int icon, int name) {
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
    public List<MenstruationSymptomType> conflictList() {
        // A new list is built on every call, so a caller can change the result without affecting
        // later calls.
        List<MenstruationSymptomType> list = new LinkedList<>();
        // Good excludes all four problem states, while each problem state excludes only Good; for
        // example, Oil conflicts with Good alone, so Oil and Acne can both be set.
        if (this == Good){
            list.add(Oil);
            list.add(Dry);
            list.add(Acne);
            list.add(Smallpox);
        } else {
            list.add(Good);
        }
        return list;
    }

    @Override
    public int getTypeValue() {
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    public static int getBgColor() {
        return 0xFFECF7FD;
    }

    @Override
    public boolean supportMultiSet() {
        return true;
    }
}
