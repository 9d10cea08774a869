/*
 * Callback that receives a changed food or sport entry together with an update time string.
 */
package com.solbevio.btcontrol.sportandfoot;

import com.solbevio.code.model.PutBase;

public interface FoodAndSportUpdate {
    void updateClick(PutBase entity, String updateTime);
}
