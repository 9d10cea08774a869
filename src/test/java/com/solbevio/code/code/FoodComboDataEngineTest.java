/*
 * Checks that FoodComboDataEngine.getEntityFootHelp builds the entry shown for a combo food from
 * the combo bean's own fields.
 */
package com.solbevio.code.code;

import static org.junit.Assert.assertEquals;

import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A saved combo's foods as the combo list and its add dialog show them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class)
public class FoodComboDataEngineTest {

    @Test
    public void aComboFoodNotKeptOnThePhoneShowsItsOwnName() {
        FoodComboDataJsonBean oats = new FoodComboDataJsonBean();
        oats.setFood_id(4711);
        oats.setName("Oatmeal");
        oats.setUnit("bowl");
        oats.setQuantity(1);
        oats.setCalory(150);

        // The bean's id is set directly and no food with that id is stored first, so the engine
        // cannot take the name from a stored food.
        RecipeSelectFootHelp help = FoodComboDataEngine.getInstance(RuntimeEnvironment.getApplication()).getEntityFootHelp(oats);

        // The name must come from the combo bean itself.
        assertEquals("Oatmeal", help.getBiteEnty().getName());
    }
}
