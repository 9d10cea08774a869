/*
 * Wraps an inflated activity_hand_bsl layout, whose root must be a ScrollView, in an object
 * holding direct references to its children. Callers either go through inflate, which inflates the
 * layout and then calls bind, or pass an already inflated root straight to bind. bind resolves
 * each child id once and wraps the three included sub-layouts in HandBslItemBinding objects. It
 * fails with an exception naming the first id it cannot find, so a binding that is returned never
 * has a null field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityHandBslBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final HandBslItemBinding bslLayout;

  @NonNull
  public final HandBslItemBinding choLayout;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView remarkNumberText;

  @NonNull
  public final CircleImageView roleImage;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final HandBslItemBinding uaLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself checks nothing.
   */
  private ActivityHandBslBinding(@NonNull ScrollView rootView, @NonNull LinearLayout barLayout,
      @NonNull HandBslItemBinding bslLayout, @NonNull HandBslItemBinding choLayout,
      @NonNull LinearLayout nickLayout, @NonNull TextView nickName,
      @NonNull EditText remarkEdit, @NonNull TextView remarkNumberText,
      @NonNull CircleImageView roleImage, @NonNull TextView sureText, @NonNull TextView timeText,
      @NonNull HandBslItemBinding uaLayout) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.bslLayout = bslLayout;
    this.choLayout = choLayout;
    this.nickLayout = nickLayout;
    this.nickName = nickName;
    this.remarkEdit = remarkEdit;
    this.remarkNumberText = remarkNumberText;
    this.roleImage = roleImage;
    this.sureText = sureText;
    this.timeText = timeText;
    this.uaLayout = uaLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandBslBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandBslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent and uses parent only for layout parameters; attaching happens separately below.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_hand_bsl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandBslBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw after it; id still holds the id that was being searched for.
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.bslLayout;
      // Looked up as a plain View because it is the root of an included layout, which
      // HandBslItemBinding.bind then wraps.
      View bslLayout = ViewBindings.findChildViewById(rootView, id);
      if (bslLayout == null) {
        break missingId;
      }
      HandBslItemBinding bindingBslLayout = HandBslItemBinding.bind(bslLayout);

      id = R.id.choLayout;
      View choLayout = ViewBindings.findChildViewById(rootView, id);
      if (choLayout == null) {
        break missingId;
      }
      HandBslItemBinding bindingChoLayout = HandBslItemBinding.bind(choLayout);

      id = R.id.nickLayout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.remarkEdit;
      EditText remarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remarkNumberText;
      TextView remarkNumberText = ViewBindings.findChildViewById(rootView, id);
      if (remarkNumberText == null) {
        break missingId;
      }

      id = R.id.roleImage;
      CircleImageView roleImage = ViewBindings.findChildViewById(rootView, id);
      if (roleImage == null) {
        break missingId;
      }

      id = R.id.sureText;
      TextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.uaLayout;
      View uaLayout = ViewBindings.findChildViewById(rootView, id);
      if (uaLayout == null) {
        break missingId;
      }
      HandBslItemBinding bindingUaLayout = HandBslItemBinding.bind(uaLayout);

      // The cast throws ClassCastException if the root is not a ScrollView; it is reached only
      // after all eleven lookups have succeeded.
      return new ActivityHandBslBinding((ScrollView) rootView, barLayout, bindingBslLayout,
          bindingChoLayout, nickLayout, nickName, remarkEdit, remarkNumberText, roleImage,
          sureText, timeText, bindingUaLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing timeText
    // gives a message ending in id/timeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
