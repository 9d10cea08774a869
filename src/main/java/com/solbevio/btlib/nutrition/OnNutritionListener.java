/*
 * Callback interface through which a parsed NutritionFrame is handed to a listener.
 */
package com.solbevio.btlib.nutrition;

public interface OnNutritionListener {
    public void broadcastNutritionData(NutritionFrame frame);
}
