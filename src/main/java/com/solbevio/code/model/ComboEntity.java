package com.solbevio.code.model;

import com.solbevio.code.model.sport.SubmitFoodEntity;
import java.util.List;

/**
 * A named group of food records (for example the foods of one meal) that can be picked as a
 * whole.
 */
public class ComboEntity {

    private String name;
    private List<SubmitFoodEntity> foodEntities;
    private boolean select;

    public ComboEntity(String name, List<SubmitFoodEntity> foodEntities) {
        this.name = name;
        this.foodEntities = foodEntities;
    }

    public String getName() {
        return name;
    }

    public List<SubmitFoodEntity> getFoodEntities() {
        return foodEntities;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
