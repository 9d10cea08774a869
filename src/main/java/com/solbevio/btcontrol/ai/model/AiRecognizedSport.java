/*
 * Wraps an AI chat sport reply with a date and an optional local sport entity, and exposes the
 * sport's fields with fallbacks when no reply is set. With no reply, the getters return 0, an
 * empty string or, for the source, 2. The setters then do nothing, so nothing is stored without a
 * wrapped reply.
 */
package com.solbevio.btcontrol.ai.model;

import android.text.TextUtils;

import com.solbevio.code.ai.bean.AiChatResponseSport;
import com.solbevio.code.model.sport.SportEntity;

public class AiRecognizedSport extends AiRecognizedItem {

    private AiChatResponseSport mSport;
    private String mDate;

    private SportEntity mSportEntity;

    public AiRecognizedSport() {
    }

    public AiChatResponseSport getSport() {
        return mSport;
    }

    public void setSport(AiChatResponseSport sport) {
        this.mSport = sport;
    }

    public AiRecognizedSport(AiChatResponseSport sport, String date) {
        mSport = sport;
        mDate = date;
    }

    /**
     * True only when a reply exists, its source is 2 and its modified flag is 0. Because of the
     * null check, a missing reply gives false even though getSource falls back to 2.
     */
    public boolean isAiGen() {
        return mSport != null && mSport.getSource() == 2 && mSport.getModified() == 0;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public float getCalory() {
        return mSport != null ? mSport.getCalorie() : 0;
    }

    public String getName() {
        return mSport != null ? mSport.getName() : "";
    }

    public int getDuration() {
        return mSport != null ? mSport.getDuration() : 0;
    }

    public int getSource() {
        return mSport != null ? mSport.getSource() : 2;
    }

    public long getSportId() {
        return mSport != null ? mSport.getId() : 0;
    }

    public float getQuantity() {
        return mSport != null ? mSport.getQuantity() : 0;
    }

    public String getUnit() {
        return mSport != null ? mSport.getUnit() : "";
    }

    /**
     * Held separately from the reply and never derived from it, so callers must set it themselves.
     */
    public void setSportEntity(SportEntity mSportEntity) {
        this.mSportEntity = mSportEntity;
    }

    public SportEntity getSportEntity() {
        return mSportEntity;
    }

    public void setCalory(float calory) {
        if (mSport != null) {
            mSport.setCalorie(calory);
        }
    }

    public void setDuration(int duration) {
        if (mSport != null) {
            mSport.setDuration(duration);
        }
    }

    /**
     * A null or empty name is ignored and the previous name is kept.
     */
    public void setName(String name) {
        if (mSport != null && !TextUtils.isEmpty(name)) {
            mSport.setName(name);
        }
    }

    /**
     * Because isAiGen needs modified to be 0, setting any other value here makes isAiGen return
     * false.
     */
    public void setModified(int modified) {
        if (mSport != null) {
            mSport.setModified(modified);
        }
    }

    public int getModified() {
        return mSport != null ? mSport.getModified() : 0;
    }
}
