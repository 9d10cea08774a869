/*
 * Binds a dialog layout with a title bar and close image, an EditText with a unit label, a
 * FlowLayout named shortCuts and an included number keyboard. inflate builds the tree and calls
 * bind, which finds eight children by id in a fixed order. The keyboard is an included layout: its
 * root view is found like the others and then wrapped in its own VirtualNumKeyboardLayoutBinding,
 * which is what the field stores. A missing id stops the search and is reported by name in a
 * NullPointerException.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.databinding.VirtualNumKeyboardLayoutBinding;
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class AddWaterDialogLayoutV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barTitleName;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout editValueView;

  @NonNull
  public final FlowLayout shortCuts;

  @NonNull
  public final FrameLayout titleBarLayout;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final EditText valueEt;

  /**
   * Holds the nested binding of the included keyboard, not a View, so its root and children are
   * reached through that binding.
   */
  @NonNull
  public final VirtualNumKeyboardLayoutBinding virtualNumKeyboard;

  private AddWaterDialogLayoutV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView barTitleName, @NonNull ImageView close,
      @NonNull FrameLayout editValueView, @NonNull FlowLayout shortCuts,
      @NonNull FrameLayout titleBarLayout, @NonNull TextView unitTv, @NonNull EditText valueEt,
      @NonNull VirtualNumKeyboardLayoutBinding virtualNumKeyboard) {
    this.rootView = rootView;
    this.barTitleName = barTitleName;
    this.close = close;
    this.editValueView = editValueView;
    this.shortCuts = shortCuts;
    this.titleBarLayout = titleBarLayout;
    this.unitTv = unitTv;
    this.valueEt = valueEt;
    this.virtualNumKeyboard = virtualNumKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWaterDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWaterDialogLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_water_dialog_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWaterDialogLayoutV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing:
      // barTitleName is checked first and virtual_num_keyboard last.
      id = R.id.barTitleName;
      TextView barTitleName = ViewBindings.findChildViewById(rootView, id);
      if (barTitleName == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_value_view;
      FrameLayout editValueView = ViewBindings.findChildViewById(rootView, id);
      if (editValueView == null) {
        break missingId;
      }

      id = R.id.short_cuts;
      FlowLayout shortCuts = ViewBindings.findChildViewById(rootView, id);
      if (shortCuts == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      FrameLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.unit_tv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      id = R.id.virtual_num_keyboard;
      // The included keyboard is looked up as a plain View by the id of the include, and only its
      // presence is checked here.
      View virtualNumKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (virtualNumKeyboard == null) {
        break missingId;
      }
      // Binding the keyboard's own children is left to VirtualNumKeyboardLayoutBinding.bind, and
      // any exception from it propagates out of this method because nothing here catches it.
      VirtualNumKeyboardLayoutBinding binding_virtualNumKeyboard = VirtualNumKeyboardLayoutBinding.bind(virtualNumKeyboard);

      // Casts the root to LinearLayout; any other root type throws ClassCastException after all
      // lookups pass.
      return new AddWaterDialogLayoutV2Binding((LinearLayout) rootView, barTitleName, close,
          editValueView, shortCuts, titleBarLayout, unitTv, valueEt, binding_virtualNumKeyboard);
    }
    // Reached only by a break, with id naming the first missing child, for example R.id.unit_tv
    // when unitTv is absent but the earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
