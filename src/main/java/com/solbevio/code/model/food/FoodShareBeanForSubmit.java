/*
 * Converts a FoodShareBean into a parallel structure for submission. The outer type is copied,
 * each non-null group becomes a FoodData, and each non-null item inside becomes a FoodDataItem.
 * Items keep their id, name, quantity, unit, calory, source and image, while fat, protein and
 * carbohydrate are turned into Strings by DecimalFormatUtils.getThree. The outer and inner lists
 * are new LinkedLists, so adding to or removing from the source lists later does not change this
 * object.
 */
package com.solbevio.code.model.food;

import com.solbevio.code.code.util.DecimalFormatUtils;

import java.util.LinkedList;
import java.util.List;

public class FoodShareBeanForSubmit {

    private String type;
    private List<FoodData> data;



    /**
     * With a null originData, type and data both stay null. With a non-null one, data is always a
     * list, and it is empty when the source list is null or holds only nulls. For example, a
     * source list of [item, null, item] gives two FoodData entries in the same order.
     */
    public FoodShareBeanForSubmit(FoodShareBean originData) {
        if(originData != null) {
            type = originData.getType();
            data = new LinkedList<FoodData>();
            List<FoodShareBean.FoodData> data_ = originData.getData();
            if(data_ != null) {
                for(FoodShareBean.FoodData item : data_) {
                    if(item != null) {
                        data.add(new FoodData(item));
                    }
                }
            }
        }
    }



    public List<FoodData> getData() {
        return data;
    }
    public void setData(List<FoodData> data) {
        this.data = data;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    /**
     * Submission copy of one food group; ftype and calory are copied unchanged.
     */
    public static class FoodData{

        private float calory;
        private String ftype;
        private List<FoodDataItem> list;


        /**
         * As in the outer constructor, a null item leaves every field unset, including list, while
         * a non-null item always gets a list that skips null entries.
         */
        public FoodData(FoodShareBean.FoodData item) {
            if(item != null) {
                this.ftype = item.getFtype();
                this.calory = item.getCalory();
                this.list = new LinkedList<FoodDataItem>();
                List<FoodShareBean.FoodDataItem> list_ = item.getList();
                if(list_ != null) {
                    for(FoodShareBean.FoodDataItem dItem : list_) {
                        if(dItem != null) {
                            // Arguments follow the constructor's parameter order, with image
                            // placed between source and fat; swapping two adjacent String
                            // arguments would still compile but store values in the wrong fields.
                            this.list.add(new FoodDataItem(
                                    dItem.getFood_id()
                                    , dItem.getName()
                                    , dItem.getQuantity()
                                    , dItem.getUnit()
                                    , dItem.getCalory()
                                    , dItem.getSource()
                                    , dItem.getImage()
                                    , DecimalFormatUtils.getThree(dItem.getFat())
                                    , DecimalFormatUtils.getThree(dItem.getProtein())
                                    , DecimalFormatUtils.getThree(dItem.getCarbohydrate())
                                )
                            );
                        }
                    }
                }
            }
        }

        public float getCalory() {
            return calory;
        }
        public void setCalory(float calory) {
            this.calory = calory;
        }
        public String getFtype() {
            return ftype;
        }
        public void setFtype(String ftype) {
            this.ftype = ftype;
        }
        public List<FoodDataItem> getList() {
            return list;
        }
        public void setList(List<FoodDataItem> list) {
            this.list = list;
        }
    }


    /**
     * Flat submission record for one food; the nutrient fields are Strings, so they keep the
     * formatting applied in FoodData.
     */
    public static class FoodDataItem{

        private long food_id;
        private String name;
        private float quantity;
        private String unit;
        private float calory;
        private int source;
        private String fat;
        private String protein;
        private String carbohydrate;

        /**
         * Takes image as the seventh parameter even though its field is declared further down;
         * Java allows the assignment regardless of declaration order.
         */
        public FoodDataItem(long food_id, String name, float quantity, String unit, float calory, int source, String image, String fat, String protein, String carbohydrate) {
            super();
            this.food_id = food_id;
            this.name = name;
            this.quantity = quantity;
            this.unit = unit;
            this.calory = calory;
            this.source = source;
            this.image = image;
            this.fat = fat;
            this.protein = protein;
            this.carbohydrate = carbohydrate;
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
        public String getUnit() {
            return unit;
        }
        public void setUnit(String unit) {
            this.unit = unit;
        }
        public float getQuantity() {
            return quantity;
        }
        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }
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
        public String getCarbohydrate() {
            return carbohydrate;
        }
        public void setCarbohydrate(String carbohydrate) {
            this.carbohydrate = carbohydrate;
        }
        public String getFat() {
            return fat;
        }
        public void setFat(String fat) {
            this.fat = fat;
        }
        public String getProtein() {
            return protein;
        }
        /**
         * Declared among the accessors rather than with the other fields, but the constructor
         * still sets it.
         */
        private String image;
        public void setImage(String image) {
            this.image = image;
        }
        public String getImage() {
            return image;
        }
        public void setProtein(String protein) {
            this.protein = protein;
        }
    }
}
