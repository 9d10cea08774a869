/*
 * Holds the views of the activity_punch_single layout for direct access, with no binding
 * expressions or dirty tracking. inflate builds the hierarchy and hands the root to bind. bind
 * looks up ten child views by id and casts the root to TwoRatioLayout. If any child is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.ratioLayout.TwoRatioLayout;
import com.solbevio.community.R;

public final class ActivityPunchSingleBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as TwoRatioLayout rather than View.
   */
  @NonNull
  private final TwoRatioLayout rootView;

  @NonNull
  public final TextView cameraFilm;

  @NonNull
  public final TextView comparText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView flag1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final LinearLayout photoShuLayout;

  @NonNull
  public final FrameLayout ziseLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityPunchSingleBinding(@NonNull TwoRatioLayout rootView, @NonNull TextView cameraFilm,
      @NonNull TextView comparText, @NonNull TextView deleteText, @NonNull ImageView flag1,
      @NonNull ImageView imageView3, @NonNull TextView nextText, @NonNull ImageView photo1,
      @NonNull RecyclerView photoRecycler, @NonNull LinearLayout photoShuLayout,
      @NonNull FrameLayout ziseLayout) {
    this.rootView = rootView;
    this.cameraFilm = cameraFilm;
    this.comparText = comparText;
    this.deleteText = deleteText;
    this.flag1 = flag1;
    this.imageView3 = imageView3;
    this.nextText = nextText;
    this.photo1 = photo1;
    this.photoRecycler = photoRecycler;
    this.photoShuLayout = photoShuLayout;
    this.ziseLayout = ziseLayout;
  }

  @Override
  @NonNull
  public TwoRatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so parent only supplies layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_punch_single, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from this labelled block leaves id holding the lookup that failed; only the end of
    // the block returns normally.
    missingId: {
      id = R.id.cameraFilm;
      TextView cameraFilm = ViewBindings.findChildViewById(rootView, id);
      if (cameraFilm == null) {
        break missingId;
      }

      id = R.id.comparText;
      TextView comparText = ViewBindings.findChildViewById(rootView, id);
      if (comparText == null) {
        break missingId;
      }

      id = R.id.deleteText;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.flag1;
      ImageView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.photo1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photoRecycler;
      RecyclerView photoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.photoShuLayout;
      LinearLayout photoShuLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoShuLayout == null) {
        break missingId;
      }

      id = R.id.ziseLayout;
      FrameLayout ziseLayout = ViewBindings.findChildViewById(rootView, id);
      if (ziseLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a TwoRatioLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPunchSingleBinding((TwoRatioLayout) rootView, cameraFilm, comparText,
          deleteText, flag1, imageView3, nextText, photo1, photoRecycler, photoShuLayout,
          ziseLayout);
    }
    // getResourceName gives the full package:type/name form. For example, if the first lookup
    // fails, the message names the cameraFilm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
