/*
 * Binds picture_audio_dialog, a FrameLayout holding a SeekBar and six TextViews. bind resolves the
 * seven children in a fixed order inside a labeled block. A null from any lookup breaks out to a
 * NullPointerException naming that ID, so a returned holder never has a missing view. The inflate
 * overloads only create the tree and optionally add it to a parent before calling bind.
 */
package com.solbevio.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.code.R;

public final class PictureAudioDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID musicSeekBar. Several IDs in this layout mix camelCase and capitals, so the
   * R.id names must match the layout exactly.
   */
  @NonNull
  public final SeekBar musicSeekBar;

  @NonNull
  public final TextView tvMusicStatus;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTotal;

  @NonNull
  public final TextView tvPlayPause;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvStop;

  private PictureAudioDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar musicSeekBar, @NonNull TextView tvMusicStatus,
      @NonNull TextView tvMusicTime, @NonNull TextView tvMusicTotal, @NonNull TextView tvPlayPause,
      @NonNull TextView tvQuit, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.musicSeekBar = musicSeekBar;
    this.tvMusicStatus = tvMusicStatus;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTotal = tvMusicTotal;
    this.tvPlayPause = tvPlayPause;
    this.tvQuit = tvQuit;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without adding the view. The
    // addView call below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.picture_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureAudioDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.musicSeekBar;
      SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_musicStatus;
      TextView tvMusicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicStatus == null) {
        break missingId;
      }

      id = R.id.tv_musicTime;
      TextView tvMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTime == null) {
        break missingId;
      }

      id = R.id.tv_musicTotal;
      TextView tvMusicTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotal == null) {
        break missingId;
      }

      // IDs such as tv_PlayPause, tv_Quit and tv_Stop are case-sensitive resource names. A layout
      // using tv_playPause would not match, and bind would throw.
      id = R.id.tv_PlayPause;
      TextView tvPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_Quit;
      TextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_Stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      return new PictureAudioDialogBinding((FrameLayout) rootView, musicSeekBar, tvMusicStatus,
          tvMusicTime, tvMusicTotal, tvPlayPause, tvQuit, tvStop);
    }
    // For instance, if tv_musicTime is missing, musicSeekBar and tv_musicStatus are found first.
    // id then holds R.id.tv_musicTime, and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
