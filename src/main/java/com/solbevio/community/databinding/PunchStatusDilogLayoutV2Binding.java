/*
 * Holds typed references to the six views of the punch_status_dilog_layout_v2 layout under a
 * LinearLayout root: three FrameLayouts (friendLl, privateLl, publishLl), each paired with an
 * ImageView check. Either inflate overload inflates the layout and passes the root to bind, which
 * finds every child by id and builds the instance. bind also accepts a view that was already
 * inflated.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class PunchStatusDilogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView friendCheck;

  @NonNull
  public final FrameLayout friendLl;

  @NonNull
  public final ImageView privateCheck;

  @NonNull
  public final FrameLayout privateLl;

  @NonNull
  public final ImageView publishCheck;

  @NonNull
  public final FrameLayout publishLl;

  private PunchStatusDilogLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView friendCheck, @NonNull FrameLayout friendLl,
      @NonNull ImageView privateCheck, @NonNull FrameLayout privateLl,
      @NonNull ImageView publishCheck, @NonNull FrameLayout publishLl) {
    this.rootView = rootView;
    this.friendCheck = friendCheck;
    this.friendLl = friendLl;
    this.privateCheck = privateCheck;
    this.privateLl = privateLl;
    this.publishCheck = publishCheck;
    this.publishLl = publishLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchStatusDilogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchStatusDilogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.punch_status_dilog_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchStatusDilogLayoutV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one writes its id first, so a break leaves id on the
    // first missing view. If friend_check and friend_ll are present but private_check is not, the
    // exception names private_check, even when later views are also absent.
    missingId: {
      id = R.id.friend_check;
      ImageView friendCheck = ViewBindings.findChildViewById(rootView, id);
      if (friendCheck == null) {
        break missingId;
      }

      id = R.id.friend_ll;
      FrameLayout friendLl = ViewBindings.findChildViewById(rootView, id);
      if (friendLl == null) {
        break missingId;
      }

      id = R.id.private_check;
      ImageView privateCheck = ViewBindings.findChildViewById(rootView, id);
      if (privateCheck == null) {
        break missingId;
      }

      id = R.id.private_ll;
      FrameLayout privateLl = ViewBindings.findChildViewById(rootView, id);
      if (privateLl == null) {
        break missingId;
      }

      id = R.id.publish_check;
      ImageView publishCheck = ViewBindings.findChildViewById(rootView, id);
      if (publishCheck == null) {
        break missingId;
      }

      id = R.id.publish_ll;
      FrameLayout publishLl = ViewBindings.findChildViewById(rootView, id);
      if (publishLl == null) {
        break missingId;
      }

      return new PunchStatusDilogLayoutV2Binding((LinearLayout) rootView, friendCheck, friendLl,
          privateCheck, privateLl, publishCheck, publishLl);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
