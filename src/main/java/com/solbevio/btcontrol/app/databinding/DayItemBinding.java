/*
 * Binds the day_item layout, a LinearLayout root holding a day TextView and a selected_flag View.
 * It serves callers that inflate the layout fresh as well as those that already have the tree.
 * bind resolves both children by id, day_tv first, and throws NullPointerException naming
 * whichever one is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final View selectedFlag;

  private DayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv,
      @NonNull View selectedFlag) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.selectedFlag = selectedFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.day_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the day_item view rather than at the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.selected_flag;
      // selectedFlag is held as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View selectedFlag = ViewBindings.findChildViewById(rootView, id);
      if (selectedFlag == null) {
        break missingId;
      }

      // The root is cast without a lookup, so bind needs a LinearLayout as rootView even when both
      // children are found.
      return new DayItemBinding((LinearLayout) rootView, dayTv, selectedFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
