/*
 * Wraps the item_user_view layout in a holder with typed, non-null references to its child views.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by id, stops at the first absent one, and only then constructs the immutable holder. The root
 * LinearLayout is exposed both through getRoot and as userItemLl.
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
import com.solbevio.community.view.AttentionTextView;

public final class ItemUserViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttentionTextView attentionText;

  @NonNull
  public final CircleImageView userImger;

  @NonNull
  public final LinearLayout userItemLl;

  @NonNull
  public final TextView userNicename;

  @NonNull
  public final TextView userSignature;

  @NonNull
  public final ImageView vTag;

  /**
   * Private so that instances only come from bind, after every child has been found.
   */
  private ItemUserViewBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionTextView attentionText, @NonNull CircleImageView userImger,
      @NonNull LinearLayout userItemLl, @NonNull TextView userNicename,
      @NonNull TextView userSignature, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.attentionText = attentionText;
    this.userImger = userImger;
    this.userItemLl = userItemLl;
    this.userNicename = userNicename;
    this.userSignature = userSignature;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root gets layout params suited to that parent, but
    // the inflater never attaches here. Attaching is done by addView below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so breaking out of this labelled block leaves the id of
    // the failed lookup for the error below.
    missingId: {
      id = R.id.attentionText;
      AttentionTextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.userImger;
      CircleImageView userImger = ViewBindings.findChildViewById(rootView, id);
      if (userImger == null) {
        break missingId;
      }

      // userItemLl is the root itself, with no lookup and no update to id. If the bound root is
      // not a LinearLayout, this cast throws ClassCastException instead of the missing-view error.
      LinearLayout userItemLl = (LinearLayout) rootView;

      id = R.id.userNicename;
      TextView userNicename = ViewBindings.findChildViewById(rootView, id);
      if (userNicename == null) {
        break missingId;
      }

      id = R.id.userSignature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      return new ItemUserViewBinding((LinearLayout) rootView, attentionText, userImger, userItemLl,
          userNicename, userSignature, vTag);
    }
    // For example, if userImger is absent, the message ends with that id's full resource name.
    // getResourceName throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
