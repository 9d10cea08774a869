/*
 * Holds one recognised exercise as Jackson builds it from JSON; unknown keys are skipped and
 * absent numeric keys stay 0.
 */
package com.solbevio.code.ai.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An exercise that the AI assistant recognised in a message: name, amount, unit and minutes,
 * calories and the day; source tells where it came from (2 the AI), modified whether the user
 * changed it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiChatResponseSport {

    /**
     * A long id, 0 when the JSON has none.
     */
    private long id;
    private String name;
    /**
     * Float amount in the units named by unit.
     */
    private float quantity;
    private String unit;
    /**
     * Whole minutes as an int, unlike quantity and calorie, which are floats.
     */
    private int duration;
    private float calorie;
    @JsonProperty
    private String date;
    /**
     * An int code, 0 when the key is absent.
     */
    private int source;
    private int modified;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getModified() {
        return modified;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }
}
