/*
 * Wraps either a BadgePersonBestItemBean or a BadgeTaskItemBean behind one Object field, so both
 * kinds of badge record can be handled through one type.
 */
package com.solbevio.code.code.badge.bean;

public class BadgeRecord {

    private Object record;
    /**
     * Accepts any Object. If the record is one of the two known types and has no config yet, the
     * given config is written into the record itself, so the caller's object is changed. An
     * existing config is never replaced, and other types get no config.
     */
    public BadgeRecord( Object record,BadgeConfigItemBean config) {
        this.record = record;
        if (record instanceof BadgePersonBestItemBean) {
            if (((BadgePersonBestItemBean) record).getBadgeConfig() == null) {
                ((BadgePersonBestItemBean) record).setBadgeConfig(config);
            }
        } else if (record instanceof BadgeTaskItemBean) {
            if (((BadgeTaskItemBean) record).getBadgeConfig() == null) {
                ((BadgeTaskItemBean) record).setBadgeConfig(config);
            }
        }
    }



    public Object getRecord() {
        return record;
    }

    /**
     * Returns the same object as getRecord.
     */
    public Object getRawRecord() {
        return record;
    }

    public void setRecord(BadgePersonBestItemBean record) {
        this.record = record;
    }

    public void setRecord(BadgeTaskItemBean record) {
        this.record = record;
    }



    @Override
    public String toString() {
        return "BadgeRecord{" +
                "record=" + record +
                '}';
    }


    /**
     * Reads the config from the wrapped record by checking its type. It returns null when the
     * record is null or of any other type.
     */
    public BadgeConfigItemBean getBadgeConfig() {
        if (record instanceof BadgePersonBestItemBean) {
            return ((BadgePersonBestItemBean) record).getBadgeConfig();
        } else if (record instanceof BadgeTaskItemBean) {
            return ((BadgeTaskItemBean) record).getBadgeConfig();
        }
        return null;
    }
}
