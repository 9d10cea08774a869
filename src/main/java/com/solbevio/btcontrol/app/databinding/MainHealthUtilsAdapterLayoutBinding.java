/*
 * Binds main_health_utils_adapter_layout to typed fields: four item groups, each made of an icon,
 * a container and a name view, plus one separate frame. inflate creates the views and passes the
 * root to bind. bind looks up all thirteen children by ID and hands them, with the root, to the
 * private constructor. A missing child or a root that is not a LinearLayout makes bind throw, so
 * no partial binding is ever built.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;

public final class MainHealthUtilsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of the four groups, the one named Foure. The One, Three and Two groups
   * follow with the same icon, container and name trio.
   */
  @NonNull
  public final ImageView itemFoureIconIv;

  @NonNull
  public final LinearLayout itemFoureLl;

  @NonNull
  public final TextView itemFoureNameTv;

  @NonNull
  public final ImageView itemOneIconIv;

  @NonNull
  public final LinearLayout itemOneLl;

  @NonNull
  public final TextView itemOneNameTv;

  @NonNull
  public final ImageView itemThreeIconIv;

  @NonNull
  public final LinearLayout itemThreeLl;

  @NonNull
  public final TextView itemThreeNameTv;

  @NonNull
  public final ImageView itemTwoIconIv;

  @NonNull
  public final LinearLayout itemTwoLl;

  @NonNull
  public final TextView itemTwoNameTv;

  @NonNull
  public final FrameLayout toLookMoreHealthUtilsFl;

  /**
   * Private, so bind is the only way in, and bind has already checked every view for null.
   */
  private MainHealthUtilsAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFoureIconIv, @NonNull LinearLayout itemFoureLl,
      @NonNull TextView itemFoureNameTv, @NonNull ImageView itemOneIconIv,
      @NonNull LinearLayout itemOneLl, @NonNull TextView itemOneNameTv,
      @NonNull ImageView itemThreeIconIv, @NonNull LinearLayout itemThreeLl,
      @NonNull TextView itemThreeNameTv, @NonNull ImageView itemTwoIconIv,
      @NonNull LinearLayout itemTwoLl, @NonNull TextView itemTwoNameTv,
      @NonNull FrameLayout toLookMoreHealthUtilsFl) {
    this.rootView = rootView;
    this.itemFoureIconIv = itemFoureIconIv;
    this.itemFoureLl = itemFoureLl;
    this.itemFoureNameTv = itemFoureNameTv;
    this.itemOneIconIv = itemOneIconIv;
    this.itemOneLl = itemOneLl;
    this.itemOneNameTv = itemOneNameTv;
    this.itemThreeIconIv = itemThreeIconIv;
    this.itemThreeLl = itemThreeLl;
    this.itemThreeNameTv = itemThreeNameTv;
    this.itemTwoIconIv = itemTwoIconIv;
    this.itemTwoLl = itemTwoLl;
    this.itemTwoNameTv = itemTwoNameTv;
    this.toLookMoreHealthUtilsFl = toLookMoreHealthUtilsFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHealthUtilsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the hierarchy without a parent, so the returned root is detached and its XML layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHealthUtilsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root rather than the
    // parent. Here parent only supplies layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.main_health_utils_adapter_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHealthUtilsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so the earliest absent ID is the one reported. If both
    // item_one_ll and item_two_ll are missing, id still equals R.id.item_one_ll when the block is
    // left, and only that name appears in the message.
    missingId: {
      id = R.id.item_foure_icon_iv;
      ImageView itemFoureIconIv = rootView.findViewById(id);
      if (itemFoureIconIv == null) {
        break missingId;
      }

      id = R.id.item_foure_ll;
      LinearLayout itemFoureLl = rootView.findViewById(id);
      if (itemFoureLl == null) {
        break missingId;
      }

      id = R.id.item_foure_name_tv;
      TextView itemFoureNameTv = rootView.findViewById(id);
      if (itemFoureNameTv == null) {
        break missingId;
      }

      id = R.id.item_one_icon_iv;
      ImageView itemOneIconIv = rootView.findViewById(id);
      if (itemOneIconIv == null) {
        break missingId;
      }

      id = R.id.item_one_ll;
      LinearLayout itemOneLl = rootView.findViewById(id);
      if (itemOneLl == null) {
        break missingId;
      }

      id = R.id.item_one_name_tv;
      TextView itemOneNameTv = rootView.findViewById(id);
      if (itemOneNameTv == null) {
        break missingId;
      }

      id = R.id.item_three_icon_iv;
      ImageView itemThreeIconIv = rootView.findViewById(id);
      if (itemThreeIconIv == null) {
        break missingId;
      }

      id = R.id.item_three_ll;
      LinearLayout itemThreeLl = rootView.findViewById(id);
      if (itemThreeLl == null) {
        break missingId;
      }

      id = R.id.item_three_name_tv;
      TextView itemThreeNameTv = rootView.findViewById(id);
      if (itemThreeNameTv == null) {
        break missingId;
      }

      id = R.id.item_two_icon_iv;
      ImageView itemTwoIconIv = rootView.findViewById(id);
      if (itemTwoIconIv == null) {
        break missingId;
      }

      id = R.id.item_two_ll;
      LinearLayout itemTwoLl = rootView.findViewById(id);
      if (itemTwoLl == null) {
        break missingId;
      }

      id = R.id.item_two_name_tv;
      TextView itemTwoNameTv = rootView.findViewById(id);
      if (itemTwoNameTv == null) {
        break missingId;
      }

      id = R.id.to_look_more_health_utils_fl;
      FrameLayout toLookMoreHealthUtilsFl = rootView.findViewById(id);
      if (toLookMoreHealthUtilsFl == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. A different root type causes a ClassCastException
      // instead of the missing-view message.
      return new MainHealthUtilsAdapterLayoutBinding((LinearLayout) rootView, itemFoureIconIv,
          itemFoureLl, itemFoureNameTv, itemOneIconIv, itemOneLl, itemOneNameTv, itemThreeIconIv,
          itemThreeLl, itemThreeNameTv, itemTwoIconIv, itemTwoLl, itemTwoNameTv,
          toLookMoreHealthUtilsFl);
    }
    // This point is reached only through a break, with id naming the lookup that failed, and the
    // exception carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
