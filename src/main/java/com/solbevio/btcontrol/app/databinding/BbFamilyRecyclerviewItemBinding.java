/*
 * Binds the bb_family_recyclerview_item row, a LinearLayout with a check image, a CircleImageView
 * head picture and a name text, to final fields. inflate builds the row and delegates to bind,
 * which requires all three children and throws a NullPointerException naming the first id not
 * found.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class BbFamilyRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nameText;

  private BbFamilyRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkImage, @NonNull CircleImageView headImg,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.headImg = headImg;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFamilyRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFamilyRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bb_family_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFamilyRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order is checkImage, headImg, nameText; with headImg and nameText both absent, the message
      // names headImg.
      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.headImg;
      // The generic lookup is cast to CircleImageView at this assignment, so a view of another
      // class with this id throws ClassCastException rather than reporting a missing id.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast is deferred to here, after all three lookups have succeeded.
      return new BbFamilyRecyclerviewItemBinding((LinearLayout) rootView, checkImage, headImg,
          nameText);
    }
    // Only reached through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
