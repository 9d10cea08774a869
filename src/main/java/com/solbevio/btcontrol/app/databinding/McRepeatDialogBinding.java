/*
 * Binds the mc_repeat_dialog layout, giving typed access to its LinearLayout root and eleven child
 * views: two RadioButtons, a RadioGroup, a RelativeLayout and seven TextViews. The inflate
 * overloads create the view tree and hand it to bind. bind resolves every child in alphabetical
 * order of id and throws on the first one absent, so only a complete set yields an instance.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class McRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton everyRb;

  @NonNull
  public final TextView fiveText;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final TextView sureBto;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView twoText;

  @NonNull
  public final RelativeLayout weekLayout;

  @NonNull
  public final RadioButton weekRb;

  /**
   * Only bind calls this, after all eleven lookups have succeeded, so no field is ever null.
   */
  private McRepeatDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton everyRb,
      @NonNull TextView fiveText, @NonNull TextView fourText, @NonNull TextView oneText,
      @NonNull RadioGroup rg, @NonNull TextView sixText, @NonNull TextView sureBto,
      @NonNull TextView threeText, @NonNull TextView twoText, @NonNull RelativeLayout weekLayout,
      @NonNull RadioButton weekRb) {
    this.rootView = rootView;
    this.everyRb = everyRb;
    this.fiveText = fiveText;
    this.fourText = fourText;
    this.oneText = oneText;
    this.rg = rg;
    this.sixText = sixText;
    this.sureBto = sureBto;
    this.threeText = threeText;
    this.twoText = twoText;
    this.weekLayout = weekLayout;
    this.weekRb = weekRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static McRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static McRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so inflate returns the dialog's root for bind. When attachToParent
    // is true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.mc_repeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static McRepeatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, so when several views are absent the error names
      // the first in that order. For example, with oneText and twoText both missing, oneText is
      // reported.
      id = R.id.everyRb;
      RadioButton everyRb = ViewBindings.findChildViewById(rootView, id);
      if (everyRb == null) {
        break missingId;
      }

      id = R.id.fiveText;
      TextView fiveText = ViewBindings.findChildViewById(rootView, id);
      if (fiveText == null) {
        break missingId;
      }

      id = R.id.fourText;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.oneText;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.rg;
      // rg is found by searching the whole tree under the root, just as everyRb and weekRb are;
      // the buttons are not looked up through the group.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.sixText;
      TextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.threeText;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.twoText;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      RelativeLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekRb;
      RadioButton weekRb = ViewBindings.findChildViewById(rootView, id);
      if (weekRb == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root of the wrong type
      // would throw ClassCastException here.
      return new McRepeatDialogBinding((LinearLayout) rootView, everyRb, fiveText, fourText, oneText,
          rg, sixText, sureBto, threeText, twoText, weekLayout, weekRb);
    }
    // Maps the kept id back to its resource name, such as package:id/sureBto, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
