/*
 * Holds typed references to the views of the activity_share_weight layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind, which fetches
 * fourteen required children by id and throws with the name of the first missing id if any lookup
 * fails. One field, mWholeLayout, is not looked up at all: bind fills it with the root itself, so
 * it and getRoot refer to the same object. All fields are final and assigned once in the private
 * constructor.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityShareWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView mBackView;

  @NonNull
  public final TextView mBodilyTextView;

  @NonNull
  public final LinearLayout mDakaView;

  /**
   * Declared as plain View, so bind accepts a widget of any class under this id.
   */
  @NonNull
  public final View mDivider;

  @NonNull
  public final RelativeLayout mErWeiMaLayout;

  @NonNull
  public final ListView mIndexListView;

  @NonNull
  public final TextView mNoScoreText;

  /**
   * The lookup casts to CircleImageView, so the layout must declare that class or a subclass under
   * this id.
   */
  @NonNull
  public final CircleImageView mRoleImage;

  @NonNull
  public final TextView mScoreTextView;

  @NonNull
  public final RelativeLayout mShareLayout;

  @NonNull
  public final LinearLayout mShareView;

  @NonNull
  public final LinearLayout mTop;

  /**
   * Same instance as rootView, not a descendant found by id.
   */
  @NonNull
  public final LinearLayout mWholeLayout;

  @NonNull
  public final TextView nickName;

  private ActivityShareWeightBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView mBackView, @NonNull TextView mBodilyTextView,
      @NonNull LinearLayout mDakaView, @NonNull View mDivider,
      @NonNull RelativeLayout mErWeiMaLayout, @NonNull ListView mIndexListView,
      @NonNull TextView mNoScoreText, @NonNull CircleImageView mRoleImage,
      @NonNull TextView mScoreTextView, @NonNull RelativeLayout mShareLayout,
      @NonNull LinearLayout mShareView, @NonNull LinearLayout mTop,
      @NonNull LinearLayout mWholeLayout, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.mBackView = mBackView;
    this.mBodilyTextView = mBodilyTextView;
    this.mDakaView = mDakaView;
    this.mDivider = mDivider;
    this.mErWeiMaLayout = mErWeiMaLayout;
    this.mIndexListView = mIndexListView;
    this.mNoScoreText = mNoScoreText;
    this.mRoleImage = mRoleImage;
    this.mScoreTextView = mScoreTextView;
    this.mShareLayout = mShareLayout;
    this.mShareView = mShareView;
    this.mTop = mTop;
    this.mWholeLayout = mWholeLayout;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent LayoutParams; attaching it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_share_weight, parent, false);
    // Passing true together with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with mTop and nickName both absent, the message names mTop,
      // because the block is left at that point.
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.mBackView;
      ImageView mBackView = rootView.findViewById(id);
      if (mBackView == null) {
        break missingId;
      }

      id = R.id.mBodilyTextView;
      TextView mBodilyTextView = rootView.findViewById(id);
      if (mBodilyTextView == null) {
        break missingId;
      }

      id = R.id.mDakaView;
      LinearLayout mDakaView = rootView.findViewById(id);
      if (mDakaView == null) {
        break missingId;
      }

      id = R.id.mDivider;
      View mDivider = rootView.findViewById(id);
      if (mDivider == null) {
        break missingId;
      }

      id = R.id.mErWeiMaLayout;
      RelativeLayout mErWeiMaLayout = rootView.findViewById(id);
      if (mErWeiMaLayout == null) {
        break missingId;
      }

      id = R.id.mIndexListView;
      ListView mIndexListView = rootView.findViewById(id);
      if (mIndexListView == null) {
        break missingId;
      }

      id = R.id.mNoScoreText;
      TextView mNoScoreText = rootView.findViewById(id);
      if (mNoScoreText == null) {
        break missingId;
      }

      id = R.id.mRoleImage;
      CircleImageView mRoleImage = rootView.findViewById(id);
      if (mRoleImage == null) {
        break missingId;
      }

      id = R.id.mScoreTextView;
      TextView mScoreTextView = rootView.findViewById(id);
      if (mScoreTextView == null) {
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

      id = R.id.mTop;
      LinearLayout mTop = rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      // No lookup and no null check: the root doubles as mWholeLayout, and a root that is not a
      // LinearLayout throws ClassCastException here, before nickName is checked.
      LinearLayout mWholeLayout = (LinearLayout) rootView;

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView is passed twice, once as the
      // root and once as mWholeLayout.
      return new ActivityShareWeightBinding((LinearLayout) rootView, dateText, mBackView,
          mBodilyTextView, mDakaView, mDivider, mErWeiMaLayout, mIndexListView, mNoScoreText,
          mRoleImage, mScoreTextView, mShareLayout, mShareView, mTop, mWholeLayout, nickName);
    }
    // id holds the id of the failing lookup, which getResourceName renders as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
