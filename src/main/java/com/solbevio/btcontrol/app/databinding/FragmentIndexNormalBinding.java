/*
 * Binds the fragment_index_normal layout, a ScrollView root containing a FrameLayout, two
 * ImageViews, five TextViews and a CustomReportView. The inflate overloads create the tree and
 * pass it to bind, which finds the nine views in order and only then wraps them in one holder. A
 * missing id throws a NullPointerException with its resource name, and a root that is not a
 * ScrollView throws ClassCastException at construction.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CustomReportView;

public final class FragmentIndexNormalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The m-prefixed fields are public and final, so callers read them directly but cannot reassign
   * them.
   */
  @NonNull
  public final FrameLayout mBgLayout;

  @NonNull
  public final ImageView mBgPicture;

  @NonNull
  public final TextView mBgText;

  @NonNull
  public final TextView mDetail;

  @NonNull
  public final TextView mExplanation;

  @NonNull
  public final TextView mLevelText;

  @NonNull
  public final TextView mLevelTip;

  @NonNull
  public final ImageView mTopIcon;

  /**
   * Typed as com.solbevio.code.view.CustomReportView, so the view under this id must be that class
   * or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final CustomReportView reportView;

  /**
   * Private, and its only caller is bind, which passes the views in the same order as the fields.
   */
  private FragmentIndexNormalBinding(@NonNull ScrollView rootView, @NonNull FrameLayout mBgLayout,
      @NonNull ImageView mBgPicture, @NonNull TextView mBgText, @NonNull TextView mDetail,
      @NonNull TextView mExplanation, @NonNull TextView mLevelText, @NonNull TextView mLevelTip,
      @NonNull ImageView mTopIcon, @NonNull CustomReportView reportView) {
    this.rootView = rootView;
    this.mBgLayout = mBgLayout;
    this.mBgPicture = mBgPicture;
    this.mBgText = mBgText;
    this.mDetail = mDetail;
    this.mExplanation = mExplanation;
    this.mLevelText = mLevelText;
    this.mLevelTip = mLevelTip;
    this.mTopIcon = mTopIcon;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_index_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mBgLayout;
      FrameLayout mBgLayout = rootView.findViewById(id);
      if (mBgLayout == null) {
        break missingId;
      }

      id = R.id.mBgPicture;
      ImageView mBgPicture = rootView.findViewById(id);
      if (mBgPicture == null) {
        break missingId;
      }

      id = R.id.mBgText;
      TextView mBgText = rootView.findViewById(id);
      if (mBgText == null) {
        break missingId;
      }

      id = R.id.mDetail;
      TextView mDetail = rootView.findViewById(id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.mExplanation;
      TextView mExplanation = rootView.findViewById(id);
      if (mExplanation == null) {
        break missingId;
      }

      id = R.id.mLevelText;
      TextView mLevelText = rootView.findViewById(id);
      if (mLevelText == null) {
        break missingId;
      }

      id = R.id.mLevelTip;
      TextView mLevelTip = rootView.findViewById(id);
      if (mLevelTip == null) {
        break missingId;
      }

      id = R.id.mTopIcon;
      ImageView mTopIcon = rootView.findViewById(id);
      if (mTopIcon == null) {
        break missingId;
      }

      id = R.id.reportView;
      // This is the last lookup, so reaching the constructor means every required id was found.
      CustomReportView reportView = rootView.findViewById(id);
      if (reportView == null) {
        break missingId;
      }

      return new FragmentIndexNormalBinding((ScrollView) rootView, mBgLayout, mBgPicture, mBgText,
          mDetail, mExplanation, mLevelText, mLevelTip, mTopIcon, reportView);
    }
    // Example: if mDetail is missing, the four lookups before it succeed, id holds R.id.mDetail,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
