/*
 * Models one reply in a comment thread, with its text, author, optional reply target and parent
 * comment id, and passes it between components as a Parcelable. getCommentStr and getCommentStr2
 * build colored display text: when the reply target is absent, is the given user id, or is the
 * author, they show a plain line, and otherwise they add a "回复 name:" prefix. Span offsets are
 * computed from the lengths of the name strings, so the text layout and the offsets must change
 * together. Identity is by id alone, as in AccountRole.
 */
package com.solbevio.code.model.recipe;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.solbevio.code.code.business.Account;

public class AnswerCommentEntity implements Parcelable {
    private long id;
    private String content;
    private AccountRole author;
    private String ts;
    //回复的用户
    private AccountRole other;
    /**
     * Parceled as the last field, after both AccountRole objects.
     */
    private long comment_id;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnswerCommentEntity entity = (AnswerCommentEntity) o;

        // Equality uses only id, matching hashCode, so list lookups find a reply by id whatever
        // its content.
        return id == entity.id;
    }

    @Override
    public int hashCode() {
        return (int) (id ^ (id >>> 32));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public AccountRole getAuthor() {
        return author;
    }

    public void setAuthor(AccountRole author) {
        this.author = author;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public AccountRole getOther() {
        return other;
    }

    public void setOther(AccountRole other) {
        this.other = other;
    }

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor; both nested accounts go through
        // AccountRole's own parcel format.
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.ts);
        dest.writeParcelable(this.other, flags);
        dest.writeLong(this.comment_id);
    }

    public AnswerCommentEntity() {
    }

    protected AnswerCommentEntity(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.author = in.readParcelable(AccountRole.class.getClassLoader());
        this.ts = in.readString();
        this.other = in.readParcelable(AccountRole.class.getClassLoader());
        this.comment_id = in.readLong();
    }

    public static final Parcelable.Creator<AnswerCommentEntity> CREATOR = new Parcelable.Creator<AnswerCommentEntity>() {
        @Override
        public AnswerCommentEntity createFromParcel(Parcel source) {
            return new AnswerCommentEntity(source);
        }

        @Override
        public AnswerCommentEntity[] newArray(int size) {
            return new AnswerCommentEntity[size];
        }
    };

    public SpannableStringBuilder getCommentStr(long id) {
        // Null author or null/empty nickname both end up as "", so length() below is safe and the
        // author span becomes empty.
        String authorName = "";
        int authorNameL = 0;
        if (author != null) {
            authorName = author.getNickname();
        }
        if (TextUtils.isEmpty(authorName)) {
            authorName = "";
        }
        authorNameL = authorName.length();
        String replyName = "";
        if (other != null) {
            replyName = other.getNickname();
        }
        if (TextUtils.isEmpty(replyName)) {
            replyName = "";
        }
        int replyNameL = replyName.length();

        String content = "";
        SpannableStringBuilder spannableStringBuilder;
        // Plain layout when there is no target, when the target is the given id, or when someone
        // replies to themselves; only the else branch shows the target name.
        if (other == null || id == other.getId() || (author != null && other.getId() == author.getId())) {
            // A null body is turned into the text "null" by string concatenation.
            content = authorName + " " + "回复" + ": " + this.getContent();
            authorNameL = 0;
            if (authorName != null) {
                authorNameL = authorName.length();
            }
            spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#4b8cdc"));
            // Example: author "Ann" and body "hi" give "Ann 回复: hi" (10 chars); blue covers 0-3
            // ("Ann") and grey covers 4-10, leaving the space at index 3 unstyled.
            spannableStringBuilder.setSpan(textColorSpan, 0, authorNameL, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            spannableStringBuilder.setSpan(textColorSpan1, authorNameL + 1, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            // Layout is author, space, "回复", space, target, ": ", body, so the target name starts
            // at authorNameL + 4.
            content = authorName + " " + "回复 " + replyName + ": " + this.getContent();

            authorNameL = 0;
            if (authorName != null) {
                authorNameL = authorName.length();
            }
            replyNameL = 0;
            if (replyName != null) {
                replyNameL = replyName.length();
            }

            spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#4b8cdc"));
            spannableStringBuilder.setSpan(textColorSpan, 0, authorNameL, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColorSpan4 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            // Grey from authorNameL + 1 to authorNameL + 3 covers just the two characters "回复".
            spannableStringBuilder.setSpan(textColorSpan4, authorNameL + 1, authorNameL + 3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan textColorSpan5 = new ForegroundColorSpan(Color.parseColor("#4b8cdc"));
            // Example: "Ann 回复 Bob: hi" (14 chars) gives blue 0-3, grey 4-6, blue 7-11 ("Bob:"
            // including the colon) and grey 11-14 for the space and body.
            spannableStringBuilder.setSpan(textColorSpan5, authorNameL + 4, replyNameL + authorNameL + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            spannableStringBuilder.setSpan(textColorSpan2, replyNameL + authorNameL + 5, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder str = new SpannableStringBuilder();
        // Returns a new builder that holds the styled text.
        return str.append(spannableStringBuilder);
    }

    /**
     * Same as getCommentStr but leaves out the author's name, for layouts where the author is
     * shown elsewhere.
     */
    public SpannableStringBuilder getCommentStr2(long id) {
        String replyName = "";
        if (other != null) {
            replyName = other.getNickname();
        }
        if (TextUtils.isEmpty(replyName)) {
            replyName = "";
        }
        int replyNameL = replyName.length();
        String content;
        SpannableStringBuilder spannableStringBuilder;
        if (other == null || id == other.getId() || (author != null && other.getId() == author.getId())) {
            // In this branch the builder is made from the body alone, with no prefix.
            content = this.getContent();

            spannableStringBuilder = new SpannableStringBuilder(content);

            ForegroundColorSpan textColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            spannableStringBuilder.setSpan(textColorSpan2, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Leading space, "回复", space, then the target name at index 4; the fixed offsets 4 and
            // 6 below depend on this exact prefix.
            content = " 回复 " + replyName + ": " + this.getContent();

            replyNameL = 0;
            if (replyName != null) {
                replyNameL = replyName.length();
            }
            spannableStringBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan textColorSpan4 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            spannableStringBuilder.setSpan(textColorSpan4, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan textColorSpan5 = new ForegroundColorSpan(Color.parseColor("#4b8cdc"));
            // Example: target "Bob" and body "hi" give " 回复 Bob: hi" (11 chars); grey 0-4, blue
            // 4-9 covering "Bob: ", grey 9-11.
            spannableStringBuilder.setSpan(textColorSpan5, 4, replyNameL + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan textColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF505050"));
            spannableStringBuilder.setSpan(textColorSpan2, replyNameL + 6, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder str = new SpannableStringBuilder();
        return str.append(spannableStringBuilder);
    }

    public boolean isMe(Context context) {
        // Compares the signed-in main account id with this reply's author id; the author must be
        // set before calling.
        return Account.getInstance(context).getMainRoleInfo().getAccount_id() == getAuthor().getId();
    }
}
