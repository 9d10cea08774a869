/*
 * Binds the weight_status_feel_layout resource to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up fifteen required children by id and returns a binding only when
 * all of them are found. The children form five numbered groups, 0 to 4, each an ImageView, a
 * LinearLayout and a TextView, under a root that must itself be a LinearLayout. The constructor is
 * private and every field is final, so each instance comes from bind and keeps the same views for
 * its lifetime.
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

public final class WeightStatusFeelLayoutBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it so a caller can place the layout when inflate did
   * not attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Group 0; the fields for groups 1 to 4 repeat the same three view types in the order bind looks
   * them up.
   */
  @NonNull
  public final ImageView feel0Iv;

  @NonNull
  public final LinearLayout feel0Ll;

  @NonNull
  public final TextView feel0Tv;

  @NonNull
  public final ImageView feel1Iv;

  @NonNull
  public final LinearLayout feel1Ll;

  @NonNull
  public final TextView feel1Tv;

  @NonNull
  public final ImageView feel2Iv;

  @NonNull
  public final LinearLayout feel2Ll;

  @NonNull
  public final TextView feel2Tv;

  @NonNull
  public final ImageView feel3Iv;

  @NonNull
  public final LinearLayout feel3Ll;

  @NonNull
  public final TextView feel3Tv;

  @NonNull
  public final ImageView feel4Iv;

  @NonNull
  public final LinearLayout feel4Ll;

  @NonNull
  public final TextView feel4Tv;

  private WeightStatusFeelLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView feel0Iv, @NonNull LinearLayout feel0Ll, @NonNull TextView feel0Tv, @NonNull ImageView feel1Iv, @NonNull LinearLayout feel1Ll, @NonNull TextView feel1Tv, @NonNull ImageView feel2Iv, @NonNull LinearLayout feel2Ll, @NonNull TextView feel2Tv, @NonNull ImageView feel3Iv, @NonNull LinearLayout feel3Ll, @NonNull TextView feel3Tv, @NonNull ImageView feel4Iv, @NonNull LinearLayout feel4Ll, @NonNull TextView feel4Tv) {
    this.rootView = rootView;
    this.feel0Iv = feel0Iv;
    this.feel0Ll = feel0Ll;
    this.feel0Tv = feel0Tv;
    this.feel1Iv = feel1Iv;
    this.feel1Ll = feel1Ll;
    this.feel1Tv = feel1Tv;
    this.feel2Iv = feel2Iv;
    this.feel2Ll = feel2Ll;
    this.feel2Tv = feel2Tv;
    this.feel3Iv = feel3Iv;
    this.feel3Ll = feel3Ll;
    this.feel3Tv = feel3Tv;
    this.feel4Iv = feel4Iv;
    this.feel4Ll = feel4Ll;
    this.feel4Tv = feel4Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightStatusFeelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightStatusFeelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not parent, which bind
    // needs; the attach is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_status_feel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightStatusFeelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it on the absent view and only the first gap
    // in lookup order is reported; with feel2_ll and feel3_tv both missing, the message names
    // feel2_ll.
    missingId: {
      id = R.id.feel0_iv;
      // The search covers the views below rootView.
      ImageView feel0Iv = ViewBindings.findChildViewById(rootView, id);
      if (feel0Iv == null) {
        break missingId;
      }

      id = R.id.feel0_ll;
      LinearLayout feel0Ll = ViewBindings.findChildViewById(rootView, id);
      if (feel0Ll == null) {
        break missingId;
      }

      id = R.id.feel0_tv;
      TextView feel0Tv = ViewBindings.findChildViewById(rootView, id);
      if (feel0Tv == null) {
        break missingId;
      }

      id = R.id.feel1_iv;
      ImageView feel1Iv = ViewBindings.findChildViewById(rootView, id);
      if (feel1Iv == null) {
        break missingId;
      }

      id = R.id.feel1_ll;
      LinearLayout feel1Ll = ViewBindings.findChildViewById(rootView, id);
      if (feel1Ll == null) {
        break missingId;
      }

      id = R.id.feel1_tv;
      TextView feel1Tv = ViewBindings.findChildViewById(rootView, id);
      if (feel1Tv == null) {
        break missingId;
      }

      id = R.id.feel2_iv;
      ImageView feel2Iv = ViewBindings.findChildViewById(rootView, id);
      if (feel2Iv == null) {
        break missingId;
      }

      id = R.id.feel2_ll;
      LinearLayout feel2Ll = ViewBindings.findChildViewById(rootView, id);
      if (feel2Ll == null) {
        break missingId;
      }

      id = R.id.feel2_tv;
      TextView feel2Tv = ViewBindings.findChildViewById(rootView, id);
      if (feel2Tv == null) {
        break missingId;
      }

      id = R.id.feel3_iv;
      ImageView feel3Iv = ViewBindings.findChildViewById(rootView, id);
      if (feel3Iv == null) {
        break missingId;
      }

      id = R.id.feel3_ll;
      LinearLayout feel3Ll = ViewBindings.findChildViewById(rootView, id);
      if (feel3Ll == null) {
        break missingId;
      }

      id = R.id.feel3_tv;
      TextView feel3Tv = ViewBindings.findChildViewById(rootView, id);
      if (feel3Tv == null) {
        break missingId;
      }

      id = R.id.feel4_iv;
      ImageView feel4Iv = ViewBindings.findChildViewById(rootView, id);
      if (feel4Iv == null) {
        break missingId;
      }

      id = R.id.feel4_ll;
      LinearLayout feel4Ll = ViewBindings.findChildViewById(rootView, id);
      if (feel4Ll == null) {
        break missingId;
      }

      id = R.id.feel4_tv;
      TextView feel4Tv = ViewBindings.findChildViewById(rootView, id);
      if (feel4Tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new WeightStatusFeelLayoutBinding((LinearLayout) rootView, feel0Iv, feel0Ll, feel0Tv, feel1Iv, feel1Ll, feel1Tv, feel2Iv, feel2Ll, feel2Tv, feel3Iv, feel3Ll, feel3Tv, feel4Iv, feel4Ll, feel4Tv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
