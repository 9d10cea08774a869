/*
 * Mutable profile passed into the SDK, with user id, sex, age, height, activity level, unit,
 * weight, algorithm version text, country code and a guest marker. It has four constructors, and
 * each leaves a different set of fields at Java defaults (0, 0.0f or null). Callers must set any
 * field their constructor skips. The nine-argument constructor is the only one that fills every
 * field except guest.
 */
package com.ss.bluetooth.data;

/**
 * @description 用户信息
 */

public class XsUserInfo {
    /**
     * Starts at 0, and no constructor assigns it; only setGuest changes it.
     */
    private int guest = 0;

    /**
     * 用户id
     */
    private int userId;
    private int sex;
    private int age;
    private float height;
    private int activityLevel;
    private int unit;
    private float weight;

    /**
     * Stays null unless the nine-argument constructor or setAlgVersion sets it.
     */
    private String algVersion;

    /**
     * 国家代号
     */
    private int countryCode;


    /**
     * Leaves every number at 0 and algVersion null, so each needed field must then go through its
     * setter.
     */
    public XsUserInfo() {
    }

    public int getActivityLevel() {
        return activityLevel;
    }

    public int getAge() {
        return age;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getGuest() {
        return guest;
    }

    public float getHeight() {
        return height;
    }

    public int getSex() {
        return sex;
    }

    public int getUnit() {
        return unit;
    }

    public int getUserId() {
        return userId;
    }

    public float getWeight() {
        return weight;
    }

    public void setActivityLevel(int activityLevel) {
        this.activityLevel = activityLevel;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAlgVersion(String algVersion) {
        this.algVersion = algVersion;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setGuest(int guest) {
        this.guest = guest;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Prints only seven fields: guest, algVersion and countryCode are left out, so two users
        // that differ only in those fields log identically.
        return "XsUserInfo{" +
                "userId=" + userId +
                ", sex=" + sex +
                ", age=" + age +
                ", height=" + height +
                ", activityLevel=" + activityLevel +
                ", unit=" + unit +
                ", weight=" + weight +
                '}';
    }

    /**
     * @param countryCode    国家代号
     */
    public XsUserInfo(int userId, int sex, int age, float height, int activityLevel, int unit, float weight, String algVersion, int countryCode) {
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.activityLevel = activityLevel;
        this.unit = unit;
        this.weight = weight;
        this.algVersion = algVersion;
        this.countryCode = countryCode;
    }

    /**
     * @param countryCode    国家代号
     */
    public XsUserInfo(int userId, int sex, int age, float height, int activityLevel, int unit, float weight, int countryCode) {
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.activityLevel = activityLevel;
        this.unit = unit;
        this.weight = weight;
        this.countryCode = countryCode;
    }



    /**
     * Height and weight arrive as int and widen to float (170 becomes 170.0f). countryCode stays 0
     * and algVersion stays null.
     */
    public XsUserInfo(int userId, int sex, int age, int height, int activityLevel, int unit, int weight) {
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.activityLevel = activityLevel;
        this.unit = unit;
        this.weight = weight;
    }
}
