/*
 * Binds the activity_mu_send_chat layout, a RelativeLayout root with an EditText, a TextView and a
 * LinearLayout child, to final public fields. bind looks up the three children in that order. It
 * either builds the binding or throws a NullPointerException that names the first absent id.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.mutual.R;

public final class ActivityMuSendChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView sendBto;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityMuSendChatBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView sendBto, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.sendBto = sendBto;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuSendChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuSendChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mu_send_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuSendChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sendBto;
      TextView sendBto = ViewBindings.findChildViewById(rootView, id);
      if (sendBto == null) {
        break missingId;
      }

      // topLayout is a child found by id, not the root, so it is a different view from the one
      // getRoot returns.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All three children exist at this point; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException.
      return new ActivityMuSendChatBinding((RelativeLayout) rootView, editText, sendBto, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if editText is found but sendBto is not, id holds R.id.sendBto, topLayout is never
    // looked up, and the message names sendBto.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
