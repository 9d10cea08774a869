/*
 * Binds main_punch_modle_item to typed fields for its seven required children, including a
 * SquareImageView and a CircleImageView from the app's view package. inflate builds the hierarchy
 * and passes the root to bind, which finds each child by ID and passes them, with the root, to the
 * private constructor. A missing child or a root that is not a LinearLayout stops bind with an
 * exception.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;

public final class MainPunchModleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout pushImgRl;

  @NonNull
  public final SquareImageView recipeImg;

  @NonNull
  public final CircleImageView userImg;

  @NonNull
  public final LinearLayout userMsgLl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  private MainPunchModleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RelativeLayout pushImgRl, @NonNull SquareImageView recipeImg,
      @NonNull CircleImageView userImg, @NonNull LinearLayout userMsgLl, @NonNull TextView userName,
      @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.layout = layout;
    this.pushImgRl = pushImgRl;
    this.recipeImg = recipeImg;
    this.userImg = userImg;
    this.userMsgLl = userMsgLl;
    this.userName = userName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPunchModleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and ready for a caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPunchModleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind always receives the inflated root. Passing
    // true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.main_punch_modle_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPunchModleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup exits with id set to the ID that was not found. A missing userImg, for
    // example, leaves id equal to R.id.userImg, and the three lookups after it are never tried.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.push_img_rl;
      RelativeLayout pushImgRl = rootView.findViewById(id);
      if (pushImgRl == null) {
        break missingId;
      }

      id = R.id.recipeImg;
      SquareImageView recipeImg = rootView.findViewById(id);
      if (recipeImg == null) {
        break missingId;
      }

      id = R.id.userImg;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_msg_ll;
      LinearLayout userMsgLl = rootView.findViewById(id);
      if (userMsgLl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, which matches
      // getRoot's return type.
      return new MainPunchModleItemBinding((LinearLayout) rootView, layout, pushImgRl, recipeImg,
          userImg, userMsgLl, userName, vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
