/*
 * A single row of the sport settings list. Type names the setting and maps it to its label string
 * resource. The group, index and hide fields are set by MotionSportSettingGroup, which assigns the
 * group and a position among visible rows, and by its setItemHideStates. The hide flag decides
 * whether the row counts toward the group's visible rows.
 */
package com.solbevio.motion.adapter;

import com.solbevio.motion.R;

public class MotionSportSettingItem {
    public enum Type {
        VoiceEnable, //语音播报
        VoiceType,   //语音类型
        VoceFrequency, //语音间隔
        GoOnWhenTargetDone, //达成目标后继续测量
        PauseOnPhongRing, //来电时暂停测量
        ScreenAlwaysOn,//屏幕常亮
        MapSkin,      //地图模型
        AutoSaveEnable, //自动保存
        AutoSaveThreshold, //自动保存时长（节点 / 距离）
        PermissionSet; //权限设置

        /**
         * Returns the string resource id of the setting's label. Every constant has its own case,
         * so the starting value is used only for a constant with no case.
         */
        public int getName() {
            int resId = R.string.motion_sport_setting_voice;
            switch (this) {
                case VoiceEnable:
                    resId = R.string.motion_sport_setting_voice;
                    break;
                case VoiceType:
                    resId = R.string.motion_sport_setting_voice_type;
                    break;
                case VoceFrequency:
                    resId = R.string.motion_sport_setting_voice_frequency;
                    break;
                case GoOnWhenTargetDone:
                    resId = R.string.motion_sport_setting_go_on_when_target_done;
                    break;
                case PauseOnPhongRing:
                    resId = R.string.motion_sport_setting_pause_on_phone_ring;
                    break;
                case ScreenAlwaysOn:
                    resId = R.string.motion_sport_setting_screen_aloways_on;
                    break;
                case MapSkin:
                    resId = R.string.motion_sport_setting_map_skin;
                    break;
                case AutoSaveEnable:
                    resId = R.string.motion_sport_setting_auto_save;
                    break;
                case AutoSaveThreshold:
                    resId = R.string.motion_sport_setting_auto_save_threshold;
                    break;
                case PermissionSet:
                    resId = R.string.motion_sport_setting_permission_set;
                    break;
            }

            return resId;
        }
    }
    private Type type;

    /**
     * Back reference assigned by MotionSportSettingGroup on every renumber. It stays null for an
     * item that no group has taken in.
     */
    private MotionSportSettingGroup group;
    /**
     * Position among the group's visible rows. It is only updated while the item is visible, so
     * for a hidden item it holds a leftover value.
     */
    private int indexInGroup;
    /**
     * When true the group skips this item in numbering and in its show size, but get(pos) and
     * size() still include it.
     */
    private boolean hide;

    public MotionSportSettingItem(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public MotionSportSettingGroup getGroup() {
        return group;
    }

    public void setGroup(MotionSportSettingGroup group) {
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
}
