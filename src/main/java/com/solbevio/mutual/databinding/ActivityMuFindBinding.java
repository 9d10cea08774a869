/*
 * Binds the activity_mu_find layout to typed references for its TwoRatioLayout root and five
 * children. Both inflate overloads end in bind, which looks each child up by id in a fixed order.
 * It either builds the binding or throws a NullPointerException that names the first id it could
 * not find.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.mutual.R;

public final class ActivityMuFindBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as TwoRatioLayout instead of
   * plain View.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final LinearLayout barLayout;

  @NonNull
  public final ImageView filtrateIcon;

  @NonNull
  public final ImageView labelIcon;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Private, so bind is the only way to get an instance, and each reference has been checked for
   * null before it is stored.
   */
  private ActivityMuFindBinding(@NonNull TwoRatioLayout rootView, @NonNull LinearLayout barLayout,
      @NonNull ImageView filtrateIcon, @NonNull ImageView labelIcon,
      @NonNull LRecyclerView recyclerView, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.filtrateIcon = filtrateIcon;
    this.labelIcon = labelIcon;
    this.recyclerView = recyclerView;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root layout params have no container to resolve against,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is done
    // by hand below, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_mu_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuFindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.barLayout;
      LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.filtrateIcon;
      ImageView filtrateIcon = ViewBindings.findChildViewById(rootView, id);
      if (filtrateIcon == null) {
        break missingId;
      }

      id = R.id.labelIcon;
      ImageView labelIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a TwoRatioLayout; any other root type
      // throws ClassCastException even when all five children exist.
      return new ActivityMuFindBinding((TwoRatioLayout) rootView, barLayout, filtrateIcon,
          labelIcon, recyclerView, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only searchIcon is absent, the four earlier lookups pass and id still holds
    // R.id.searchIcon. The message then ends with a resource name of the form
    // package:id/searchIcon.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
