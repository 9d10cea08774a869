/*
 * Holds two raw parsed JSON values, own and mather. Both getOwnWeight and getMatcherWeight parse
 * own as an array of maps and build a WeightEntity from its first element, using plain keys and
 * matcher-prefixed keys respectively. The double values are narrowed to float.
 */
package com.solbevio.mutual.model;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.WeightEntity;

import java.util.LinkedHashMap;

public class MuPkReport {
    private Object own;
    private Object mather;

    public Object getOwn() {
        return own;
    }

    public void setOwn(Object own) {
        this.own = own;
    }

    public Object getMather() {
        return mather;
    }

    public void setMather(Object mather) {
        this.mather = mather;
    }

    public WeightEntity getOwnWeight() {
        // "own" is a JSON array of maps; only the first entry is read
        LinkedHashMap<String, Double>[] maps = JsonMapper.fromJson(own, LinkedHashMap[].class);
        WeightEntity weightEntity = new WeightEntity();
        double weight = maps[0].get("weight");
        double axunge = maps[0].get("axunge");
        double muscle = maps[0].get("muscle");
        weightEntity.setWeight((float) weight);
        weightEntity.setAxunge((float) axunge);
        weightEntity.setMuscle((float) muscle);
        return weightEntity;
    }

    public WeightEntity getMatcherWeight() {
        // Parses own again and reads the matcher-prefixed keys from the same first entry, so both
        // results come from one record.
        LinkedHashMap<String, Double>[] maps = JsonMapper.fromJson(own, LinkedHashMap[].class);
        WeightEntity weightEntity = new WeightEntity();
        double weight = maps[0].get("matcherWeight");
        double axunge = maps[0].get("matcherAxunge");
        double muscle = maps[0].get("matcherMuscle");
        weightEntity.setWeight((float) weight);
        weightEntity.setAxunge((float) axunge);
        weightEntity.setMuscle((float) muscle);
        return weightEntity;
    }
}
