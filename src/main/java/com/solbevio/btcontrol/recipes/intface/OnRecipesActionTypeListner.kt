/*
 * Callback that delivers an action type to its implementer as a Float.
 */
package com.solbevio.btcontrol.recipes.intface

interface OnRecipesActionTypeListner {
    fun onActionType(type : Float)
}
