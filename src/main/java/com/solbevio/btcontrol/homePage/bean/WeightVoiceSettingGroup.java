/*
 * Keeps an ordered list of voice-setting items and numbers the visible ones. Both the constructor
 * and setmItems copy the given items into an internal list and then run updateGroupOfItem. That
 * method points every item back at this group, gives each non-hidden item a consecutive index and
 * stores how many are visible. setItemHideStates changes hide flags and renumbers the same way, so
 * getShowSize reflects the last renumbering, not later direct edits.
 */
package com.solbevio.btcontrol.homePage.bean;

import java.util.LinkedList;
import java.util.List;

public class WeightVoiceSettingGroup {


    private static final String TAG = WeightVoiceSettingGroup.class.getSimpleName();
    /**
     * getmItems returns this list itself; changes made through that reference are not renumbered
     * until setmItems or setItemHideStates runs.
     */
    private List<WeightVoiceSettingItem> mItems = new LinkedList<>();
    private int mShowSize = 0;

    public List<WeightVoiceSettingItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<WeightVoiceSettingItem> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        updateGroupOfItem();
    }

    public WeightVoiceSettingGroup(List<WeightVoiceSettingItem> items) {

        if (items != null) {
            mItems.addAll(items);
        }

        updateGroupOfItem();
    }

    /**
     * Example: items that are visible, hidden, visible get indices 0 and 1 and a show size of 2,
     * while the hidden item keeps whatever index it had before.
     */
    private void updateGroupOfItem() {
        if (mItems != null) {

            int x = 0;
            for (int i = 0; i < mItems.size(); i++) {
                WeightVoiceSettingItem item = mItems.get(i);
                item.setGroup(this);
                if (!item.isHide()) {
                    item.setIndexInGroup(x++);
                }
            }
            mShowSize = x;
        }
    }

    public int size() {
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    public int getShowSize() {
        return mShowSize;
    }

    public WeightVoiceSettingItem get(int position) {
        if (position >= size() || position < 0) {
            return null;
        }
        return mItems.get(position);
    }

    private int indexOf(final WeightVoiceSettingItem.Type type) {
        if (type == null || mItems == null || mItems.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < mItems.size(); i++) {
            WeightVoiceSettingItem item = mItems.get(i);
            if (item.getType() == type) {
                return i;
            }
        }
        return -1;
    }

    private WeightVoiceSettingItem getItem(final WeightVoiceSettingItem.Type type) {
        if (type == null || mItems == null || mItems.isEmpty()) {
            return null;
        }
        for (int i = 0; i < mItems.size(); i++) {
            WeightVoiceSettingItem item = mItems.get(i);
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }


    /**
     * Sets the flag on the first item of each listed type. Returns true when any type is found,
     * even if its flag already had that value, and renumbers only then. Null or empty types, or an
     * empty group, return false.
     */
    public boolean setItemHideStates(final WeightVoiceSettingItem.Type[] types, final boolean hide) {

        if (types == null || types.length == 0 || size() <= 0) {
            return false;
        }

        boolean update = false;
        for (WeightVoiceSettingItem.Type t : types) {
            WeightVoiceSettingItem item = getItem(t);
            if (item != null) {
                item.setHide(hide);
                update = true;
            }
        }
        if (update) {
            updateGroupOfItem();
        }
        return update;
    }


}
