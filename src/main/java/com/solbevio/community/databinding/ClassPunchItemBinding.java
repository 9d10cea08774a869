/*
 * Binds the class_punch_item layout, a LinearLayout root with seven required children: four
 * TextViews, two LinearLayout containers and a CircleImageView. Callers either inflate a new root
 * or hand an existing one to bind. bind checks each id in turn and builds the instance only when
 * all are found. The first absent id stops the lookup and is reported by name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind time
 * rather than later, when the field is used.
 */
package com.solbevio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;

public final class ClassPunchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBto;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it;
   * otherwise the typed assignment in bind fails with ClassCastException. imagerLayout follows the
   * same rule.
   */
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout imagerLayout;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  private ClassPunchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentBto,
      @NonNull LinearLayout commentLayout, @NonNull TextView contentText,
      @NonNull LinearLayout imagerLayout, @NonNull TextView tsText,
      @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentBto = commentBto;
    this.commentLayout = commentLayout;
    this.contentText = contentText;
    this.imagerLayout = imagerLayout;
    this.tsText = tsText;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassPunchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassPunchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters suited to that parent.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.class_punch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassPunchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to that view's id.
    int id;
    // Lookups run in field order, so if both tsText and userName are missing, the message names
    // tsText.
    missingId: {
      id = R.id.commentBto;
      TextView commentBto = ViewBindings.findChildViewById(rootView, id);
      if (commentBto == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imagerLayout;
      LinearLayout imagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagerLayout == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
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

      // Reached only after all seven lookups returned non-null views; the root itself must also be
      // a LinearLayout for the cast to succeed.
      return new ClassPunchItemBinding((LinearLayout) rootView, commentBto, commentLayout,
          contentText, imagerLayout, tsText, userHead, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
