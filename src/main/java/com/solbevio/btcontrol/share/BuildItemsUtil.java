package com.solbevio.btcontrol.share;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.helper.WeighDataParser.StandardSet;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.text.DecimalFormat;

/**
 * Builds the index rows of one weighing for the share and compare pages. Values stored with the
 * weighing are used; when a value is missing but the weighing has an impedance, it is taken from
 * the algorithm builder of that weighing. Bands come from the standard tables of WeighDataParser.
 */
public class BuildItemsUtil {

    private final Context mContext;
    private final WeightEntity mEntity;
    private final RoleInfo mRole;
    private final CsAlgoBuilder mBuilder;
    private final DecimalFormat mOneDecimal = new DecimalFormat("#0.0");
    private final String mSex;
    private final int mAge;
    private final int mHeight;

    public BuildItemsUtil(Context context, WeightEntity entity, RoleInfo role, CsAlgoBuilder builder) {
        mContext = context;
        mEntity = entity;
        mRole = role;
        mBuilder = builder;
        mSex = WeighDataParser.getCalSex(role, entity);
        mAge = WeighDataParser.getCalAge(role, entity);
        mHeight = WeighDataParser.getCalHeight(role, entity);
    }

    private boolean hasImpedance() {
        return mBuilder != null && mEntity.getR1() > 0;
    }

    private float weight() {
        return mEntity.getWeight();
    }

    private float fatPercent() {
        return mEntity.getAxunge() > 0 ? mEntity.getAxunge() : (hasImpedance() ? mBuilder.getBfp() : 0);
    }

    private float musclePercent() {
        return mEntity.getMuscle() > 0 ? mEntity.getMuscle() : (hasImpedance() ? mBuilder.getSlp() : 0);
    }

    private String kg() {
        return mContext.getString(R.string.kilo);
    }

    private String percent() {
        return mContext.getString(R.string.percent_flag);
    }

    /**
     * Sets the band of a row: band counts from 1 within the set's standards. Rows without a value
     * get no band.
     */
    private IndexDataItem withBand(IndexDataItem item, int band) {
        StandardSet set = item.mStandard;
        if (item.value <= 0 || band < 1) {
            item.mLevelTextRes = -1;
            return item;
        }
        int index = Math.min(band - 1, Math.min(set.getStandards().length, set.getColor().length) - 1);
        item.mLevelTextRes = set.getStandards()[index];
        item.mLevelColorRes = set.getColor()[index];
        return item;
    }

    /** The weight in the user's unit, banded by BMI. */
    public IndexDataItem buildWeightItem() {
        String text = StandardUtil.getWeightExchangeValue(mContext, weight(), mEntity.getScaleweight(), mEntity.getScaleproperty());
        IndexDataItem item = new IndexDataItem(StandardSet.WEIGHT, weight(), text, StandardUtil.getWeightExchangeUnit(mContext));
        return withBand(item, WeighDataParser.getBmiLevel(mEntity));
    }

    /**
     * Degree of obesity: how far (in %) the weight is from the standard weight of the height, sex
     * and age. It can be negative, so the band is set even for values below 0.
     */
    public IndexDataItem buildCorpulentItem() {
        byte sex = mBuilder != null ? mBuilder.getSex() : (byte) (mSex.equals(mContext.getString(R.string.women)) ? 0 : 1);
        float od = mHeight > 0 ? CsAlgoBuilder.calOD(mHeight, weight(), sex, mAge) : 0;
        IndexDataItem item = new IndexDataItem(StandardSet.CORPULENT, od, mOneDecimal.format(od), percent());
        if (mHeight <= 0 || weight() <= 0) {
            return item;
        }
        int level = WeighDataParser.getCorpulentLevelForRDetail(od);
        item.mLevelTextRes = StandardSet.CORPULENT.getStandards()[level];
        item.mLevelColorRes = StandardSet.CORPULENT.getColor()[level];
        return item;
    }

    public IndexDataItem buildAxungeItem() {
        float fat = fatPercent();
        IndexDataItem item = new IndexDataItem(StandardSet.AXUNGE, fat, mOneDecimal.format(fat), percent());
        float[] range = WeighDataParser.getAxungeStandardRange(mSex, mAge);
        return withBand(item, bandOf(fat, range));
    }

