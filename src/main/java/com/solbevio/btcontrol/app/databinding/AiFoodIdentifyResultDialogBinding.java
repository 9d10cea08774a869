/*
 * Binds the ai_food_identify_result_dialog layout: a FrameLayout root with a close image, a
 * RecyclerView named foodList, and three text buttons (recapture, search and sure). The inflate
 * overloads build the tree and hand it to bind. bind looks up the five children in a fixed order,
 * and the first missing one aborts the whole binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AiFoodIdentifyResultDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RecyclerView foodList;

  @NonNull
  public final TextView recaptureBt;

  @NonNull
  public final TextView searchBt;

  @NonNull
  public final TextView sureBt;

  private AiFoodIdentifyResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeBt, @NonNull RecyclerView foodList, @NonNull TextView recaptureBt,
      @NonNull TextView searchBt, @NonNull TextView sureBt) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.foodList = foodList;
    this.recaptureBt = recaptureBt;
    this.searchBt = searchBt;
    this.sureBt = sureBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiFoodIdentifyResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFoodIdentifyResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout parameters but is not attached there; the
    // addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_food_identify_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFoodIdentifyResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. For example, if food_list is absent, id
    // holds R.id.food_list when the break happens, and closeBt, although it was found, is
    // discarded.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.food_list;
      RecyclerView foodList = ViewBindings.findChildViewById(rootView, id);
      if (foodList == null) {
        break missingId;
      }

      id = R.id.recapture_bt;
      TextView recaptureBt = ViewBindings.findChildViewById(rootView, id);
      if (recaptureBt == null) {
        break missingId;
      }

      id = R.id.search_bt;
      TextView searchBt = ViewBindings.findChildViewById(rootView, id);
      if (searchBt == null) {
        break missingId;
      }

      id = R.id.sure_bt;
      TextView sureBt = ViewBindings.findChildViewById(rootView, id);
      if (sureBt == null) {
        break missingId;
      }

      // The constructor arguments follow the field declaration order, so adding a view means
      // updating this call and the constructor together.
      return new AiFoodIdentifyResultDialogBinding((FrameLayout) rootView, closeBt, foodList,
          recaptureBt, searchBt, sureBt);
    }
    // The missing view is reported through a NullPointerException carrying the resource name of
    // whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
