package com.solbevio.view.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import com.solbevio.code.R;
import com.solbevio.code.model.RoleInfo;

/**
 * Bottom sheet to choose a member's weight goal in stones and pounds (weight unit st:lb), where
 * the ruler of the goal page does not fit: a stone wheel (0-40) and a pound wheel (0-13). It opens
 * on the formatted value ("10:5"), or on the role's goal when that text holds no number. Sure
 * reports the goal in kilograms.
 */
public class LoadingDialog2 extends PickerPopupWindow {

    /** Told the chosen weight in kilograms. */
    public interface WeightListener {
        void onWeightSelected(float kg);
    }

    /** Picker type of a weight in st:lb; the only type this sheet has. */
    public static final int TYPE_WEIGHT = 0;
    private static final float KG_PER_LB = 0.45359237f;
    private static final int LB_PER_ST = 14;
    private final NumberPicker stone;
    private final NumberPicker pound;
    private WeightListener listener;

    public LoadingDialog2(Context context, String value, int type, RoleInfo role) {
        super(context, context.getString(R.string.aboutWeightGoal));
        if (type != TYPE_WEIGHT) {
            throw new IllegalArgumentException("unknown picker type " + type);
        }
        int pounds = parsePounds(value);
        if (pounds <= 0 && role != null) {
            pounds = Math.round(role.getWeight_goal() / KG_PER_LB);
        }
        if (pounds <= 0) {
            pounds = 10 * LB_PER_ST;
        }
        stone = addWheel(0, 40, pounds / LB_PER_ST, "st");
        pound = addWheel(0, LB_PER_ST - 1, pounds % LB_PER_ST, "lb");
    }

    /** "st:lb" text to whole pounds; 0 when it holds no number. */
    private static int parsePounds(String value) {
        if (value == null) {
            return 0;
        }
        String[] parts = value.trim().split("[^0-9.]+");
        float st = 0, lb = 0;
        int found = 0;
        for (String part : parts) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            try {
                float number = Float.parseFloat(part);
                if (found == 0) {
                    st = number;
                } else if (found == 1) {
                    lb = number;
                }
                found++;
            } catch (NumberFormatException ignored) {
                // not a number, skip it
            }
        }
        return Math.round(st * LB_PER_ST + lb);
    }

    public void setListener(WeightListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            int pounds = stone.getValue() * LB_PER_ST + pound.getValue();
            listener.onWeightSelected(pounds * KG_PER_LB);
        }
    }
}
