/*
 * Binds the activity_baby_forecast layout, whose root is a RelativeLayout, and exposes four
 * TextViews and a LinearLayout as final fields. Callers either inflate a fresh tree or pass an
 * existing root to bind. Both routes check every required view and throw with the missing view's
 * resource name rather than return a partial binding.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBabyForecastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baText;

  @NonNull
  public final TextView erText;

  @NonNull
  public final TextView maText;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView sureBto;

  private ActivityBabyForecastBinding(@NonNull RelativeLayout rootView, @NonNull TextView baText,
      @NonNull TextView erText, @NonNull TextView maText, @NonNull LinearLayout resultLayout,
      @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.baText = baText;
    this.erText = erText;
    this.maText = maText;
    this.resultLayout = resultLayout;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers can set it as content or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityBabyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_baby_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyForecastBinding bind(@NonNull View rootView) {
    int id;
    // Each find searches below rootView for the id. A null result breaks out before later views
    // are looked up.
    missingId: {
      id = R.id.baText;
      TextView baText = ViewBindings.findChildViewById(rootView, id);
      if (baText == null) {
        break missingId;
      }

      id = R.id.erText;
      TextView erText = ViewBindings.findChildViewById(rootView, id);
      if (erText == null) {
        break missingId;
      }

      id = R.id.maText;
      TextView maText = ViewBindings.findChildViewById(rootView, id);
      if (maText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // Only reached when all five views were found. The root is cast to RelativeLayout, matching
      // the field type.
      return new ActivityBabyForecastBinding((RelativeLayout) rootView, baText, erText, maText,
          resultLayout, sureBto);
    }
    // The exception is a NullPointerException carrying the view's resource name, not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
