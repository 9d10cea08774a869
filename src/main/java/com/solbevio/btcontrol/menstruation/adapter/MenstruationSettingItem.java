/*
 * Describes one settings row by its type, the group it belongs to, its index among the group's
 * visible rows, and whether it is hidden. MenstruationSettingGroup writes the group and index when
 * it renumbers. The nested enum maps each kind of row to its label string and, for some kinds, an
 * icon resource.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import com.solbevio.motion.R;

public class MenstruationSettingItem {

    private Type type;
    private MenstruationSettingGroup group;
    /**
     * Zero-based among visible items only; it is left unchanged while the item is hidden.
     */
    private int indexInGroup;
    private boolean hide;

    public MenstruationSettingItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public MenstruationSettingGroup getGroup() {
        return group;
    }

    public void setGroup(MenstruationSettingGroup group) {
        this.group = group;
    }

    public int getIndexInGroup() {
        return indexInGroup;
    }

    public void setIndexInGroup(int indexInGroup) {
        this.indexInGroup = indexInGroup;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public enum Type {

        DurationLength,
        CycleLength, // 周期的时长
        LutealLength, // 黄体期的时长
        RemindEnable,
        RemindRepeatTime,
        RemindTImeSet;

        /**
         * Returns a string resource id. It starts as the DurationLength label, which is also
         * returned if no case matches.
         */
        public int getName(){
            int res = R.string.menstruation_length;
            switch (this){
                case DurationLength : res = R.string.menstruation_length; break;
                case CycleLength : res = R.string.cycle_length; break;
                case LutealLength : res = R.string.luteal_length; break;
                case RemindEnable : res = R.string.relief_txt47; break;
                case RemindRepeatTime : res = R.string.repeat_date; break;
                case RemindTImeSet : res = R.string.mc_remind_time; break;
            }
            return res;
        }

        /**
         * Returns 0 for RemindRepeatTime and RemindTImeSet, which have no icon.
         */
        public int getIcon(){
            int res = 0;
            switch (this){
                case DurationLength : res = R.mipmap.menstruation_setting_icon_1; break;
                case CycleLength : res = R.mipmap.menstruation_setting_icon2; break;
                case LutealLength : res = R.mipmap.menstruation_setting_icon3; break;
                case RemindEnable : res = R.mipmap.menstruation_setting_icon4; break;
            }
            return res;
        }
    }
}
