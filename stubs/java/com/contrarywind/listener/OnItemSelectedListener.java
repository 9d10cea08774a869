// Local stand-in for the Android-PickerView WheelView library (com.contrarywind): only what the app calls.
package com.contrarywind.listener;

/** Told the index of the row a WheelView settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
