/*
 * Medicine entry bound to JSON, with its owner ids and a local-only handlerType beside the dose
 * fields. parseUploadMedicine turns it into a new MedicineUpload that carries only the six fields
 * the upload needs. After that the two objects share only String references, which cannot change.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A medicine of a member's medicine list (local table and server): name (medicine), notes,
 * picture and the dose (quantity of unit).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Medicine {

    private int id;
    private int account_id;
    private int role_Id;
    private String medicine;
    private String desc;
    private String pic;
    /**
     * A float, so fractional doses such as 0.5 of a unit are kept; parseUploadMedicine copies it
     * unchanged.
     */
    private float quantity;
    private String unit;
    private int handlerType;

    /** The medicine as it is uploaded with a reminder: without the owner ids. */
    public MedicineUpload parseUploadMedicine() {
        // Creates a new object on each call, so changing it later leaves this Medicine as it was.
        MedicineUpload upload = new MedicineUpload();
        upload.setId(id);
        upload.setMedicine(medicine);
        upload.setDesc(desc);
        upload.setPic(pic);
        upload.setQuantity(quantity);
        upload.setUnit(unit);
        return upload;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getRole_Id() {
        return role_Id;
    }

    public void setRole_Id(int role_Id) {
        this.role_Id = role_Id;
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

    @JsonIgnore
    public int getHandlerType() {
        return handlerType;
    }

    @JsonIgnore
    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

}
