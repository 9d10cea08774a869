/*
 * Binds the activity_mu_search layout, whose LinearLayout root holds an EditText, two TextViews
 * and an LRecyclerView. bind looks up those four children in order and throws on the first missing
 * id. topLayout needs no lookup because it is the root itself.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;

public final class ActivityMuSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noFindFrendsTv;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final TextView tipText;

  /**
   * The same object getRoot returns, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout topLayout;

  private ActivityMuSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView noFindFrendsTv, @NonNull LRecyclerView recyclerView,
      @NonNull TextView tipText, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.noFindFrendsTv = noFindFrendsTv;
    this.recyclerView = recyclerView;
    this.tipText = tipText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent would call addView on
    // null.
    View root = inflater.inflate(R.layout.activity_mu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The resource id keeps its underscored spelling while the field is camel case; both refer
      // to this one view.
      id = R.id.no_find_frends_tv;
      TextView noFindFrendsTv = ViewBindings.findChildViewById(rootView, id);
      if (noFindFrendsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused directly, so this cannot be missing. The
      // cast throws ClassCastException before any binding exists if the root is not a
      // LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      return new ActivityMuSearchBinding((LinearLayout) rootView, editText, noFindFrendsTv,
          recyclerView, tipText, topLayout);
    }
    // Only the four looked-up ids can reach here; for example, if editText, no_find_frends_tv and
    // recyclerView are found, the message names id/tipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
