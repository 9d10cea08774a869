/*
 * Pairs a month label with a list of picture strings. Equality and hashing use only monthDate, so
 * two instances for the same month are equal whatever pictures they hold. Hash-based collections
 * therefore keep one entry per month.
 */
package com.solbevio.code.model;

import java.util.ArrayList;

public class BabyJIHelpEntity {
    private String monthDate;
    private ArrayList<String> pics;

    public BabyJIHelpEntity(String monthDate, ArrayList<String> pics) {
        this.monthDate = monthDate;
        this.pics = pics;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BabyJIHelpEntity that = (BabyJIHelpEntity) o;

        // A null monthDate equals only another null monthDate.
        return monthDate != null ? monthDate.equals(that.monthDate) : that.monthDate == null;

    }

    @Override
    public int hashCode() {
        return monthDate != null ? monthDate.hashCode() : 0;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }
}
