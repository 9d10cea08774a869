/*
 * Binds the temp_item_content layout, a LinearLayout with three text views for a duration, a
 * finish value and a time, into a holder with final typed fields. Inflating always goes through
 * bind, which finds the three children by id in that order and throws if any is absent. A returned
 * holder therefore has all three references set.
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

public final class TempItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView finishValueTv;

  @NonNull
  public final TextView timeTv;

  private TempItemContentBinding(@NonNull LinearLayout rootView, @NonNull TextView durationTv,
      @NonNull TextView finishValueTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.durationTv = durationTv;
    this.finishValueTv = finishValueTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with false lets the parent shape the layout params.
    // Adding the root happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.temp_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If finish_value_tv is missing, id equals R.id.finish_value_tv when the break jumps out, and
    // the message names it.
    missingId: {
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.finish_value_tv;
      TextView finishValueTv = ViewBindings.findChildViewById(rootView, id);
      if (finishValueTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new TempItemContentBinding((LinearLayout) rootView, durationTv, finishValueTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
