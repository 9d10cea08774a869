/*
 * Binds the activity_bb_update_info layout, whose root is a SwipeRefreshLayout, to typed fields
 * for its head, nick and forecast rows, their texts and a CircleImageView. Callers inflate, or
 * pass an existing root to bind. bind requires six children by id and builds the holder once all
 * are found. The swipe field is not looked up by id: it is the root itself, so swipe and getRoot
 * return the same object.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class ActivityBbUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout forecastLayout;

  @NonNull
  public final TextView forecastText;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final CircleImageView sexImage;

  /**
   * Same instance as rootView; bind casts the root instead of searching its children for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityBbUpdateInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout forecastLayout, @NonNull TextView forecastText,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout nickLayout,
      @NonNull TextView nickText, @NonNull CircleImageView sexImage,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.forecastLayout = forecastLayout;
    this.forecastText = forecastText;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.nickText = nickText;
    this.sexImage = sexImage;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first; addView below performs the attach and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bb_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbUpdateInfoBinding bind(@NonNull View rootView) {
    int id;
    // Six children are checked in the order forecastLayout, forecastText, headLayout, nickLayout,
    // nickText, sexImage. id tracks the current one, so on a break it names the first absent view,
    // for example R.id.nickLayout when the three before it were found.
    missingId: {
      id = R.id.forecastLayout;
      LinearLayout forecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (forecastLayout == null) {
        break missingId;
      }

      id = R.id.forecastText;
      TextView forecastText = ViewBindings.findChildViewById(rootView, id);
      if (forecastText == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nickLayout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.sexImage;
      CircleImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      // The root view doubles as this field; a root that is not a SwipeRefreshLayout makes this
      // cast throw ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      return new ActivityBbUpdateInfoBinding((SwipeRefreshLayout) rootView, forecastLayout,
          forecastText, headLayout, nickLayout, nickText, sexImage, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
