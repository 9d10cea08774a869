/*
 * Turns the quick_add_food_edit_dialog layout into an object that exposes sixteen required
 * children: text inputs, a radio group, separate radio buttons, and a few plain views. inflate
 * creates the tree and passes its root to bind, which looks up every child by id in a fixed order
 * before calling the private constructor. The first child that cannot be found stops the lookups
 * and causes an exception naming its id. After that, the object only holds the references.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Ids such as caloryEdit, closeIcon, nameEdit and sureBto are the same R.id constants that the
 * quick-add sport binding uses, because Android resource ids with the same name share one value
 * across layouts.
 */
public final class QuickAddFoodEditDialogBinding implements ViewBinding {
  /**
   * The root handed to bind, stored as a LinearLayout after bind's cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText caloryEdit;

  @NonNull
  public final EditText carbonEdit;

  /**
   * This closeIcon is an ImageView with id closeIcon. It is unrelated to the close_icon
   * RelativeLayout of the target-weight binding, with which it shares only the field name.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText fatEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText proteinEdit;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final TextView sureBto;

  /**
   * typeRg and the six RadioButton fields come from separate ids, so callers can read the group's
   * checked id or address each button directly.
   */
  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final RadioButton wanJiaRb;

  @NonNull
  public final RadioButton wanRb;

  @NonNull
  public final RadioButton wuJiaRb;

  @NonNull
  public final RadioButton wuRb;

  @NonNull
  public final RadioButton zaoJiaRb;

  @NonNull
  public final RadioButton zaoRb;

  /**
   * Only reachable from bind, after every argument has been checked for null.
   */
  private QuickAddFoodEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText caloryEdit, @NonNull EditText carbonEdit, @NonNull ImageView closeIcon,
      @NonNull EditText fatEdit, @NonNull EditText nameEdit, @NonNull EditText proteinEdit,
      @NonNull EditText quantityEdit, @NonNull TextView sureBto, @NonNull RadioGroup typeRg,
      @NonNull TextView unitTv, @NonNull RadioButton wanJiaRb, @NonNull RadioButton wanRb,
      @NonNull RadioButton wuJiaRb, @NonNull RadioButton wuRb, @NonNull RadioButton zaoJiaRb,
      @NonNull RadioButton zaoRb) {
    this.rootView = rootView;
    this.caloryEdit = caloryEdit;
    this.carbonEdit = carbonEdit;
    this.closeIcon = closeIcon;
    this.fatEdit = fatEdit;
    this.nameEdit = nameEdit;
    this.proteinEdit = proteinEdit;
    this.quantityEdit = quantityEdit;
    this.sureBto = sureBto;
    this.typeRg = typeRg;
    this.unitTv = unitTv;
    this.wanJiaRb = wanJiaRb;
    this.wanRb = wanRb;
    this.wuJiaRb = wuJiaRb;
    this.wuRb = wuRb;
    this.zaoJiaRb = zaoJiaRb;
    this.zaoRb = zaoRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickAddFoodEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickAddFoodEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false, so the inflated root itself
    // comes back.
    View root = inflater.inflate(R.layout.quick_add_food_edit_dialog, parent, false);
    // addView is called on parent directly, so asking to attach with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind throws, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static QuickAddFoodEditDialogBinding bind(@NonNull View rootView) {
    // Declared before the block so it still holds the failing id after a break.
    int id;
    // The lookups go caloryEdit first and zaoRb last. For example, if wuRb is missing, the twelve
    // children before it are bound, id stays R.id.wuRb, and zaoJiaRb and zaoRb are never looked
    // up.
    missingId: {
      id = R.id.caloryEdit;
      // The generic result is cast when assigned. An EditText-incompatible view under this id
      // throws a ClassCastException rather than taking the missing-id path.
      EditText caloryEdit = ViewBindings.findChildViewById(rootView, id);
      if (caloryEdit == null) {
        break missingId;
      }

      id = R.id.carbonEdit;
      EditText carbonEdit = ViewBindings.findChildViewById(rootView, id);
      if (carbonEdit == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fatEdit;
      EditText fatEdit = ViewBindings.findChildViewById(rootView, id);
      if (fatEdit == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.proteinEdit;
      EditText proteinEdit = ViewBindings.findChildViewById(rootView, id);
      if (proteinEdit == null) {
        break missingId;
      }

      id = R.id.quantityEdit;
      EditText quantityEdit = ViewBindings.findChildViewById(rootView, id);
      if (quantityEdit == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.typeRg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.wanJiaRb;
      RadioButton wanJiaRb = ViewBindings.findChildViewById(rootView, id);
      if (wanJiaRb == null) {
        break missingId;
      }

      id = R.id.wanRb;
      RadioButton wanRb = ViewBindings.findChildViewById(rootView, id);
      if (wanRb == null) {
        break missingId;
      }

      id = R.id.wuJiaRb;
      RadioButton wuJiaRb = ViewBindings.findChildViewById(rootView, id);
      if (wuJiaRb == null) {
        break missingId;
      }

      id = R.id.wuRb;
      RadioButton wuRb = ViewBindings.findChildViewById(rootView, id);
      if (wuRb == null) {
        break missingId;
      }

      id = R.id.zaoJiaRb;
      RadioButton zaoJiaRb = ViewBindings.findChildViewById(rootView, id);
      if (zaoJiaRb == null) {
        break missingId;
      }

      id = R.id.zaoRb;
      RadioButton zaoRb = ViewBindings.findChildViewById(rootView, id);
      if (zaoRb == null) {
        break missingId;
      }

      // All sixteen children were found. The cast still needs the layout's top element to be a
      // LinearLayout.
      return new QuickAddFoodEditDialogBinding((LinearLayout) rootView, caloryEdit, carbonEdit,
          closeIcon, fatEdit, nameEdit, proteinEdit, quantityEdit, sureBto, typeRg, unitTv,
          wanJiaRb, wanRb, wuJiaRb, wuRb, zaoJiaRb, zaoRb);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so any returned binding has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
