/*
 * Lists the fifteen body measurement types and maps each one to its display texts and its icon.
 * The constant order matters beyond this enum: the engine saves type order and disabled types as
 * these ordinals, so Neck is 0 and Waist is 3. Moving or inserting a constant therefore changes
 * the meaning of settings already saved. Each lookup takes a context and a type, and returns a
 * fallback when either is null.
 */
package com.solbevio.btcontrol.bodyCircumference.bean;

import android.content.Context;

import com.solbevio.btcontrol.app.R;

public enum BodyCircumferenceParamType {
    Neck,               //颈围
    Shoulder,           //肩围
    Chest,              //胸围
    Waist,              //腰围
    LeftUpArm,          //左上臂围
    RightUpArm,         //右上臂围
    LeftDownArm,        //左下臂围
    RightDownArm,       //右下臂围
    UpAbdomen,          //上腹围
    DownAbdomen,        //下腹围
    LeftThigh,          //左大腿围
    RightThigh,         //右大腿围
    LeftCalf,           //左小腿围
    RightCalf,          //右小腿围
    Buttocks             //臀围

    ;

    /**
     * Returns the plain name from string resources, resolved by the context in its current locale;
     * for example, Waist gives R.string.waist. It returns "--" when the type or the context is
     * null.
     */
    public static String getName(Context ctx, BodyCircumferenceParamType type) {
        String ret = "--";
        if (type == null || ctx == null)
            return ret;

        // The switch lists all fifteen constants. A new constant needs a case here, in the other
        // lookups and in the engine's genTypeValuePoint; otherwise it gets "--" here and the neck
        // value there.
        switch (type) {
            case Neck:
                ret = ctx.getString(R.string.neck);
                break;
            case Shoulder:
                ret = ctx.getString(R.string.shoulder);
                break;
            case Chest:
                ret = ctx.getString(R.string.chest);
                break;
            case Waist:
                ret = ctx.getString(R.string.waist);
                break;
            case LeftThigh:
                ret = ctx.getString(R.string.leftThigh);
                break;
            case RightThigh:
                ret = ctx.getString(R.string.rightThigh);
                break;
            case LeftCalf:
                ret = ctx.getString(R.string.leftCalf);
                break;
            case RightCalf:
                ret = ctx.getString(R.string.rightCalf);
                break;
            case Buttocks:
                ret = ctx.getString(R.string.buttocks);
                break;
            case LeftUpArm:
                ret = ctx.getString(R.string.left_up_arm);
                break;
            case LeftDownArm:
                ret = ctx.getString(R.string.left_down_arm);
                break;
            case RightUpArm:
                ret = ctx.getString(R.string.right_up_arm);
                break;
            case RightDownArm:
                ret = ctx.getString(R.string.right_down_arm);
                break;
            case UpAbdomen:
                ret = ctx.getString(R.string.up_abdomen);
                break;
            case DownAbdomen:
                ret = ctx.getString(R.string.down_abdomen);
                break;
        }

        return ret;
    }

    /**
     * Follows the same pattern for the change label, using each type's resource ending in _change,
     * with "--" for null input.
     */
    public static String getChangeName(Context ctx, BodyCircumferenceParamType type) {
        String ret = "--";
        if (type == null || ctx == null)
            return ret;

        switch (type) {
            case Neck:
                ret = ctx.getString(R.string.neck_change);
                break;
            case Shoulder:
                ret = ctx.getString(R.string.shoulder_change);
                break;
            case Chest:
                ret = ctx.getString(R.string.chest_change);
                break;
            case Waist:
                ret = ctx.getString(R.string.waist_change);
                break;
            case LeftThigh:
                ret = ctx.getString(R.string.leftThigh_change);
                break;
            case RightThigh:
                ret = ctx.getString(R.string.rightThigh_change);
                break;
            case LeftCalf:
                ret = ctx.getString(R.string.leftCalf_change);
                break;
            case RightCalf:
                ret = ctx.getString(R.string.rightCalf_change);
                break;
            case Buttocks:
                ret = ctx.getString(R.string.buttocks_change);
                break;
            case LeftUpArm:
                ret = ctx.getString(R.string.left_up_arm_change);
                break;
            case LeftDownArm:
                ret = ctx.getString(R.string.left_down_arm_change);
                break;
            case RightUpArm:
                ret = ctx.getString(R.string.right_up_arm_change);
                break;
            case RightDownArm:
                ret = ctx.getString(R.string.right_down_arm_change);
                break;
            case UpAbdomen:
                ret = ctx.getString(R.string.up_abdomen_change);
                break;
            case DownAbdomen:
                ret = ctx.getString(R.string.down_abdomen_change);
                break;
        }

        return ret;
    }

