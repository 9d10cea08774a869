/*
 * Binds the camp_msg_list_item layout: a LinearLayout root with a chat-number text, a
 * CircleImageView and a name text. inflate creates the tree and delegates to bind. bind finds the
 * three children by id in order and builds the binding only when all of them exist, otherwise
 * throwing a NullPointerException that names the absent id.
 */
package com.solbevio.community.databinding;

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
import com.solbevio.community.R;

public final class CampMsgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classChatNumber;

  @NonNull
  public final CircleImageView coachIconCiv;

  @NonNull
  public final TextView coachNameTv;

  /**
   * Private so the only way to get an instance is through bind.
   */
  private CampMsgListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView classChatNumber,
      @NonNull CircleImageView coachIconCiv, @NonNull TextView coachNameTv) {
    this.rootView = rootView;
    this.classChatNumber = classChatNumber;
    this.coachIconCiv = coachIconCiv;
    this.coachNameTv = coachNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampMsgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampMsgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.camp_msg_list_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampMsgListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.classChatNumber;
      TextView classChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (classChatNumber == null) {
        break missingId;
      }

      // The field names are camel-cased from the snake_case ids, so coach_icon_civ becomes
      // coachIconCiv; renaming the id in the layout means changing this lookup and the field
      // together.
      id = R.id.coach_icon_civ;
      CircleImageView coachIconCiv = ViewBindings.findChildViewById(rootView, id);
      if (coachIconCiv == null) {
        break missingId;
      }

      id = R.id.coach_name_tv;
      TextView coachNameTv = ViewBindings.findChildViewById(rootView, id);
      if (coachNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new CampMsgListItemBinding((LinearLayout) rootView, classChatNumber, coachIconCiv,
          coachNameTv);
    }
    // id is the one that failed; if coach_name_tv alone is absent, the first two lookups pass and
    // the message names coach_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
