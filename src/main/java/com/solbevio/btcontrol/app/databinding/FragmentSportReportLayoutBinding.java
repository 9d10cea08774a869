/*
 * Binds the fragment_sport_report_layout layout to a single LRecyclerView field. inflate builds
 * the tree detached, adds it to parent only when attachToParent is true, then calls bind. bind
 * looks up histoy_data_list and either returns the binding or throws a NullPointerException naming
 * that id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FragmentSportReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LRecyclerView histoyDataList;

  private FragmentSportReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LRecyclerView histoyDataList) {
    this.rootView = rootView;
    this.histoyDataList = histoyDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards returns the inflated layout. A null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sport_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportReportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup guards the error path, so any failure message names histoy_data_list.
    missingId: {
      id = R.id.histoy_data_list;
      LRecyclerView histoyDataList = ViewBindings.findChildViewById(rootView, id);
      if (histoyDataList == null) {
        break missingId;
      }

      return new FragmentSportReportLayoutBinding((LinearLayout) rootView, histoyDataList);
    }
    // Reached only when the list is missing; the id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
