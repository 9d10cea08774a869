/*
 * Binds the activity_baby_vacc_detlias layout, whose LinearLayout root holds a single WebView.
 * bind looks up that one view and throws with its resource name if it is missing. inflate builds
 * the tree and then calls bind.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBabyVaccDetliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a WebView, so content is loaded into it through WebView calls, not set as plain text.
   */
  @NonNull
  public final WebView contentText;

  private ActivityBabyVaccDetliasBinding(@NonNull LinearLayout rootView,
      @NonNull WebView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyVaccDetliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyVaccDetliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_baby_vacc_detlias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyVaccDetliasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentText;
      WebView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // This is the only required view, so one successful lookup is enough to build the binding.
      return new ActivityBabyVaccDetliasBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
