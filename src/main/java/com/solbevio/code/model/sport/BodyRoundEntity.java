/*
 * Holds one record of fifteen body girth measurements for a date, tagged as body-girth data
 * through PutBase, with 0 meaning a measure was not entered. Callers address the measures by
 * position 0 to 14 through paired get and set chains, and fall back to per-position defaults when
 * a value is 0. getWhr divides waist by hip, getWhrLevel grades that ratio separately for men and
 * women, and getWhrRes turns the grade into a string resource from the matching table. Static
 * helpers render values as centimetres or feet and inches, and equals and hashCode look only at
 * the fifteen measures.
 */
package com.solbevio.code.model.sport;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;

public class BodyRoundEntity extends PutBase implements Cloneable {
    private long mid;
    private String date;
    private float waistline;
    private float chest;
    private float hipline;
    private float arm;
    private float thigh;
    private float shank;
    private float neckGirth;
    private float shoulder;
    private float rightArm;
    private float rightThigh;
    private float rightCalf;
    private float leftDownArm;
    private float rightDownArm;
    private float upAbdomen;
    private float downAbdomen;
    /**
     * Parcelled with the measures but not used in any calculation here.
     */
    private int update;
    private long accountId;
    private long roleId;


    public void setWaistline(float waistline) {
        this.waistline = waistline;
    }

    public void setChest(float chest) {
        this.chest = chest;
    }

    public void setHipline(float hipline) {
        this.hipline = hipline;
    }

    public void setArm(float arm) {
        this.arm = arm;
    }

    public void setThigh(float thigh) {
        this.thigh = thigh;
    }

