/*
 * Holds typed references to the qa_recyclerview_item_image1 layout: a LinearLayout root with img1,
 * titleText, userHead, userName, vLayout, vTag and valueText. inflate builds the view tree and
 * passes it to bind, which looks up each child by id and constructs the holder only when all seven
 * are found, otherwise throwing with the name of the first missing id.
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

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class QaRecyclerviewItemImage1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout vLayout;

  @NonNull
  public final ImageView vTag;

  @NonNull
  public final TextView valueText;

  private QaRecyclerviewItemImage1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView titleText, @NonNull CircleImageView userHead, @NonNull TextView userName,
      @NonNull LinearLayout vLayout, @NonNull ImageView vTag, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.img1 = img1;
    this.titleText = titleText;
    this.userHead = userHead;
    this.userName = userName;
    this.vLayout = vLayout;
    this.vTag = vTag;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaRecyclerviewItemImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaRecyclerviewItemImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the later addView needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qa_recyclerview_item_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaRecyclerviewItemImage1Binding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failed lookup the code below the labeled block
    // knows which one to report.
    int id;
    // Any null result breaks out of this block and skips the constructor; for example, if userHead
    // and valueText are both absent, id still holds R.id.userHead at the break, so only that name
    // is reported.
    missingId: {
      id = R.id.img1;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // nothing matches; a view of another class under this id would fail the implicit cast with
      // ClassCastException.
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vLayout;
      LinearLayout vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new QaRecyclerviewItemImage1Binding((LinearLayout) rootView, img1, titleText,
          userHead, userName, vLayout, vTag, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
