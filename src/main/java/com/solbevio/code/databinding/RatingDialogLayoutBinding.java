/*
 * View binding for the rating_dialog_layout resource: a RatingBar plus cancel and ok buttons of
 * type ThemedButtonSmall inside a root LinearLayout. inflate creates the tree, adds it to parent
 * only when asked, and then calls bind on the new root. bind looks up the three children in turn
 * and returns a binding only if all exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.theme.button.ThemedButtonSmall;

public final class RatingDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemedButtonSmall cancelText;

  @NonNull
  public final ThemedButtonSmall okBt;

  @NonNull
  public final RatingBar rate;

  private RatingDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ThemedButtonSmall cancelText, @NonNull ThemedButtonSmall okBt,
      @NonNull RatingBar rate) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.okBt = okBt;
    this.rate = rate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the dialog root itself comes back; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rating_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks cancelText, then ok_bt, then rate; the first one not found ends the block with id
    // pointing at it.
    missingId: {
      id = R.id.cancelText;
      ThemedButtonSmall cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ok_bt;
      ThemedButtonSmall okBt = ViewBindings.findChildViewById(rootView, id);
      if (okBt == null) {
        break missingId;
      }

      id = R.id.rate;
      RatingBar rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's top element is one.
      return new RatingDialogLayoutBinding((LinearLayout) rootView, cancelText, okBt, rate);
    }
    // The numeric id becomes a resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
