/*
 * Keeps four on/off switches, all on by default, and compares as a value object, so two instances
 * with the same switch settings are equal and hash alike.
 */
package com.solbevio.code.model.trend;

public class WeightTrendEdit {
    private boolean axungeOpen = true;
    private boolean muscleOpen = true;
    private boolean metabolismOpne = true;
    private boolean waterOpen = true;

    /**
     * Requires the exact same class, so a subclass instance never equals a WeightTrendEdit.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeightTrendEdit that = (WeightTrendEdit) o;

        if (axungeOpen != that.axungeOpen) return false;
        if (muscleOpen != that.muscleOpen) return false;
        if (metabolismOpne != that.metabolismOpne) return false;
        return waterOpen == that.waterOpen;

    }

    /**
     * Folds the four flags, as 1 or 0, into a base-31 hash in field order; with all flags on, the
     * result goes from 1 to 32, then 993, then 30784.
     */
    @Override
    public int hashCode() {
        int result = (axungeOpen ? 1 : 0);
        result = 31 * result + (muscleOpen ? 1 : 0);
        result = 31 * result + (metabolismOpne ? 1 : 0);
        result = 31 * result + (waterOpen ? 1 : 0);
        return result;
    }

    public boolean isAxungeOpen() {
        return axungeOpen;
    }

    public void setAxungeOpen(boolean axungeOpen) {
        this.axungeOpen = axungeOpen;
    }

    public boolean isMuscleOpen() {
        return muscleOpen;
    }

    public void setMuscleOpen(boolean muscleOpen) {
        this.muscleOpen = muscleOpen;
    }

    public boolean isMetabolismOpne() {
        return metabolismOpne;
    }

    public void setMetabolismOpne(boolean metabolismOpne) {
        this.metabolismOpne = metabolismOpne;
    }

    public boolean isWaterOpen() {
        return waterOpen;
    }

    public void setWaterOpen(boolean waterOpen) {
        this.waterOpen = waterOpen;
    }

}
