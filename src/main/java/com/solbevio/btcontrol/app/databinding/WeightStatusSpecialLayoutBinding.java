/*
 * Binds the weight_status_special_layout resource: inflate builds the view tree and bind looks up
 * nine required children, returning a binding only when all exist. They form three numbered
 * groups, 0 to 2, each an ImageView, a LinearLayout and a TextView, under a LinearLayout root. The
 * constructor is private and all fields are final, so every instance comes from bind.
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

public final class WeightStatusSpecialLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it for placing the layout when inflate did not attach
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Group 0 of three; the special1 and special2 fields repeat its three types in the order bind
   * searches for them.
   */
  @NonNull
  public final ImageView special0Iv;

  @NonNull
  public final LinearLayout special0Ll;

  @NonNull
  public final TextView special0Tv;

  @NonNull
  public final ImageView special1Iv;

  @NonNull
  public final LinearLayout special1Ll;

  @NonNull
  public final TextView special1Tv;

  @NonNull
  public final ImageView special2Iv;

  @NonNull
  public final LinearLayout special2Ll;

  @NonNull
  public final TextView special2Tv;

  private WeightStatusSpecialLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView special0Iv, @NonNull LinearLayout special0Ll, @NonNull TextView special0Tv, @NonNull ImageView special1Iv, @NonNull LinearLayout special1Ll, @NonNull TextView special1Tv, @NonNull ImageView special2Iv, @NonNull LinearLayout special2Ll, @NonNull TextView special2Tv) {
    this.rootView = rootView;
    this.special0Iv = special0Iv;
    this.special0Ll = special0Ll;
    this.special0Tv = special0Tv;
    this.special1Iv = special1Iv;
    this.special1Ll = special1Ll;
    this.special1Tv = special1Tv;
    this.special2Iv = special2Iv;
    this.special2Ll = special2Ll;
    this.special2Tv = special2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightStatusSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightStatusSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root rather than parent because attachToRoot is false;
    // attaching by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.weight_status_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightStatusSpecialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search, so a break leaves it on the absent view; with special1_tv and
    // special2_iv both missing, the message names special1_tv.
    missingId: {
      id = R.id.special0_iv;
      ImageView special0Iv = ViewBindings.findChildViewById(rootView, id);
      if (special0Iv == null) {
        break missingId;
      }

      id = R.id.special0_ll;
      LinearLayout special0Ll = ViewBindings.findChildViewById(rootView, id);
      if (special0Ll == null) {
        break missingId;
      }

      id = R.id.special0_tv;
      TextView special0Tv = ViewBindings.findChildViewById(rootView, id);
      if (special0Tv == null) {
        break missingId;
      }

      id = R.id.special1_iv;
      ImageView special1Iv = ViewBindings.findChildViewById(rootView, id);
      if (special1Iv == null) {
        break missingId;
      }

      id = R.id.special1_ll;
      LinearLayout special1Ll = ViewBindings.findChildViewById(rootView, id);
      if (special1Ll == null) {
        break missingId;
      }

      id = R.id.special1_tv;
      TextView special1Tv = ViewBindings.findChildViewById(rootView, id);
      if (special1Tv == null) {
        break missingId;
      }

      id = R.id.special2_iv;
      ImageView special2Iv = ViewBindings.findChildViewById(rootView, id);
      if (special2Iv == null) {
        break missingId;
      }

      id = R.id.special2_ll;
      LinearLayout special2Ll = ViewBindings.findChildViewById(rootView, id);
      if (special2Ll == null) {
        break missingId;
      }

      id = R.id.special2_tv;
      TextView special2Tv = ViewBindings.findChildViewById(rootView, id);
      if (special2Tv == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
      return new WeightStatusSpecialLayoutBinding((LinearLayout) rootView, special0Iv, special0Ll, special0Tv, special1Iv, special1Ll, special1Tv, special2Iv, special2Ll, special2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
