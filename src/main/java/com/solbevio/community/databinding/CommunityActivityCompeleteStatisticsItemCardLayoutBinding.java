/*
 * Binds a statistics item card whose root is a CardView, exposing a background frame, an icon, and
 * label and value text views. inflate always goes through bind. bind looks up the four children in
 * order and throws a NullPointerException naming the first absent one, so each field of a returned
 * instance is non-null.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommunityActivityCompeleteStatisticsItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bkFrame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView valueTv;

  /**
   * The constructor is private, so it is reached only from bind after each of the four lookups has
   * succeeded.
   */
  private CommunityActivityCompeleteStatisticsItemCardLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout bkFrame, @NonNull ImageView icon, @NonNull TextView labelTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.bkFrame = bkFrame;
    this.icon = icon;
    this.labelTv = labelTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityCompeleteStatisticsItemCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityCompeleteStatisticsItemCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent manually, so attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.community_activity_compelete_statistics_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityCompeleteStatisticsItemCardLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The order of the checks decides the reported id: if both icon and value_tv are absent, the
      // message names icon.
      id = R.id.bk_frame;
      FrameLayout bkFrame = ViewBindings.findChildViewById(rootView, id);
      if (bkFrame == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all four lookups succeed. A root of another
      // type passes the lookups and then fails with a ClassCastException.
      return new CommunityActivityCompeleteStatisticsItemCardLayoutBinding((CardView) rootView,
          bkFrame, icon, labelTv, valueTv);
    }
    // The message uses the resource name of whichever id was being checked when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
