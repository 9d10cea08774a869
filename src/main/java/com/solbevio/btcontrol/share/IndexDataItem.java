package com.solbevio.btcontrol.share;

import com.solbevio.btcontrol.helper.WeighDataParser;

/**
 * One row of the shared weighing report: the index name, its value as number and text, the unit
 * and the band the value falls in. A row without a level keeps mLevelTextRes at -1; a placeholder
 * row (only nameRes set) has a null valueText.
 */
public class IndexDataItem {
    /** String resource of the index name; rows are sorted and matched by it. */
    public int nameRes;
    public float value;
    public String valueText;
    public String mUnitText;
    public WeighDataParser.StandardSet mStandard;
    /** String resource of the band ("standard", "high" ...), or -1 for none. */
    public int mLevelTextRes = -1;
    /** Colour resource of the band; only read when mLevelTextRes is set. */
    public int mLevelColorRes;

    public IndexDataItem() {
    }

    public IndexDataItem(WeighDataParser.StandardSet standard, float value, String valueText, String unitText) {
        this.mStandard = standard;
        this.nameRes = standard.getName();
        this.value = value;
        this.valueText = valueText;
        this.mUnitText = unitText;
    }
}
