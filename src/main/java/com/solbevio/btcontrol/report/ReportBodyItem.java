/*
 * Holds one metric row of a body report: its name and icon, value, unit, difference, level text
 * and colour, and standard thresholds. It also carries flags that record whether the data is
 * valid, has a standard, is unsupported or may open a detail view. Most int fields are Android
 * resource ids. Every display field except name starts from a placeholder resource, so an item
 * built with the no-argument constructor holds non-zero ids there. An item may also carry the
 * WeightEntity it came from and a link to a related item.
 */
package com.solbevio.btcontrol.report;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.model.WeightEntity;

public class ReportBodyItem {
    /**
     * Set only through the eight-argument constructor or setStandardSet; null otherwise.
     */
    private WeighDataParser.StandardSet standardSet;
    /**
     * String resource id; unlike the other resource fields it has no default and stays 0 until
     * set.
     */
    private int name;
    /**
     * icon, levelStr, levelColor, unit and the desc and explain fields hold resource ids, not raw
     * strings, colours or images.
     */
    private int icon = R.mipmap.index_icon_1;
    private int levelStr = R.string.empty;
    private int levelColor = R.color.black45;
    private float levelValue;
    private int unit = R.string.empty;
    private float diffValue;
    /**
     * Kept apart from levelStr and levelColor; nothing here keeps the three in step when one of
     * them changes.
     */
    private int level;
    /**
     * Null until set. The getter returns the stored array itself, so a caller that writes into it
     * changes this item.
     */
    private float[] standards;

    /**
     * Starts false, while dataValid starts true, so a new item counts as having valid data but no
     * valid previous value.
     */
    private boolean lastValueValid = false;

    /**
     * Backed by enableDetail, declared below, which defaults to true.
     */
    public boolean isEnableDetail() {
        return enableDetail;
    }

    public void setEnableDetail(boolean enableDetail) {
        this.enableDetail = enableDetail;
    }

    private boolean dataValid = true;
    /**
     * hasStandard defaults to true and notSupport to false; the caller must clear or set them for
     * metrics without thresholds.
     */
    private boolean hasStandard = true;
    private boolean notSupport = false;
    private boolean enableDetail=true;
    /**
     * Empty string rather than null, so reading it needs no null check.
     */
    private String timeStamp = "";
    /**
     * Defaults to the BMI slim tip until a caller supplies a suggestion for the metric.
     */
    private int levelSuggestion = R.string.reportBMISlimTip;
    private WeightEntity weightEntity;
    private int descImage = R.mipmap.index_bg_weight_bmi;
    private int descTitle = R.string.empty;
    private int descText = R.string.empty;
    /**
     * Has only a setter and a getter here; nothing in this class derives it.
     */
    private int explainMsg=R.string.empty;

    public void setExplainMsg(int explainMsg) {
        this.explainMsg = explainMsg;
    }

    public ReportBodyItem getRelatedItem() {
        return relatedItem;
    }

    public void setRelatedItem(ReportBodyItem relatedItem) {
        this.relatedItem = relatedItem;
    }

    /**
     * Null unless setRelatedItem is called; the reference is stored as given.
     */
    private ReportBodyItem relatedItem;

    public int getDescImage() {
        return descImage;
    }

    public void setDescImage(int descImage) {
        this.descImage = descImage;
    }

    public int getDescTitle() {
        return descTitle;
    }

    public void setDescTitle(int descTitle) {
        this.descTitle = descTitle;
    }

    public int getDescText() {
        return descText;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }


    public boolean isNotSupport() {
        return notSupport;
    }

    public void setNotSupport(boolean notSupport) {
        this.notSupport = notSupport;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public float[] getStandards() {
        return standards;
    }

    public void setStandards(float[] standards) {
        this.standards = standards;
    }

    public boolean isDataValid() {
        return dataValid;
    }

    public void setDataValid(boolean dataValid) {
        this.dataValid = dataValid;
    }

    public boolean isHasStandard() {
        return hasStandard;
    }

    public void setHasStandard(boolean hasStandard) {
        this.hasStandard = hasStandard;
    }

    /**
     * Leaves every field at its declared default.
     */
    public ReportBodyItem() {
    }

    public WeighDataParser.StandardSet getStandardSet() {
        return standardSet;
    }

    public void setStandardSet(WeighDataParser.StandardSet standardSet) {
        this.standardSet = standardSet;
    }

    /**
     * Overrides the icon, levelStr, levelColor and unit defaults. The flags, timestamp, desc
     * fields, level, standards and weightEntity keep their defaults. For example, passing unit
     * R.string.empty leaves the unit text blank.
     */
    public ReportBodyItem(WeighDataParser.StandardSet standardSet, int name, int icon, int levelStr, int levelColor, float levelValue, int unit, float diffValue) {
        this.standardSet = standardSet;
        this.name = name;
        this.icon = icon;
        this.levelStr = levelStr;
        this.levelColor = levelColor;
        this.levelValue = levelValue;
        this.unit = unit;
        this.diffValue = diffValue;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(int levelStr) {
        this.levelStr = levelStr;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    public float getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(float levelValue) {
        this.levelValue = levelValue;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public float getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(float diffValue) {
        this.diffValue = diffValue;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setLevelSuggestion(int levelSuggestion) {
        this.levelSuggestion = levelSuggestion;
    }

    public int getLevelSuggestion() {
        return levelSuggestion;
    }

    /**
     * Stores the reference given, so later changes to that entity show through getWeightEntity.
     */
    public void setWeightEntity(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
    }

    public int getExplainMsg() {
        return explainMsg;
    }

    public boolean isLastValueValid() {
        return lastValueValid;
    }

    public void setLastValueValid(boolean lastValueValid) {
        this.lastValueValid = lastValueValid;
    }
}
