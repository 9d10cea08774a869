/*
 * View binding for main_punch_msg_adapter_layout, whose root must be a LinearLayout. The layout
 * holds three parallel groups of views, marked One, two and three in the field names. Each group
 * has a layout container, an image frame, a square image, a circular image, a message container, a
 * name text view and a tag image. There is also a single frame named toLookMorePushFl. bind looks
 * up all 22 children by id and returns the binding only if every one is present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.SquareImageView;

public final class MainPunchMsgAdapterLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot; it is not one of the 22 looked-up
   * children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Top-level containers of the three groups; each group's remaining views share its One, two or
   * three suffix.
   */
  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTwo;

  /**
   * Frame views, one per group; their ids mix suffix styles (push_img_one_rl, push_img_rlthree,
   * push_img_tworl), so the field names follow the ids rather than one pattern.
   */
  @NonNull
  public final FrameLayout pushImgOneRl;

  @NonNull
  public final FrameLayout pushImgRlthree;

  @NonNull
  public final FrameLayout pushImgTworl;

  /**
   * SquareImageView from the shared view package; recipeImgOne, recipeImgtwo and recipeImgthree
   * must have this type in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final SquareImageView recipeImgOne;

  @NonNull
  public final SquareImageView recipeImgthree;

  @NonNull
  public final SquareImageView recipeImgtwo;

  /**
   * The one view outside the three groups.
   */
  @NonNull
  public final FrameLayout toLookMorePushFl;

  /**
   * CircleImageView per group; like the other custom types, the layout must declare exactly this
   * class for each id.
   */
  @NonNull
  public final CircleImageView userImgOne;

  @NonNull
  public final CircleImageView userImgthree;

  @NonNull
  public final CircleImageView userImgtwo;

  @NonNull
  public final LinearLayout userMsgOneLl;

  @NonNull
  public final LinearLayout userMsgThreell;

  @NonNull
  public final LinearLayout userMsgTwoll;

  /**
   * Text views per group; their ids are camel-case, unlike the snake-case ids of the containers.
   */
  @NonNull
  public final TextView userNameOne;

  @NonNull
  public final TextView userNamethree;

  @NonNull
  public final TextView userNametwo;

  /**
   * Image views per group; vTagOne comes from id vTag_One, the only one of the three with an
   * underscore.
   */
  @NonNull
  public final ImageView vTagOne;

  @NonNull
  public final ImageView vTagthree;

  @NonNull
  public final ImageView vTagtwo;

  /**
   * Private: instances come only from bind, which guarantees every argument was found. Arguments
   * are stored in the same alphabetical order used by bind and the field list.
   */
  private MainPunchMsgAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutTwo, @NonNull FrameLayout pushImgOneRl,
      @NonNull FrameLayout pushImgRlthree, @NonNull FrameLayout pushImgTworl,
      @NonNull SquareImageView recipeImgOne, @NonNull SquareImageView recipeImgthree,
      @NonNull SquareImageView recipeImgtwo, @NonNull FrameLayout toLookMorePushFl,
      @NonNull CircleImageView userImgOne, @NonNull CircleImageView userImgthree,
      @NonNull CircleImageView userImgtwo, @NonNull LinearLayout userMsgOneLl,
      @NonNull LinearLayout userMsgThreell, @NonNull LinearLayout userMsgTwoll,
      @NonNull TextView userNameOne, @NonNull TextView userNamethree,
      @NonNull TextView userNametwo, @NonNull ImageView vTagOne, @NonNull ImageView vTagthree,
      @NonNull ImageView vTagtwo) {
    this.rootView = rootView;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.pushImgOneRl = pushImgOneRl;
    this.pushImgRlthree = pushImgRlthree;
    this.pushImgTworl = pushImgTworl;
    this.recipeImgOne = recipeImgOne;
    this.recipeImgthree = recipeImgthree;
    this.recipeImgtwo = recipeImgtwo;
    this.toLookMorePushFl = toLookMorePushFl;
    this.userImgOne = userImgOne;
    this.userImgthree = userImgthree;
    this.userImgtwo = userImgtwo;
    this.userMsgOneLl = userMsgOneLl;
    this.userMsgThreell = userMsgThreell;
    this.userMsgTwoll = userMsgTwoll;
    this.userNameOne = userNameOne;
    this.userNamethree = userNamethree;
    this.userNametwo = userNametwo;
    this.vTagOne = vTagOne;
    this.vTagthree = vTagthree;
    this.vTagtwo = vTagtwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPunchMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPunchMsgAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so layout params resolve, then attaches by hand. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.main_punch_msg_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a child is missing, bind throws while the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static MainPunchMsgAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when a lookup fails, id names that view for
      // the message after the block.
      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      // The frame lookups come after all three containers; a missing layout_two stops bind before
      // any frame is checked.
      id = R.id.push_img_one_rl;
      FrameLayout pushImgOneRl = ViewBindings.findChildViewById(rootView, id);
      if (pushImgOneRl == null) {
        break missingId;
      }

      id = R.id.push_img_rlthree;
      FrameLayout pushImgRlthree = ViewBindings.findChildViewById(rootView, id);
      if (pushImgRlthree == null) {
        break missingId;
      }

      id = R.id.push_img_tworl;
      FrameLayout pushImgTworl = ViewBindings.findChildViewById(rootView, id);
      if (pushImgTworl == null) {
        break missingId;
      }

      // The declared type is inferred from the assignment; a view of another class under this id
      // fails at this line with ClassCastException instead of reaching the missing-id message.
      id = R.id.recipeImgOne;
      SquareImageView recipeImgOne = ViewBindings.findChildViewById(rootView, id);
      if (recipeImgOne == null) {
        break missingId;
      }

      id = R.id.recipeImgthree;
      SquareImageView recipeImgthree = ViewBindings.findChildViewById(rootView, id);
      if (recipeImgthree == null) {
        break missingId;
      }

      id = R.id.recipeImgtwo;
      SquareImageView recipeImgtwo = ViewBindings.findChildViewById(rootView, id);
      if (recipeImgtwo == null) {
        break missingId;
      }

      // Checked between the square images and the circular images, following alphabetical field
      // order rather than layout position.
      id = R.id.to_look_more_push_fl;
      FrameLayout toLookMorePushFl = ViewBindings.findChildViewById(rootView, id);
      if (toLookMorePushFl == null) {
        break missingId;
      }

      // Circular images for the three groups. As with every lookup, the search covers rootView and
      // its descendants, so these views may be nested inside the group containers.
      id = R.id.userImgOne;
      CircleImageView userImgOne = ViewBindings.findChildViewById(rootView, id);
      if (userImgOne == null) {
        break missingId;
      }

      id = R.id.userImgthree;
      CircleImageView userImgthree = ViewBindings.findChildViewById(rootView, id);
      if (userImgthree == null) {
        break missingId;
      }

      id = R.id.userImgtwo;
      CircleImageView userImgtwo = ViewBindings.findChildViewById(rootView, id);
      if (userImgtwo == null) {
        break missingId;
      }

      // The message containers use snake-case ids again (user_msg_one_ll, user_msg_threell,
      // user_msg_twoll).
      id = R.id.user_msg_one_ll;
      LinearLayout userMsgOneLl = ViewBindings.findChildViewById(rootView, id);
      if (userMsgOneLl == null) {
        break missingId;
      }

      id = R.id.user_msg_threell;
      LinearLayout userMsgThreell = ViewBindings.findChildViewById(rootView, id);
      if (userMsgThreell == null) {
        break missingId;
      }

      id = R.id.user_msg_twoll;
      LinearLayout userMsgTwoll = ViewBindings.findChildViewById(rootView, id);
      if (userMsgTwoll == null) {
        break missingId;
      }

      // Name text views; only TextView is required, so any TextView subclass in the layout also
      // satisfies this lookup.
      id = R.id.userNameOne;
      TextView userNameOne = ViewBindings.findChildViewById(rootView, id);
      if (userNameOne == null) {
        break missingId;
      }

      id = R.id.userNamethree;
      TextView userNamethree = ViewBindings.findChildViewById(rootView, id);
      if (userNamethree == null) {
        break missingId;
      }

      id = R.id.userNametwo;
      TextView userNametwo = ViewBindings.findChildViewById(rootView, id);
      if (userNametwo == null) {
        break missingId;
      }

      // The id here is vTag_One, while its siblings are vTagthree and vTagtwo without an
      // underscore.
      id = R.id.vTag_One;
      ImageView vTagOne = ViewBindings.findChildViewById(rootView, id);
      if (vTagOne == null) {
        break missingId;
      }

      id = R.id.vTagthree;
      ImageView vTagthree = ViewBindings.findChildViewById(rootView, id);
      if (vTagthree == null) {
        break missingId;
      }

      // Last of the 22 lookups; passing it means the whole layout matched.
      id = R.id.vTagtwo;
      ImageView vTagtwo = ViewBindings.findChildViewById(rootView, id);
      if (vTagtwo == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, unlike the children it is not checked first,
      // so another root type throws ClassCastException here.
      return new MainPunchMsgAdapterLayoutBinding((LinearLayout) rootView, layoutOne, layoutThree,
          layoutTwo, pushImgOneRl, pushImgRlthree, pushImgTworl, recipeImgOne, recipeImgthree,
          recipeImgtwo, toLookMorePushFl, userImgOne, userImgthree, userImgtwo, userMsgOneLl,
          userMsgThreell, userMsgTwoll, userNameOne, userNamethree, userNametwo, vTagOne, vTagthree,
          vTagtwo);
    }
    // For example, if only userImgtwo is absent, the 13th lookup breaks out with id set to
    // userImgtwo, and the message ends with id/userImgtwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
