/*
 * Holds an ordered group of sport setting rows and numbers the visible ones. Each time the list or
 * a hide flag changes, updateGroupOfItem gives every item a back reference to this group. It also
 * gives each non-hidden item its position among the visible rows and counts them as the show size.
 * Callers can hide or show rows by type with setItemHideStates, which renumbers the group only
 * when at least one type matched.
 */
package com.solbevio.motion.adapter;

import java.util.LinkedList;
import java.util.List;

public class MotionSportSettingGroup {
    private static final String TAG = "MotionSportSettingGroup";
    private List<MotionSportSettingItem> mItems = new LinkedList<>();
    private int mShowSize = 0;

    /**
     * The items are copied into the group's own list. A null list gives an empty group with show
     * size 0.
     */
    public MotionSportSettingGroup(List<MotionSportSettingItem> items){
        if(items != null){
            mItems.addAll(items);
        }
        updateGroupOfItem();
    }

    /**
     * Returns the group's live list. Changes made through it are not renumbered until setmItems or
     * setItemHideStates runs updateGroupOfItem.
     */
    public List<MotionSportSettingItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<MotionSportSettingItem> mItems) {
        this.mItems.clear();

        if(mItems != null){
            this.mItems.addAll(mItems);
        }

        updateGroupOfItem();
    }

    /**
     * Hidden items keep whatever index they had before. For example A, B (hidden), C gives A index
     * 0, C index 1, a show size of 2, and B's old index unchanged.
     */
    private void updateGroupOfItem(){
        if(mItems != null){
            int indexInGroup = 0;
            for(int i = 0; i < mItems.size(); ++i){
                MotionSportSettingItem item  = mItems.get(i);
                item.setGroup(this);
                if(!item.isHide()){
                    item.setIndexInGroup(indexInGroup);
                    ++indexInGroup;
                }
            }

            mShowSize = indexInGroup;
        }
    }

    public int size(){
        return (mItems != null) ? mItems.size() : 0;
    }

    public int getShowSize(){
        return mShowSize;
    }

    /**
     * Indexes cover all items, hidden ones included. An index out of range returns null instead of
     * throwing.
     */
    public MotionSportSettingItem get(int pos){
        if(pos < size() && pos >= 0){
            return mItems.get(pos);
        }

        return null;
    }

    private int indexOf(MotionSportSettingItem.Type type){
        if(type == null || mItems == null || mItems.isEmpty()){
            return -1;
        }

        for(int i = 0; i < mItems.size(); ++i){
            if(mItems.get(i).getType() == type){
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the first item of the given type, so if a type appears twice only its first item is
     * found.
     */
    private MotionSportSettingItem getItem(MotionSportSettingItem.Type type){
        if(type == null || mItems == null || mItems.isEmpty()){
            return null;
        }

        for(int i = 0; i < mItems.size(); ++i){
            if(mItems.get(i).getType() == type){
                return mItems.get(i);
            }
        }

        return null;
    }

    /**
     * Returns false for null or empty types or an empty group. Otherwise it returns true when any
     * type matched an item, even if that item's hide flag already had the requested value. Types
     * with no item are skipped.
     */
    public boolean setItemHideStates(MotionSportSettingItem.Type[] types, boolean hide){
        if(types == null || types.length == 0 || size() <= 0){
            return false;
        }

        boolean changed = false;
        for(int i = 0, len = types.length; i < len; ++i){
            MotionSportSettingItem item = getItem(types[i]);
            if(item != null){
                item.setHide(hide);
                changed = true;
            }
        }

        if(changed)
        {
            updateGroupOfItem();
        }

        return changed;
    }
}
