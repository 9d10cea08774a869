/*
 * Keeps an ordered list of settings items as one group. It records on each item a link back to the
 * group and the item's index among visible items, and keeps a count of visible items. The
 * constructor, setmItems and setItemHideStates each end by calling updateGroupOfItem, which
 * recomputes those values. Those values are only current after such a call.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import java.util.LinkedList;
import java.util.List;

public class MenstruationSettingGroup {

    private static final String TAG = "MenstruationSettingGroup";
    /**
     * Holds its own copy: the constructor and setmItems copy from the given list. getmItems
     * returns this live list, so edits made through it do not renumber the items.
     */
    private List<MenstruationSettingItem> mItems = new LinkedList<>();
    private int mShowSize = 0;

    public MenstruationSettingGroup(List<MenstruationSettingItem> items) {
        if(items != null){
            mItems.addAll(items);
        }
        updateGroupOfItem();
    }

    public List<MenstruationSettingItem> getmItems() {
        return mItems;
    }

    public void setmItems(List<MenstruationSettingItem> mItems) {
        this.mItems.clear();
        if(mItems != null)
            this.mItems.addAll(mItems);
        updateGroupOfItem();
    }

    /**
     * Numbers visible items 0, 1, 2 in list order and leaves hidden items' indexes unchanged. For
     * items A, B (hidden), C, A gets 0, C gets 1, and mShowSize becomes 2.
     */
    private void updateGroupOfItem(){
        if(mItems != null){
            int iIndex = 0;
            for(int i = 0; i < mItems.size(); i ++){
                MenstruationSettingItem item = mItems.get(i);
                item.setGroup(this);
                if(!item.isHide()) {
                    item.setIndexInGroup(iIndex);
                    iIndex += 1;
                }
            }
            mShowSize = iIndex;
        }
    }

    /**
     * Counts hidden items too; getShowSize gives the visible count.
     */
    public int size(){
        if(mItems != null){
            return mItems.size();
        }
        return 0;
    }

    public int getShowSize() {
        return mShowSize;
    }

    /**
     * Out-of-range positions return null instead of throwing; pos counts hidden items.
     */
    public MenstruationSettingItem get(int pos){
        if(pos < size() && pos >= 0) {
            return mItems.get(pos);
        }
        return null;
    }

    private int indexOf(MenstruationSettingItem.Type type){
        if(type != null && mItems != null && !mItems.isEmpty()){
            for(int i = 0; i < mItems.size(); i ++){
                MenstruationSettingItem item = mItems.get(i);
                if(item.getType() == type){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first item of the given type, so later items of the same type are never found
     * here.
     */
    private MenstruationSettingItem getItem(MenstruationSettingItem.Type type){
        if(type != null && mItems != null && !mItems.isEmpty()){
            for(int i = 0; i < mItems.size(); i ++){
                MenstruationSettingItem item = mItems.get(i);
                if(item.getType() == type){
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Sets the hide flag on the first item of each given type, skipping unknown types, and
     * renumbers once if any type matched. Returns whether any type matched; null or empty input,
     * or an empty group, returns false.
     */
    public boolean setItemHideStates(MenstruationSettingItem.Type[] types, boolean hideValue){
        if(types == null || types.length == 0 || size() <= 0)
            return false;

        boolean setVisible = false;
        for (MenstruationSettingItem.Type type : types) {
            MenstruationSettingItem item = getItem(type);
            if (item != null) {
                item.setHide(hideValue);
                setVisible = true;

            }
        }
        if (setVisible)
            updateGroupOfItem();
        return setVisible;
    }
}
