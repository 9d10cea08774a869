/*
 * Holds typed references to two child views of the radiobutton_unit1 layout under a LinearLayout
 * root: the RadioButton rb and the View trendIndexIv. inflate builds the layout and hands it to
 * bind, which throws a NullPointerException naming the first absent ID.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RadiobuttonUnit1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final View trendIndexIv;

  private RadiobuttonUnit1Binding(@NonNull LinearLayout rootView, @NonNull RadioButton rb,
      @NonNull View trendIndexIv) {
    this.rootView = rootView;
    this.rb = rb;
    this.trendIndexIv = trendIndexIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonUnit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonUnit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. A true attachToParent adds it afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.radiobutton_unit1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonUnit1Binding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below rootView, not rootView itself, so both IDs must belong to
    // descendants. id is assigned before each search, so the message names the one that failed,
    // checking rb before trend_index_iv.
    missingId: {
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.trend_index_iv;
      View trendIndexIv = ViewBindings.findChildViewById(rootView, id);
      if (trendIndexIv == null) {
        break missingId;
      }

      return new RadiobuttonUnit1Binding((LinearLayout) rootView, rb, trendIndexIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
