/*
 * Binds the six children of the rookie_recyclerview_item layout, two ImageViews and four
 * TextViews, to final fields under a LinearLayout root. inflate inflates the layout unattached and
 * passes its root to bind. bind looks up the children in a fixed order and constructs the binding
 * only when all six are found. A missing child ends the lookup early with a NullPointerException
 * naming that child's id.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class RookieRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finishImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView palyBto;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView tipText;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private RookieRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishImage, @NonNull ImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView palyBto, @NonNull TextView scoreText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.finishImage = finishImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.palyBto = palyBto;
    this.scoreText = scoreText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RookieRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RookieRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, with parent used only for
    // LayoutParams; a true attachToParent then adds that root to parent, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.rookie_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RookieRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break id names the failing view. Example:
    // with finishImage and iconImage present but nameText absent, the third step breaks and the
    // message carries the resource name of nameText.
    missingId: {
      id = R.id.finishImage;
      ImageView finishImage = ViewBindings.findChildViewById(rootView, id);
      if (finishImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.palyBto;
      TextView palyBto = ViewBindings.findChildViewById(rootView, id);
      if (palyBto == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all six children were found.
      return new RookieRecyclerviewItemBinding((LinearLayout) rootView, finishImage, iconImage,
          nameText, palyBto, scoreText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
