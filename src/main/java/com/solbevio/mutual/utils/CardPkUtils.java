/*
 * Derives progress figures and display strings for a plan card by comparing its starting weight
 * record with the account's current weight record and weight goal. Text values are converted to
 * the unit read once in the constructor and suffixed with it, and "- -" appears where a record is
 * absent. Body fat and muscle changes return NOT_CAL_TAG when they can't be computed, and the
 * string methods check for it. The static helpers merge two date-keyed weight maps into one list
 * of paired entries.
 */
package com.solbevio.mutual.utils;

import android.content.Context;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuCard;
import com.solbevio.mutual.model.MuWeightHelp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CardPkUtils {

    private MuCard muCard;
    private String weightCurrUnit;
    private Context context;

    /**
     * Sentinel for "not computable". It is compared with != after unboxing, so it matches the
     * exact value returned by getAxungeCha and getMuscleCha.
     */
    public static final Float NOT_CAL_TAG = -Float.MAX_VALUE;

    public CardPkUtils(MuCard muCard, Context context) {
        this.muCard = muCard;
        this.context = context;
        weightCurrUnit = StandardUtil.getWeightExchangeUnitNotSt(context);
    }

    /**
     * Day counting starts at 1: a createTime of today gives a gap of 0 and returns 1, and three
     * days ago returns 4.
     */
    public int getStartNumber(String createTime) {
        return (int) TimeUtil.getGapDays(createTime, TimeUtil.getCurDate()) + 1;
    }

    /**
     * getWeek() minus the current day number; for example 28 and a day number of 4 give 24.
     */
    public int getEndNumber(String createTime){
        return muCard.getWeek() - getStartNumber(createTime);
    }

    /**
     * Current minus initial weight, or 0 when either record is missing; 70 now against 72
     * initially gives -2.
     */
    public float getWeightCha() {
        return muCard.getAccount().getWeight_now()!=null&&muCard.getWeight() != null ? muCard.getAccount().getWeight_now().getWeight() - muCard.getWeight().getWeight() : 0;
    }

    /**
     * Initial weight minus goal. Unlike getWeightCha, this needs the card's weight record to be
     * non-null.
     */
    public float getAllWeightCha(){
        return muCard.getWeight().getWeight()-muCard.getAccount().getWeight_goal();
    }

    public String getWeightChangeStr() {
        // Only a positive difference picks the gain label, so zero and missing records show the
        // loss label.
        return getWeightCha() > 0 ? context.getString(R.string.roleWeightGain) + "(" + weightCurrUnit + ")" : context.getString(R.string.roleWeightLoss) + "(" + weightCurrUnit + ")";
    }

    public String getCurrWeightStr() {
        return muCard.getAccount().getWeight_now() != null ? StandardUtil.getWeightExchangeValueNotSt(context
                , muCard.getAccount().getWeight_now().getWeight(), "", (byte) 1) + weightCurrUnit : "- -" + weightCurrUnit;
    }

    public String getAxungeChangeStr() {
        // The sign picks the increase or decrease text and the absolute value is formatted, so -4
        // shows the decrease text, then 4 and the unit.
        return (getAxungeCha() != NOT_CAL_TAG) ? (getAxungeCha() > 0 ? context.getString(R.string.mu_axunge_zeng) + StandardUtil.getWeightExchangeValueNotSt(context
                , Math.abs(getAxungeCha()), "", (byte) 1) + weightCurrUnit : context.getString(R.string.mu_axunge_jian) + StandardUtil.getWeightExchangeValueNotSt(context
                , Math.abs(getAxungeCha()), "", (byte) 1) + weightCurrUnit) : context.getString(R.string.mu_axunge_jian) + "- -" + weightCurrUnit;
    }

    public String getMusclChangeStr() {
        return (getMuscleCha() != NOT_CAL_TAG) ? (getMuscleCha() > 0 ? context.getString(R.string.mu_axunge_zeng) + StandardUtil.getWeightExchangeValueNotSt(context
                , Math.abs(getMuscleCha()), "", (byte) 1) + weightCurrUnit : context.getString(R.string.mu_axunge_jian) + StandardUtil.getWeightExchangeValueNotSt(context
                , Math.abs(getMuscleCha()), "", (byte) 1) + weightCurrUnit) : context.getString(R.string.mu_axunge_jian) + "- -" + weightCurrUnit;
    }

    public String getGoalStr() {
        return context.getString(R.string.goal) + ":" + StandardUtil.getWeightExchangeValueNotSt(context, muCard.getAccount().getWeight_goal(), "", (byte) 1) + weightCurrUnit;
    }

    public String getInitStr() {
        return muCard.getWeight()!=null?(context.getString(R.string.init) + ":" + StandardUtil.getWeightExchangeValueNotSt(context, muCard.getWeight().getWeight(), "", (byte) 1) + weightCurrUnit):"- -";
    }

    public float getAxungeCha() {
        // Turns each body fat percentage into a mass by multiplying by that record's weight and
        // dividing by 100, then subtracts initial from current. For example, 20% of 70 is 14 and
        // 25% of 72 is 18, giving -4. A missing record or a non-positive percentage on either side
        // yields NOT_CAL_TAG.
        return (muCard.getAccount().getWeight_now()!=null&&muCard.getWeight() != null && muCard.getAccount().getWeight_now().getAxunge() > 0 && muCard.getWeight().getAxunge() > 0) ? (muCard.getAccount().getWeight_now().getAxunge() * muCard.getAccount().getWeight_now().getWeight())/ 100 - (muCard.getWeight().getAxunge() * muCard.getWeight().getWeight())/ 100 : NOT_CAL_TAG;
    }

    public float getMuscleCha() {
        return (muCard.getAccount().getWeight_now()!=null&&muCard.getWeight() != null && muCard.getAccount().getWeight_now().getMuscle() > 0 && muCard.getWeight().getMuscle() > 0) ? (muCard.getAccount().getWeight_now().getMuscle() * muCard.getAccount().getWeight_now().getWeight())/100 - (muCard.getWeight().getMuscle() * muCard.getWeight().getWeight())/ 100 : NOT_CAL_TAG;
    }

    public boolean isFinsh(){
        // True only when a current record exists and its weight is strictly below the goal; a
        // weight equal to the goal counts as unfinished.
        return muCard.getAccount().getWeight_now()!=null&&muCard.getAccount().getWeight_now().getWeight()<muCard.getAccount().getWeight_goal();
    }


    /**
     * Builds one entry per date from getLinkeDate, converting each map's value for that date. For
     * a date present in only one map, the other map's lookup gives null before conversion.
     */
    public static ArrayList<MuWeightHelp> parshLinkHash(LinkedHashMap own, LinkedHashMap match) {
        ArrayList<MuWeightHelp> helpList = new ArrayList<>();
        ArrayList<String> dateList = getLinkeDate(own, match);
        for (int i = 0; i < dateList.size(); i++) {
            String date = dateList.get(i);
            WeightEntity ownEntity = null;
            WeightEntity matchEntity = null;
            ownEntity = JsonMapper.fromJson(own.get(date), WeightEntity.class);
            matchEntity = JsonMapper.fromJson(match.get(date), WeightEntity.class);
            helpList.add(new MuWeightHelp(date, ownEntity, matchEntity));
        }
        return helpList;
    }

    /**
     * Lists own's keys in insertion order, then appends match's keys not yet listed, so shared
     * dates appear once at own's position. Each own value is also converted so its weight can be
     * printed to standard output.
     */
    public static ArrayList<String> getLinkeDate(LinkedHashMap own, LinkedHashMap match) {
        ArrayList<String> dateList = new ArrayList<>();
        Iterator iter1 = own.entrySet().iterator();
        while (iter1.hasNext()) {
            Map.Entry<String, Object> entry = (Map.Entry) iter1.next();
            dateList.add(entry.getKey());
            WeightEntity entitys = JsonMapper.fromJson(entry.getValue(), WeightEntity.class);
            System.out.println("key= " + entry.getKey() + " and value= " + entitys.getWeight());
        }
        Iterator iter2 = match.entrySet().iterator();
        while (iter2.hasNext()) {
            Map.Entry<String, WeightEntity> entry = (Map.Entry) iter2.next();
            String date = entry.getKey();
            if (!dateList.contains(date)) {
                dateList.add(date);
            }
        }
        return dateList;
    }


}
