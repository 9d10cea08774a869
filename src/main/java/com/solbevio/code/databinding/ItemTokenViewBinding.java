/*
 * Holds typed references to the three TextViews of the item_token_view layout, found by the ids
 * content_tv, tip_sure and title_tv under a LinearLayout root. inflate creates the layout
 * unattached, optionally adds it to a parent, and hands it to bind. bind resolves the ids in that
 * order and throws on the first one missing.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class ItemTokenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tipSure;

  @NonNull
  public final TextView titleTv;

  /**
   * Private constructor, reached only from bind after all three lookups returned non-null views.
   */
  private ItemTokenViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView tipSure, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tipSure = tipSure;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which bind
    // requires; the parent only supplies layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_token_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A break leaves id at the failing lookup. With content_tv present and tip_sure absent, the
    // message names tip_sure. The id tip_sure also appears in the tip view layout, but each lookup
    // searches from this rootView.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tip_sure;
      TextView tipSure = ViewBindings.findChildViewById(rootView, id);
      if (tipSure == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemTokenViewBinding((LinearLayout) rootView, contentTv, tipSure, titleTv);
    }
    // The message is the fixed prefix followed by the resource name of the missing id, such as
    // com.solbevio.code:id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
