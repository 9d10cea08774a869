/*
 * Holds one day's symptom record: two separate ids, account and role ids, a sync flag, the record
 * date, nine string-valued symptom categories, and creation and update times. Dates and times are
 * kept as strings. An empty constructor allows filling through setters, and a full constructor
 * takes every field in declaration order. toString prints every field, with string values wrapped
 * in single quotes.
 */
package com.solbevio.code.code.menstruation.model;

public class MenstruationSymptomRecordEntity {
    /**
     * _id and id are separate longs and nothing here links them, so callers should not assume they
     * are equal.
     */
    private long _id;
    private long id;

    /**
     * accountId and roleId default to 0 when the no-arg constructor is used.
     */
    private long accountId;
    private long roleId;
    /**
     * Stored as a plain int; its values are not checked here.
     */
    private int syncFlag;

    /**
     * recordDate, createTime and updateTime are plain strings, so any parsing, format checks or
     * date ordering are left to callers.
     */
    private String recordDate;
    /**
     * None of the symptom strings below are interpreted by this class. Each stays null after the
     * no-arg constructor until it is set.
     */
    private String flow;//"月经量，flow"
    private String color;//"月经颜色，color"
    private String pain;//"身体疼痛，pain"
    private String emotion;//"情绪，emotion"
    private String sexualActivity;//"同房行为，sexualActivity"
    private String bodySymptom;//"身体症状，bodySymptom"
    private String secretion;//"阴道分泌物，secretion"
    private String digestion;//"消化状况，digestion"
    private String skin;//"皮肤状况，skin"

    private String createTime;//"创建时间，createTime",
    private String updateTime;//"更新时间，updateTime"

    /**
     * Leaves every String field null and every numeric field zero.
     */
    public MenstruationSymptomRecordEntity() {
    }

    /**
     * The 17 positional arguments follow field order: four longs, one int, then twelve Strings.
     * The parameters sexual_activity and body_symptom map to sexualActivity and bodySymptom.
     * Swapping two adjacent arguments of the same type still compiles but stores the values in the
     * wrong fields, so keep calls in exact order.
     */
    public MenstruationSymptomRecordEntity(long _id, long id, long accountId, long roleId, int syncFlag, String recordDate, String flow, String color, String pain, String emotion, String sexual_activity, String body_symptom, String secretion, String digestion, String skin, String createTime, String updateTime) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.syncFlag = syncFlag;
        this.recordDate = recordDate;
        this.flow = flow;
        this.color = color;
        this.pain = pain;
        this.emotion = emotion;
        this.sexualActivity = sexual_activity;
        this.bodySymptom = body_symptom;
        this.secretion = secretion;
        this.digestion = digestion;
        this.skin = skin;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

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

    public long getRoleId() {
        return roleId;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public int getSyncFlag() {
        return syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPain() {
        return pain;
    }

    public void setPain(String pain) {
        this.pain = pain;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getSexualActivity() {
        return sexualActivity;
    }

    public void setSexualActivity(String sexualActivity) {
        this.sexualActivity = sexualActivity;
    }

    public String getBodySymptom() {
        return bodySymptom;
    }

    public void setBodySymptom(String bodySymptom) {
        this.bodySymptom = bodySymptom;
    }

    public String getSecretion() {
        return secretion;
    }

    public void setSecretion(String secretion) {
        this.secretion = secretion;
    }

    public String getDigestion() {
        return digestion;
    }

    public void setDigestion(String digestion) {
        this.digestion = digestion;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * A null string field prints as 'null' inside quotes, and an empty one prints as '', so the
     * two can be told apart in logs.
     */
    @Override
    public String toString() {
        return "MenstruationSymptomRecordEntity{" +
                "_id=" + _id +
                ", id=" + id +
                ", accountId=" + accountId +
                ", roleId=" + roleId +
                ", syncFlag=" + syncFlag +
                ", recordDate='" + recordDate + '\'' +
                ", flow='" + flow + '\'' +
                ", color='" + color + '\'' +
                ", pain='" + pain + '\'' +
                ", emotion='" + emotion + '\'' +
                ", sexualActivity='" + sexualActivity + '\'' +
                ", bodySymptom='" + bodySymptom + '\'' +
                ", secretion='" + secretion + '\'' +
                ", digestion='" + digestion + '\'' +
                ", skin='" + skin + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
