/*
 * Holds a three-level tree that Jackson fills from the share JSON: the root carries the share type
 * and a list of FoodData meals, and each meal carries a list of FoodDataItem foods. Each level has
 * ignoreUnknown set, so extra keys at any depth are skipped rather than failing the read. The
 * getters hand back the stored lists themselves, so a caller that edits a returned list edits the
 * bean.
 */
package com.solbevio.code.model.food;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The foods of a day or of a meal combination as they are shared to the community: the share's
 * type ("diet" or "combo") and the meals with their foods.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FoodShareBean {

    /**
     * Free text; nothing in this class limits it to particular values or checks it.
     */
    private String type;
    /**
     * A missing data key leaves this null, while an empty JSON array gives an empty list, so
     * callers must be ready for both.
     */
    private List<FoodData> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FoodData> getData() {
        return data;
    }

    public void setData(List<FoodData> data) {
        this.data = data;
    }

    /** A shared meal: its type (ftype) and kcal, and its foods. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FoodData {
        private String ftype;
        /**
         * The meal's kcal is a field of its own; nothing here sums it from the items in list, so
         * the two agree only if the sender kept them in step.
         */
        private float calory;
        private List<FoodDataItem> list;

        public String getFtype() {
            return ftype;
        }

        public void setFtype(String ftype) {
            this.ftype = ftype;
        }

        public float getCalory() {
            return calory;
        }

        public void setCalory(float calory) {
            this.calory = calory;
        }

        public List<FoodDataItem> getList() {
            return list;
        }

        public void setList(List<FoodDataItem> list) {
            this.list = list;
        }
    }

    /** A shared food: the food, the amount, its kcal and grams of fat, protein, carbohydrate. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FoodDataItem {
        /**
         * Primitive fields keep their default of zero when their key is absent from the JSON, so a
         * food without fat, protein or carbohydrate reads as 0 grams rather than as unknown, and a
         * missing food_id reads as 0.
         */
        private long food_id;
        private String name;
        private float quantity;
        private String unit;
        private float calory;
        private int source;
        /**
         * Unlike the number fields, image stays null when absent.
         */
        private String image;
        private float fat;
        private float protein;
        private float carbohydrate;

        public long getFood_id() {
            return food_id;
        }

        public void setFood_id(long food_id) {
            this.food_id = food_id;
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

        public float getCalory() {
            return calory;
        }

        public void setCalory(float calory) {
            this.calory = calory;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public float getFat() {
            return fat;
        }

        public void setFat(float fat) {
            this.fat = fat;
        }

        public float getProtein() {
            return protein;
        }

        public void setProtein(float protein) {
            this.protein = protein;
        }

        public float getCarbohydrate() {
            return carbohydrate;
        }

        public void setCarbohydrate(float carbohydrate) {
            this.carbohydrate = carbohydrate;
        }
    }

}
