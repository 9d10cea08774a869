/*
 * Binds one list row made of a date text, a line image and a score text inside a RelativeLayout
 * root. inflate loads sign_cont_recyclerview_item, bind finds the three views in that order, and
 * the private constructor only stores them.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class SignContRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final TextView scoreText;

  private SignContRecyclerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateText, @NonNull ImageView lineImage, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.lineImage = lineImage;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignContRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignContRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the row root itself is returned. Attaching, when requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_cont_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignContRecyclerviewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order dateText, lineImage, scoreText. The first one absent leaves
    // the block with id still set to it, so only that one is reported.
    missingId: {
      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.lineImage;
      ImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new SignContRecyclerviewItemBinding((RelativeLayout) rootView, dateText, lineImage,
          scoreText);
    }
    // For example, if dateText and lineImage exist but scoreText does not, id equals
    // R.id.scoreText here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
