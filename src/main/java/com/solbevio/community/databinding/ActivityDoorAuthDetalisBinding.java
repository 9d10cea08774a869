/*
 * Connects the activity_door_auth_detalis layout, rooted in a LinearLayout, to eleven typed child
 * views: text views, edit fields, a layout and an image. inflate builds the view tree and passes
 * its root to bind. bind looks up each child by id in declaration order and stops at the first one
 * missing, throwing with that id's resource name. When all are found, it passes them with the root
 * to the private constructor. The finished binding only holds these references, and getRoot
 * returns the bound root.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityDoorAuthDetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement1Text;

  @NonNull
  public final LinearLayout agreement2Layout;

  @NonNull
  public final TextView agreement2Text;

  @NonNull
  public final EditText axungeEdit;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView doorText;

  @NonNull
  public final EditText goalEdit;

  @NonNull
  public final EditText initEdit;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView sureText;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityDoorAuthDetalisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreement1Text, @NonNull LinearLayout agreement2Layout,
      @NonNull TextView agreement2Text, @NonNull EditText axungeEdit,
      @NonNull ImageView checkImage, @NonNull TextView dateText, @NonNull TextView doorText,
      @NonNull EditText goalEdit, @NonNull EditText initEdit, @NonNull TextView serviceText,
      @NonNull TextView sureText) {
    this.rootView = rootView;
    this.agreement1Text = agreement1Text;
    this.agreement2Layout = agreement2Layout;
    this.agreement2Text = agreement2Text;
    this.axungeEdit = axungeEdit;
    this.checkImage = checkImage;
    this.dateText = dateText;
    this.doorText = doorText;
    this.goalEdit = goalEdit;
    this.initEdit = initEdit;
    this.serviceText = serviceText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorAuthDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorAuthDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true the root is
    // added just below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_door_auth_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorAuthDetalisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the remaining lookups and leaves id at the first id that
    // was not found.
    missingId: {
      id = R.id.agreement1Text;
      TextView agreement1Text = ViewBindings.findChildViewById(rootView, id);
      if (agreement1Text == null) {
        break missingId;
      }

      id = R.id.agreement2Layout;
      LinearLayout agreement2Layout = ViewBindings.findChildViewById(rootView, id);
      if (agreement2Layout == null) {
        break missingId;
      }

      id = R.id.agreement2Text;
      TextView agreement2Text = ViewBindings.findChildViewById(rootView, id);
      if (agreement2Text == null) {
        break missingId;
      }

      id = R.id.axungeEdit;
      // Typed as EditText, so a view with this id of another class fails with a ClassCastException
      // instead of being reported as missing.
      EditText axungeEdit = ViewBindings.findChildViewById(rootView, id);
      if (axungeEdit == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doorText;
      TextView doorText = ViewBindings.findChildViewById(rootView, id);
      if (doorText == null) {
        break missingId;
      }

      id = R.id.goalEdit;
      EditText goalEdit = ViewBindings.findChildViewById(rootView, id);
      if (goalEdit == null) {
        break missingId;
      }

      id = R.id.initEdit;
      EditText initEdit = ViewBindings.findChildViewById(rootView, id);
      if (initEdit == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all eleven children were
      // found.
      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException for
      // any other root.
      return new ActivityDoorAuthDetalisBinding((LinearLayout) rootView, agreement1Text,
          agreement2Layout, agreement2Text, axungeEdit, checkImage, dateText, doorText, goalEdit,
          initEdit, serviceText, sureText);
    }
    // Converts the failing id into its resource name, so a missing goalEdit gives a message ending
    // in id/goalEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
