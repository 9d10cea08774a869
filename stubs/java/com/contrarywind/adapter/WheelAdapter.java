// Local stand-in for the Android-PickerView WheelView library (com.contrarywind): only what the app calls.
package com.contrarywind.adapter;

/** The rows a WheelView shows (the type its setAdapter takes). */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
