/*
 * Wraps the custom_trend_table_layout resource in typed view references. inflate loads the layout,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up nine child views
 * by id and hands them, with the root, to the private constructor. The constructor is reached only
 * through bind, so every instance holds all nine views. A missing view makes bind throw rather
 * than return a partly filled object.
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

public final class CustomTrendTableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anim1;

  @NonNull
  public final ImageView anim2;

  @NonNull
  public final ImageView anim3;

  /**
   * The calendar, curve and list layouts and their text views are looked up separately under the
   * root, so bind does not require a text view to sit inside its paired layout.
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

  private CustomTrendTableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anim1, @NonNull ImageView anim2, @NonNull ImageView anim3,
      @NonNull LinearLayout calendarLayout, @NonNull TextView calendarText,
      @NonNull LinearLayout curveLayout, @NonNull TextView curveText,
      @NonNull LinearLayout listLayout, @NonNull TextView listText) {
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

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CustomTrendTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrendTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, and bind
    // needs that root; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.custom_trend_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, because the cast in the final return
   * throws ClassCastException for any other view type.
   */
  @NonNull
  public static CustomTrendTableLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if calendarText is absent, the three anim views and calendarLayout pass,
    // and the exception names calendarText.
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

      return new CustomTrendTableLayoutBinding((LinearLayout) rootView, anim1, anim2, anim3,
          calendarLayout, calendarText, curveLayout, curveText, listLayout, listText);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
