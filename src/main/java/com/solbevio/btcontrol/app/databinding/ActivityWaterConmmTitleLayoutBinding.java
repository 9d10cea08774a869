/*
 * Binds the activity_water_conmm_title_layout layout, whose root is a LinearLayout, to three
 * ImageView children, one TextView child and two LinearLayout fields. Both inflate overloads end
 * in bind, which looks up five children by id in order and throws a NullPointerException naming
 * the first one it cannot find. titleLayout is not looked up. It is the root view itself, so
 * titleLayout and getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class ActivityWaterConmmTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView setIcon;

  @NonNull
  public final ImageView tendIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView waterTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityWaterConmmTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView setIcon, @NonNull ImageView tendIcon,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout titleLl,
      @NonNull TextView waterTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.setIcon = setIcon;
    this.tendIcon = tendIcon;
    this.titleLayout = titleLayout;
    this.titleLl = titleLl;
    this.waterTitle = waterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterConmmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterConmmTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand after inflation, so bind always receives the layout root;
    // passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_water_conmm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterConmmTitleLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.setIcon;
      ImageView setIcon = ViewBindings.findChildViewById(rootView, id);
      if (setIcon == null) {
        break missingId;
      }

      id = R.id.tendIcon;
      ImageView tendIcon = ViewBindings.findChildViewById(rootView, id);
      if (tendIcon == null) {
        break missingId;
      }

      // No lookup is done here and id is left unchanged, because titleLayout is the root itself;
      // this line cannot break out of the block.
      LinearLayout titleLayout = (LinearLayout) rootView;

      // If title_ll is the first child not found, the break leaves id at R.id.title_ll and the
      // message ends with that resource name.
      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      return new ActivityWaterConmmTitleLayoutBinding((LinearLayout) rootView, backIcon, setIcon,
          tendIcon, titleLayout, titleLl, waterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
