/*
 * Binds the camp_classd_trend_item layout: a LinearLayout root with a type-name label, a
 * ServiceClassTrendView and a notData text. Besides its own inflate path,
 * CampClassdPersonFragmentBinding binds it four times, once per trend slot, by calling bind on the
 * included child view. bind resolves the three children in order and throws a NullPointerException
 * naming the first one not found.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;
import com.solbevio.community.view.ServiceClassTrendView;

public final class CampClassdTrendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notData;

  /**
   * bind checks only that a view with this id exists and is of this class.
   */
  @NonNull
  public final ServiceClassTrendView trendView;

  @NonNull
  public final TextView typeName;

  private CampClassdTrendItemBinding(@NonNull LinearLayout rootView, @NonNull TextView notData,
      @NonNull ServiceClassTrendView trendView, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.notData = notData;
    this.trendView = trendView;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampClassdTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampClassdTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.camp_classd_trend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampClassdTrendItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Control leaves this labeled block without returning only through a break on a null lookup.
    missingId: {
      id = R.id.notData;
      TextView notData = ViewBindings.findChildViewById(rootView, id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.trendView;
      ServiceClassTrendView trendView = ViewBindings.findChildViewById(rootView, id);
      if (trendView == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and that includes each included trend
      // item inside the person fragment.
      return new CampClassdTrendItemBinding((LinearLayout) rootView, notData, trendView, typeName);
    }
    // When called from the person fragment this runs on the included child, so the reported name
    // is the inner id, such as typeName, not the include's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
