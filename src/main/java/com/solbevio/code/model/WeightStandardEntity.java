package com.solbevio.code.model;

/**
 * A row of the standard-weight table: the standard weight for a sex, age and height.
 */
public class WeightStandardEntity {

    private int sex;
    private int age;
    private int height;
    private float weight;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

}
