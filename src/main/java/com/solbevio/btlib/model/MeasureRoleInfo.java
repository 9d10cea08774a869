package com.solbevio.btlib.model;

/**
 * The person about to be measured, as a third-party scale SDK needs it: the app's role id, sex
 * (1 male, 0 female), age in years and height in cm.
 */
public class MeasureRoleInfo {

    private final int userId;
    private final int sex;
    private final int age;
    private final float height;

    public MeasureRoleInfo(int userId, int sex, int age, float height) {
        this.userId = userId;
        this.sex = sex;
        this.age = age;
        this.height = height;
    }

    public int getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public float getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "MeasureRoleInfo{userId=" + userId + ", sex=" + sex + ", age=" + age + ", height=" + height + '}';
    }
}
