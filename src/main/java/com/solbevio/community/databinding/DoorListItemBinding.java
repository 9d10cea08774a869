/*
 * Binds one door-list row: a RelativeLayout root with a door text, an icon and a service name.
 * inflate builds the row and hands its root to bind, which resolves the three ids in order and
 * either returns the holder or throws naming the first id not found.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.community.R;

public final class DoorListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doorText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView serviceName;

  private DoorListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView doorText,
      @NonNull ImageView icon, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.doorText = doorText;
    this.icon = icon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params that depend on a parent are not generated for the row's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false generates matching layout params while returning
    // the row root itself, which bind needs.
    View root = inflater.inflate(R.layout.door_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoorListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.doorText;
      TextView doorText = rootView.findViewById(id);
      if (doorText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout.
      return new DoorListItemBinding((RelativeLayout) rootView, doorText, icon, serviceName);
    }
    // For example, a row missing only its icon reaches here with id equal to R.id.icon, and the
    // message ends in :id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
