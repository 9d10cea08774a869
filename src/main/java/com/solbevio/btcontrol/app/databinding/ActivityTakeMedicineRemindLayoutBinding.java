/*
 * Gives typed access to the two children of the activity_take_medicine_remind_layout layout, whose
 * root is a FrameLayout: a LinearLayout and a RecyclerView. inflate builds the tree and passes its
 * root to bind, which looks up both children by id and builds the object only if both are found.
 * Otherwise it throws with the name of the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityTakeMedicineRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final RecyclerView listRcy;

  /**
   * Private; bind creates instances only after both children are found.
   */
  private ActivityTakeMedicineRemindLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLl, @NonNull RecyclerView listRcy) {
    this.rootView = rootView;
    this.emptyLl = emptyLl;
    this.listRcy = listRcy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeMedicineRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeMedicineRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only gives the root layout params. With attachToParent
    // true and a null parent, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_take_medicine_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeMedicineRemindLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so if list_rcy is absent the break leaves id as R.id.list_rcy
    // for the message.
    missingId: {
      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.list_rcy;
      RecyclerView listRcy = ViewBindings.findChildViewById(rootView, id);
      if (listRcy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityTakeMedicineRemindLayoutBinding((FrameLayout) rootView, emptyLl, listRcy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
