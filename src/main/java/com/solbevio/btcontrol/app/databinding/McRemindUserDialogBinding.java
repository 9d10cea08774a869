/*
 * Binds the mc_remind_user_dialog layout to typed fields for its LinearLayout root and four
 * TextViews. Both inflate overloads lead into bind, which looks up each child by id. It stops and
 * throws at the first child that is absent, and otherwise builds a holder whose fields never
 * change and whose getRoot returns the inflated LinearLayout.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McRemindUserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView wechatText;

  /**
   * Private, so bind is the only way to build an instance; each field is assigned once here.
   */
  private McRemindUserDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView messageText, @NonNull TextView phoneText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.phoneText = phoneText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout parameters are not applied until the caller
   * places the view in a container.
   */
  @NonNull
  public static McRemindUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRemindUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, and attaching is then done by hand. Passing attachToParent as true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.mc_remind_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRemindUserDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.wechatText;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, and it throws ClassCastException
      // if rootView is not a LinearLayout.
      return new McRemindUserDialogBinding((LinearLayout) rootView, cancelText, messageText,
          phoneText, wechatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
