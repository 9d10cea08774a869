/*
 * Gives typed access to the root LinearLayout and the item_cb CheckBox of
 * dilog_seven_day_time_item_layout. inflate builds the view tree and defers to bind, which looks
 * up the CheckBox and either returns a new binding or throws when it is absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class DilogSevenDayTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  private DilogSevenDayTimeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemCb) {
    this.rootView = rootView;
    this.itemCb = itemCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilogSevenDayTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilogSevenDayTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so parent only supplies layout params; the explicit add needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dilog_seven_day_time_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilogSevenDayTimeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
      if (itemCb == null) {
        break missingId;
      }

      return new DilogSevenDayTimeItemLayoutBinding((LinearLayout) rootView, itemCb);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
