/*
 * Binds the activity_mu_create_label layout, rooted at a ScrollView, to fields for its exit and
 * confirm buttons, three AutoFlowLayout containers, a location text, and a row with a text view.
 * bind finds the eight children in a fixed order and returns a binding only if all of them are
 * present. Otherwise it throws, naming the first absent id. inflate builds the view tree and
 * passes its root to bind.
 */
package com.solbevio.mutual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.mutual.R;

public final class ActivityMuCreateLabelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView exitBto;

  @NonNull
  public final AutoFlowLayout flowGoal;

  @NonNull
  public final AutoFlowLayout flowLable;

  @NonNull
  public final AutoFlowLayout flowWeight;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout priviteLL;

  @NonNull
  public final TextView priviteText;

  @NonNull
  public final TextView sureBto;

  /**
   * Called only from bind, with views already checked for null.
   */
  private ActivityMuCreateLabelBinding(@NonNull ScrollView rootView, @NonNull TextView exitBto,
      @NonNull AutoFlowLayout flowGoal, @NonNull AutoFlowLayout flowLable,
      @NonNull AutoFlowLayout flowWeight, @NonNull TextView locationText,
      @NonNull LinearLayout priviteLL, @NonNull TextView priviteText, @NonNull TextView sureBto) {
    this.rootView = rootView;
    this.exitBto = exitBto;
    this.flowGoal = flowGoal;
    this.flowLable = flowLable;
    this.flowWeight = flowWeight;
    this.locationText = locationText;
    this.priviteLL = priviteLL;
    this.priviteText = priviteText;
    this.sureBto = sureBto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only sets layout params.
    View root = inflater.inflate(R.layout.activity_mu_create_label, parent, false);
    // Calling addView on parent requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuCreateLabelBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if exitBto and sureBto are both missing,
      // the message names exitBto.
      id = R.id.exitBto;
      TextView exitBto = ViewBindings.findChildViewById(rootView, id);
      if (exitBto == null) {
        break missingId;
      }

      id = R.id.flowGoal;
      // The declared local type fixes the cast, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      AutoFlowLayout flowGoal = ViewBindings.findChildViewById(rootView, id);
      if (flowGoal == null) {
        break missingId;
      }

      id = R.id.flowLable;
      AutoFlowLayout flowLable = ViewBindings.findChildViewById(rootView, id);
      if (flowLable == null) {
        break missingId;
      }

      id = R.id.flowWeight;
      AutoFlowLayout flowWeight = ViewBindings.findChildViewById(rootView, id);
      if (flowWeight == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.priviteLL;
      LinearLayout priviteLL = ViewBindings.findChildViewById(rootView, id);
      if (priviteLL == null) {
        break missingId;
      }

      id = R.id.priviteText;
      TextView priviteText = ViewBindings.findChildViewById(rootView, id);
      if (priviteText == null) {
        break missingId;
      }

      id = R.id.sureBto;
      TextView sureBto = ViewBindings.findChildViewById(rootView, id);
      if (sureBto == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast.
      return new ActivityMuCreateLabelBinding((ScrollView) rootView, exitBto, flowGoal, flowLable,
          flowWeight, locationText, priviteLL, priviteText, sureBto);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
