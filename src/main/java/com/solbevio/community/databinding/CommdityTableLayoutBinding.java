/*
 * Gives typed access to the views of commdity_table_layout: four background ImageViews, four name
 * TextViews, four FrameLayout containers, a bottom View and the LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only if all thirteen are present. The first missing ID stops the search and is
 * reported by resource name in a NullPointerException, so a layout edit that drops or renames a
 * view fails at bind time rather than later with a null field.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class CommdityTableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgFoureIv;

  @NonNull
  public final ImageView bgOneIv;

  @NonNull
  public final ImageView bgThreeIv;

  @NonNull
  public final ImageView bgTwoIv;

  @NonNull
  public final View bottumView;

  @NonNull
  public final FrameLayout ganhuoLayout;

  @NonNull
  public final FrameLayout muLayout;

  @NonNull
  public final TextView namefoure;

  @NonNull
  public final TextView nameone;

  @NonNull
  public final TextView namethree;

  @NonNull
  public final TextView nametwo;

  @NonNull
  public final FrameLayout questionsLayout;

  @NonNull
  public final FrameLayout topicLayout;

  /**
   * Private so instances come only from bind, which has checked that every argument is non-null.
   */
  private CommdityTableLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgFoureIv,
      @NonNull ImageView bgOneIv, @NonNull ImageView bgThreeIv, @NonNull ImageView bgTwoIv,
      @NonNull View bottumView, @NonNull FrameLayout ganhuoLayout, @NonNull FrameLayout muLayout,
      @NonNull TextView namefoure, @NonNull TextView nameone, @NonNull TextView namethree,
      @NonNull TextView nametwo, @NonNull FrameLayout questionsLayout,
      @NonNull FrameLayout topicLayout) {
    this.rootView = rootView;
    this.bgFoureIv = bgFoureIv;
    this.bgOneIv = bgOneIv;
    this.bgThreeIv = bgThreeIv;
    this.bgTwoIv = bgTwoIv;
    this.bottumView = bottumView;
    this.ganhuoLayout = ganhuoLayout;
    this.muLayout = muLayout;
    this.namefoure = namefoure;
    this.nameone = nameone;
    this.namethree = namethree;
    this.nametwo = nametwo;
    this.questionsLayout = questionsLayout;
    this.topicLayout = topicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommdityTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommdityTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only shapes layout params and
    // the root is added by hand below; passing true here would make inflate return the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.commdity_table_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommdityTableLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below.
    missingId: {
      id = R.id.bg_foure_iv;
      // Searches rootView's subtree for the ID; a null result means the layout lacks that view.
      ImageView bgFoureIv = ViewBindings.findChildViewById(rootView, id);
      if (bgFoureIv == null) {
        break missingId;
      }

      id = R.id.bg_one_iv;
      ImageView bgOneIv = ViewBindings.findChildViewById(rootView, id);
      if (bgOneIv == null) {
        break missingId;
      }

      id = R.id.bg_three_iv;
      ImageView bgThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (bgThreeIv == null) {
        break missingId;
      }

      id = R.id.bg_two_iv;
      ImageView bgTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (bgTwoIv == null) {
        break missingId;
      }

      id = R.id.bottum_view;
      View bottumView = ViewBindings.findChildViewById(rootView, id);
      if (bottumView == null) {
        break missingId;
      }

      id = R.id.ganhuoLayout;
      FrameLayout ganhuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ganhuoLayout == null) {
        break missingId;
      }

      id = R.id.muLayout;
      FrameLayout muLayout = ViewBindings.findChildViewById(rootView, id);
      if (muLayout == null) {
        break missingId;
      }

      id = R.id.namefoure;
      TextView namefoure = ViewBindings.findChildViewById(rootView, id);
      if (namefoure == null) {
        break missingId;
      }

      id = R.id.nameone;
      TextView nameone = ViewBindings.findChildViewById(rootView, id);
      if (nameone == null) {
        break missingId;
      }

      id = R.id.namethree;
      TextView namethree = ViewBindings.findChildViewById(rootView, id);
      if (namethree == null) {
        break missingId;
      }

      id = R.id.nametwo;
      TextView nametwo = ViewBindings.findChildViewById(rootView, id);
      if (nametwo == null) {
        break missingId;
      }

      id = R.id.questionsLayout;
      FrameLayout questionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      FrameLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new CommdityTableLayoutBinding((LinearLayout) rootView, bgFoureIv, bgOneIv,
          bgThreeIv, bgTwoIv, bottumView, ganhuoLayout, muLayout, namefoure, nameone, namethree,
          nametwo, questionsLayout, topicLayout);
    }
    // Example: if namethree is absent, id still holds R.id.namethree, and the message ends with
    // that ID's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
