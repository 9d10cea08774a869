/*
 * Binds an inflated nc_top_layout tree to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up twelve child views by id and throws
 * as soon as one is absent. The instance only holds references, and each call to inflate or bind
 * yields a new, independent binding over the views it was given.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

/**
 * Every field is final and set once in the private constructor, so a binding can only be obtained
 * through bind or inflate.
 */
public final class NcTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views form two parallel groups, prefixed "one" and "two". Each group has three ImageViews,
   * two TextViews and a RelativeLayout, and bind looks them up in the same order in both groups.
   */
  @NonNull
  public final ImageView oneDelete;

  @NonNull
  public final ImageView oneHelpImage;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneNu;

  @NonNull
  public final RelativeLayout oneRelayout;

  @NonNull
  public final ImageView twoDelete;

  @NonNull
  public final ImageView twoHelpImage;

  @NonNull
  public final ImageView twoImage;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoNu;

  @NonNull
  public final RelativeLayout twoRelayout;

  /**
   * Private so that every instance has passed the null checks in bind; it only stores the
   * references.
   */
  private NcTopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView oneDelete,
      @NonNull ImageView oneHelpImage, @NonNull ImageView oneImage, @NonNull TextView oneName,
      @NonNull TextView oneNu, @NonNull RelativeLayout oneRelayout, @NonNull ImageView twoDelete,
      @NonNull ImageView twoHelpImage, @NonNull ImageView twoImage, @NonNull TextView twoName,
      @NonNull TextView twoNu, @NonNull RelativeLayout twoRelayout) {
    this.rootView = rootView;
    this.oneDelete = oneDelete;
    this.oneHelpImage = oneHelpImage;
    this.oneImage = oneImage;
    this.oneName = oneName;
    this.oneNu = oneNu;
    this.oneRelayout = oneRelayout;
    this.twoDelete = twoDelete;
    this.twoHelpImage = twoHelpImage;
    this.twoImage = twoImage;
    this.twoName = twoName;
    this.twoNu = twoNu;
    this.twoRelayout = twoRelayout;
  }

  /**
   * Returns the view that bind cast to LinearLayout, which is the view a caller adds to a window
   * or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static NcTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params are generated for the root. Attaching is left
    // to the step below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nc_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcTopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing, so the
    // message reports the first absent id in lookup order.
    int id;
    // A null lookup breaks out of this labelled block, which skips the constructor and falls
    // through to the throw below.
    missingId: {
      id = R.id.oneDelete;
      ImageView oneDelete = ViewBindings.findChildViewById(rootView, id);
      if (oneDelete == null) {
        break missingId;
      }

      id = R.id.oneHelpImage;
      ImageView oneHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (oneHelpImage == null) {
        break missingId;
      }

      id = R.id.oneImage;
      ImageView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.oneName;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.oneNu;
      TextView oneNu = ViewBindings.findChildViewById(rootView, id);
      if (oneNu == null) {
        break missingId;
      }

      id = R.id.oneRelayout;
      RelativeLayout oneRelayout = ViewBindings.findChildViewById(rootView, id);
      if (oneRelayout == null) {
        break missingId;
      }

      id = R.id.twoDelete;
      ImageView twoDelete = ViewBindings.findChildViewById(rootView, id);
      if (twoDelete == null) {
        break missingId;
      }

      id = R.id.twoHelpImage;
      ImageView twoHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (twoHelpImage == null) {
        break missingId;
      }

      id = R.id.twoImage;
      ImageView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.twoName;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.twoNu;
      TextView twoNu = ViewBindings.findChildViewById(rootView, id);
      if (twoNu == null) {
        break missingId;
      }

      id = R.id.twoRelayout;
      RelativeLayout twoRelayout = ViewBindings.findChildViewById(rootView, id);
      if (twoRelayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast requires the passed view
      // to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new NcTopLayoutBinding((LinearLayout) rootView, oneDelete, oneHelpImage, oneImage,
          oneName, oneNu, oneRelayout, twoDelete, twoHelpImage, twoImage, twoName, twoNu,
          twoRelayout);
    }
    // Converts the numeric id into its full resource name. For example, if oneNu is absent, id
    // still holds R.id.oneNu and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
