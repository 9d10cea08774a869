/*
 * Gives typed access to the back ImageView and the RecyclerView of a layout whose root is a
 * LinearLayout. Both inflate overloads create the view tree and then go through bind. bind looks
 * up the two children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class BodyCircumferenceParamsSortActivityBinding implements ViewBinding {
  /**
   * Root of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView paramsItemList;

  private BodyCircumferenceParamsSortActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull RecyclerView paramsItemList) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.paramsItemList = paramsItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCircumferenceParamsSortActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCircumferenceParamsSortActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params, never attaching here; the view
    // is added below just once when asked. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.body_circumference_params_sort_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCircumferenceParamsSortActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was missing. For example, if backImg is found but params_item_list is not, the
    // message names params_item_list.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.params_item_list;
      RecyclerView paramsItemList = ViewBindings.findChildViewById(rootView, id);
      if (paramsItemList == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException.
      return new BodyCircumferenceParamsSortActivityBinding((LinearLayout) rootView, backImg, paramsItemList);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
