/*
 * View binding for the shared activity layout with a title bar and content area, exposing nine
 * typed children, including a CustomTextView. inflate loads the layout and bind resolves each
 * required id in order, throwing a NullPointerException that names the first id not found. The
 * root must be a LinearLayout.
 */
package com.solbevio.code.databinding;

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

import com.solbevio.code.R;
import com.solbevio.code.view.text.CustomTextView;

/**
 * Holds the root and nine child views, all final and assigned once by the private constructor.
 */
public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonBack;

  @NonNull
  public final TextView commonMiddleText;

  @NonNull
  public final CustomTextView commonRightText;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ImageView loadImage;

  @NonNull
  public final LinearLayout photoLl;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Called only from bind, after every one of the nine lookups has succeeded.
   */
  private ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonBack,
      @NonNull TextView commonMiddleText, @NonNull CustomTextView commonRightText,
      @NonNull LinearLayout contentLinearLayout, @NonNull ImageView loadImage,
      @NonNull LinearLayout photoLl, @NonNull ImageView rightIcon, @NonNull FrameLayout rightLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.commonBack = commonBack;
    this.commonMiddleText = commonMiddleText;
    this.commonRightText = commonRightText;
    this.contentLinearLayout = contentLinearLayout;
    this.loadImage = loadImage;
    this.photoLl = photoLl;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so bind always gets the
    // layout's root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.common_back;
      ImageView commonBack = ViewBindings.findChildViewById(rootView, id);
      if (commonBack == null) {
        break missingId;
      }

      id = R.id.common_middle_text;
      TextView commonMiddleText = ViewBindings.findChildViewById(rootView, id);
      if (commonMiddleText == null) {
        break missingId;
      }

      id = R.id.common_right_text;
      // The lookup is typed as CustomTextView, so the common_right_text element must be that class
      // or the assignment fails at runtime.
      CustomTextView commonRightText = ViewBindings.findChildViewById(rootView, id);
      if (commonRightText == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadImage;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayout photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      // rightLayout is the only FrameLayout here; a layout element of another type under this id
      // would fail the assignment.
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new ActivityCommonBinding((LinearLayout) rootView, commonBack, commonMiddleText,
          commonRightText, contentLinearLayout, loadImage, photoLl, rightIcon, rightLayout,
          titleLayout);
    }
    // Reached only through a break: the last checked id is turned into its resource name for the
    // exception message, e.g. the name of title_layout if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
