package com.solbevio.code.model.sport;

import com.solbevio.code.R;

/**
 * How a tracked exercise felt, as the user picks it after the run. The index stored with a
 * record (TrackingEntity.feeling) is the position in this list plus one; 0 means none picked.
 */
public enum SportFeeling {

    HAPPY(R.mipmap.feel_happy_on, R.mipmap.feel_happy_off, "Great", "Felt great, could have gone on."),
    RELAX(R.mipmap.feel_relax_on, R.mipmap.feel_relax_off, "Easy", "Comfortable all the way."),
    EXCITED(R.mipmap.feel_excited_on, R.mipmap.feel_excited_off, "Pumped", "Pushed hard and enjoyed it."),
    TIRED(R.mipmap.feel_tired_on, R.mipmap.feel_tired_off, "Tired", "Hard work, needed the rest."),
    ANGRY(R.mipmap.feel_angry_on, R.mipmap.feel_angry_off, "Bad", "Did not go well today.");

    private final int iconSel;
    private final int iconNor;
    private final String name;
    private final String desc;

    SportFeeling(int iconSel, int iconNor, String name, String desc) {
        this.iconSel = iconSel;
        this.iconNor = iconNor;
        this.name = name;
        this.desc = desc;
    }

    /** Icon shown when this feeling is picked. */
    public int getIconSel() {
        return iconSel;
    }

    /** Icon shown when it is not picked. */
    public int getIconNor() {
        return iconNor;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getDesc() {
        return desc;
    }

    /** The feeling of a stored index, or null for 0 or an unknown index. */
    public static SportFeeling feelingFromIndexToEnum(int index) {
        SportFeeling[] all = values();
        if (index < 1 || index > all.length) {
            return null;
        }
        return all[index - 1];
    }

    /** The index to store for a feeling; 0 for none. */
    public static int feelingFromEnumToIndex(SportFeeling feeling) {
        return feeling == null ? 0 : feeling.ordinal() + 1;
    }

}
