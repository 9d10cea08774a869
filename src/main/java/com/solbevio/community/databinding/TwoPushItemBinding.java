/*
 * Gives callers typed, final references to the views of one inflated row layout, so they need no
 * id lookups of their own. Either inflate overload builds the view tree from the layout resource
 * and passes its root to bind. bind looks up each required child by id in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Once built, the object only holds these references and keeps no other state.
 */
package com.solbevio.community.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class TwoPushItemBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot; bind casts whatever
   * root it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a view found under the root by its id during bind and is set once in the
   * constructor, so none is null on a built binding.
   */
  @NonNull
  public final LinearLayout content1Ll;

  @NonNull
  public final LinearLayout content2Ll;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final TextView itemCommentOneValueTv;

  @NonNull
  public final TextView itemCommentTwoValueTv;

  @NonNull
  public final LinearLayout itemMoreLl;

  @NonNull
  public final ImageView itemOneLogoIv;

  @NonNull
  public final TextView itemOneTextTv;

  @NonNull
  public final TextView itemReadOneValueTv;

  @NonNull
  public final TextView itemReadTwoValueTv;

  @NonNull
  public final ImageView itemTwoLogoIv;

  @NonNull
  public final TextView itemTwoTextTv;

  @NonNull
  public final ImageView lableIv;

  @NonNull
  public final LinearLayout lableLayout;

  @NonNull
  public final TextView lableTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling this.
   */
  private TwoPushItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content1Ll,
      @NonNull LinearLayout content2Ll, @NonNull ImageView headIv,
      @NonNull RelativeLayout headLayout, @NonNull TextView headTv,
      @NonNull TextView itemCommentOneValueTv, @NonNull TextView itemCommentTwoValueTv,
      @NonNull LinearLayout itemMoreLl, @NonNull ImageView itemOneLogoIv,
      @NonNull TextView itemOneTextTv, @NonNull TextView itemReadOneValueTv,
      @NonNull TextView itemReadTwoValueTv, @NonNull ImageView itemTwoLogoIv,
      @NonNull TextView itemTwoTextTv, @NonNull ImageView lableIv,
      @NonNull LinearLayout lableLayout, @NonNull TextView lableTv) {
    this.rootView = rootView;
    this.content1Ll = content1Ll;
    this.content2Ll = content2Ll;
    this.headIv = headIv;
    this.headLayout = headLayout;
    this.headTv = headTv;
    this.itemCommentOneValueTv = itemCommentOneValueTv;
    this.itemCommentTwoValueTv = itemCommentTwoValueTv;
    this.itemMoreLl = itemMoreLl;
    this.itemOneLogoIv = itemOneLogoIv;
    this.itemOneTextTv = itemOneTextTv;
    this.itemReadOneValueTv = itemReadOneValueTv;
    this.itemReadTwoValueTv = itemReadTwoValueTv;
    this.itemTwoLogoIv = itemTwoLogoIv;
    this.itemTwoTextTv = itemTwoTextTv;
    this.lableIv = lableIv;
    this.lableLayout = lableLayout;
    this.lableTv = lableTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it.
   */
  @NonNull
  public static TwoPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false so the inflater can build layout params suited
    // to it, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.two_push_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation ends in bind, so a layout lacking any required id fails here with the
    // exception bind throws.
    return bind(root);
  }

  @NonNull
  public static TwoPushItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below breaks out of this block on null and so skips the return; control reaches
    // the throw after the block only when some view is absent.
    missingId: {
      // id is written before each lookup, so after a break it still holds the id that failed. For
      // example, if content1_ll and content2_ll are found but head_iv is not, the message names
      // head_iv and no later id is checked.
      id = R.id.content1_ll;
      LinearLayout content1Ll = ViewBindings.findChildViewById(rootView, id);
      if (content1Ll == null) {
        break missingId;
      }

      id = R.id.content2_ll;
      LinearLayout content2Ll = ViewBindings.findChildViewById(rootView, id);
      if (content2Ll == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = ViewBindings.findChildViewById(rootView, id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.item_comment_one_value_tv;
      TextView itemCommentOneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentOneValueTv == null) {
        break missingId;
      }

      id = R.id.item_comment_two_value_tv;
      TextView itemCommentTwoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTwoValueTv == null) {
        break missingId;
      }

      id = R.id.item_more_Ll;
      LinearLayout itemMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreLl == null) {
        break missingId;
      }

      id = R.id.item_one_logo_iv;
      ImageView itemOneLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOneLogoIv == null) {
        break missingId;
      }

      id = R.id.item_one_text_tv;
      TextView itemOneTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemOneTextTv == null) {
        break missingId;
      }

      id = R.id.item_read_one_value_tv;
      TextView itemReadOneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadOneValueTv == null) {
        break missingId;
      }

      id = R.id.item_read_two_value_tv;
      TextView itemReadTwoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTwoValueTv == null) {
        break missingId;
      }

      id = R.id.item_two_logo_iv;
      ImageView itemTwoLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoLogoIv == null) {
        break missingId;
      }

      id = R.id.item_two_text_tv;
      TextView itemTwoTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoTextTv == null) {
        break missingId;
      }

      id = R.id.lable_iv;
      ImageView lableIv = ViewBindings.findChildViewById(rootView, id);
      if (lableIv == null) {
        break missingId;
      }

      id = R.id.lableLayout;
      LinearLayout lableLayout = ViewBindings.findChildViewById(rootView, id);
      if (lableLayout == null) {
        break missingId;
      }

      id = R.id.lable_tv;
      TextView lableTv = ViewBindings.findChildViewById(rootView, id);
      if (lableTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new TwoPushItemBinding((LinearLayout) rootView, content1Ll, content2Ll, headIv,
          headLayout, headTv, itemCommentOneValueTv, itemCommentTwoValueTv, itemMoreLl,
          itemOneLogoIv, itemOneTextTv, itemReadOneValueTv, itemReadTwoValueTv, itemTwoLogoIv,
          itemTwoTextTv, lableIv, lableLayout, lableTv);
    }
    // getResourceName turns the int id into a package:type/entry string, such as
    // com.solbevio.community:id/lable_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
