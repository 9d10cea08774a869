/*
 * Holds typed references to the thirteen child views of the hot_record_dialog layout: two text
 * inputs, two radio groups, five radio buttons, a close icon, a confirm text, a unit label and a
 * plain top view. inflate creates the layout detached, adds it to the parent on request, and
 * passes the root to bind. bind looks up every child by ID in alphabetical field order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first absent ID, so callers can rely on every public field being non-null.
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

public final class HotRecordDialogBinding implements ViewBinding {
  /**
   * The cast in bind means the dialog layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView hotUnitTv;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RadioButton qjRb;

  @NonNull
  public final RadioButton qkRb;

  @NonNull
  public final TextView sureBto;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View topView;

  /**
   * The radio groups and the five radio buttons are bound as separate fields. A button is found by
   * ID anywhere under the root, whichever group it sits in.
   */
  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final RadioGroup unitRg;

  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final RadioButton wanRb;

  @NonNull
  public final RadioButton wuRb;

  @NonNull
  public final RadioButton zaoRb;

  /**
   * Private, so the only way to get an instance is through bind, which supplies all thirteen
   * views.
   */
  private HotRecordDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView hotUnitTv, @NonNull EditText nameEdit, @NonNull RadioButton qjRb,
      @NonNull RadioButton qkRb, @NonNull TextView sureBto, @NonNull View topView,
      @NonNull RadioGroup typeRg, @NonNull RadioGroup unitRg, @NonNull EditText valueEdit,
      @NonNull RadioButton wanRb, @NonNull RadioButton wuRb, @NonNull RadioButton zaoRb) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.hotUnitTv = hotUnitTv;
    this.nameEdit = nameEdit;
    this.qjRb = qjRb;
    this.qkRb = qkRb;
    this.sureBto = sureBto;
    this.topView = topView;
    this.typeRg = typeRg;
    this.unitRg = unitRg;
    this.valueEdit = valueEdit;
    this.wanRb = wanRb;
    this.wuRb = wuRb;
    this.zaoRb = zaoRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent still supplies LayoutParams. addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hot_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it identifies the missing view. If both
    // nameEdit and zaoRb were absent, only nameEdit would be reported, because the search stops at
    // the first failure.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.hot_unit_tv;
      TextView hotUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (hotUnitTv == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.qjRb;
      RadioButton qjRb = ViewBindings.findChildViewById(rootView, id);
      if (qjRb == null) {
        break missingId;
      }

      id = R.id.qkRb;
      RadioButton qkRb = ViewBindings.findChildViewById(rootView, id);
      if (qkRb == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      id = R.id.top_view;
      // The result is assigned to View, so the generic findChildViewById accepts any view type for
      // this ID.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.typeRg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.unitRg;
      RadioGroup unitRg = ViewBindings.findChildViewById(rootView, id);
      if (unitRg == null) {
        break missingId;
      }

      id = R.id.valueEdit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.wanRb;
      RadioButton wanRb = ViewBindings.findChildViewById(rootView, id);
      if (wanRb == null) {
        break missingId;
      }

      id = R.id.wuRb;
      RadioButton wuRb = ViewBindings.findChildViewById(rootView, id);
      if (wuRb == null) {
        break missingId;
      }

      id = R.id.zaoRb;
      RadioButton zaoRb = ViewBindings.findChildViewById(rootView, id);
      if (zaoRb == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, which matches the lookup order above. Adding a
      // view means updating the field, the constructor and this call together.
      return new HotRecordDialogBinding((LinearLayout) rootView, closeIcon, hotUnitTv, nameEdit,
          qjRb, qkRb, sureBto, topView, typeRg, unitRg, valueEdit, wanRb, wuRb, zaoRb);
    }
    // The numeric ID is converted back to its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
