/*
 * Binds food_share_userinfo_layout, whose root is a RelativeLayout, exposing a time text, a title
 * text, a circular user image and a user text. bind resolves food_time_tv, food_title_tv,
 * user_icon and user_tv in that order. It constructs the binding only when all four are found. The
 * user image is typed as CircleImageView from the shared code module, so the view with id
 * user_icon must be of that class.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class FoodShareUserinfoLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout, unlike the LinearLayout roots of the other share sections
   * bound in this package.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView foodTimeTv;

  @NonNull
  public final TextView foodTitleTv;

  @NonNull
  public final CircleImageView userIcon;

  @NonNull
  public final TextView userTv;

  private FoodShareUserinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foodTimeTv, @NonNull TextView foodTitleTv,
      @NonNull CircleImageView userIcon, @NonNull TextView userTv) {
    this.rootView = rootView;
    this.foodTimeTv = foodTimeTv;
    this.foodTitleTv = foodTitleTv;
    this.userIcon = userIcon;
    this.userTv = userTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodShareUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true it must be
   * non-null, because the root is then added with addView.
   */
  @NonNull
  public static FoodShareUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_share_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodShareUserinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id set to that view's id, so later lookups are skipped and
    // only the first absent view is reported.
    missingId: {
      id = R.id.food_time_tv;
      TextView foodTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTimeTv == null) {
        break missingId;
      }

      id = R.id.food_title_tv;
      TextView foodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTitleTv == null) {
        break missingId;
      }

      id = R.id.user_icon;
      // The result is assigned as a CircleImageView. If the view under user_icon is another class,
      // this line throws ClassCastException instead of reaching the missing-id path.
      CircleImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      return new FoodShareUserinfoLayoutBinding((RelativeLayout) rootView, foodTimeTv, foodTitleTv,
          userIcon, userTv);
    }
    // Example: if the first three views are found but user_tv is not, id here is R.id.user_tv and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
