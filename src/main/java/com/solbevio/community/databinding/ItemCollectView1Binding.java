/*
 * Binds the item_collect_view1 layout, a LinearLayout root with three text views and an image
 * view, to typed fields. The root is exposed twice, as getRoot and as rootLayout. Both inflate
 * paths and direct callers end in bind. Bind fills the fields in declaration order and throws a
 * NullPointerException naming the first child ID it cannot find.
 */
package com.solbevio.community.databinding;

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

import com.solbevio.community.R;

public final class ItemCollectView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView pvNumber;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ImageView urlImg;

  private ItemCollectView1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView commentNumber, @NonNull LinearLayout rootLayout, @NonNull TextView pvNumber,
      @NonNull TextView titleName, @NonNull ImageView urlImg) {
    this.rootView = rootView;
    this.commentNumber = commentNumber;
    this.rootLayout = rootLayout;
    this.pvNumber = pvNumber;
    this.titleName = titleName;
    this.urlImg = urlImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the next lines add
    // the root themselves, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_collect_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // commentNumber is the first lookup, so if it is missing nothing else is searched and the
      // exception names its ID.
      id = R.id.commentNumber;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      // rootLayout comes from casting the root, not from a lookup, so it cannot fail here and id
      // is left pointing at commentNumber until pvNumber is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.pvNumber;
      TextView pvNumber = ViewBindings.findChildViewById(rootView, id);
      if (pvNumber == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // urlImg is checked last. A layout missing only this view still passes the three text-view
      // checks before failing here with id set to urlImg.
      id = R.id.urlImg;
      ImageView urlImg = ViewBindings.findChildViewById(rootView, id);
      if (urlImg == null) {
        break missingId;
      }

      // rootView and rootLayout are given the same object, each cast to LinearLayout.
      return new ItemCollectView1Binding((LinearLayout) rootView, commentNumber, rootLayout,
          pvNumber, titleName, urlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
