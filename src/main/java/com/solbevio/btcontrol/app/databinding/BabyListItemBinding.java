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
import com.solbevio.code.view.CircleImageView;

/**
 * A view binding for the baby_list_item.xml layout file.
 */
public final class BabyListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView nickText;

  private BabyListItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView headImg,
      @NonNull TextView nickText) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.nickText = nickText;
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
  public static BabyListItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static BabyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with root but not attached, so it gets layout params from root. It is
    // added only when attachToRoot is true. A null root with attachToRoot true throws on addView.
    View view = inflater.inflate(R.layout.baby_list_item, root, false);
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
  public static BabyListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first view that is missing. id then still holds that view's
    // id, which is used for the error message.
    missingId: {
      id = R.id.headImg;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = ViewBindings.findChildViewById(rootView, id);
      if (nickText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new BabyListItemBinding((LinearLayout) rootView, headImg, nickText);
    }
    // Only the first missing id is reported, in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
