/*
 * An ItemTouchHelper that adds no behavior and only passes its callback to the superclass.
 */
package com.solbevio.btcontrol.helper;

import androidx.recyclerview.widget.ItemTouchHelper;

public class DefaultItemTouchHelper extends ItemTouchHelper {

    public DefaultItemTouchHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

}
