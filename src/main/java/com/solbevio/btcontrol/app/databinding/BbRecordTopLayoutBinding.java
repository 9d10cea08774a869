/*
 * Binds the bb_record_top_layout layout to typed fields. inflate produces the view tree, and bind
 * resolves six children by id: four TextViews, one ImageView and one CircleImageView, stored
 * beside the LinearLayout root. The lookups go in a fixed order, and the first missing id stops
 * the search. That id is reported by resource name in a NullPointerException, so a constructed
 * binding never holds a null view.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class BbRecordTopLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ageText;

  public final TextView changeCoverBto;

  public final ImageView coverImage;

  public final CircleImageView headImg;

  public final TextView nameText;

  public final TextView swichText;

  private BbRecordTopLayoutBinding(LinearLayout rootView, TextView ageText,
      TextView changeCoverBto, ImageView coverImage, CircleImageView headImg, TextView nameText,
      TextView swichText) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.changeCoverBto = changeCoverBto;
    this.coverImage = coverImage;
    this.headImg = headImg;
    this.nameText = nameText;
    this.swichText = swichText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BbRecordTopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater size the root's layout params for that container even though
   * the root is not attached during inflation. addView then attaches it only when asked, and in
   * that case parent must not be null.
   */
  public static BbRecordTopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bb_record_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BbRecordTopLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.changeCoverBto;
      TextView changeCoverBto = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverBto == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.headImg;
      // findChildViewById is generic, so the type of the assigned variable decides the cast. A
      // view with this id that is not a CircleImageView throws a ClassCastException instead of
      // reaching the null check.
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.swichText;
      TextView swichText = ViewBindings.findChildViewById(rootView, id);
      if (swichText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // fails.
      return new BbRecordTopLayoutBinding((LinearLayout) rootView, ageText, changeCoverBto,
          coverImage, headImg, nameText, swichText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
