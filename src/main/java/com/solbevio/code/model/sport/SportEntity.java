package com.solbevio.code.model.sport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An exercise from the exercise library: kcal burnt (kilo) in min minutes at its MET
 * value; check/search are list state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SportEntity {

    private int id;
    private String name;
    private String type;
    private float met;
    private int kilo;
    private int min;
    private String date;
    private boolean check;
    private boolean search;

    /** A copy of this exercise, so a list item can be edited without changing the library. */
    public SportEntity cloneEntity() {
        SportEntity entity = new SportEntity();
        entity.id = id;
        entity.name = name;
        entity.type = type;
        entity.met = met;
        entity.kilo = kilo;
        entity.min = min;
        entity.date = date;
        entity.check = check;
        entity.search = search;
        return entity;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getMet() {
        return met;
    }

    public int getKilo() {
        return kilo;
    }

    public void setKilo(int kilo) {
        this.kilo = kilo;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    /** The same exercise of the library (its id), whatever its minutes, kilo or list state. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SportEntity)) {
            return false;
        }
        return id == ((SportEntity) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
