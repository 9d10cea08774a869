/*
 * Wraps an inflated food_time_and_type_select_view layout and exposes its add_date_wv and
 * add_type_wv picker scroll views, the close_iv image and the sure_tv and title_tv text views as
 * final fields. Both inflate overloads lead into bind, which looks up each required child by id in
 * a fixed order. bind then either builds the binding or throws, naming the first id it could not
 * find. The fields are final and set only in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollViewV2;

/**
 * ViewBinding class for {@link R.layout#food_time_and_type_select_view}.
 */
@SuppressWarnings("unused")
public final class FoodTimeAndTypeSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerScrollViewV2 addDateWv;

  @NonNull
  public final PickerScrollViewV2 addTypeWv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView sureTv;

  @NonNull
  public final TextView titleTv;

  private FoodTimeAndTypeSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull PickerScrollViewV2 addDateWv, @NonNull PickerScrollViewV2 addTypeWv,
      @NonNull ImageView closeIv, @NonNull TextView sureTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addDateWv = addDateWv;
    this.addTypeWv = addTypeWv;
    this.closeIv = closeIv;
    this.sureTv = sureTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodTimeAndTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached and its layout_ attributes have
    // no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodTimeAndTypeSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted. The parent still supplies
    // layout params for the root, but inflate returns the layout's own root rather than the
    // parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.food_time_and_type_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodTimeAndTypeSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and falls to the error path,
    // with id still holding the id that failed. Lookup order therefore decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.add_date_wv;
      PickerScrollViewV2 addDateWv = ViewBindings.findChildViewById(rootView, id);
      if (addDateWv == null) {
        break missingId;
      }

      id = R.id.add_type_wv;
      PickerScrollViewV2 addTypeWv = ViewBindings.findChildViewById(rootView, id);
      if (addTypeWv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.sure_tv;
      TextView sureTv = ViewBindings.findChildViewById(rootView, id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FoodTimeAndTypeSelectViewBinding((LinearLayout) rootView, addDateWv, addTypeWv,
          closeIv, sureTv, titleTv);
    }
    // getResourceName turns the numeric id into a full resource name, so a missing add_type_wv
    // yields a message ending in id/add_type_wv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
