/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by id, casts it to its expected type and passes all of them
 * to the private constructor. A missing child stops binding with a NullPointerException that names
 * its id. The root itself must be a SwipeRefreshLayout, and it fills both the private root and the
 * public swipe field.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete SwipeRefreshLayout type
   * rather than plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout attenLayout;

  @NonNull
  public final TextView attenText;

  @NonNull
  public final RecyclerView baseRcyclerView;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final LinearLayout growupLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView myGrowupValue;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final ImageView settingSkin;

  @NonNull
  public final TextView signText;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userDes;

  /**
   * Cast to CircleImageView in bind, so the layout must give this id that type or a subclass; any
   * other type raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final LinearLayout userMessageLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vTag;

  /**
   * Private, so instances come only from bind, either directly or through inflate; every argument
   * has already passed a null check or is the root itself.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull LinearLayout attenLayout,
      @NonNull TextView attenText, @NonNull RecyclerView baseRcyclerView,
      @NonNull ImageView codeImg, @NonNull RecyclerView commonRecyclerView,
      @NonNull LinearLayout fansLayout, @NonNull TextView fansText,
      @NonNull LinearLayout growupLayout, @NonNull TextView levelText,
      @NonNull TextView myGrowupValue, @NonNull ImageView settingImage,
      @NonNull ImageView settingSkin, @NonNull TextView signText,
      @NonNull SwipeRefreshLayout swipe, @NonNull LinearLayout topLayout,
      @NonNull TextView userDes, @NonNull CircleImageView userHead,
      @NonNull LinearLayout userMessageLayout, @NonNull TextView userName,
      @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.attenLayout = attenLayout;
    this.attenText = attenText;
    this.baseRcyclerView = baseRcyclerView;
    this.codeImg = codeImg;
    this.commonRecyclerView = commonRecyclerView;
    this.fansLayout = fansLayout;
    this.fansText = fansText;
    this.growupLayout = growupLayout;
    this.levelText = levelText;
    this.myGrowupValue = myGrowupValue;
    this.settingImage = settingImage;
    this.settingSkin = settingSkin;
    this.signText = signText;
    this.swipe = swipe;
    this.topLayout = topLayout;
    this.userDes = userDes;
    this.userHead = userHead;
    this.userMessageLayout = userMessageLayout;
    this.userName = userName;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout parameters from a container and is not attached;
   * the caller places getRoot itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted, but a non-null parent still lets
    // the inflater build layout parameters for the root that suit that parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed check breaks out of this labeled block past the constructor call, leaving id set to
    // the lookup that failed. If levelText is absent, the eight lookups before it succeed, id ends
    // as R.id.levelText, and the message names it even if later views are also missing.
    missingId: {
      id = R.id.attenLayout;
      // findViewById searches the root and all its descendants; a view found with the wrong class
      // fails the cast with ClassCastException.
      LinearLayout attenLayout = (LinearLayout) rootView.findViewById(id);
      if (attenLayout == null) {
        break missingId;
      }

      id = R.id.attenText;
      TextView attenText = (TextView) rootView.findViewById(id);
      if (attenText == null) {
        break missingId;
      }

      id = R.id.baseRcyclerView;
      RecyclerView baseRcyclerView = (RecyclerView) rootView.findViewById(id);
      if (baseRcyclerView == null) {
        break missingId;
      }

      id = R.id.codeImg;
      ImageView codeImg = (ImageView) rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.commonRecyclerView;
      RecyclerView commonRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.fansLayout;
      LinearLayout fansLayout = (LinearLayout) rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fansText;
      TextView fansText = (TextView) rootView.findViewById(id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.growupLayout;
      LinearLayout growupLayout = (LinearLayout) rootView.findViewById(id);
      if (growupLayout == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = (TextView) rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.myGrowupValue;
      TextView myGrowupValue = (TextView) rootView.findViewById(id);
      if (myGrowupValue == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = (ImageView) rootView.findViewById(id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.settingSkin;
      ImageView settingSkin = (ImageView) rootView.findViewById(id);
      if (settingSkin == null) {
        break missingId;
      }

      id = R.id.signText;
      TextView signText = (TextView) rootView.findViewById(id);
      if (signText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so swipe has no id check; a root of another type
      // fails here, before topLayout and the later lookups run.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userDes;
      TextView userDes = (TextView) rootView.findViewById(id);
      if (userDes == null) {
        break missingId;
      }

      id = R.id.userHead;
      CircleImageView userHead = (CircleImageView) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userMessageLayout;
      LinearLayout userMessageLayout = (LinearLayout) rootView.findViewById(id);
      if (userMessageLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vTag;
      ImageView vTag = (ImageView) rootView.findViewById(id);
      if (vTag == null) {
        break missingId;
      }

      // The root is cast again for the private root slot, which gives the same object already
      // passed as swipe.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, attenLayout, attenText,
          baseRcyclerView, codeImg, commonRecyclerView, fansLayout, fansText, growupLayout,
          levelText, myGrowupValue, settingImage, settingSkin, signText, swipe, topLayout, userDes,
          userHead, userMessageLayout, userName, vTag);
    }
    // Reached only through a break. getResourceName turns the int id into a full name of the form
    // package:id/entry, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
