/*
 * View binding for the voice_style_select_item layout, whose root is a RelativeLayout holding a
 * name label, download, try and use labels, a using tag, a FrameLayout and a MusicWaveAnimView.
 * inflate creates the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * resolves the seven children in a fixed order and throws a NullPointerException naming the first
 * id not found, so an instance either has every field set or is never created.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;
import com.solbevio.code.view.MusicWaveAnimView;

public final class VoiceStyleSelectItemBinding implements ViewBinding {
  /**
   * The root is typed as RelativeLayout, and bind casts the given view to it, so only roots of
   * that class can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView downLoad;

  /**
   * A custom view type from this project; the lookup in bind casts the found view to it.
   */
  @NonNull
  public final MusicWaveAnimView musicWaveAnimView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FrameLayout option2;

  @NonNull
  public final TextView toTry;

  @NonNull
  public final TextView toUse;

  @NonNull
  public final TextView usingTag;

  private VoiceStyleSelectItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView downLoad,
      @NonNull MusicWaveAnimView musicWaveAnimView, @NonNull TextView nameTv,
      @NonNull FrameLayout option2, @NonNull TextView toTry, @NonNull TextView toUse,
      @NonNull TextView usingTag) {
    this.rootView = rootView;
    this.downLoad = downLoad;
    this.musicWaveAnimView = musicWaveAnimView;
    this.nameTv = nameTv;
    this.option2 = option2;
    this.toTry = toTry;
    this.toUse = toUse;
    this.usingTag = usingTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the root detached with its XML layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceStyleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked never to attach. The optional addView below does that, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_style_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceStyleSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup share the single throw after it, with id
    // pointing at the failure.
    missingId: {
      id = R.id.down_load;
      // The generic ViewBindings lookup returns null when no descendant of rootView has this id,
      // which is the case that breaks out.
      TextView downLoad = ViewBindings.findChildViewById(rootView, id);
      if (downLoad == null) {
        break missingId;
      }

      id = R.id.music_wave_anim_view;
      // A view found under music_wave_anim_view that is not a MusicWaveAnimView throws
      // ClassCastException here rather than reaching the missing-view message.
      MusicWaveAnimView musicWaveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (musicWaveAnimView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.option_2;
      // The FrameLayout is looked up like the other children; option_2 is its resource id.
      FrameLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.to_try;
      TextView toTry = ViewBindings.findChildViewById(rootView, id);
      if (toTry == null) {
        break missingId;
      }

      id = R.id.to_use;
      TextView toUse = ViewBindings.findChildViewById(rootView, id);
      if (toUse == null) {
        break missingId;
      }

      id = R.id.using_tag;
      TextView usingTag = ViewBindings.findChildViewById(rootView, id);
      if (usingTag == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new VoiceStyleSelectItemBinding((RelativeLayout) rootView, downLoad, musicWaveAnimView,
          nameTv, option2, toTry, toUse, usingTag);
    }
    // For example, if using_tag is the only one absent, the six earlier lookups succeed and the
    // message names using_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
