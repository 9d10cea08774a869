/*
 * Gives typed access to the six child views of one paused_habit_item_layout card: two text
 * actions, an image icon, a text icon, a name and a summary. inflate creates the card and passes
 * it straight to bind. bind searches the card for delete, icon, name_tv, restore, summary_tv and
 * text_icon in that order. If one is missing, no holder is built and a NullPointerException names
 * that id. The root must be a CardView, since bind casts it to that type.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class PausedHabitItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView restore;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView textIcon;

  private PausedHabitItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView delete,
      @NonNull ImageView icon, @NonNull TextView nameTv, @NonNull TextView restore,
      @NonNull TextView summaryTv, @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.nameTv = nameTv;
    this.restore = restore;
    this.summaryTv = summaryTv;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PausedHabitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is inflated without a container, so it stays detached and any layout params from
    // the XML root are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PausedHabitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the card itself. Adding it by
    // hand afterwards gives the same tree as attaching, but still lets bind receive the card. A
    // true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.paused_habit_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PausedHabitItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. The id variable still holds the lookup that failed. For example, if restore is absent
    // but delete, icon and name_tv are present, the message names restore.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The only check left is the CardView
      // cast on the root.
      return new PausedHabitItemLayoutBinding((CardView) rootView, delete, icon, nameTv, restore,
          summaryTv, textIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
