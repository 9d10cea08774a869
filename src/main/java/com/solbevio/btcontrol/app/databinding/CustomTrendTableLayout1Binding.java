/*
 * Binds the custom_trend_table_layout1 layout: three ImageViews, anim1 to anim3, and three
 * LinearLayout and TextView pairs for calendar, curve and list. inflate builds the view tree and
 * hands it to bind, which finds all nine children by id in a fixed order. The binding is built
 * only once every child is present; otherwise bind throws NullPointerException naming the first
 * missing id. The fields are final and set once, so a binding keeps pointing at the tree it came
 * from.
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

public final class CustomTrendTableLayout1Binding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anim1;

  @NonNull
  public final ImageView anim2;

  @NonNull
  public final ImageView anim3;

  /**
   * calendarLayout, curveLayout and listLayout are looked up as LinearLayout, so each must be that
   * type in the layout, not just carry the id.
   */
  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final LinearLayout curveLayout;

  @NonNull
  public final TextView curveText;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView listText;

  /**
   * Private, so instances come only from bind, which passes ten non-null views from one tree.
   */
  private CustomTrendTableLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView anim1,
      @NonNull ImageView anim2, @NonNull ImageView anim3, @NonNull LinearLayout calendarLayout,
      @NonNull TextView calendarText, @NonNull LinearLayout curveLayout,
      @NonNull TextView curveText, @NonNull LinearLayout listLayout, @NonNull TextView listText) {
    this.rootView = rootView;
    this.anim1 = anim1;
    this.anim2 = anim2;
    this.anim3 = anim3;
    this.calendarLayout = calendarLayout;
    this.calendarText = calendarText;
    this.curveLayout = curveLayout;
    this.curveText = curveText;
    this.listLayout = listLayout;
    this.listText = listText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTrendTableLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrendTableLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root yet takes layout params from
    // parent. Attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_trend_table_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTrendTableLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.anim1;
      ImageView anim1 = ViewBindings.findChildViewById(rootView, id);
      if (anim1 == null) {
        break missingId;
      }

      id = R.id.anim2;
      ImageView anim2 = ViewBindings.findChildViewById(rootView, id);
      if (anim2 == null) {
        break missingId;
      }

      id = R.id.anim3;
      ImageView anim3 = ViewBindings.findChildViewById(rootView, id);
      if (anim3 == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      // A view with this id but a different type fails the implicit cast here with
      // ClassCastException, not at the null check.
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarText;
      TextView calendarText = ViewBindings.findChildViewById(rootView, id);
      if (calendarText == null) {
        break missingId;
      }

      id = R.id.curveLayout;
      LinearLayout curveLayout = ViewBindings.findChildViewById(rootView, id);
      if (curveLayout == null) {
        break missingId;
      }

      id = R.id.curveText;
      TextView curveText = ViewBindings.findChildViewById(rootView, id);
      if (curveText == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listText;
      TextView listText = ViewBindings.findChildViewById(rootView, id);
      if (listText == null) {
        break missingId;
      }

      return new CustomTrendTableLayout1Binding((LinearLayout) rootView, anim1, anim2, anim3,
          calendarLayout, calendarText, curveLayout, curveText, listLayout, listText);
    }
    // id holds the last id tried, which is the missing one. For example, if anim1 through
    // calendarText are found but curveLayout is not, the message names curveLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
