/*
 * Holds typed references to the three child views of the item_download_notice layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout, optionally add it to a parent, and
 * pass its root to bind. bind looks up each child by id and builds the holder through the private
 * constructor. bind can also be called directly on a view inflated elsewhere.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class ItemDownloadNoticeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; bind
   * casts the given view to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ProgressBar downloadProgressHorizontal;

  @NonNull
  public final TextView downloadText;

  private ItemDownloadNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadImage, @NonNull ProgressBar downloadProgressHorizontal,
      @NonNull TextView downloadText) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.downloadProgressHorizontal = downloadProgressHorizontal;
    this.downloadText = downloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind needs that root; a non-null parent still shapes the layout params. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_download_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadNoticeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first view not found. For example, with download_image present but
    // download_progress_horizontal absent, the exception names download_progress_horizontal and
    // download_text is never searched.
    missingId: {
      id = R.id.download_image;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.download_progress_horizontal;
      ProgressBar downloadProgressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressHorizontal == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ItemDownloadNoticeBinding((LinearLayout) rootView, downloadImage,
          downloadProgressHorizontal, downloadText);
    }
    // getResourceName turns the numeric id into a readable name such as
    // com.solbevio.code:id/download_text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
