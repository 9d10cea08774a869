/*
 * Body-symptom options, each pairing an icon resource with a string resource. All of them allow
 * multiple selection and share one background color. Ok is exclusive: its conflict list holds
 * every other option, while each other option conflicts only with Ok.
 */
package com.solbevio.code.code.menstruation.model;

import com.solbevio.code.R;

import java.util.LinkedList;
import java.util.List;

public enum MenstruationSymptomTypeBodySym implements MenstruationSymptomType {
    Ok(R.mipmap.body_sym_1, R.string.body_sym_1),
    HeadPain(R.mipmap.body_sym_2, R.string.body_sym_2),
    Edema(R.mipmap.body_sym_3, R.string.body_sym_3),
    Tired(R.mipmap.body_sym_4, R.string.body_sym_4),
    Insomnia(R.mipmap.body_sym_5, R.string.body_sym_5),
    Dizziness(R.mipmap.body_sym_6, R.string.body_sym_6),
    AbdominalCramps(R.mipmap.body_sym_7, R.string.body_sym_7),
    AbdominalPain(R.mipmap.body_sym_8, R.string.body_sym_8),
    BreastSwelling(R.mipmap.body_sym_9, R.string.body_sym_9),
    OvulationPain(R.mipmap.body_sym_10, R.string.body_sym_10),
    Backache(R.mipmap.body_sym_11, R.string.body_sym_11),
    Itching(R.mipmap.body_sym_12, R.string.body_sym_12),
    Dry(R.mipmap.body_sym_13, R.string.body_sym_13),
    Odor(R.mipmap.body_sym_14, R.string.body_sym_14),
    Bleeding(R.mipmap.body_sym_15, R.string.body_sym_15),
    ;

    private int icon;
    private int name;

    MenstruationSymptomTypeBodySym(int icon, int name) {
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

    @Override
    public List<MenstruationSymptomType> conflictList() {
        // A new list is built on each call, so a caller can modify the returned list without
        // affecting later calls or other callers.
        List<MenstruationSymptomType> list = new LinkedList<>();

        // For example, Ok yields the 14 other constants in declaration order, while HeadPain
        // yields just [Ok]. A new constant is automatically added to Ok's list.
        if (this == Ok) {
            for (MenstruationSymptomTypeBodySym typeBodySym : MenstruationSymptomTypeBodySym.values()) {
                if (typeBodySym != Ok) {
                    list.add(typeBodySym);
                }
            }
        } else {
            list.add(Ok);
        }

        return list;
    }

    @Override
    public int getTypeValue() {
        // Values are 1-based and follow declaration order: Ok is 1 and Bleeding is 15. Inserting
        // or reordering constants changes the values returned for later constants.
        return ordinal() + 1;
    }

    @Override
    public int getItemBgColor() {
        return getBgColor();
    }

    /**
     * Static so callers can read the shared color without holding a constant. getItemBgColor
     * returns this same value for every option.
     */
    public static int getBgColor() {
        return 0xffecf7fd;
    }
}
