/*
 * Binds the fragment_body_circumference_input layout and exposes eleven children: close_icon, the
 * content_view_rv RecyclerView and a NestedScrollView. It also exposes the time_tv and ok_bt text
 * views, three WheelViews for day, month and year, and the LinearLayouts date_picker_container,
 * date_select_view and weel_view. Both inflate overloads end in bind, which fetches the eleven
 * views one by one and stops at the first absent one, throwing with its resource name. Otherwise
 * all eleven, plus the root cast to LinearLayout, pass to the private constructor. The fields are
 * public and final, so callers read them directly but cannot replace them after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.wheel.WheelView;

/**
 * ViewBinding class for {@link R.layout#fragment_body_circumference_input}.
 */
@SuppressWarnings("unused")
public final class FragmentBodyCircumferenceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView contentViewRv;

  @NonNull
  public final LinearLayout datePickerContainer;

  @NonNull
  public final LinearLayout dateSelectView;

  @NonNull
  public final WheelView dateSelectWheelViewDay;

  @NonNull
  public final WheelView dateSelectWheelViewMonth;

  @NonNull
  public final WheelView dateSelectWheelViewYear;

  @NonNull
  public final TextView okBt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout weelView;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Adding a
   * view means updating the fields, this signature and the constructor call in bind together.
   */
  private FragmentBodyCircumferenceInputBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView contentViewRv,
      @NonNull LinearLayout datePickerContainer, @NonNull LinearLayout dateSelectView,
      @NonNull WheelView dateSelectWheelViewDay, @NonNull WheelView dateSelectWheelViewMonth,
      @NonNull WheelView dateSelectWheelViewYear, @NonNull TextView okBt,
      @NonNull NestedScrollView scrollView, @NonNull TextView timeTv,
      @NonNull LinearLayout weelView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentViewRv = contentViewRv;
    this.datePickerContainer = datePickerContainer;
    this.dateSelectView = dateSelectView;
    this.dateSelectWheelViewDay = dateSelectWheelViewDay;
    this.dateSelectWheelViewMonth = dateSelectWheelViewMonth;
    this.dateSelectWheelViewYear = dateSelectWheelViewYear;
    this.okBt = okBt;
    this.scrollView = scrollView;
    this.timeTv = timeTv;
    this.weelView = weelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBodyCircumferenceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBodyCircumferenceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get layout params, but the inflater never attaches
    // it. Attaching happens below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_body_circumference_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBodyCircumferenceInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching so that, on a break, id names exactly the view that was
    // missing. The eleven checks run in order from closeIcon to weelView, and the first null ends
    // the block.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.content_view_rv;
      RecyclerView contentViewRv = ViewBindings.findChildViewById(rootView, id);
      if (contentViewRv == null) {
        break missingId;
      }

      id = R.id.date_picker_container;
      LinearLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }

      id = R.id.date_select_view;
      LinearLayout dateSelectView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectView == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_day;
      // The three wheel views are looked up separately. A layout missing the day wheel fails here
      // even if month and year exist, and the error names date_select_wheel_view_day.
      WheelView dateSelectWheelViewDay = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewDay == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_month;
      WheelView dateSelectWheelViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewMonth == null) {
        break missingId;
      }

      id = R.id.date_select_wheel_view_year;
      WheelView dateSelectWheelViewYear = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectWheelViewYear == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      TextView okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weel_view;
      LinearLayout weelView = ViewBindings.findChildViewById(rootView, id);
      if (weelView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new FragmentBodyCircumferenceInputBinding((LinearLayout) rootView, closeIcon,
          contentViewRv, datePickerContainer, dateSelectView, dateSelectWheelViewDay,
          dateSelectWheelViewMonth, dateSelectWheelViewYear, okBt, scrollView, timeTv, weelView);
    }
    // For example, if every view up to ok_bt is found but scroll_view is not, id holds the
    // scroll_view id here and the thrown message ends with id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
