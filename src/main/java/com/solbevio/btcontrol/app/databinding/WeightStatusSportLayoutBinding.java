/*
 * Binds the weight_status_sport_layout resource to typed fields: inflate builds the view tree and
 * bind finds nine required children by id before constructing the binding. The children come in
 * three numbered groups, 0 to 2, each an ImageView, a LinearLayout and a TextView, all under a
 * LinearLayout root. With a private constructor and final fields, each instance comes from bind
 * and holds the same views throughout.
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

public final class WeightStatusSportLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller adds it to the screen unless inflate attached it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three groups; sport1 and sport2 repeat the same three types in bind's lookup order.
   */
  @NonNull
  public final ImageView sport0Iv;

  @NonNull
  public final LinearLayout sport0Ll;

  @NonNull
  public final TextView sport0Tv;

  @NonNull
  public final ImageView sport1Iv;

  @NonNull
  public final LinearLayout sport1Ll;

  @NonNull
  public final TextView sport1Tv;

  @NonNull
  public final ImageView sport2Iv;

  @NonNull
  public final LinearLayout sport2Ll;

  @NonNull
  public final TextView sport2Tv;

  /**
   * Called only by bind once each lookup has found its view.
   */
  private WeightStatusSportLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView sport0Iv, @NonNull LinearLayout sport0Ll, @NonNull TextView sport0Tv, @NonNull ImageView sport1Iv, @NonNull LinearLayout sport1Ll, @NonNull TextView sport1Tv, @NonNull ImageView sport2Iv, @NonNull LinearLayout sport2Ll, @NonNull TextView sport2Tv) {
    this.rootView = rootView;
    this.sport0Iv = sport0Iv;
    this.sport0Ll = sport0Ll;
    this.sport0Tv = sport0Tv;
    this.sport1Iv = sport1Iv;
    this.sport1Ll = sport1Ll;
    this.sport1Tv = sport1Tv;
    this.sport2Iv = sport2Iv;
    this.sport2Ll = sport2Ll;
    this.sport2Tv = sport2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightStatusSportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightStatusSportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind needs; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.weight_status_sport_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightStatusSportLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the break leaves id on the first missing
    // view; if sport0_tv and sport2_ll are both absent, sport0_tv is named.
    missingId: {
      id = R.id.sport0_iv;
      ImageView sport0Iv = ViewBindings.findChildViewById(rootView, id);
      if (sport0Iv == null) {
        break missingId;
      }

      id = R.id.sport0_ll;
      LinearLayout sport0Ll = ViewBindings.findChildViewById(rootView, id);
      if (sport0Ll == null) {
        break missingId;
      }

      id = R.id.sport0_tv;
      TextView sport0Tv = ViewBindings.findChildViewById(rootView, id);
      if (sport0Tv == null) {
        break missingId;
      }

      id = R.id.sport1_iv;
      ImageView sport1Iv = ViewBindings.findChildViewById(rootView, id);
      if (sport1Iv == null) {
        break missingId;
      }

      id = R.id.sport1_ll;
      LinearLayout sport1Ll = ViewBindings.findChildViewById(rootView, id);
      if (sport1Ll == null) {
        break missingId;
      }

      id = R.id.sport1_tv;
      TextView sport1Tv = ViewBindings.findChildViewById(rootView, id);
      if (sport1Tv == null) {
        break missingId;
      }

      id = R.id.sport2_iv;
      ImageView sport2Iv = ViewBindings.findChildViewById(rootView, id);
      if (sport2Iv == null) {
        break missingId;
      }

      id = R.id.sport2_ll;
      LinearLayout sport2Ll = ViewBindings.findChildViewById(rootView, id);
      if (sport2Ll == null) {
        break missingId;
      }

      id = R.id.sport2_tv;
      TextView sport2Tv = ViewBindings.findChildViewById(rootView, id);
      if (sport2Tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new WeightStatusSportLayoutBinding((LinearLayout) rootView, sport0Iv, sport0Ll, sport0Tv, sport1Iv, sport1Ll, sport1Tv, sport2Iv, sport2Ll, sport2Tv);
    }
    // Only reached by a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
