package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;

/**
 * A view binding for {@link android.widget.FrameLayout} root layout
 * of layout file at {@code tagert_detail_dialog.xml}.
 */
public final class TagertDetailDialogBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  private final FrameLayout rootView;

  /**
   * The view to be bound in this binding.
   */
  public final ImageView cancelImg;

  /**
   * The view to be bound in this binding.
   */
  public final View cancelView;

  /**
   * The view to be bound in this binding.
   */
  public final LinearLayout pointLayout;

  /**
   * The view to be bound in this binding.
   */
  public final FrameLayout scrollLayout;

  /**
   * The view to be bound in this binding.
   */
  public final ViewPager viewPage;

  /**
   * Private; bind is the only caller and passes only views that were found, so no field here is
   * null.
   */
  private TagertDetailDialogBinding(FrameLayout rootView, ImageView cancelImg, View cancelView,
      LinearLayout pointLayout, FrameLayout scrollLayout, ViewPager viewPage) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.cancelView = cancelView;
    this.pointLayout = pointLayout;
    this.scrollLayout = scrollLayout;
    this.viewPage = viewPage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code parent} is {@code null}.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @param parent Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return A new TagertDetailDialogBinding instance.
   */
  public static TagertDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams; attaching happens below so bind
    // always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.tagert_detail_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   * @param inflater The LayoutInflater used to inflate the resource.
   * @return A new TagertDetailDialogBinding instance.
   */
  public static TagertDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Bind existing view hierarchy to a new instance of {@link TagertDetailDialogBinding}.
   * @param rootView The root view of the hierarchy.
   * @return A new TagertDetailDialogBinding instance.
   * @throws NullPointerException if one or more views required to provide
   *     the binding are not present.
   */
  public static TagertDetailDialogBinding bind(View rootView) {
    // The last assigned id is what the error reports, so lookups stop at the first missing view
    // and later ones are never tried.
    int id;
    missingId: {
      id = R.id.cancelImg;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.cancelView;
      // Typed as plain View, so any view class with this id is accepted.
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.pointLayout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      FrameLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new TagertDetailDialogBinding((FrameLayout) rootView, cancelImg, cancelView,
          pointLayout, scrollLayout, viewPage);
    }
    // Reached only through a break; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
