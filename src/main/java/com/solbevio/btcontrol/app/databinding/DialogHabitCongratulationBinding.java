/*
 * Holds typed references to the five required child views of the dialog_habit_congratulation
 * resource, whose root is a LinearLayout. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id and calls the private constructor only when all five exist.
 * Otherwise, the first missing id in lookup order is reported in a NullPointerException.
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

public final class DialogHabitCongratulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aniIv;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView greatTv;

  @NonNull
  public final TextView greatTv1;

  private DialogHabitCongratulationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aniIv, @NonNull ImageView closeBt, @NonNull TextView daysTv,
      @NonNull TextView greatTv, @NonNull TextView greatTv1) {
    this.rootView = rootView;
    this.aniIv = aniIv;
    this.closeBt = closeBt;
    this.daysTv = daysTv;
    this.greatTv = greatTv;
    this.greatTv1 = greatTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHabitCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHabitCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is done by hand so bind always
    // receives the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_habit_congratulation, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHabitCongratulationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id at the first missing child. For
    // example, with ani_iv and close_bt found but days_tv absent, the message names days_tv.
    missingId: {
      id = R.id.ani_iv;
      ImageView aniIv = ViewBindings.findChildViewById(rootView, id);
      if (aniIv == null) {
        break missingId;
      }

      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.great_tv;
      TextView greatTv = ViewBindings.findChildViewById(rootView, id);
      if (greatTv == null) {
        break missingId;
      }

      id = R.id.great_tv1;
      TextView greatTv1 = ViewBindings.findChildViewById(rootView, id);
      if (greatTv1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogHabitCongratulationBinding((LinearLayout) rootView, aniIv, closeBt, daysTv,
          greatTv, greatTv1);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
