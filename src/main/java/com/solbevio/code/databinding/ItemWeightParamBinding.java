/*
 * Gives typed, final references to the thirteen named views of the item_weight_param layout, so
 * callers read them as fields instead of looking each one up. Both inflate overloads build the
 * view tree and hand its root to bind. bind can also be called on its own for a tree inflated
 * elsewhere. It resolves every id in a fixed order and passes the results to the private
 * constructor, so a binding exists only when every view was found.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;
import com.solbevio.code.view.text.CustomTextView;

public final class ItemWeightParamBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind stores this same object in progressFatherLl,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind fills it by casting the root, so it is never a descendant of rootView.
   */
  @NonNull
  public final FrameLayout progressFatherLl;

  @NonNull
  public final LinearLayout progressFl;

  @NonNull
  public final CustomTextView progressPercent1;

  @NonNull
  public final CustomTextView progressPercent2;

  @NonNull
  public final CustomTextView progressPercent3;

  @NonNull
  public final CustomTextView progressPercent4;

  @NonNull
  public final CustomTextView progressPoint;

  @NonNull
  public final ImageView progressStandard;

  @NonNull
  public final CustomTextView progressStandardName1;

  @NonNull
  public final CustomTextView progressStandardName2;

  @NonNull
  public final CustomTextView progressStandardName3;

  @NonNull
  public final CustomTextView progressStandardName4;

  @NonNull
  public final CustomTextView progressStandardName5;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * when it is stored.
   */
  private ItemWeightParamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressFatherLl, @NonNull LinearLayout progressFl,
      @NonNull CustomTextView progressPercent1, @NonNull CustomTextView progressPercent2,
      @NonNull CustomTextView progressPercent3, @NonNull CustomTextView progressPercent4,
      @NonNull CustomTextView progressPoint, @NonNull ImageView progressStandard,
      @NonNull CustomTextView progressStandardName1, @NonNull CustomTextView progressStandardName2,
      @NonNull CustomTextView progressStandardName3, @NonNull CustomTextView progressStandardName4,
      @NonNull CustomTextView progressStandardName5) {
    this.rootView = rootView;
    this.progressFatherLl = progressFatherLl;
    this.progressFl = progressFl;
    this.progressPercent1 = progressPercent1;
    this.progressPercent2 = progressPercent2;
    this.progressPercent3 = progressPercent3;
    this.progressPercent4 = progressPercent4;
    this.progressPoint = progressPoint;
    this.progressStandard = progressStandard;
    this.progressStandardName1 = progressStandardName1;
    this.progressStandardName2 = progressStandardName2;
    this.progressStandardName3 = progressStandardName3;
    this.progressStandardName4 = progressStandardName4;
    this.progressStandardName5 = progressStandardName5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for the root, and nothing
   * is attached.
   */
  @NonNull
  public static ItemWeightParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams of its type. Attaching is
    // left false and done by hand below, so root is the inflated layout itself and not the parent,
    // and that is what bind receives.
    View root = inflater.inflate(R.layout.item_weight_param, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with no partial binding. A root that is not a FrameLayout throws ClassCastException
   * at the first cast. A missing child throws NullPointerException naming its resource.
   */
  @NonNull
  public static ItemWeightParamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result lets the labeled break leave id
    // holding the absent view. For example, if progress_point is missing, the four percent views
    // have been found, id is R.id.progress_point, and the message names that resource.
    missingId: {
      FrameLayout progressFatherLl = (FrameLayout) rootView;

      id = R.id.progress_fl;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The typed local fixes the cast, so a view of another class carrying this id fails with
      // ClassCastException.
      LinearLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      id = R.id.progress_percent1;
      CustomTextView progressPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent1 == null) {
        break missingId;
      }

      id = R.id.progress_percent2;
      CustomTextView progressPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent2 == null) {
        break missingId;
      }

      id = R.id.progress_percent3;
      CustomTextView progressPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent3 == null) {
        break missingId;
      }

      id = R.id.progress_percent4;
      CustomTextView progressPercent4 = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent4 == null) {
        break missingId;
      }

      id = R.id.progress_point;
      CustomTextView progressPoint = ViewBindings.findChildViewById(rootView, id);
      if (progressPoint == null) {
        break missingId;
      }

      id = R.id.progress_standard;
      ImageView progressStandard = ViewBindings.findChildViewById(rootView, id);
      if (progressStandard == null) {
        break missingId;
      }

      id = R.id.progress_standard_name1;
      CustomTextView progressStandardName1 = ViewBindings.findChildViewById(rootView, id);
      if (progressStandardName1 == null) {
        break missingId;
      }

      id = R.id.progress_standard_name2;
      CustomTextView progressStandardName2 = ViewBindings.findChildViewById(rootView, id);
      if (progressStandardName2 == null) {
        break missingId;
      }

      id = R.id.progress_standard_name3;
      CustomTextView progressStandardName3 = ViewBindings.findChildViewById(rootView, id);
      if (progressStandardName3 == null) {
        break missingId;
      }

      id = R.id.progress_standard_name4;
      CustomTextView progressStandardName4 = ViewBindings.findChildViewById(rootView, id);
      if (progressStandardName4 == null) {
        break missingId;
      }

      id = R.id.progress_standard_name5;
      CustomTextView progressStandardName5 = ViewBindings.findChildViewById(rootView, id);
      if (progressStandardName5 == null) {
        break missingId;
      }

      // rootView is cast again and passed twice, once as the binding root and once as
      // progressFatherLl.
      return new ItemWeightParamBinding((FrameLayout) rootView, progressFatherLl, progressFl,
          progressPercent1, progressPercent2, progressPercent3, progressPercent4, progressPoint,
          progressStandard, progressStandardName1, progressStandardName2, progressStandardName3,
          progressStandardName4, progressStandardName5);
    }
    // This is reached only through a break. getResourceName turns the numeric id of the failed
    // lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
