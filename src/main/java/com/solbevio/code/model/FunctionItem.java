package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the "more functions" grid: id, name and icon (drawable resource); the account
 * keeps its chosen entries as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FunctionItem {

    private int id;
    private String name;
    private int icon;

    public FunctionItem() {
    }

    public FunctionItem(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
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

    public int getIcon() {
        return icon;
    }

    /** Two entries are the same function when their ids match (names follow the language). */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof FunctionItem && ((FunctionItem) o).id == id);
    }

    @Override
    public int hashCode() {
        return id;
    }

}
