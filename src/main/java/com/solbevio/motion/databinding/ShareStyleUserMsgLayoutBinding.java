/*
 * Binds share_style_user_msg_layout: a LinearLayout root holding a CircleImageView, an inner
 * LinearLayout and two TextViews. bind looks up logo_iv, logo_ll, name_tv and time_tv in that
 * order and throws with the resource name of the first missing id. Otherwise it builds the binding
 * through the private constructor.
 */
package com.solbevio.motion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;

public final class ShareStyleUserMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView logoIv;

  @NonNull
  public final LinearLayout logoLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * userMsg is the root view itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final LinearLayout userMsg;

  private ShareStyleUserMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView logoIv, @NonNull LinearLayout logoLl, @NonNull TextView nameTv,
      @NonNull TextView timeTv, @NonNull LinearLayout userMsg) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.logoLl = logoLl;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.userMsg = userMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareStyleUserMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareStyleUserMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.share_style_user_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareStyleUserMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logo_iv;
      // findChildViewById is generic, so the result is converted to CircleImageView at this
      // assignment. A view of another type under logo_iv fails here with ClassCastException.
      CircleImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logo_ll;
      LinearLayout logoLl = ViewBindings.findChildViewById(rootView, id);
      if (logoLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Taken only after all four lookups succeed. This cast and the one below need the root to be
      // a LinearLayout.
      LinearLayout userMsg = (LinearLayout) rootView;

      return new ShareStyleUserMsgLayoutBinding((LinearLayout) rootView, logoIv, logoLl, nameTv,
          timeTv, userMsg);
    }
    // If logo_iv and logo_ll are found but name_tv is not, id is R.id.name_tv and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
