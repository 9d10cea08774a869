/*
 * Binds the nine child views of the mu_rank_recyclerview_item layout to final fields, mixing plain
 * TextView and ImageView with the project's CircleImageView and CustomTextView classes. inflate
 * creates the LinearLayout-rooted tree, optionally adds it to a parent, and hands it to bind. bind
 * looks up every child in field order and throws on the first one missing. Each instance holds
 * references into exactly one inflated tree.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;

public final class MuRankRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayCountText;

  /**
   * head1 and head2 must both be CircleImageView instances; a plain ImageView under either ID
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView head1;

  @NonNull
  public final CircleImageView head2;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final TextView rankText;

  /**
   * weightBiText and weightText are both typed as CustomTextView, unlike weightUnitText, so the
   * layout must use that class for these two IDs.
   */
  @NonNull
  public final CustomTextView weightBiText;

  @NonNull
  public final CustomTextView weightText;

  @NonNull
  public final TextView weightUnitText;

  /**
   * Called only from bind with ten references already checked for null; it stores them without
   * further checks.
   */
  private MuRankRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayCountText, @NonNull CircleImageView head1,
      @NonNull CircleImageView head2, @NonNull TextView likeText, @NonNull ImageView rankImage,
      @NonNull TextView rankText, @NonNull CustomTextView weightBiText,
      @NonNull CustomTextView weightText, @NonNull TextView weightUnitText) {
    this.rootView = rootView;
    this.dayCountText = dayCountText;
    this.head1 = head1;
    this.head2 = head2;
    this.likeText = likeText;
    this.rankImage = rankImage;
    this.rankText = rankText;
    this.weightBiText = weightBiText;
    this.weightText = weightText;
    this.weightUnitText = weightUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuRankRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuRankRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the item root itself, which bind needs;
    // when a parent is given, layout params are still generated from it.
    View root = inflater.inflate(R.layout.mu_rank_recyclerview_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuRankRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so that order also decides which
      // ID the error names when several are missing.
      id = R.id.dayCountText;
      TextView dayCountText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.head1;
      CircleImageView head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.head2;
      CircleImageView head2 = ViewBindings.findChildViewById(rootView, id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.rankImage;
      ImageView rankImage = ViewBindings.findChildViewById(rootView, id);
      if (rankImage == null) {
        break missingId;
      }

      id = R.id.rankText;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.weightBiText;
      CustomTextView weightBiText = ViewBindings.findChildViewById(rootView, id);
      if (weightBiText == null) {
        break missingId;
      }

      id = R.id.weightText;
      CustomTextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weightUnitText;
      TextView weightUnitText = ViewBindings.findChildViewById(rootView, id);
      if (weightUnitText == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed.
      return new MuRankRecyclerviewItemBinding((LinearLayout) rootView, dayCountText, head1, head2,
          likeText, rankImage, rankText, weightBiText, weightText, weightUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
