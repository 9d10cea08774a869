/*
 * Callback for a dialog's confirmation, receiving its type content and end time.
 */
package com.solbevio.btcontrol.recipes.intface

interface OnDilogClickListner {
    fun onSure(typeContent: String, endTime: String)
}
