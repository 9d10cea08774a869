/*
 * Binds R.layout.fragment_bp_calendar, whose top is a RelativeLayout, to three typed child views:
 * addBto, datePicker and histoyDataList. inflate produces the view and passes it to bind, which
 * checks the three ids in that order and throws on the first one absent.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomCalendarView;
import com.solbevio.code.view.complexlistview.LRecyclerView;

public final class FragmentBpCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addBto;

  @NonNull
  public final CustomCalendarView datePicker;

  /**
   * Typed as LRecyclerView, so the element under R.id.histoy_data_list must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final LRecyclerView histoyDataList;

  private FragmentBpCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addBto,
      @NonNull CustomCalendarView datePicker, @NonNull LRecyclerView histoyDataList) {
    this.rootView = rootView;
    this.addBto = addBto;
    this.datePicker = datePicker;
    this.histoyDataList = histoyDataList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching happens through addView so that the
    // returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_bp_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpCalendarBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A break here leaves id holding the first missing id in the order addBto, datePicker,
    // histoy_data_list. With all three found, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.addBto;
      ImageView addBto = ViewBindings.findChildViewById(rootView, id);
      if (addBto == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CustomCalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.histoy_data_list;
      LRecyclerView histoyDataList = ViewBindings.findChildViewById(rootView, id);
      if (histoyDataList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new FragmentBpCalendarBinding((RelativeLayout) rootView, addBto, datePicker,
          histoyDataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
