package com.solbevio.code.code.bodymeasure;

/**
 * The grade of one body part's fat on the segmental (eight-electrode) report: the level (0 low,
 * 1 standard, 2 high), its label and its colour (a colour value, not a resource id).
 */
public class PomeloRn8Item {

    private final int level;
    private final String levelStr;
    private final int levelColor;

    public PomeloRn8Item(int level, String levelStr, int levelColor) {
        this.level = level;
        this.levelStr = levelStr;
        this.levelColor = levelColor;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public int getLevelColor() {
        return levelColor;
    }
}
