/*
 * Gives typed access to the title, content and appeal text views and the two ThemedButtonSmall
 * buttons of the dialog_single_layout layout. inflate creates the view tree and hands its root to
 * bind. bind finds each child by ID and either returns a fully populated binding or throws; it
 * never returns a partial result. All fields are final and set once in the private constructor.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class DialogSingleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appealText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ThemedButtonSmall sureText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ThemedButtonSmall wechatPayTv;

  private DialogSingleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appealText, @NonNull TextView contentText,
      @NonNull ThemedButtonSmall sureText, @NonNull TextView titleText,
      @NonNull ThemedButtonSmall wechatPayTv) {
    this.rootView = rootView;
    this.appealText = appealText;
    this.contentText = contentText;
    this.sureText = sureText;
    this.titleText = titleText;
    this.wechatPayTv = wechatPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent keeps the parent's layout params. addView then
    // attaches explicitly, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the throw, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.appealText;
      TextView appealText = ViewBindings.findChildViewById(rootView, id);
      if (appealText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.sureText;
      // findChildViewById is generic, so this assignment is a cast. A view with this ID that is
      // not a ThemedButtonSmall throws ClassCastException instead of reaching the missing-view
      // path.
      ThemedButtonSmall sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This is the last of five lookups. The order appealText, contentText, sureText, titleText,
      // then this one decides which ID is reported when several are absent.
      id = R.id.wechat_pay_tv;
      ThemedButtonSmall wechatPayTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayTv == null) {
        break missingId;
      }

      return new DialogSingleLayoutBinding((LinearLayout) rootView, appealText, contentText,
          sureText, titleText, wechatPayTv);
    }
    // Example: if contentText and titleText are both missing, the break at contentText happens
    // first. id is R.id.contentText, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
