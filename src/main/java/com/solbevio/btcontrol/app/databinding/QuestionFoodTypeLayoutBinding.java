/*
 * Gives typed access to three TextView children of the layout resource question_food_type_layout
 * under a LinearLayout root. The inflate methods create the tree and then call bind, which
 * validates all three ids before building the object.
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

public final class QuestionFoodTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final TextView type3Tv;

  private QuestionFoodTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView type1Tv,
      @NonNull TextView type2Tv, @NonNull TextView type3Tv) {
    this.rootView = rootView;
    this.type1Tv = type1Tv;
    this.type2Tv = type2Tv;
    this.type3Tv = type3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionFoodTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so no parent is
    // involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionFoodTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If inflate were asked to attach, it would return parent rather than this layout's root, so
    // attaching is left to the addView call.
    View root = inflater.inflate(R.layout.question_food_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionFoodTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    // Breaking out of this block leaves id at the lookup that returned null, and the code after
    // the block reports it.
    missingId: {
      id = R.id.type1_tv;
      TextView type1Tv = ViewBindings.findChildViewById(rootView, id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type3_tv;
      TextView type3Tv = ViewBindings.findChildViewById(rootView, id);
      if (type3Tv == null) {
        break missingId;
      }

      return new QuestionFoodTypeLayoutBinding((LinearLayout) rootView, type1Tv, type2Tv, type3Tv);
    }
    // If type2_tv is missing, for example, type1_tv has already been found, but id still holds
    // R.id.type2_tv, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
