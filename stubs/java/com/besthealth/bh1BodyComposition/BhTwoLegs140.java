// Local stand-in for the besthealth BH body-composition algorithm (com.besthealth.bh1BodyComposition): only what the app calls.
package com.besthealth.bh1BodyComposition;

/**
 * Two-leg measurement: the person's data and the impedance as the scale sends it; computing
 * checks each input against its valid range and yields the plain impedance. The vendor's
 * impedance encoding is not part of this stand-in: the scale's value is taken as plain ohms.
 */
public class BhTwoLegs140 {
    public int bhProduct;
    public int bhHeightCm;
    public int bhAge;
    public int bhPeopleType;
    public float bhWeightKg;
    public int bhSex;
    public int bhZTwoLegsEnCode;
    public float bhZTwoLegsDeCode;

    /** Checks the inputs and fills bhZTwoLegsDeCode; returns the BhErrorType ordinal. */
    public int getBodyComposition() {
        BhErrorType error = BhErrorType.NONE;
        if (bhProduct != 0) error = BhErrorType.PRODUCT;
        else if (bhAge < 6 || bhAge > 99) error = BhErrorType.AGE;
        else if (bhHeightCm < 90 || bhHeightCm > 220) error = BhErrorType.HEIGHT;
        else if (bhWeightKg < 10f || bhWeightKg > 200f) error = BhErrorType.WEIGHT;
        else if (bhSex != 0 && bhSex != 1) error = BhErrorType.SEX;
        else if (bhPeopleType != 0 && bhPeopleType != 1) error = BhErrorType.PEOPLE_TYPE;
        else if (bhZTwoLegsEnCode < 200 || bhZTwoLegsEnCode > 1200) error = BhErrorType.IMPEDANCE_TWO_LEGS;
        bhZTwoLegsDeCode = error == BhErrorType.NONE ? bhZTwoLegsEnCode : 0f;
        return error.ordinal();
    }
}
