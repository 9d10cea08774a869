/*
 * Binds a joined-activity item whose LinearLayout root also serves as topicLl, holding a CardView
 * joined_card, a close ImageView and a name TextView. inflate creates the tree without attaching
 * and adds it afterwards if asked. bind resolves the three children once and returns a holder
 * whose fields are all non-null, or throws naming the first child it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.community.R;

public final class PunchJoinedActivityItemTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CardView joinedCard;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout topicLl;

  private PunchJoinedActivityItemTvBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull CardView joinedCard, @NonNull TextView nameTv,
      @NonNull LinearLayout topicLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.joinedCard = joinedCard;
    this.nameTv = nameTv;
    this.topicLl = topicLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunchJoinedActivityItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunchJoinedActivityItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.punch_joined_activity_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunchJoinedActivityItemTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is close_iv, joined_card, name_tv. For example, if joined_card and name_tv
    // are both missing, id is left at joined_card and the message names only that one.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.joined_card;
      CardView joinedCard = ViewBindings.findChildViewById(rootView, id);
      if (joinedCard == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // topicLl needs no lookup because it is the root itself, so getRoot() and topicLl are the
      // same view, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout topicLl = (LinearLayout) rootView;

      return new PunchJoinedActivityItemTvBinding((LinearLayout) rootView, closeIv, joinedCard,
          nameTv, topicLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
