/*
 * Binds the find_fragment_top_layout header, a FrameLayout that holds a notification area with a
 * tag text, a search icon and a shopping text. bind looks up these four children by id in order
 * and then takes the root itself as titleLayout. Both inflate methods end in bind. A missing child
 * ends bind with a NullPointerException naming the first absent id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class FindFragmentTopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout notificationIcon;

  @NonNull
  public final TextView notifyTag;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView shoppingRb;

  /**
   * The same object as rootView. bind assigns it from the root by a cast, not by a lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final FrameLayout titleLayout;

  private FindFragmentTopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout notificationIcon, @NonNull TextView notifyTag,
      @NonNull ImageView searchIcon, @NonNull TextView shoppingRb,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notifyTag = notifyTag;
    this.searchIcon = searchIcon;
    this.shoppingRb = shoppingRb;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is done
    // by addView only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.find_fragment_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_icon;
      RelativeLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notifyTag;
      TextView notifyTag = ViewBindings.findChildViewById(rootView, id);
      if (notifyTag == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.shoppingRb;
      TextView shoppingRb = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRb == null) {
        break missingId;
      }

      // The root is cast after all four lookups succeed. A root that is not a FrameLayout throws a
      // ClassCastException here, not the missing-view error.
      FrameLayout titleLayout = (FrameLayout) rootView;

      return new FindFragmentTopLayoutBinding((FrameLayout) rootView, notificationIcon, notifyTag,
          searchIcon, shoppingRb, titleLayout);
    }
    // Only a break reaches this line. id then names the child whose lookup returned null,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
