/*
 * Health test question that Jackson reads from the test data and that Android passes between
 * components as a Parcelable. The answer options and result rules travel as raw JSON text; this
 * class neither parses nor checks them.
 */
package com.solbevio.code.model.healthtest;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A health test question (from the local test table): id, parent test (parentId), text
 * (name), the answer options (answer, a JSON list of Anser), single or multiple choice
 * (selectType) and the score-to-result rules (resultRule, a JSON list of CalculationResult1).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Question implements Parcelable {

    private int id;
    private int parentId;
    private String name;
    private String answer;
    private int selectType;
    private String resultRule;

    /**
     * Needed by Jackson to build the object before it sets the properties.
     */
    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getResultRule() {
        return resultRule;
    }

    public void setResultRule(String resultRule) {
        this.resultRule = resultRule;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them (int, int, string, string, int,
     * string); reordering either side alone shifts every later value, so for example name would
     * receive the answer text.
     */
    protected Question(Parcel in) {
        this.id = in.readInt();
        this.parentId = in.readInt();
        this.name = in.readString();
        this.answer = in.readString();
        this.selectType = in.readInt();
        this.resultRule = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.parentId);
        dest.writeString(this.name);
        dest.writeString(this.answer);
        dest.writeInt(this.selectType);
        dest.writeString(this.resultRule);
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a Parcel, and
     * newArray gives typed arrays when questions are sent as an array.
     */
    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

}
