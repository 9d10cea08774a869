/*
 * Gives typed access to the phone list item layout: a LinearLayout with a plain line View and a
 * phone text view. inflate hands the root to bind, which requires both children and throws, naming
 * the first one it cannot find.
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

public final class McRecyclerviewPhoneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView phoneText;

  private McRecyclerviewPhoneItemBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.line = line;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRecyclerviewPhoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRecyclerviewPhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent, if any, only lends layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.mc_recyclerview_phone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRecyclerviewPhoneItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so any view class with this id satisfies the lookup; only
      // its absence breaks out.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new McRecyclerviewPhoneItemBinding((LinearLayout) rootView, line, phoneText);
    }
    // id still holds whichever lookup returned null (line is checked before phoneText), and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
