/*
 * One enum constant, KETON, holds parallel arrays that describe six levels. Index i of the symbol,
 * name, colour, translucent colour and tip arrays refers to the same level, and a separate array
 * of five float standards goes with them.
 */
package com.solbevio.code.code.util;

import com.solbevio.code.R;

public enum KetonEnum {
    /**
     * Resource ids run from level 1 to 6 in the same order in every int array; standards has five
     * values, 10 to 50, one fewer than the levels.
     */
    KETON(new int[]{R.string.keton_symbol_1, R.string.keton_symbol_2, R.string.keton_symbol_3,
            R.string.keton_symbol_4, R.string.keton_symbol_5, R.string.keton_symbol_6},
            new int[]{R.string.keton_level_1, R.string.keton_level_2, R.string.keton_level_3,
                    R.string.keton_level_4, R.string.keton_level_5, R.string.keton_level_6},
            new int[]{R.color.keton_level1_color, R.color.keton_level2_color,
                    R.color.keton_level3_color, R.color.keton_level4_color,
                    R.color.keton_level5_color, R.color.keton_level6_color},
            new int[]{R.color.keton_level1_color_trans, R.color.keton_level2_color_trans,
                    R.color.keton_level3_color_trans, R.color.keton_level4_color_trans,
                    R.color.keton_level5_color_trans, R.color.keton_level6_color_trans},
            new int[]{R.string.keton_level_1_tip, R.string.keton_level_2_tip, R.string.keton_level_3_tip,
                    R.string.keton_level_4_tip, R.string.keton_level_5_tip, R.string.keton_level_6_tip}
            , new float[]{10, 20, 30, 40, 50});

    int[] symbolRes;
    int[] nameRes;
    int[] colos;
    int[] colosTrans;
    int[] tips;
    float[] standards;

    KetonEnum(int[] symbolRes, int[] nameRes, int[] colos, int[] colosTrans, int[] tips, float[] standards) {
        this.symbolRes = symbolRes;
        this.nameRes = nameRes;
        this.colos = colos;
        this.colosTrans = colosTrans;
        this.tips = tips;
        this.standards = standards;
    }

    /**
     * Getters hand out the stored arrays themselves, so writing into a returned array changes the
     * shared enum constant for every caller.
     */
    public float[] getStandards() {
        return standards;
    }

    public int[] getTips() {
        return tips;
    }

    public int[] getSymbolRes() {
        return symbolRes;
    }

    public int[] getNameRes() {
        return nameRes;
    }

    public int[] getColos() {
        return colos;
    }

    public int[] getColosTrans() {
        return colosTrans;
    }
}
