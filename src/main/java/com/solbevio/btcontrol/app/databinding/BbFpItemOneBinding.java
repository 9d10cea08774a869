/*
 * Binds the bb_fp_item_one layout to typed references: a LinearLayout root, four TextViews and a
 * RelativeLayout, with no image views. The inflate methods create the tree and pass it to bind,
 * which builds an instance only when all five children are found by id. A missing child stops
 * binding with an exception naming it.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BbFpItemOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final RelativeLayout imageLayout;

  private BbFpItemOneBinding(@NonNull LinearLayout rootView, @NonNull TextView ageText,
      @NonNull TextView contentText, @NonNull TextView dateText, @NonNull TextView firstText,
      @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.firstText = firstText;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbFpItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbFpItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned; parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.bb_fp_item_one, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbFpItemOneBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      // Ids are checked in alphabetical order; if contentText and imageLayout are both absent,
      // contentText is reported, as the first break wins.
      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      return new BbFpItemOneBinding((LinearLayout) rootView, ageText, contentText, dateText,
          firstText, imageLayout);
    }
    // getResourceName turns the stored int id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
