/*
 * Holds direct references to the children of a card item whose root is a CardView: a frame, an
 * icon, and label and value texts. Callers can then set them without searching the view tree
 * again. Both inflate overloads end in bind. bind looks up each child under the root in a fixed
 * order and either builds the holder or throws an error naming the first child it could not find.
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

public final class CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires to
   * return the top-level inflated view.
   */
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

  private CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding(@NonNull CardView rootView,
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
  public static CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the card's own root layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply, and attachment is done separately
    // by addView. attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.community_activity_not_compelete_statistics_item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // The cast requires the given root to be a CardView; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new CommunityActivityNotCompeleteStatisticsItemCardLayoutBinding((CardView) rootView,
          bkFrame, icon, labelTv, valueTv);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // icon is absent, bkFrame was already found, labelTv and valueTv are never checked, and the
    // message names the icon resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
