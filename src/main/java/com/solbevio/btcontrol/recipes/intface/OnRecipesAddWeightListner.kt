/*
 * Callback that hands a possibly null WeightEntity to its implementer.
 */
package com.solbevio.btcontrol.recipes.intface

import com.solbevio.code.model.WeightEntity

interface OnRecipesAddWeightListner {
    fun onAddWeight(weight: WeightEntity?)
}
