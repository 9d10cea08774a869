/*
 * Listener for a tapped position and for a calendar entry's weight and time.
 */
package com.solbevio.btcontrol.healthy;

public interface ItemOnClickListener {
    void onItemClick(int position);
    void onItemBsCalendarClick(float weightValueKg, int weightPosition, String time);

}
