/*
 * Gives typed access to the qa_recyclerview_item_image3 layout: a LinearLayout root with img1,
 * img2, img3, titleText, userHead, userName, vLayout, vTag and valueText. inflate creates the tree
 * and calls bind; bind resolves the nine children one after another, stops at the first that is
 * absent and throws a NullPointerException naming it, or else passes all nine to the private
 * constructor.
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

public final class QaRecyclerviewItemImage3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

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

  private QaRecyclerviewItemImage3Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull TextView titleText,
      @NonNull CircleImageView userHead, @NonNull TextView userName, @NonNull LinearLayout vLayout,
      @NonNull ImageView vTag, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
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
  public static QaRecyclerviewItemImage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaRecyclerviewItemImage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params are taken from parent during inflation; attaching happens next through
    // addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qa_recyclerview_item_image3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaRecyclerviewItemImage3Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when the block is left early, it names the child that
    // failed.
    int id;
    // Labeled block used as an early exit: the only normal way out is the return, so reaching the
    // code after it means a lookup failed.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      // The three image lookups run first; for example, with img3 missing but every other child
      // present, the break happens here with id set to R.id.img3.
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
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
      // findChildViewById casts its result to the declared type, so a view of another class under
      // vLayout's id throws ClassCastException instead of returning null.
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

      // rootView is cast to LinearLayout only after all nine lookups succeed, so a wrong root
      // class is detected last.
      return new QaRecyclerviewItemImage3Binding((LinearLayout) rootView, img1, img2, img3,
          titleText, userHead, userName, vLayout, vTag, valueText);
    }
    // The numeric id is turned into its resource name just for the message; the exception type is
    // NullPointerException rather than anything specific to the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
