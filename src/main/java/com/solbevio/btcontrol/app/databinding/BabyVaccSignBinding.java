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

/**
 * A view binding for the baby_vacc_sign.xml layout file.
 */
public final class BabyVaccSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detalisText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView remindText;

  @NonNull
  public final TextView tagText;

  private BabyVaccSignBinding(@NonNull LinearLayout rootView, @NonNull TextView detalisText,
      @NonNull TextView nameText, @NonNull TextView remarkText, @NonNull TextView remindText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.detalisText = detalisText;
    this.nameText = nameText;
    this.remarkText = remarkText;
    this.remindText = remindText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view and binds all the views to fields.
   */
  @NonNull
  public static BabyVaccSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view and binds all the views to fields.
   *
   * @param root The parent of the new view. If {@code attachToRoot} is {@code true}, the new
   *             view is attached to {@code root}; otherwise the caller must attach the
   *             view eventually.
   * @return A binding containing the root and views of the inflated layout.
   */
  @NonNull
  public static BabyVaccSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated without attaching so that root only supplies layout params. It is
    // attached afterwards when attachToRoot is true. Passing a null root with attachToRoot true
    // throws on addView.
    View view = inflater.inflate(R.layout.baby_vacc_sign, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the root and views of {@code rootView} to fields according to their IDs.
   *
   * @return A binding containing the root and views within the provided view.
   */
  @NonNull
  public static BabyVaccSignBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order. The first view not found breaks out, and id names it for
    // the exception.
    missingId: {
      id = R.id.detalisText;
      TextView detalisText = ViewBindings.findChildViewById(rootView, id);
      if (detalisText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remindText;
      TextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new BabyVaccSignBinding((LinearLayout) rootView, detalisText, nameText, remarkText,
          remindText, tagText);
    }
    // The message names only the first missing id. Any views checked after it are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
