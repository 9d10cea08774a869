/*
 * Holds one user's questionnaire answers: daily activity, exercise type, dislikes, bad answers,
 * meal counts, frequency, exercise days, height, birthday, weights and confidence. It carries them
 * between Android components as a Parcelable. getScore and getFrequencyResult compare the stored
 * frequency and bad answers against localized string resources. The stored values must therefore
 * equal the resource texts exactly for a match. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.solbevio.btcontrol.vip.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class QuestionnaireEntity implements Parcelable {

    private String daily;//日常活动
    private String type;//运动类型
    private List<String> dislike;//不喜欢 List
    /**
     * May be null; getScore treats a null list as having no matches.
     */
    private List<String> bad;
    private int breakNum;//	早餐安排
    private int lunchNum;//午餐安排
    private int dinnerNum;//晚餐安排
    /**
     * Must be non-null whenever getScore or getFrequencyResult runs with a context, since both
     * call equals on it.
     */
    private String frequency;
    private List<String> days;//运动周期（周一~周日）List
    private int height;//	身高
    private String birthday;
    private float curWeight;
    private float targetWeight;
    private int confidence;

    /**
     * Starts from 5 and adds 1 when frequency matches content1 or content2. It subtracts 1 when
     * frequency matches content4, and 1 more for each of the four bad answers found in the list.
     * The result is then clamped to 0..5.
     */
    public int getScore(Context context){
        if(context == null){
            // With no context nothing can be matched, so the top score 5 is returned.
            return 5;
        }
        int score = 5;
        if(frequency.equals(context.getString(R.string.question_frequency_content1))
                || frequency.equals(context.getString(R.string.question_frequency_content2))){
            score++;
        }

        if(frequency.equals(context.getString(R.string.question_frequency_content4))){
            score--;
        }

        if(bad != null
                && bad.contains(context.getString(R.string.question_bad_content1))){
            score--;
        }
        if(bad != null
                && bad.contains(context.getString(R.string.question_bad_content2))){
            score--;
        }
        if(bad != null
                && bad.contains(context.getString(R.string.question_bad_content3))){
            score--;
        }
        if(bad != null
                && bad.contains(context.getString(R.string.question_bad_content4))){
            score--;
        }

        // Clamping means the frequency bonus can only win back points lost to bad answers. For
        // example, content1 with bad content1 and content3 gives 5+1-2 = 4, while content4 with
        // all four bad answers gives 5-1-4 = 0.
        score = score > 5? 5 : score;
        score = score < 0 ? 0 : score;
        return score;
    }

    /**
     * Maps frequency content1, content2 and content3 to the excellent, good and low texts in that
     * order. Every other value, including content4 and unmatched text, yields the not-enough text;
     * a null context yields an empty string.
     */
    public String getFrequencyResult(Context context){
        if(context == null){
            return "";
        }
        if(frequency.equals(context.getString(R.string.question_frequency_content1))){
            return context.getString(R.string.daily_exercise_excellent);
        }else if(frequency.equals(context.getString(R.string.question_frequency_content2))){
            return context.getString(R.string.daily_exercise_good);
        }else if(frequency.equals(context.getString(R.string.question_frequency_content3))){
            return context.getString(R.string.daily_exercise_low);
        }else{
            return context.getString(R.string.daily_exercise_notenough);
        }
    }

    /**
     * Defaults: strings empty, lists null, numbers zero.
     */
    public QuestionnaireEntity() {
        setDaily("");
        setType("");
        setDislike(null);
        setBad(null);
        setBreakNum(0);
        setLunchNum(0);
        setDinnerNum(0);

        setFrequency("");

        setDays(null);
        setHeight(0);
        setBirthday("");
        setCurWeight(0);
        setTargetWeight(0);

        setConfidence(0);
    }

    public String getDaily() {

        return daily;
    }

    public void setDaily(String daily) {
        this.daily = daily;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getDislike() {
        return dislike;
    }

    public void setDislike(List<String> dislike) {
        this.dislike = dislike;
    }

    public void setBad(List<String> bad) {
        this.bad = bad;
    }

    public List<String> getBad() {

        return bad;
    }

    public int getBreakNum() {
        return breakNum;
    }

    public void setBreakNum(int breakNum) {
        this.breakNum = breakNum;
    }

    public int getLunchNum() {
        return lunchNum;
    }

    public void setLunchNum(int lunchNum) {
        this.lunchNum = lunchNum;
    }

    public void setDinnerNum(int dinnerNum) {
        this.dinnerNum = dinnerNum;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public List<String> getDays() {
        return days;
    }

    public void setDays(List<String> days) {
        this.days = days;
    }

    public int getDinnerNum() {
        return dinnerNum;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public float getCurWeight() {
        return curWeight;
    }

    public void setCurWeight(float curWeight) {
        this.curWeight = curWeight;
    }

    public float getTargetWeight() {
        return targetWeight;
    }

    public void setTargetWeight(float targetWeight) {
        this.targetWeight = targetWeight;
    }

    public int getConfidence() {
        return confidence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    /**
     * Reads must follow writeToParcel in both order and type. A new field has to be added at the
     * same position in both methods, or every later field is read from the wrong bytes.
     */
    protected QuestionnaireEntity(Parcel in) {
        daily = in.readString();
        type = in.readString();
        // createStringArrayList returns null for a list written as null, so null lists survive the
        // round trip.
        dislike = in.createStringArrayList();
        bad = in.createStringArrayList();
        breakNum = in.readInt();
        lunchNum = in.readInt();
        dinnerNum = in.readInt();
        frequency = in.readString();

        days = in.createStringArrayList();
        height = in.readInt();
        birthday = in.readString();
        curWeight = in.readFloat();
        targetWeight = in.readFloat();

        confidence = in.readInt();
    }

    /**
     * Used by Android to rebuild instances and arrays of instances from a Parcel.
     */
    public static final Creator<QuestionnaireEntity> CREATOR = new Creator<QuestionnaireEntity>() {
        @Override
        public QuestionnaireEntity createFromParcel(Parcel in) {
            return new QuestionnaireEntity(in);
        }

        @Override
        public QuestionnaireEntity[] newArray(int size) {
            return new QuestionnaireEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(daily);
        dest.writeString(type);
        dest.writeStringList(dislike);
        dest.writeStringList(bad);
        dest.writeInt(breakNum);
        dest.writeInt(lunchNum);
        dest.writeInt(dinnerNum);
        dest.writeString(frequency);

        dest.writeStringList(days);
        dest.writeInt(height);
        dest.writeString(birthday);
        dest.writeFloat(curWeight);
        dest.writeFloat(targetWeight);

        dest.writeInt(confidence);
    }
}
