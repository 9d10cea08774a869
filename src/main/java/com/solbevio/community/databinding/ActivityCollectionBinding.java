/*
 * Binds the activity_collection layout, a LinearLayout root with nine required children: four
 * LinearLayout and ImageView pairs whose names share the prefixes ganhuo, mblog, qa and recipe,
 * plus the realContent FrameLayout. inflate creates the tree and passes the root to bind. bind
 * locates every child by id and returns a binding only when all nine are present; otherwise it
 * throws NullPointerException naming the first absent id. The binding only stores references and
 * sets nothing on the views.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class ActivityCollectionBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ganhuoLayout;

  @NonNull
  public final ImageView ganhuoTag;

  @NonNull
  public final LinearLayout mblogLayout;

  @NonNull
  public final ImageView mblogTag;

  @NonNull
  public final LinearLayout qaLayout;

  @NonNull
  public final ImageView qaTag;

  @NonNull
  public final FrameLayout realContent;

  @NonNull
  public final LinearLayout recipeLayout;

  @NonNull
  public final ImageView recipeTag;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ganhuoLayout, @NonNull ImageView ganhuoTag,
      @NonNull LinearLayout mblogLayout, @NonNull ImageView mblogTag,
      @NonNull LinearLayout qaLayout, @NonNull ImageView qaTag, @NonNull FrameLayout realContent,
      @NonNull LinearLayout recipeLayout, @NonNull ImageView recipeTag) {
    this.rootView = rootView;
    this.ganhuoLayout = ganhuoLayout;
    this.ganhuoTag = ganhuoTag;
    this.mblogLayout = mblogLayout;
    this.mblogTag = mblogTag;
    this.qaLayout = qaLayout;
    this.qaTag = qaTag;
    this.realContent = realContent;
    this.recipeLayout = recipeLayout;
    this.recipeTag = recipeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false on the inflater. When attachToParent is true, the parent receives the
    // root through addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order the fields are declared: ganhuoLayout, ganhuoTag, mblogLayout,
    // mblogTag, qaLayout, qaTag, realContent, recipeLayout, recipeTag. If qaLayout is missing, for
    // example, the search stops there and the later views are never looked up.
    missingId: {
      // id is updated before each search so that it still holds the failing id after a break.
      id = R.id.ganhuoLayout;
      LinearLayout ganhuoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ganhuoLayout == null) {
        break missingId;
      }

      id = R.id.ganhuoTag;
      ImageView ganhuoTag = ViewBindings.findChildViewById(rootView, id);
      if (ganhuoTag == null) {
        break missingId;
      }

      id = R.id.mblogLayout;
      LinearLayout mblogLayout = ViewBindings.findChildViewById(rootView, id);
      if (mblogLayout == null) {
        break missingId;
      }

      id = R.id.mblogTag;
      ImageView mblogTag = ViewBindings.findChildViewById(rootView, id);
      if (mblogTag == null) {
        break missingId;
      }

      id = R.id.qaLayout;
      LinearLayout qaLayout = ViewBindings.findChildViewById(rootView, id);
      if (qaLayout == null) {
        break missingId;
      }

      id = R.id.qaTag;
      ImageView qaTag = ViewBindings.findChildViewById(rootView, id);
      if (qaTag == null) {
        break missingId;
      }

      id = R.id.realContent;
      FrameLayout realContent = ViewBindings.findChildViewById(rootView, id);
      if (realContent == null) {
        break missingId;
      }

      id = R.id.recipeLayout;
      LinearLayout recipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (recipeLayout == null) {
        break missingId;
      }

      id = R.id.recipeTag;
      ImageView recipeTag = ViewBindings.findChildViewById(rootView, id);
      if (recipeTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views. A root that is not a
      // LinearLayout throws ClassCastException at the cast.
      return new ActivityCollectionBinding((LinearLayout) rootView, ganhuoLayout, ganhuoTag,
          mblogLayout, mblogTag, qaLayout, qaTag, realContent, recipeLayout, recipeTag);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
