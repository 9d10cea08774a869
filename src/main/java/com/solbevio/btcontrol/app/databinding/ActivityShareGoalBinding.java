/*
 * Binds the activity_share_goal layout to thirty typed, non-null view fields, so screen code can
 * reach them without lookups of its own. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a root built elsewhere. bind looks up each view by id in field order.
 * At the first miss it breaks out and throws an exception naming that view, so a returned binding
 * has no null field. One field, mWholeLayout, is the root itself rather than a child found by id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityShareGoalBinding implements ViewBinding {
  /**
   * The root as inflated or passed to bind, exposed through getRoot; mWholeLayout points at this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  /**
   * lineLeft and lineRight are held as plain View, so bind accepts any view type for these ids;
   * only the id must exist.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final CustomTextView mAxungeText;

  @NonNull
  public final ImageView mBackView;

  @NonNull
  public final TextView mCompareGoalText;

  @NonNull
  public final CustomTextView mCompareGoalWeight;

  @NonNull
  public final LinearLayout mDakaView;

  @NonNull
  public final RelativeLayout mErWeiMaLayout;

  @NonNull
  public final LinearLayout mFatLayout;

  @NonNull
  public final TextView mFatUnit;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final ImageView mIconFat;

  @NonNull
  public final TextView mJiayou;

  @NonNull
  public final LinearLayout mNotTouchGoalLayout;

  /**
   * Typed as CircleImageView, and findViewById's result is assigned to this type. A view of
   * another class under mRoleImage's id therefore fails with a ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView mRoleImage;

  @NonNull
  public final RelativeLayout mShareLayout;

  @NonNull
  public final LinearLayout mShareView;

  @NonNull
  public final TextView mTimeText;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final TextView mTouchGoalHint1;

  @NonNull
  public final TextView mTouchGoalHint2;

  @NonNull
  public final LinearLayout mTouchGoalLayout;

  @NonNull
  public final TextView mWeightGoalText;

  @NonNull
  public final LinearLayout mWeightLayout;

  @NonNull
  public final TextView mWeightUnit;

  @NonNull
  public final CustomTextView mWeightWeight;

  /**
   * Not looked up by id: bind sets it to the cast root, so mWholeLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout mWholeLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView unit1;

  /**
   * Private and called only from bind, after every argument has been found. The parameter order
   * matches the field order, which is alphabetical by name.
   */
  private ActivityShareGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull CustomTextView mAxungeText,
      @NonNull ImageView mBackView, @NonNull TextView mCompareGoalText,
      @NonNull CustomTextView mCompareGoalWeight, @NonNull LinearLayout mDakaView,
      @NonNull RelativeLayout mErWeiMaLayout, @NonNull LinearLayout mFatLayout,
      @NonNull TextView mFatUnit, @NonNull ImageView mIcon, @NonNull ImageView mIconFat,
      @NonNull TextView mJiayou, @NonNull LinearLayout mNotTouchGoalLayout,
      @NonNull CircleImageView mRoleImage, @NonNull RelativeLayout mShareLayout,
      @NonNull LinearLayout mShareView, @NonNull TextView mTimeText, @NonNull LinearLayout mTop,
      @NonNull TextView mTouchGoalHint1, @NonNull TextView mTouchGoalHint2,
      @NonNull LinearLayout mTouchGoalLayout, @NonNull TextView mWeightGoalText,
      @NonNull LinearLayout mWeightLayout, @NonNull TextView mWeightUnit,
      @NonNull CustomTextView mWeightWeight, @NonNull LinearLayout mWholeLayout,
      @NonNull TextView nickName, @NonNull TextView unit1) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mAxungeText = mAxungeText;
    this.mBackView = mBackView;
    this.mCompareGoalText = mCompareGoalText;
    this.mCompareGoalWeight = mCompareGoalWeight;
    this.mDakaView = mDakaView;
    this.mErWeiMaLayout = mErWeiMaLayout;
    this.mFatLayout = mFatLayout;
    this.mFatUnit = mFatUnit;
    this.mIcon = mIcon;
    this.mIconFat = mIconFat;
    this.mJiayou = mJiayou;
    this.mNotTouchGoalLayout = mNotTouchGoalLayout;
    this.mRoleImage = mRoleImage;
    this.mShareLayout = mShareLayout;
    this.mShareView = mShareView;
    this.mTimeText = mTimeText;
    this.mTop = mTop;
    this.mTouchGoalHint1 = mTouchGoalHint1;
    this.mTouchGoalHint2 = mTouchGoalHint2;
    this.mTouchGoalLayout = mTouchGoalLayout;
    this.mWeightGoalText = mWeightGoalText;
    this.mWeightLayout = mWeightLayout;
    this.mWeightUnit = mWeightUnit;
    this.mWeightWeight = mWeightWeight;
    this.mWholeLayout = mWholeLayout;
    this.nickName = nickName;
    this.unit1 = unit1;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast bind applies before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attach, which leaves the caller to
   * place the returned root.
   */
  @NonNull
  public static ActivityShareGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching is done by the addView below, so the root reaches
    // bind the same way in both cases. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_share_goal, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-nine lookups run in field order, and the first null breaks out of the block. If
   * mFatUnit and unit1 are both missing, only mFatUnit is named and none of the later lookups
   * happen.
   */
  @NonNull
  public static ActivityShareGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // just found missing.
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = rootView.findViewById(id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = rootView.findViewById(id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.mAxungeText;
      CustomTextView mAxungeText = rootView.findViewById(id);
      if (mAxungeText == null) {
        break missingId;
      }

      id = R.id.mBackView;
      ImageView mBackView = rootView.findViewById(id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mCompareGoalText;
      TextView mCompareGoalText = rootView.findViewById(id);
      if (mCompareGoalText == null) {
        break missingId;
      }

      id = R.id.mCompareGoalWeight;
      CustomTextView mCompareGoalWeight = rootView.findViewById(id);
      if (mCompareGoalWeight == null) {
        break missingId;
      }

      id = R.id.mDakaView;
      LinearLayout mDakaView = rootView.findViewById(id);
      if (mDakaView == null) {
        break missingId;
      }

      id = R.id.mErWeiMaLayout;
      RelativeLayout mErWeiMaLayout = rootView.findViewById(id);
      if (mErWeiMaLayout == null) {
        break missingId;
      }

      id = R.id.mFatLayout;
      LinearLayout mFatLayout = rootView.findViewById(id);
      if (mFatLayout == null) {
        break missingId;
      }

      id = R.id.mFatUnit;
      TextView mFatUnit = rootView.findViewById(id);
      if (mFatUnit == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mIconFat;
      ImageView mIconFat = rootView.findViewById(id);
      if (mIconFat == null) {
        break missingId;
      }

      id = R.id.mJiayou;
      TextView mJiayou = rootView.findViewById(id);
      if (mJiayou == null) {
        break missingId;
      }

      id = R.id.mNotTouchGoalLayout;
      LinearLayout mNotTouchGoalLayout = rootView.findViewById(id);
      if (mNotTouchGoalLayout == null) {
        break missingId;
      }

      id = R.id.mRoleImage;
      CircleImageView mRoleImage = rootView.findViewById(id);
      if (mRoleImage == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      RelativeLayout mShareLayout = rootView.findViewById(id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareView;
      LinearLayout mShareView = rootView.findViewById(id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTimeText;
      TextView mTimeText = rootView.findViewById(id);
      if (mTimeText == null) {
        break missingId;
      }

      id = R.id.mTop;
      LinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.mTouchGoalHint1;
      TextView mTouchGoalHint1 = rootView.findViewById(id);
      if (mTouchGoalHint1 == null) {
        break missingId;
      }

      id = R.id.mTouchGoalHint2;
      TextView mTouchGoalHint2 = rootView.findViewById(id);
      if (mTouchGoalHint2 == null) {
        break missingId;
      }

      id = R.id.mTouchGoalLayout;
      LinearLayout mTouchGoalLayout = rootView.findViewById(id);
      if (mTouchGoalLayout == null) {
        break missingId;
      }

      id = R.id.mWeightGoalText;
      TextView mWeightGoalText = rootView.findViewById(id);
      if (mWeightGoalText == null) {
        break missingId;
      }

      id = R.id.mWeightLayout;
      LinearLayout mWeightLayout = rootView.findViewById(id);
      if (mWeightLayout == null) {
        break missingId;
      }

      id = R.id.mWeightUnit;
      TextView mWeightUnit = rootView.findViewById(id);
      if (mWeightUnit == null) {
        break missingId;
      }

      id = R.id.mWeightWeight;
      CustomTextView mWeightWeight = rootView.findViewById(id);
      if (mWeightWeight == null) {
        break missingId;
      }

      // Taken from the root, not found by id, so id is not updated here. This is harmless because
      // the next step assigns id again before any break.
      LinearLayout mWholeLayout = (LinearLayout) rootView;

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1 = rootView.findViewById(id);
      if (unit1 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups returned non-null views. The root, cast to
      // LinearLayout, is passed both as rootView and as mWholeLayout.
      return new ActivityShareGoalBinding((LinearLayout) rootView, dateText, lineLeft, lineRight,
          mAxungeText, mBackView, mCompareGoalText, mCompareGoalWeight, mDakaView, mErWeiMaLayout,
          mFatLayout, mFatUnit, mIcon, mIconFat, mJiayou, mNotTouchGoalLayout, mRoleImage,
          mShareLayout, mShareView, mTimeText, mTop, mTouchGoalHint1, mTouchGoalHint2,
          mTouchGoalLayout, mWeightGoalText, mWeightLayout, mWeightUnit, mWeightWeight, mWholeLayout,
          nickName, unit1);
    }
    // getResourceName gives the id in package:type/name form for the message. An id absent from
    // the root's resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing a NullPointerException that carries the resource
    // name, not by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