    public void setShank(float shank) {
        this.shank = shank;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getWaistline() {
        return waistline;
    }

    public float getChest() {
        return chest;
    }

    public float getHipline() {
        return hipline;
    }

    public float getArm() {
        return arm;
    }

    public float getThigh() {
        return thigh;
    }

    public float getShank() {
        return shank;
    }

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public float getDownAbdomen() {
        return downAbdomen;
    }

    public void setDownAbdomen(float downAbdomen) {
        this.downAbdomen = downAbdomen;
    }

    public float getLeftDownArm() {
        return leftDownArm;
    }

    public void setLeftDownArm(float leftDownArm) {
        this.leftDownArm = leftDownArm;
    }

    public float getNeckGirth() {
        return neckGirth;
    }

    public void setNeckGirth(float neckGirth) {
        this.neckGirth = neckGirth;
    }

    public float getRightArm() {
        return rightArm;
    }

    public void setRightArm(float rightArm) {
        this.rightArm = rightArm;
    }

    public float getRightCalf() {
        return rightCalf;
    }

    public void setRightCalf(float rightCalf) {
        this.rightCalf = rightCalf;
    }

    public float getRightDownArm() {
        return rightDownArm;
    }

    public void setRightDownArm(float rightDownArm) {
        this.rightDownArm = rightDownArm;
    }

    public float getRightThigh() {
        return rightThigh;
    }

    public void setRightThigh(float rightThigh) {
        this.rightThigh = rightThigh;
    }

    public float getShoulder() {
        return shoulder;
    }

    public void setShoulder(float shoulder) {
        this.shoulder = shoulder;
    }

    public float getUpAbdomen() {
        return upAbdomen;
    }

    public void setUpAbdomen(float upAbdomen) {
        this.upAbdomen = upAbdomen;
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

    /**
     * Tags every new instance with the body-girth data type through PutBase; all measures start at
     * 0, which the helpers below treat as not measured.
     */
    public BodyRoundEntity() {
        setMtype(DataType.BODYROUND.getType());
    }

    /**
     * Returns 0 instead of dividing when waist or hip is 0, so a missing hip does not produce
     * Infinity; waist 72 and hip 96 give 0.75.
     */
    public float getWhr() {
        float whr = 0;
        if (waistline == 0 || hipline == 0) {
            return 0;
        }
        whr = waistline / hipline;
        return whr;

    }

    /**
     * Holds only the top three entries of the women's table, so a man's level 0, 1 or 2 from
     * getWhrLevel shows the same text as a woman's level 2, 3 or 4.
     */
    public static int[] manWhrRes = new int[]{
            R.string.whr_level_2,
            R.string.whr_level_3,
            R.string.whr_level_4};

    /**
     * Indexed directly by a woman's level 0 to 4.
     */
    public static int[] womanWhrRes = new int[]{
            R.string.whr_level_0,
            R.string.whr_level_1,
            R.string.whr_level_2,
            R.string.whr_level_3,
            R.string.whr_level_4};

    /**
     * A level of -1, which getWhrLevel returns for a ratio of 0 or less, is lifted to 0 and so
     * shows the first entry of the table. Levels above 2 for men or 4 for women would run past the
     * array; getWhrLevel does not produce them. Example: a man's ratio 0.95 gives level 1 and
     * manWhrRes[1], which is whr_level_3.
     */
    public static int getWhrRes(boolean isMan, int whrLevel) {
        if (whrLevel < 0) {
            whrLevel = 0;
        }
        if (isMan) {
            return manWhrRes[whrLevel];
        } else {
            return womanWhrRes[whrLevel];
        }
    }


    /**
     * Rebuilds entities through the Parcel constructor, which reads PutBase's fields first.
     */
    public static final Creator<BodyRoundEntity> CREATOR = new Creator<BodyRoundEntity>() {
        @Override
        public BodyRoundEntity createFromParcel(Parcel source) {
            return new BodyRoundEntity(source);
        }

        @Override
        public BodyRoundEntity[] newArray(int size) {
            return new BodyRoundEntity[size];
        }
    };

    @Override
    public String toString() {
        return "BodyRoundEntity{" +
                "mid=" + mid +
                ", date='" + date + '\'' +
                ", waistline=" + waistline +
                ", chest=" + chest +
                ", hipline=" + hipline +
                ", arm=" + arm +
                ", thigh=" + thigh +
                ", shank=" + shank +
                ", neckGirth=" + neckGirth +
                ", shoulder=" + shoulder +
                ", rightArm=" + rightArm +
                ", rightThigh=" + rightThigh +
                ", rightCalf=" + rightCalf +
                ", leftDownArm=" + leftDownArm +
                ", rightDownArm=" + rightDownArm +
                ", upAbdomen=" + upAbdomen +
                ", downAbdomen=" + downAbdomen +
                ", update=" + update +
                '}';
    }


    /**
     * Takes the account and role ids from the current Account's role info and stores them, with
     * the given date, through PutBase setters. The role is read from Account on each call, so the
     * record belongs to whichever role is current when it runs.
     */
    public void perfectEntity(Context context, String date) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        setAccount_id(roleInfo.getAccount_id());
        setRole_id(roleInfo.getId());
        setDate(date);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PutBase writes its own fields first; the Parcel constructor calls super(in) first for
        // the same reason, and the fields below must keep this order in both places.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.mid);
        dest.writeString(this.date);
        dest.writeFloat(this.waistline);
        dest.writeFloat(this.chest);
        dest.writeFloat(this.hipline);
        dest.writeFloat(this.arm);
        dest.writeFloat(this.thigh);
        dest.writeFloat(this.shank);
        dest.writeFloat(this.neckGirth);
        dest.writeFloat(this.shoulder);
        dest.writeFloat(this.rightArm);
        dest.writeFloat(this.rightThigh);
        dest.writeFloat(this.rightCalf);
        dest.writeFloat(this.leftDownArm);
        dest.writeFloat(this.rightDownArm);
        dest.writeFloat(this.upAbdomen);
        dest.writeFloat(this.downAbdomen);
        dest.writeInt(this.update);
        dest.writeLong(this.accountId);
        dest.writeLong(this.roleId);
    }

    protected BodyRoundEntity(Parcel in) {
        // Base fields are read before this class's own, mirroring writeToParcel.
        super(in);
        this.mid = in.readLong();
        this.date = in.readString();
        this.waistline = in.readFloat();
        this.chest = in.readFloat();
        this.hipline = in.readFloat();
        this.arm = in.readFloat();
        this.thigh = in.readFloat();
        this.shank = in.readFloat();
        this.neckGirth = in.readFloat();
        this.shoulder = in.readFloat();
        this.rightArm = in.readFloat();
        this.rightThigh = in.readFloat();
        this.rightCalf = in.readFloat();
        this.leftDownArm = in.readFloat();
        this.rightDownArm = in.readFloat();
        this.upAbdomen = in.readFloat();
        this.downAbdomen = in.readFloat();
        this.update = in.readInt();
        this.accountId = in.readLong();
        this.roleId = in.readLong();
    }

    /**
     * Returns null for 0 so a blank can be shown; otherwise formats the two ints from
     * StandardUtil.ExchangeUnitCmToFeetAndInch as feet, an apostrophe, inches and a double quote,
     * so 5 and 7 become 5'7".
     */
    public static String getInchStr(float target) {
        String result = null;
        if (target != 0) {
            int[] rexStrs = StandardUtil.ExchangeUnitCmToFeetAndInch(target);
            result = rexStrs[0] + "'" + rexStrs[1] + "\"";
        }
        return result;
    }

    /**
     * Same format as getInchStr, but 0 becomes the placeholder "- -" instead of null.
     */
    public static String getInchStrNotNull(float target) {
        String result = null;
        if (target == 0) {
            result = "- -";
        } else {
            int[] rexStrs = StandardUtil.ExchangeUnitCmToFeetAndInch(target);
            result = rexStrs[0] + "'" + rexStrs[1] + "\"";
        }
        return result;
    }

    /**
     * Returns null for 0; otherwise appends an empty string to DecimalFormatUtils.getOneFloat's
     * result to turn it into text.
     */
    public static String getCmStr(float target) {
        String result = null;
        if (target != 0) {
            result = DecimalFormatUtils.getOneFloat(target) + "";
        }
        return result;
    }

    /**
     * Centimetre counterpart of getInchStrNotNull: 0 shows as "- -".
     */
    public static String getCmStrNotNull(float target) {
        String result = null;
        if (target == 0) {
            result = "- -";
        } else {
            result = DecimalFormatUtils.getOneFloat(target) + "";
        }
        return result;
    }

    /**
     * Positions run 0 waistline, 1 chest, 2 hipline, 3 arm, 4 thigh, 5 shank, 6 neck girth, 7
     * shoulder, 8 right arm, 9 right thigh, 10 right calf, 11 left down arm, 12 right down arm, 13
     * up abdomen; every other int, including negatives and 14 or more, reads downAbdomen.
     */
    public float getValueFormPosition(int position) {
        float value = 0;
        if (position == 0) {
            value = getWaistline();
        } else if (position == 1) {
            value = getChest();
        } else if (position == 2) {
            value = getHipline();
        } else if (position == 3) {
            value = getArm();
        } else if (position == 4) {
            value = getThigh();
        } else if (position == 5) {
            value = getShank();
        } else if (position == 6) {
            value = getNeckGirth();
        } else if (position == 7) {
            value = getShoulder();
        } else if (position == 8) {
            value = getRightArm();
        } else if (position == 9) {
            value = getRightThigh();
        } else if (position == 10) {
            value = getRightCalf();
        } else if (position == 11) {
            value = getLeftDownArm();
        } else if (position == 12) {
            value = getRightDownArm();
        } else if (position == 13) {
            value = getUpAbdomen();
        } else {
            value = getDownAbdomen();
        }

        return value;
    }

    /**
     * Uses the same position map as getValueFormPosition, and any position outside 0 to 13 writes
     * downAbdomen; change both chains together or reads and writes will reach different fields.
     */
    public void setValueFormPosition(int position, float value) {
        if (position == 0) {
            setWaistline(value);
        } else if (position == 1) {
            setChest(value);
        } else if (position == 2) {
            setHipline(value);
        } else if (position == 3) {
            setArm(value);
        } else if (position == 4) {
            setThigh(value);
        } else if (position == 5) {
            setShank(value);
        } else if (position == 6) {
            setNeckGirth(value);
        } else if (position == 7) {
            setShoulder(value);
        } else if (position == 8) {
            setRightArm(value);
        } else if (position == 9) {
            setRightThigh(value);
        } else if (position == 10) {
            setRightCalf(value);
        } else if (position == 11) {
            setLeftDownArm(value);
        } else if (position == 12) {
            setRightDownArm(value);
        } else if (position == 13) {
            setUpAbdomen(value);
        } else {
            setDownAbdomen(value);
        }
    }

    /**
     * 获取对应position点的默认值
     * @param position
     * @return
     */
    public float getTypeDefaultValueFromPosition(int position) {
        // Only positions 0 to 4 have their own defaults (80, 80, 90, 30, 50); position 5 and every
        // other position, including the extra girths and negatives, get 30.
        float typeDefaultValue = 0;
        if (position == 0) {
            typeDefaultValue = 80.0f;
        } else if (position == 1) {
            typeDefaultValue = 80.0f;
        } else if (position == 2) {
            typeDefaultValue = 90.0f;
        } else if (position == 3) {
            typeDefaultValue = 30.0f;
        } else if (position == 4) {
            typeDefaultValue = 50.0f;
        } else {
            typeDefaultValue = 30.0f;
        }
        return typeDefaultValue;
    }

    /**
     * 克隆后返回，失败时返回自身
     * @return
     */
    @Override
    public Object clone() {
        // Object.clone makes a shallow field copy; every field of this class is a primitive or the
        // immutable date string, so those fields can be changed on the copy without touching the
        // original.
        BodyRoundEntity aim = this;
        try {
            aim = (BodyRoundEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return aim;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BodyRoundEntity that = (BodyRoundEntity) o;

        if (Float.compare(that.waistline, waistline) != 0) return false;
        if (Float.compare(that.chest, chest) != 0) return false;
        if (Float.compare(that.hipline, hipline) != 0) return false;
        if (Float.compare(that.arm, arm) != 0) return false;
        if (Float.compare(that.thigh, thigh) != 0) return false;
        if (Float.compare(that.shank, shank) != 0) return false;
        if (Float.compare(that.neckGirth, neckGirth) != 0) return false;
        if (Float.compare(that.shoulder, shoulder) != 0) return false;
        if (Float.compare(that.rightArm, rightArm) != 0) return false;
        if (Float.compare(that.rightThigh, rightThigh) != 0) return false;
        if (Float.compare(that.rightCalf, rightCalf) != 0) return false;
        if (Float.compare(that.leftDownArm, leftDownArm) != 0) return false;
        if (Float.compare(that.rightDownArm, rightDownArm) != 0) return false;
        if (Float.compare(that.upAbdomen, upAbdomen) != 0) return false;
        return Float.compare(that.downAbdomen, downAbdomen) == 0;

    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields in the same order as equals, so equal entities get equal
        // hashes.
        int result = Float.floatToIntBits(waistline);
        result = 31 * result + Float.floatToIntBits(chest);
        result = 31 * result + Float.floatToIntBits(hipline);
        result = 31 * result + Float.floatToIntBits(arm);
        result = 31 * result + Float.floatToIntBits(thigh);
        result = 31 * result + Float.floatToIntBits(shank);
        result = 31 * result + Float.floatToIntBits(neckGirth);
        result = 31 * result + Float.floatToIntBits(shoulder);
        result = 31 * result + Float.floatToIntBits(rightArm);
        result = 31 * result + Float.floatToIntBits(rightThigh);
        result = 31 * result + Float.floatToIntBits(rightCalf);
        result = 31 * result + Float.floatToIntBits(leftDownArm);
        result = 31 * result + Float.floatToIntBits(rightDownArm);
        result = 31 * result + Float.floatToIntBits(upAbdomen);
        result = 31 * result + Float.floatToIntBits(downAbdomen);
        return result;
    }

    /**
     * 获取type位置的值，为0时返回该位置的默认值
     *
     */
    public float getInchFloat(Context context, String period, int type) {
        // context and period are not read; type is a position as in getValueFormPosition, so type
        // 2 with hipline 0 returns 90.
        float result = 0;
        result = getValueFormPosition(type);
        if (result == 0) {
            result = getTypeDefaultValueFromPosition(type);
        }
        return result;
    }

    /**
     * 返回true，表示在5的以下，其中有一个非0
     * @return
     */
    public boolean fiveJudge() {
        // Checks only the first six measures; true when any of them is non-zero and below 5, so
        // chest 3 gives true while all zeros give false. Negative values also count, since they
        // are non-zero and below 5.
        boolean result = false;
        if (waistline != 0 && waistline < 5) {
            result = true;
        }
        if (chest != 0 && chest < 5) {
            result = true;
        }
        if (hipline != 0 && hipline < 5) {
            result = true;
        }
        if (arm != 0 && arm < 5) {
            result = true;
        }
        if (thigh != 0 && thigh < 5) {
            result = true;
        }
        if (shank != 0 && shank < 5) {
            result = true;
        }
        return result;

    }

    /**
     * 所有体围值都为0时返回true
     *
     * @return
     */
    public boolean isEmpty() {
        // Covers all fifteen measures, unlike fiveJudge; a record fresh from the constructor is
        // empty.
        return waistline == 0f && chest == 0f
                && hipline == 0f && arm == 0f
                && thigh == 0f && shank == 0f
                && neckGirth == 0f && shoulder == 0f
                && rightArm == 0f && rightThigh == 0f
                && rightCalf == 0f && leftDownArm == 0f
                && rightDownArm == 0f && upAbdomen == 0f
                && downAbdomen == 0f;
    }

    /**
     * 获取腰臀比等级，whr不大于0时返回-1
     *
     * @return
     */
    public static int getWhrLevel(float whr, boolean isMan) {
        // -1 stays for a ratio of 0 or less, which is what getWhr returns when waist or hip is 0,
        // and also for NaN.
        int level = -1;
        if (isMan) {
            if (whr > 0) {
                // Men: below 0.9 is level 0, 0.9 up to and including 1.0 is 1, above 1.0 is 2.
                if (whr < 0.9) {
                    level = 0;
                } else if (whr >= 0.9 && whr <= 1.0) {
                    level = 1;
                } else {
                    level = 2;
                }
            }
        } else {
            if (whr > 0) {
                // Women: below 0.67 gives 0, the half-open bands [0.67, 0.76), [0.76, 0.80) and
                // [0.80, 0.90) give 1 to 3, and 0.90 or more gives 4; a ratio of 0.78 gives 2.
                if (whr < 0.67) {
                    level = 0;
                } else if (whr >= 0.67 && whr < 0.76) {
                    level = 1;
                } else if (whr >= 0.76 && whr < 0.80) {
                    level = 2;
                } else if (whr >= 0.80 && whr < 0.90) {
                    level = 3;
                } else {
                    level = 4;
                }
            }
        }

        return level;
    }
}
