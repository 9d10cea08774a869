/*
 * Gives typed access to the views of the activity_bb_punch layout, so callers skip repeated id
 * lookups. Callers either use an inflate overload, which ends in bind, or pass an already inflated
 * root to bind directly. bind looks up each required child once and builds an immutable holder. If
 * any child id is absent, bind stops at the first missing one and throws with its resource name.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityBbPunchBinding implements ViewBinding {
  /**
   * Layout root, returned unchanged by getRoot; bind obtains it by casting the view it receives,
   * so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout fristLayout;

  @NonNull
  public final TextView fristText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout timeLayout;

  private ActivityBbPunchBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull TextView dateText, @NonNull LinearLayout fristLayout, @NonNull TextView fristText,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.dateText = dateText;
    this.fristLayout = fristLayout;
    this.fristText = fristText;
    this.recyclerView = recyclerView;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbPunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbPunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately below; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_bb_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbPunchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view: if dateText is absent, id is R.id.dateText while contentEdit was already found.
    missingId: {
      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.fristLayout;
      LinearLayout fristLayout = ViewBindings.findChildViewById(rootView, id);
      if (fristLayout == null) {
        break missingId;
      }

      id = R.id.fristText;
      TextView fristText = ViewBindings.findChildViewById(rootView, id);
      if (fristText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new ActivityBbPunchBinding((LinearLayout) rootView, contentEdit, dateText,
          fristLayout, fristText, recyclerView, timeLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its qualified name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
