/*
 * Maps the JSON status of a user's privacy agreement: whether it has been agreed, the version now
 * in force and the last agreement record. Jackson binds each field through its @JsonProperty key
 * and fills the two nested DTOs from nested objects. hasAgreed starts as true, so a payload
 * without that key, or a bean built by hand, reports agreement until false is set.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserPrivacyAgreementStatusBean {
    @JsonProperty("hasAgreed")
    private boolean hasAgreed = true;
    @JsonProperty("currentVersion")
    private CurrentVersionDTO currentVersion;
    @JsonProperty("lastAgreedRecord")
    private LastAgreedRecordDTO lastAgreedRecord;

    public boolean isHasAgreed() {
        return hasAgreed;
    }

    public void setHasAgreed(boolean hasAgreed) {
        this.hasAgreed = hasAgreed;
    }

    public CurrentVersionDTO getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(CurrentVersionDTO currentVersion) {
        this.currentVersion = currentVersion;
    }

    public LastAgreedRecordDTO getLastAgreedRecord() {
        return lastAgreedRecord;
    }

    public void setLastAgreedRecord(LastAgreedRecordDTO lastAgreedRecord) {
        this.lastAgreedRecord = lastAgreedRecord;
    }

    @Override
    public String toString() {
        return "UserPrivacyAgreementStatusBean{" +
                "hasAgreed=" + hasAgreed +
                ", currentVersion=" + currentVersion +
                ", lastAgreedRecord=" + lastAgreedRecord +
                '}';
    }

    /**
     * Describes the agreement version now in force: numeric id, version code and title as text,
     * the content URL, an active flag, and the creation time as an unparsed string.
     */
    public static class CurrentVersionDTO {
        @JsonProperty("id")
        private long id;
        @JsonProperty("versionCode")
        private String versionCode;
        @JsonProperty("title")
        private String title;
        @JsonProperty("contentUrl")
        private String contentUrl;
        @JsonProperty("active")
        private boolean active;
        @JsonProperty("createTime")
        private String createTime;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentUrl() {
            return contentUrl;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }

        /**
         * Named getActive rather than isActive. Jackson still binds it under the "active" key
         * declared on the field.
         */
        public boolean getActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Holds one stored agreement: record id, account id, the id and code of the agreed version,
     * the device user agent and IP captured with it, and two agreement times.
     */
    public static class LastAgreedRecordDTO {
        @JsonProperty("id")
        private long id;
        @JsonProperty("accountId")
        private long accountId;
        @JsonProperty("agreementVersionId")
        private long agreementVersionId;
        @JsonProperty("versionCode")
        private String versionCode;
        @JsonProperty("deviceUa")
        private String deviceUa;
        @JsonProperty("ip")
        private String ip;
        /**
         * Both agreeTime and lastAgreeTime are raw strings, and no date parsing happens here.
         */
        @JsonProperty("agreeTime")
        private String agreeTime;
        @JsonProperty("lastAgreeTime")
        private String lastAgreeTime;


        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAccountId() {
            return accountId;
        }

        public void setAccountId(long accountId) {
            this.accountId = accountId;
        }

        public long getAgreementVersionId() {
            return agreementVersionId;
        }

        public void setAgreementVersionId(long agreementVersionId) {
            this.agreementVersionId = agreementVersionId;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getDeviceUa() {
            return deviceUa;
        }

        public void setDeviceUa(String deviceUa) {
            this.deviceUa = deviceUa;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public String getAgreeTime() {
            return agreeTime;
        }

        public void setAgreeTime(String agreeTime) {
            this.agreeTime = agreeTime;
        }

        public String getLastAgreeTime() {
            return lastAgreeTime;
        }

        public void setLastAgreeTime(String lastAgreeTime) {
            this.lastAgreeTime = lastAgreeTime;
        }


    }

}
