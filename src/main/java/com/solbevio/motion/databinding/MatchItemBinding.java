/*
 * Wraps one match_item row, a LinearLayout holding a CircleImageView and a TextView, and exposes
 * both children as final fields. inflate creates the tree and delegates to bind. bind finds the
 * two children by id, icon first and then name, and fails with a NullPointerException that names
 * the first id it could not find.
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

@SuppressWarnings("unused")
public final class MatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView userIconCiv;

  @NonNull
  public final TextView userNameTv;

  private MatchItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView userIconCiv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.userIconCiv = userIconCiv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root even when a parent is given.
    // The parent only supplies layout params, and attaching is done below when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Each failed lookup leaves id set to the absent view and breaks to the throw. If user_name_tv
    // is absent, id is R.id.user_name_tv after the icon succeeded.
    missingId: {
      id = R.id.user_icon_civ;
      CircleImageView userIconCiv = ViewBindings.findChildViewById(rootView, id);
      if (userIconCiv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new MatchItemBinding((LinearLayout) rootView, userIconCiv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