    /**
     * Follows the same pattern for the add label, using each type's resource ending in _add, with
     * "--" for null input.
     */
    public static String getAddName(Context ctx, BodyCircumferenceParamType type) {
        String ret = "--";
        if (type == null || ctx == null)
            return ret;

        switch (type) {
            case Neck:
                ret = ctx.getString(R.string.neck_add);
                break;
            case Shoulder:
                ret = ctx.getString(R.string.shoulder_add);
                break;
            case Chest:
                ret = ctx.getString(R.string.chest_add);
                break;
            case Waist:
                ret = ctx.getString(R.string.waist_add);
                break;
            case LeftThigh:
                ret = ctx.getString(R.string.leftThigh_add);
                break;
            case RightThigh:
                ret = ctx.getString(R.string.rightThigh_add);
                break;
            case LeftCalf:
                ret = ctx.getString(R.string.leftCalf_add);
                break;
            case RightCalf:
                ret = ctx.getString(R.string.rightCalf_add);
                break;
            case Buttocks:
                ret = ctx.getString(R.string.buttocks_add);
                break;
            case LeftUpArm:
                ret = ctx.getString(R.string.left_up_arm_add);
                break;
            case LeftDownArm:
                ret = ctx.getString(R.string.left_down_arm_add);
                break;
            case RightUpArm:
                ret = ctx.getString(R.string.right_up_arm_add);
                break;
            case RightDownArm:
                ret = ctx.getString(R.string.right_down_arm_add);
                break;
            case UpAbdomen:
                ret = ctx.getString(R.string.up_abdomen_add);
                break;
            case DownAbdomen:
                ret = ctx.getString(R.string.down_abdomen_add);
                break;
        }

        return ret;
    }

    /**
     * Returns the edit label. The first nine types use resources ending in _update, and the arm
     * and abdomen types return text written inline; null input gives "--".
     */
    public static String getEditName(Context ctx, BodyCircumferenceParamType type) {
        String ret = "--";
        if (type == null || ctx == null)
            return ret;

        switch (type) {
            case Neck:
                ret = ctx.getString(R.string.neck_update);
                break;
            case Shoulder:
                ret = ctx.getString(R.string.shoulder_update);
                break;
            case Chest:
                ret = ctx.getString(R.string.chest_update);
                break;
            case Waist:
                ret = ctx.getString(R.string.waist_update);
                break;
            case LeftThigh:
                ret = ctx.getString(R.string.leftThigh_update);
                break;
            case RightThigh:
                ret = ctx.getString(R.string.rightThigh_update);
                break;
            case LeftCalf:
                ret = ctx.getString(R.string.leftCalf_update);
                break;
            case RightCalf:
                ret = ctx.getString(R.string.rightCalf_update);
                break;
            case Buttocks:
                ret = ctx.getString(R.string.buttocks_update);
                break;
            case LeftUpArm:
                // These six cases return fixed Chinese text instead of a resource lookup, so their
                // text is the same in every locale.
                ret = "修改上臂围(左)";
                break;
            case LeftDownArm:
                ret = "修改下臂围(左)";
                break;
            case RightUpArm:
                ret = "修改上臂围(右)";
                break;
            case RightDownArm:
                ret = "修改下臂围(右)";
                break;
            case UpAbdomen:
                ret = "修改上腹围";
                break;
            case DownAbdomen:
                ret = "修改下腹围";
                break;
        }

        return ret;
    }

    /**
     * Returns a mipmap resource id rather than text. Its fallback for a null type or context is
     * the neck icon, so a null type is drawn like Neck. The context is only checked here, never
     * used.
     */
    public static int getIcon(Context ctx, BodyCircumferenceParamType type) {
        int ret = R.mipmap.neck_icon;
        if (type == null || ctx == null)
            return ret;

        switch (type) {
            case Neck:
                ret = R.mipmap.neck_icon;
                break;
            case Shoulder:
                ret = R.mipmap.shoulder_icon;
                break;
            case Chest:
                ret = R.mipmap.chest_icon;
                break;
            case Waist:
                ret = R.mipmap.waist_icon;
                break;
            case LeftThigh:
                ret = R.mipmap.leftthigh_icon;
                break;
            case RightThigh:
                ret = R.mipmap.rightthigh_icon;
                break;
            case LeftCalf:
                ret = R.mipmap.leftcalf_icon;
                break;
            case RightCalf:
                ret = R.mipmap.rightcalf_icon;
                break;
            case Buttocks:
                ret = R.mipmap.buttocks_icon;
                break;
            case LeftUpArm:
                ret = R.mipmap.left_up_arm_icon;
                break;
            case LeftDownArm:
                ret = R.mipmap.left_down_arm_icon;
                break;
            case RightUpArm:
                ret = R.mipmap.right_up_arm_icon;
                break;
            case RightDownArm:
                ret = R.mipmap.right_down_arm_icon;
                break;
            case UpAbdomen:
                ret = R.mipmap.up_abdomen_icon;
                break;
            case DownAbdomen:
                ret = R.mipmap.down_abdomen_icon;
                break;
        }

        return ret;
    }
}
