/*
 * Binds the item_collect_view2 layout, a LinearLayout root with three text views and an
 * AutoSizeImageView, to typed public fields. Every path to an instance goes through bind. Bind
 * resolves each child by ID in field order and builds the binding only when all four are found.
 * The first absent child is reported by its resource name in a NullPointerException.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.AutoSizeImageView;
import com.solbevio.community.R;

public final class ItemCollectView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AutoSizeImageView imagerView;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView readNumTv;

  private ItemCollectView2Binding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull AutoSizeImageView imagerView, @NonNull TextView likeText,
      @NonNull TextView readNumTv) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imagerView = imagerView;
    this.likeText = likeText;
    this.readNumTv = readNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectView2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_collect_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves id naming the view that was
      // not found.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerView;
      // The lookup result is assigned to an AutoSizeImageView, so a view under this ID of another
      // type fails with a ClassCastException rather than the missing-view exception.
      AutoSizeImageView imagerView = ViewBindings.findChildViewById(rootView, id);
      if (imagerView == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // read_num_tv is the last check; failing here means the three earlier views were all found.
      id = R.id.read_num_tv;
      TextView readNumTv = ViewBindings.findChildViewById(rootView, id);
      if (readNumTv == null) {
        break missingId;
      }

      return new ItemCollectView2Binding((LinearLayout) rootView, contentText, imagerView, likeText,
          readNumTv);
    }
    // getResourceName turns the stored integer ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
