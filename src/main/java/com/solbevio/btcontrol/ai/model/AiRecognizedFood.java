/*
 * Wraps one food from an AI reply together with the date of its record and, once matched, the
 * RecipeSelectFootHelp built by AiConversationModelParser. Most accessors read or write through to
 * the wrapped AiChatResponseFood, so edits land on the response object itself. With no food,
 * getters return 0 or an empty string and setters do nothing.
 */
package com.solbevio.btcontrol.ai.model;

import android.text.TextUtils;

import com.solbevio.code.ai.bean.AiChatResponseFood;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

public class AiRecognizedFood extends AiRecognizedItem {

    private AiChatResponseFood mFood;
    private String mDate;
    /**
     * Set by the parser only for foods matched in the custom or library database; otherwise it
     * stays null.
     */
    private RecipeSelectFootHelp mFoodHelp;

    public AiRecognizedFood(AiChatResponseFood food, String date) {
        mFood = food;
        mDate = date;
    }

    public AiRecognizedFood() {

    }

    public AiChatResponseFood getFood() {
        return mFood;
    }

    public void setFood(AiChatResponseFood food) {
        mFood = food;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public float getCarbon() {
        return mFood != null ? mFood.getCarbohydrate() : 0;
    }

    public void setCarbon(float carbohydrate) {
        if (mFood != null) {
            mFood.setCarbohydrate(carbohydrate);
        }
    }

    public float getProtein() {
        return mFood != null ? mFood.getProtein() : 0;
    }

    public void setProtein(float protein) {
        if (mFood != null) {
            mFood.setProtein(protein);
        }
    }

    public float getFat() {
        return mFood != null ? mFood.getFat() : 0;
    }

    public void setFat(float fat) {
        if (mFood != null) {
            mFood.setFat(fat);
        }
    }

    public boolean isAiGen() {
        // True only while the food still has source 3, which the parser assigns to unmatched
        // foods, and its modified flag is 0; setModified with any other value makes it false.
        return mFood != null && mFood.getSource() == 3 && mFood.getModified() == 0;
    }

    public float getCalory() {
        return mFood != null ? mFood.getCalorie() : 0;
    }

    public String getName() {
        return mFood != null ? mFood.getName() : "";
    }

    public float getQuantity() {
        return mFood != null ? mFood.getQuantity() : 0;
    }

    public String getUnit() {
        return mFood != null ? mFood.getUnit() : "";
    }

    public String getFtype() {
        // The meal type is the food's category label, the value the parser passes to
        // parseAiRecognizedFoodType.
        return getCategory();
    }

    public int getSource() {
        return mFood != null ? mFood.getSource() : 0;
    }

    public long getFoodId() {
        return mFood != null ? mFood.getId() : 0;
    }

    public String getCategory() {
        return mFood != null ? mFood.getCategory() : "";
    }

    public RecipeSelectFootHelp getFoodHelp() {
        return mFoodHelp;
    }

    public void setFoodHelp(RecipeSelectFootHelp foodHelpRecipeSelectFootHelp) {
        mFoodHelp = foodHelpRecipeSelectFootHelp;
    }

    public void setCategory(String category) {
        if (mFood != null) {
            mFood.setCategory(category);
        }
    }

    public float getDietaryFiber() {
        return mFood != null ? mFood.getDietaryFiber() : 0;
    }

    public void setQuantity(float quantity) {
        if (mFood != null) {
            mFood.setQuantity(quantity);
        }
    }

    public void setUnit(String unit) {
        if (mFood != null) {
            mFood.setUnit(unit);
        }
    }

    public void setCalory(float calory) {
        if (mFood != null) {
            mFood.setCalorie(calory);
        }
    }

    public void setName(String name) {
        // Null or empty names are ignored, so the current name cannot be cleared.
        if (mFood != null && !TextUtils.isEmpty(name)) {
            mFood.setName(name);
        }
    }

    public void setModified(int modified) {
        if (mFood != null) {
            mFood.setModified(modified);
        }
    }

    public int getModified() {
        return mFood != null ? mFood.getModified() : 0;
    }
}
