/*
 * Binds a selection dialog whose LinearLayout root contains six LinearLayout children (brek, luch
 * and dinner, each with an add variant) and the canleTv text view. inflate builds the tree and
 * calls bind, which looks up all seven children by id in a fixed order. Any missing id stops the
 * search and is thrown as a NullPointerException that names it, so callers either get every field
 * filled or no binding at all.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class AddMealSelectDilogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brekAddLl;

  @NonNull
  public final LinearLayout brekLl;

  @NonNull
  public final TextView canleTv;

  @NonNull
  public final LinearLayout dinnerAddLl;

  @NonNull
  public final LinearLayout dinnerLl;

  @NonNull
  public final LinearLayout luchAddLl;

  @NonNull
  public final LinearLayout luchLl;

  private AddMealSelectDilogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brekAddLl, @NonNull LinearLayout brekLl, @NonNull TextView canleTv,
      @NonNull LinearLayout dinnerAddLl, @NonNull LinearLayout dinnerLl,
      @NonNull LinearLayout luchAddLl, @NonNull LinearLayout luchLl) {
    this.rootView = rootView;
    this.brekAddLl = brekAddLl;
    this.brekLl = brekLl;
    this.canleTv = canleTv;
    this.dinnerAddLl = dinnerAddLl;
    this.dinnerLl = dinnerLl;
    this.luchAddLl = luchAddLl;
    this.luchLl = luchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMealSelectDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMealSelectDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. The view is attached afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_meal_select_dilog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMealSelectDilogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records id before searching, so the break leaves the missing view's id behind.
      // If only dinner_ll is absent, the first four lookups pass, id becomes R.id.dinner_ll, and
      // the exception names that entry.
      id = R.id.brek_add_ll;
      LinearLayout brekAddLl = ViewBindings.findChildViewById(rootView, id);
      if (brekAddLl == null) {
        break missingId;
      }

      id = R.id.brek_ll;
      LinearLayout brekLl = ViewBindings.findChildViewById(rootView, id);
      if (brekLl == null) {
        break missingId;
      }

      id = R.id.canle_tv;
      TextView canleTv = ViewBindings.findChildViewById(rootView, id);
      if (canleTv == null) {
        break missingId;
      }

      id = R.id.dinner_add_ll;
      LinearLayout dinnerAddLl = ViewBindings.findChildViewById(rootView, id);
      if (dinnerAddLl == null) {
        break missingId;
      }

      id = R.id.dinner_ll;
      LinearLayout dinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (dinnerLl == null) {
        break missingId;
      }

      id = R.id.luch_add_ll;
      LinearLayout luchAddLl = ViewBindings.findChildViewById(rootView, id);
      if (luchAddLl == null) {
        break missingId;
      }

      id = R.id.luch_ll;
      LinearLayout luchLl = ViewBindings.findChildViewById(rootView, id);
      if (luchLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout with a different root type throws
      // ClassCastException here instead of the NullPointerException used for missing children.
      return new AddMealSelectDilogBinding((LinearLayout) rootView, brekAddLl, brekLl, canleTv,
          dinnerAddLl, dinnerLl, luchAddLl, luchLl);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
