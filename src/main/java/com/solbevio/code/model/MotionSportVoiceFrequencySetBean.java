package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How often the voice reports during an outdoor exercise: by distance or by time (mType,
 * 0 off) every mValue metres or seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MotionSportVoiceFrequencySetBean {

    private int mType;
    private int mValue;

    private MotionSportVoiceFrequencySetBean() {
    }

    public MotionSportVoiceFrequencySetBean(int mType, int mValue) {
        this.mType = mType;
        this.mValue = mValue;
    }

    public int getmType() {
        return mType;
    }

    public int getmValue() {
        return mValue;
    }

}
