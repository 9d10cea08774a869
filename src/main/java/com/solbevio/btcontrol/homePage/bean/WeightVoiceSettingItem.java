/*
 * Describes one voice-setting row: its Type, whether it is hidden, and the position and group that
 * WeightVoiceSettingGroup writes into it when renumbering.
 */
package com.solbevio.btcontrol.homePage.bean;

import com.solbevio.motion.R;

public class WeightVoiceSettingItem {

    public enum Type {
        VoiceEnable, VoiceType, VoiceContent;

        /**
         * Returns a string resource id for the row label. VoiceContent takes its id from the app
         * module's R class, the other types from the motion module's R.
         */
        public int getName() {
            int res = R.string.motion_sport_setting_voice;
            switch (this) {
                case VoiceEnable:
                    res = R.string.motion_sport_setting_voice;
                    break;
                case VoiceType:
                    res = R.string.motion_sport_setting_voice_type;
                    break;
                case VoiceContent:
                    res = com.solbevio.btcontrol.app.R.string.voice_content;
                    break;
            }

            return res;
        }
    }

    private Type type;
    private boolean hide;
    /**
     * Meaningful only while the item is visible and after its group has renumbered; a hidden item
     * keeps a stale value.
     */
    private int indexInGroup;

    private WeightVoiceSettingGroup group;


    public WeightVoiceSettingItem(Type type, boolean hide) {
        this.type = type;
        this.hide = hide;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public int getIndexInGroup() {
        return indexInGroup;
    }

    public void setIndexInGroup(int indexInGroup) {
        this.indexInGroup = indexInGroup;
    }

    public WeightVoiceSettingGroup getGroup() {
        return group;
    }

    public void setGroup(WeightVoiceSettingGroup group) {
        this.group = group;
    }

}
