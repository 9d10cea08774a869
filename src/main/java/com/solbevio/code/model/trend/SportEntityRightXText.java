package com.solbevio.code.model.trend;

/**
 * A day of the intake/consumption chart: kcal eaten (intake) and burnt (consume).
 */
public class SportEntityRightXText extends TrendBaseEntity {

    private int intake;
    private int consume;

    public int getIntake() {
        return intake;
    }

    public void setIntake(int intake) {
        this.intake = intake;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

}
