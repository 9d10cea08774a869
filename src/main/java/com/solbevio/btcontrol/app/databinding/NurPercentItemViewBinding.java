/*
 * Binds the four child views of nur_percent_item_view (three TextViews and an ImageView) to final
 * fields under a LinearLayout root. inflate inflates the layout, attaches it if asked and passes
 * it to bind. bind looks each id up in turn and throws on the first one that is missing.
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

/**
 * A view binding class for the layout resource nur_percent_item_view.
 * <p>
 * Use one of the inflate functions to create an instance of the
 * binding: {@link NurPercentItemViewBinding#inflate(LayoutInflater)}
 * or {@link NurPercentItemViewBinding#inflate(LayoutInflater, ViewGroup, boolean)},
 * or {@link NurPercentItemViewBinding#bind(View)} for an already inflated view.
 */
public final class NurPercentItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the root to this type only after all four
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nurAmount;

  @NonNull
  public final ImageView nurIcon;

  @NonNull
  public final TextView nurName;

  @NonNull
  public final TextView nurPercent;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private NurPercentItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView nurAmount,
      @NonNull ImageView nurIcon, @NonNull TextView nurName, @NonNull TextView nurPercent) {
    this.rootView = rootView;
    this.nurAmount = nurAmount;
    this.nurIcon = nurIcon;
    this.nurName = nurName;
    this.nurPercent = nurPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NurPercentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NurPercentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.nur_percent_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NurPercentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the error path, so the throw runs only when
    // a lookup comes back null.
    missingId: {
      // Lookups run in field-name order. If nur_name and nur_percent were both missing, the
      // message would name only nur_name, because the break comes at the first null.
      id = R.id.nur_amount;
      TextView nurAmount = ViewBindings.findChildViewById(rootView, id);
      if (nurAmount == null) {
        break missingId;
      }

      id = R.id.nur_icon;
      ImageView nurIcon = ViewBindings.findChildViewById(rootView, id);
      if (nurIcon == null) {
        break missingId;
      }

      id = R.id.nur_name;
      TextView nurName = ViewBindings.findChildViewById(rootView, id);
      if (nurName == null) {
        break missingId;
      }

      id = R.id.nur_percent;
      TextView nurPercent = ViewBindings.findChildViewById(rootView, id);
      if (nurPercent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all the child lookups have
      // passed.
      return new NurPercentItemViewBinding((LinearLayout) rootView, nurAmount, nurIcon, nurName,
          nurPercent);
    }
    // id holds the id of the lookup that failed, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
