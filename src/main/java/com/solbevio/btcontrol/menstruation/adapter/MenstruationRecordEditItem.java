/*
 * Holds one calendar day's state for the record-edit view: a checked flag fixed at construction
 * and a mutable future-selected flag that starts false.
 */
package com.solbevio.btcontrol.menstruation.adapter;

public class MenstruationRecordEditItem {

    private boolean checked;
    private boolean isFutureSelected = false;

    public MenstruationRecordEditItem(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked(){
        return checked;
    }

    public boolean isFutureSelected() {
        return isFutureSelected;
    }

    public void setFutureSelected(boolean futureSelected) {
        isFutureSelected = futureSelected;
    }
}
