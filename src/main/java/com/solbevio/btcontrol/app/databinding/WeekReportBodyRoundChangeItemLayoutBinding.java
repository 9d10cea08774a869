/*
 * Holds the value text, type icon and type name views of one
 * week_report_body_round_change_item_layout row. inflate builds the row, and bind checks that all
 * three IDs exist before constructing the holder. If one is missing, bind throws a
 * NullPointerException with that ID's resource name.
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

public final class WeekReportBodyRoundChangeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeValueTv;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeNameTv;

  private WeekReportBodyRoundChangeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeValueTv, @NonNull ImageView typeIcon, @NonNull TextView typeNameTv) {
    this.rootView = rootView;
    this.changeValueTv = changeValueTv;
    this.typeIcon = typeIcon;
    this.typeNameTv = typeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekReportBodyRoundChangeItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the row is returned detached, so the root's layout params from a container
    // are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekReportBodyRoundChangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.week_report_body_round_change_item_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekReportBodyRoundChangeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id set to the ID just tried, skipping the
    // constructor.
    missingId: {
      id = R.id.change_value_tv;
      TextView changeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (changeValueTv == null) {
        break missingId;
      }

      id = R.id.type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.type_name_tv;
      TextView typeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTv == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new WeekReportBodyRoundChangeItemLayoutBinding((LinearLayout) rootView, changeValueTv,
          typeIcon, typeNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
