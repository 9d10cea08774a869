/*
 * Binds activity_aboat_bs_layout, exposing its ScrollView root and one CustomTextView with id
 * customTextView2. Both inflate overloads end in bind, which looks the child up by id and throws a
 * NullPointerException naming customTextView2 when it is absent. Otherwise the private constructor
 * stores both views in final fields.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ActivityAboatBsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView customTextView2;

  private ActivityAboatBsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView customTextView2) {
    this.rootView = rootView;
    this.customTextView2 = customTextView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboatBsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboatBsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_aboat_bs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboatBsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityAboatBsLayoutBinding((ScrollView) rootView, customTextView2);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