    /** Fat mass (kg), banded like the fat percentage. */
    public IndexDataItem buildFatWeightItem() {
        float fat = fatPercent();
        float mass = weight() * fat / 100f;
        IndexDataItem item = new IndexDataItem(StandardSet.AXUNGEWEIGHT, mass,
                StandardUtil.getWeightExchangeValue(mContext, mass, "", (byte) 1), StandardUtil.getWeightExchangeUnit(mContext));
        return withBand(item, bandOf(fat, WeighDataParser.getAxungeStandardRange(mSex, mAge)));
    }

    public IndexDataItem buildBoneItem() {
        float bone = mEntity.getBone() > 0 ? mEntity.getBone() : (hasImpedance() ? mBuilder.getBmc() : 0);
        IndexDataItem item = new IndexDataItem(StandardSet.BONE, bone,
                StandardUtil.getWeightExchangeValue(mContext, bone, "", (byte) 1), StandardUtil.getWeightExchangeUnit(mContext));
        return withBand(item, bandOf(bone, WeighDataParser.getBoneStandardRange(mSex, mAge)));
    }

    /** Muscle rate (%). */
    public IndexDataItem buildMuscleItem() {
        float muscle = musclePercent();
        IndexDataItem item = new IndexDataItem(StandardSet.GUMUSCLE, muscle, mOneDecimal.format(muscle), percent());
        return withBand(item, bandOf(muscle, WeighDataParser.getGuMuscleStandardRange(mSex)));
    }

    /** Muscle mass (kg), banded by the muscle mass table of the sex and height. */
    public IndexDataItem buildMuscleWeightItem() {
        float mass = weight() * musclePercent() / 100f;
        IndexDataItem item = new IndexDataItem(StandardSet.GUMUSCLEWEIGHT, mass,
                StandardUtil.getWeightExchangeValue(mContext, mass, "", (byte) 1), StandardUtil.getWeightExchangeUnit(mContext));
        return withBand(item, bandOf(mass, WeighDataParser.getNewMuscleStandardRange(mSex, mHeight)));
    }

    /** Basal metabolism (kcal). */
    public IndexDataItem buildMetabolismItem() {
        float bmr = mEntity.getMetabolism() > 0 ? mEntity.getMetabolism() : (hasImpedance() ? mBuilder.getBmr() : 0);
        IndexDataItem item = new IndexDataItem(StandardSet.METABOLISM, bmr, String.valueOf(Math.round(bmr)),
                mContext.getString(R.string.metabolismUnit));
        return withBand(item, bandOf(bmr, WeighDataParser.getNewMetabolismStandardRange(mSex, mAge, mHeight, weight())));
    }

    /** Body water (%). */
    public IndexDataItem buildWaterItem() {
        float water = mEntity.getWater() > 0 ? mEntity.getWater() : (hasImpedance() ? mBuilder.getBwp() : 0);
        IndexDataItem item = new IndexDataItem(StandardSet.WATER, water, mOneDecimal.format(water), percent());
        return withBand(item, bandOf(water, WeighDataParser.getWaterStandardRange(mSex, mAge)));
    }

    /** Protein (%). */
    public IndexDataItem buildProteinItem() {
        float protein = WeighDataParser.getProtein(mEntity, mRole);
        IndexDataItem item = new IndexDataItem(StandardSet.PROTEIN, protein, mOneDecimal.format(protein), percent());
        return withBand(item, WeighDataParser.getProteinLevel(protein));
    }

    /** Visceral fat level (no unit). */
    public IndexDataItem buildVisceraItem() {
        float viscera = mEntity.getViscera() > 0 ? mEntity.getViscera() : (hasImpedance() ? mBuilder.getVfl() : 0);
        IndexDataItem item = new IndexDataItem(StandardSet.VISCERA, viscera, String.valueOf(Math.round(viscera)), "");
        return withBand(item, bandOf(viscera, WeighDataParser.getVisceraStandardRange()));
    }

    /**
     * Band (from 1) of a value in a range table whose first and last entries are the scale ends:
     * {min, b1, b2, max} gives 1 below b1, 2 from b1, 3 from b2.
     */
    private static int bandOf(float value, float[] range) {
        int band = 1;
        for (int i = 1; i < range.length - 1; i++) {
            if (value >= range[i]) {
                band = i + 1;
            }
        }
        return band;
    }
}
