/*
 * Binds sq_recommend_man_layout, a LinearLayout root with an AttentionTextView, a CircleImageView,
 * a TextView and an ImageView, to typed fields. Both inflate overloads inflate the layout without
 * attaching it and then call bind, which throws a NullPointerException on the first missing child.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.AttentionTextView;

public final class SqRecommendManLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found under followText is cast to AttentionTextView, so a view of another type with
   * that id throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final AttentionTextView followText;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  private SqRecommendManLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionTextView followText, @NonNull CircleImageView userImg,
      @NonNull TextView userName, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.followText = followText;
    this.userImg = userImg;
    this.userName = userName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SqRecommendManLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SqRecommendManLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added next, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sq_recommend_man_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SqRecommendManLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run followText, userImg, userName, then vTag; if userImg and vTag are both absent,
      // the error names userImg.
      id = R.id.followText;
      AttentionTextView followText = (AttentionTextView) rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = (CircleImageView) rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = (ImageView) rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // Every child here is found by id and none is the root, so the root is only cast, failing
      // for any type but LinearLayout.
      return new SqRecommendManLayoutBinding((LinearLayout) rootView, followText, userImg,
          userName, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
