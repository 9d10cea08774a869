/*
 * Upload-side copy of a Medicine, filled field by field by Medicine.parseUploadMedicine; it has no
 * owner ids and no handlerType. Setters store values as given, with no checks.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A medicine as it is sent inside a reminder upload (see McRemindUploadEntity).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MedicineUpload {

    /**
     * Copied from Medicine.id, so it names the same medicine entry on both sides.
     */
    private int id;
    private String medicine;
    private String desc;
    private String pic;
    /**
     * The same float dose as Medicine.quantity.
     */
    private float quantity;
    private String unit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedicine() {
        return medicine;
    }

    public void setMedicine(String medicine) {
        this.medicine = medicine;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

}
