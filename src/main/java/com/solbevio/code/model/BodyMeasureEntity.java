/*
 * A mutable record for one venue measurement: it is either built empty and filled through its
 * setters, or built in one step by the all-field constructor, whose 41 arguments follow the field
 * order. It holds no logic beyond storing and returning values. Jackson maps JSON keys to the
 * accessor names and skips keys it does not know, and the two ids keep the local row and the
 * server record apart.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A body measurement taken on a venue (gym or clinic) device and kept in the local table
 * body_measure_data: weight and body composition, the segment values (wl, hl, whr, wc, mc, fc),
 * protein rate, skeletal muscle, heart rate, and which venue and device took it. _id is the local
 * row id, id the server's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BodyMeasureEntity {

    /**
     * _id and id are both long and both read 0 until set, so 0 alone does not show which one was
     * filled.
     */
    private long _id;
    private long id;
    /**
     * accountId and roleId are stored as long; nothing here checks that they match an existing
     * account or role.
     */
    private long accountId;
    private long roleId;
    private float weight;
    private float bmi;
    private float axunge;
    private float bone;
    private float muscle;
    private float water;
    /**
     * metabolism, body_Age and viscera are ints, unlike the float values around them, so they hold
     * only whole numbers.
     */
    private int metabolism;
    private int body_Age;
    private int viscera;
    /**
     * weightTime and uploadTime are plain strings; their format is whatever the caller stores, and
     * no parsing or ordering check happens here.
     */
    private String weightTime;
    private String phone;
    private String uploadTime;
    /**
     * scaleweight is a String while weight is a float; the two are stored separately and never
     * compared or converted in this class.
     */
    private String scaleweight;
    private int scaleproperty;
    private String productid;
    private int r1;
    private int score;
    private float bw;
    private int age;
    private int sex;
    private int height;
    private String rn8;
    private String mid;
    /**
     * venueId and deviceCode are strings, unlike the numeric account and role ids, and are stored
     * as given.
     */
    private String venueId;
    private String deviceCode;
    private float proteinRate;
    private float skeletalMuscle;
    private int heartRate;
    /**
     * The six floats wl to fc default to 0.0 when not set, so a missing value looks the same as a
     * real zero.
     */
    private float wl;
    private float hl;
    private float whr;
    private float wc;
    private float mc;
    private float fc;
    private int bt;
    private String other;
    private String source;

    /**
     * Jackson needs this constructor to build the object empty and then call the setters, since
     * the all-field constructor carries no creator annotation.
     */
    public BodyMeasureEntity() {
    }

    /**
     * Arguments must come in field order. Many neighbours share a type (weight to water are six
     * floats, wl to fc another six), so swapping two still compiles and stores a value under the
     * wrong name; for example, passing hl before wl puts the hl value into wl.
     */
    public BodyMeasureEntity(long _id, long id, long accountId, long roleId, float weight, float bmi, float axunge, float bone, float muscle, float water, int metabolism, int body_Age, int viscera, String weightTime, String phone, String uploadTime, String scaleweight, int scaleproperty, String productid, int r1, int score, float bw, int age, int sex, int height, String rn8, String mid, String venueId, String deviceCode, float proteinRate, float skeletalMuscle, int heartRate, float wl, float hl, float whr, float wc, float mc, float fc, int bt, String other, String source) {
        this._id = _id;
        this.id = id;
        this.accountId = accountId;
        this.roleId = roleId;
        this.weight = weight;
        this.bmi = bmi;
        this.axunge = axunge;
        this.bone = bone;
        this.muscle = muscle;
        this.water = water;
        this.metabolism = metabolism;
        this.body_Age = body_Age;
        this.viscera = viscera;
        this.weightTime = weightTime;
        this.phone = phone;
        this.uploadTime = uploadTime;
        this.scaleweight = scaleweight;
        this.scaleproperty = scaleproperty;
        this.productid = productid;
        this.r1 = r1;
        this.score = score;
        this.bw = bw;
        this.age = age;
        this.sex = sex;
        this.height = height;
        this.rn8 = rn8;
        this.mid = mid;
        this.venueId = venueId;
        this.deviceCode = deviceCode;
        this.proteinRate = proteinRate;
        this.skeletalMuscle = skeletalMuscle;
        this.heartRate = heartRate;
        this.wl = wl;
        this.hl = hl;
        this.whr = whr;
        this.wc = wc;
        this.mc = mc;
        this.fc = fc;
        this.bt = bt;
        this.other = other;
        this.source = source;
    }

    /**
     * get_id and set_id give Jackson the property name "_id", which stays separate from the "id"
     * property of getId and setId.
     */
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

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getAxunge() {
        return axunge;
    }

    public void setAxunge(float axunge) {
        this.axunge = axunge;
    }

    public float getBone() {
        return bone;
    }

    public void setBone(float bone) {
        this.bone = bone;
    }

    public float getMuscle() {
        return muscle;
    }

    public void setMuscle(float muscle) {
        this.muscle = muscle;
    }

    public float getWater() {
        return water;
    }

    public void setWater(float water) {
        this.water = water;
    }

    public int getMetabolism() {
        return metabolism;
    }

    public void setMetabolism(int metabolism) {
        this.metabolism = metabolism;
    }

    /**
     * Under Jackson's naming this maps to the key "body_Age", with the capital A kept.
     */
    public int getBody_Age() {
        return body_Age;
    }

    public void setBody_Age(int body_Age) {
        this.body_Age = body_Age;
    }

    public int getViscera() {
        return viscera;
    }

    public void setViscera(int viscera) {
        this.viscera = viscera;
    }

    public String getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(String weightTime) {
        this.weightTime = weightTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getScaleweight() {
        return scaleweight;
    }

    public void setScaleweight(String scaleweight) {
        this.scaleweight = scaleweight;
    }

    public int getScaleproperty() {
        return scaleproperty;
    }

    public void setScaleproperty(int scaleproperty) {
        this.scaleproperty = scaleproperty;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    /**
     * getR1 maps to the key "r1", because Jackson lowercases the leading capital of the name after
     * "get".
     */
    public int getR1() {
        return r1;
    }

    public void setR1(int r1) {
        this.r1 = r1;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public float getBw() {
        return bw;
    }

    public void setBw(float bw) {
        this.bw = bw;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returned as the string that was stored; the class does not read any structure from it.
     */
    public String getRn8() {
        return rn8;
    }

    public void setRn8(String rn8) {
        this.rn8 = rn8;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public float getProteinRate() {
        return proteinRate;
    }

    public void setProteinRate(float proteinRate) {
        this.proteinRate = proteinRate;
    }

    public float getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public void setSkeletalMuscle(float skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * getWl maps to the key "wl"; the same rule gives "hl", "whr", "wc", "mc" and "fc" for the
     * getters below.
     */
    public float getWl() {
        return wl;
    }

    public void setWl(float wl) {
        this.wl = wl;
    }

    public float getHl() {
        return hl;
    }

    public void setHl(float hl) {
        this.hl = hl;
    }

    public float getWhr() {
        return whr;
    }

    public void setWhr(float whr) {
        this.whr = whr;
    }

    public float getWc() {
        return wc;
    }

    public void setWc(float wc) {
        this.wc = wc;
    }

    public float getMc() {
        return mc;
    }

    public void setMc(float mc) {
        this.mc = mc;
    }

    public float getFc() {
        return fc;
    }

    public void setFc(float fc) {
        this.fc = fc;
    }

    public int getBt() {
        return bt;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    /**
     * other is a free string stored as given; the class does not parse it.
     */
    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns null when no source was ever set, because the field has no default value.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
