/*
 * Binds the item_fans_page_view layout, a LinearLayout root with six required children, to typed
 * public fields. The children are an AttentionTextView, the FrameLayout around it, a
 * CircleImageView, two text views and an ImageView. Inflation and direct binding meet in bind,
 * which finds the children by ID in a fixed order. The first one not found is named in a
 * NullPointerException.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.view.AttentionTextView;

public final class ItemFansPageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttentionTextView fansFollow;

  @NonNull
  public final FrameLayout fansFollowLl;

  @NonNull
  public final CircleImageView fansImg;

  @NonNull
  public final TextView fansName;

  @NonNull
  public final TextView fansSignoture;

  @NonNull
  public final ImageView vTag;

  private ItemFansPageViewBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionTextView fansFollow, @NonNull FrameLayout fansFollowLl,
      @NonNull CircleImageView fansImg, @NonNull TextView fansName,
      @NonNull TextView fansSignoture, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.fansFollow = fansFollow;
    this.fansFollowLl = fansFollowLl;
    this.fansImg = fansImg;
    this.fansName = fansName;
    this.fansSignoture = fansSignoture;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, only when attachToParent is true, added to parent
    // afterwards; a null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.item_fans_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansPageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to the view just searched. For example, a
    // layout lacking fans_img but having fans_follow and fans_follow_ll fails on the third lookup
    // and names fans_img.
    missingId: {
      id = R.id.fans_follow;
      // The result is narrowed to AttentionTextView on assignment, so a view of another type under
      // fans_follow throws a ClassCastException rather than being reported as missing.
      AttentionTextView fansFollow = ViewBindings.findChildViewById(rootView, id);
      if (fansFollow == null) {
        break missingId;
      }

      id = R.id.fans_follow_ll;
      // fans_follow_ll is searched separately from fans_follow; both must be present, as two
      // distinct IDs.
      FrameLayout fansFollowLl = ViewBindings.findChildViewById(rootView, id);
      if (fansFollowLl == null) {
        break missingId;
      }

      id = R.id.fans_img;
      CircleImageView fansImg = ViewBindings.findChildViewById(rootView, id);
      if (fansImg == null) {
        break missingId;
      }

      id = R.id.fans_name;
      TextView fansName = ViewBindings.findChildViewById(rootView, id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.fans_signoture;
      TextView fansSignoture = ViewBindings.findChildViewById(rootView, id);
      if (fansSignoture == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // All six views are final, so a binding never holds a null child; the root is cast to
      // LinearLayout without a check.
      return new ItemFansPageViewBinding((LinearLayout) rootView, fansFollow, fansFollowLl,
          fansImg, fansName, fansSignoture, vTag);
    }
    // The stored ID is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
