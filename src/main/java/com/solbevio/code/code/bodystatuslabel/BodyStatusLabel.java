/*
 * Collects status tags in four lists of Feeling, ExerciseIntensity, DefecationStatus and
 * SpecialCase values, plus a free-text labelMsg and the linked WeightEntity and
 * WeightStatusEntity. Each list starts null and is created as a LinkedList on the first add. Add
 * skips null and any value already present by equals; remove and clear do nothing when the list is
 * absent, and clear empties the list without nulling it. The plain setters store the given list
 * itself, so later adds and removes change the caller's list, and any duplicates it holds are
 * kept. isStatusEmpty reports whether any tag or message has been set.
 */
package com.solbevio.code.code.bodystatuslabel;

import android.text.TextUtils;

import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightStatusEntity;

import java.util.LinkedList;
import java.util.List;

public class BodyStatusLabel {


    private List<Feeling> feelings;

    private List<ExerciseIntensity> exerciseIntensites;

    private List<DefecationStatus> defecationStatus;

    private List<SpecialCase> specialCases;

    private String labelMsg;

    private WeightEntity weightEntity;
    private WeightStatusEntity weightStatusEntity;

    public WeightStatusEntity getWeightStatusEntity() {
        return weightStatusEntity;
    }

    public void setWeightStatusEntity(WeightStatusEntity weightStatusEntity) {
        this.weightStatusEntity = weightStatusEntity;
    }

    /**
     * Returns the internal list itself, or null if nothing was ever added or set; callers must
     * null-check it, and their changes affect this object.
     */
    public List<Feeling> getFeelings() {
        return feelings;
    }

    public void setFeelings(List<Feeling> feelings) {
        this.feelings = feelings;
    }

    public List<ExerciseIntensity> getExerciseIntensites() {
        return exerciseIntensites;
    }

    public void setExerciseIntensites(List<ExerciseIntensity> exerciseIntensites) {
        this.exerciseIntensites = exerciseIntensites;
    }

    public List<DefecationStatus> getDefecationStatus() {
        return defecationStatus;
    }

    public void setDefecationStatus(List<DefecationStatus> defecationStatus) {
        this.defecationStatus = defecationStatus;
    }

    public List<SpecialCase> getSpecialCases() {
        return specialCases;
    }

    public void setSpecialCases(List<SpecialCase> specialCases) {
        this.specialCases = specialCases;
    }

    public String getLabelMsg() {
        return labelMsg;
    }

    public void setLabelMsg(String labelMsg) {
        this.labelMsg = labelMsg;
    }

    /**
     * The list is created lazily, so an object with no feelings keeps feelings null; the contains
     * check makes each feeling appear at most once, so adding the same value twice leaves one
     * entry.
     */
    public void addFeeling(Feeling feeling) {
        if (feeling == null) {
            return;
        }
        if (feelings == null) {
            feelings = new LinkedList<>();
        }
        if (!feelings.contains(feeling)) {
            feelings.add(feeling);
        }
    }

    /**
     * The list stays in place when it exists, so after clearing, getFeelings returns an empty list
     * rather than null.
     */
    public void clearFeelings() {
        if (feelings != null) {
            feelings.clear();
        }
    }

    /**
     * Removes the first equal element; given the no-duplicate rule in addFeeling, that is the only
     * one unless the list came in through setFeelings.
     */
    public void removeFeeling(Feeling feeling) {
        if (feeling == null) {
            return;
        }
        if (feelings == null || feelings.isEmpty()) {
            return;
        }
        feelings.remove(feeling);
    }

    /**
     * Same pattern as addFeeling: null is ignored, the list is created on first use and duplicates
     * are skipped.
     */
    public void addExerciseIntensity(ExerciseIntensity exerciseIntensity) {
        if (exerciseIntensity == null) {
            return;
        }
        if (exerciseIntensites == null) {
            exerciseIntensites = new LinkedList<>();
        }
        if (!exerciseIntensites.contains(exerciseIntensity)) {
            exerciseIntensites.add(exerciseIntensity);
        }
    }

    public void clearExerciseIntensites() {
        if (exerciseIntensites != null) {
            exerciseIntensites.clear();
        }

    }

    public void removeExerciseIntensity(ExerciseIntensity exerciseIntensity) {
        if (exerciseIntensity == null) {
            return;
        }
        if (exerciseIntensites == null || exerciseIntensites.isEmpty()) {
            return;
        }
        exerciseIntensites.remove(exerciseIntensity);
    }

    /**
     * Same pattern as addFeeling: null is ignored, the list is created on first use and duplicates
     * are skipped.
     */
    public void addDefecationStatus(DefecationStatus defecationStatu) {
        if (defecationStatu == null) {
            return;
        }
        if (defecationStatus == null) {
            defecationStatus = new LinkedList<>();
        }
        if (!defecationStatus.contains(defecationStatu)) {
            defecationStatus.add(defecationStatu);

        }
    }

    public void clearDefecationStatus() {
        if (defecationStatus != null) {
            defecationStatus.clear();
        }
    }

    public void removeDefecationStatus(DefecationStatus defecationStatu) {
        if (defecationStatu == null) {
            return;
        }
        if (defecationStatus == null || defecationStatus.isEmpty()) {
            return;
        }
        defecationStatus.remove(defecationStatu);
    }

    /**
     * Same pattern as addFeeling: null is ignored, the list is created on first use and duplicates
     * are skipped.
     */
    public void addSpecialCase(SpecialCase specialCase) {
        if (specialCase == null) {
            return;
        }
        if (specialCases == null) {
            specialCases = new LinkedList<>();
        }
        if (!specialCases.contains(specialCase)) {
            specialCases.add(specialCase);
        }
    }

    public void clearSpecialCase() {
        if (specialCases != null) {
            specialCases.clear();
        }
    }

    public void removeSpecialCase(SpecialCase specialCase) {
        if (specialCase == null) {
            return;
        }
        if (specialCases == null || specialCases.isEmpty()) {
            return;
        }
        specialCases.remove(specialCase);
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }

    public void setWeightEntity(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
    }

    /**
     * True only when all four lists are null or empty and labelMsg is null or "". WeightEntity and
     * WeightStatusEntity are not checked, so an object holding only those still counts as empty.
     * One feeling with an empty labelMsg gives false.
     */
    public boolean isStatusEmpty() {

        if ((feelings == null || feelings.isEmpty())
                && (exerciseIntensites == null || exerciseIntensites.isEmpty())
                && (defecationStatus == null || defecationStatus.isEmpty())
                && (specialCases == null || specialCases.isEmpty())
                && TextUtils.isEmpty(labelMsg)
                ) {
            return true;
        }

        return false;
    }


}
