/*
 * Plain mutable holder with no logic: each field is set and read through its own accessor, and any
 * field never set stays null.
 */
package com.solbevio.code.model;

/**
 * A contact from the phone's address book: name, number and photo.
 */
public class ContactEntity {

    private String name;
    private String number;
    /**
     * A path string only; nothing here loads or checks the image it names.
     */
    private String imagePath;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

}
