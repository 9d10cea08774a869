/*
 * Holds a string id paired with an int value, exposed through plain getters and setters and
 * printed by toString; nothing is validated or derived.
 */
package com.solbevio.code.model.shop;

public class ShopConfigBean {

    private String id;
    private int data;

    @Override
    public String toString() {
        return "ShopConfigBean{" +
                "id='" + id + '\'' +
                ", data=" + data +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored int unchanged, 0 until setData is called.
     */
    public int isData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
