/*
 * Parcelable card describing a cycle. The cycle is either "days", a fixed count in cycleDays, or
 * any other type, such as "period", which is bounded by cycleEnd. Helper methods turn the cycle
 * into an end date, a day count, and a color, badge and index. Each of these maps the 7/21/30 day
 * counts to their own bucket and every other count to a shared one. getCauseList splits the
 * comma-joined reason. The parcel write order differs from the declaration order, and the
 * constructor must mirror it.
 */
package com.solbevio.mutual.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.R;

import java.util.ArrayList;
import java.util.List;

public class MuCard implements Parcelable {
    private int id;
    private String ts;

    private WeightEntity weight;
    private RoleInfo account;
    private String reason;
    private String signature;
    private String cycleType;
    private int cycleDays;
    private String cycleBegin;
    private String cycleEnd;
    /**
     * Cycles of this type are measured by cycleDays; every other type falls back to cycleEnd.
     */
    public static final String DAY_TYPE = "days";
    public static final String PERIOD_TYPE = "period";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public WeightEntity getWeight() {
        return weight;
    }

    public void setWeight(WeightEntity weight) {
        this.weight = weight;
    }

    public RoleInfo getAccount() {
        return account;
    }

    public void setAccount(RoleInfo account) {
        this.account = account;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCycleType() {
        return cycleType;
    }

    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public void setCycleDays(int cycleDays) {
        this.cycleDays = cycleDays;
    }

    public String getCycleBegin() {
        return cycleBegin;
    }

    public void setCycleBegin(String cycleBegin) {
        this.cycleBegin = cycleBegin;
    }

    public String getCycleEnd() {
        return cycleEnd;
    }

    public String getEndStr() {
        // cycleType must be non-null. For day cycles the end date is computed from today's date,
        // not from cycleBegin. For a 7-day cycle the offset passed is -6.
        if (cycleType.equals(DAY_TYPE)) {
            return TimeUtil.minusDay(TimeUtil.getCurDate(), -cycleDays + 1);
        }
        return cycleEnd;
    }
    public int getWeek() {
        // Day cycles return their fixed count. Other cycles add one to the gap between cycleEnd
        // and today, so a gap of 3 gives 4.
        if (cycleType.equals(DAY_TYPE)) {
            return cycleDays;
        }
        return (int) TimeUtil.getGapDays(cycleEnd,TimeUtil.getCurDate()) + 1;
    }


    public void setCycleEnd(String cycleEnd) {
        this.cycleEnd = cycleEnd;
    }

    public List<String> getCauseList() {
        List<String> strings = new ArrayList<>();
        // A null or empty reason gives an empty list, and a reason without a comma gives a
        // one-element list.
        if (!TextUtils.isEmpty(reason)) {
            if (!reason.contains(",")) {
                strings.add(reason);
                return strings;
            }
            // String.split drops trailing empty pieces but keeps inner ones. So "a,b," gives [a,
            // b], while "a,,b" gives [a, "", b].
            String[] temp = reason.split(",");
            for (int i = 0; i < temp.length; i++) {
                strings.add(temp[i]);
            }
        }
        return strings;
    }

    public MuCard() {
    }

    public String getSignatureStr(Context context, boolean isMe) {
        // A null or empty signature is replaced by a placeholder, which differs for the user's own
        // card and another person's card.
        if (TextUtils.isEmpty(signature)) {
            return context.getString(isMe ? R.string.mu_card_me_not_signature : R.string.mu_card_ta_not_signature);
        } else {
            return getSignature();
        }
    }

    public int getDaysColor() {
        // Only 7, 21 and 30 days get their own color. Any other day count, such as 14, gets the
        // 90-day color, and non-day cycles get the custom color.
        if (cycleType.equals(DAY_TYPE)) {
            if (cycleDays == 7) {
                return R.color.mu_day_7;
            } else if (cycleDays == 21) {
                return R.color.mu_day_21;
            } else if (cycleDays == 30) {
                return R.color.mu_day_30;
            } else {
                return R.color.mu_day_90;
            }
        } else {
            return R.color.mu_day_custom;
        }
    }

    public int getDaysTagRes() {
        // Uses the same buckets as getDaysColor, returning badge images instead of colors.
        if (cycleType.equals(DAY_TYPE)) {
            if (cycleDays == 7) {
                return R.mipmap.mu_history_7;
            } else if (cycleDays == 21) {
                return R.mipmap.mu_history_21;
            } else if (cycleDays == 30) {
                return R.mipmap.mu_history_30;
            } else {
                return R.mipmap.mu_history_90;
            }
        } else {
            return R.mipmap.mu_history_custom;
        }
    }

    public int getDaysSelect() {
        // Returns an index for the same buckets in order: 7 to 0, 21 to 1, 30 to 2, any other day
        // count to 3, non-day cycles to 4.
        if (cycleType.equals(DAY_TYPE)) {
            if (cycleDays == 7) {
                return 0;
            } else if (cycleDays == 21) {
                return 1;
            } else if (cycleDays == 30) {
                return 2;
            } else {
                return 3;
            }
        } else {
            return 4;
        }
    }


    public static final Parcelable.Creator<MuCard> CREATOR = new Parcelable.Creator<MuCard>() {
        @Override
        public MuCard createFromParcel(Parcel source) {
            return new MuCard(source);
        }

        @Override
        public MuCard[] newArray(int size) {
            return new MuCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested weight and account objects are written last. The read order in the Parcel
        // constructor must match this sequence exactly.
        dest.writeInt(this.id);
        dest.writeString(this.reason);
        dest.writeString(this.signature);
        dest.writeString(this.cycleType);
        dest.writeInt(this.cycleDays);
        dest.writeString(this.cycleBegin);
        dest.writeString(this.cycleEnd);
        dest.writeString(this.ts);
        dest.writeParcelable(this.weight, flags);
        dest.writeParcelable(this.account, flags);
    }

    protected MuCard(Parcel in) {
        this.id = in.readInt();
        this.reason = in.readString();
        this.signature = in.readString();
        this.cycleType = in.readString();
        this.cycleDays = in.readInt();
        this.cycleBegin = in.readString();
        this.cycleEnd = in.readString();
        this.ts = in.readString();
        // Nested Parcelables need their own class loaders to be rebuilt.
        this.weight = in.readParcelable(WeightEntity.class.getClassLoader());
        this.account = in.readParcelable(RoleInfo.class.getClassLoader());
    }

}
