/*
 * Gives typed access to the sixteen required views of the conversation input layout: an EditText,
 * two RecyclerViews, two VoiceWaveAnimView instances, two CardViews, and several text, image and
 * layout views. inflate builds the tree and passes its root to bind, which checks each id in a
 * fixed order and builds the instance only when all sixteen are found. The first missing id ends
 * binding with a NullPointerException carrying its resource name. The binding only holds
 * references and sets no state on the views.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.VoiceWaveAnimView;

public final class AiConversationInputViewLayoutBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final CardView expandCv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final RecyclerView expandRv;

  @NonNull
  public final RecyclerView featureRv;

  @NonNull
  public final TextView pressTv;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final LinearLayout recordLl;

  @NonNull
  public final TextView sizeTv;

  /**
   * Looked up under tips_tv, the same id name the tips bubble binding uses; each bind searches
   * only beneath its own root, so the two never clash.
   */
  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final CardView voiceCv;

  @NonNull
  public final ImageView voiceIv;

  @NonNull
  public final RelativeLayout voiceRl;

  /**
   * Both wave views are required; a layout with only wave1 fails at the wave2 lookup, the last one
   * bind makes.
   */
  @NonNull
  public final VoiceWaveAnimView wave1;

  @NonNull
  public final VoiceWaveAnimView wave2;

  /**
   * Arguments are positional and many share a type: four TextViews, plus two each of CardView,
   * ImageView, RecyclerView, LinearLayout and VoiceWaveAnimView. A reordering in the call from
   * bind would compile and silently put views in the wrong fields.
   */
  private AiConversationInputViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edit, @NonNull TextView emptyTv, @NonNull CardView expandCv,
      @NonNull ImageView expandIv, @NonNull RecyclerView expandRv,
      @NonNull RecyclerView featureRv, @NonNull TextView pressTv,
      @NonNull LinearLayout progressLl, @NonNull LinearLayout recordLl,
      @NonNull TextView sizeTv, @NonNull TextView tipsTv, @NonNull CardView voiceCv,
      @NonNull ImageView voiceIv, @NonNull RelativeLayout voiceRl,
      @NonNull VoiceWaveAnimView wave1, @NonNull VoiceWaveAnimView wave2) {
    this.rootView = rootView;
    this.edit = edit;
    this.emptyTv = emptyTv;
    this.expandCv = expandCv;
    this.expandIv = expandIv;
    this.expandRv = expandRv;
    this.featureRv = featureRv;
    this.pressTv = pressTv;
    this.progressLl = progressLl;
    this.recordLl = recordLl;
    this.sizeTv = sizeTv;
    this.tipsTv = tipsTv;
    this.voiceCv = voiceCv;
    this.voiceIv = voiceIv;
    this.voiceRl = voiceRl;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationInputViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout parameters here; inflating with attach on would return the
    // parent and hand bind the wrong root.
    View root = inflater.inflate(R.layout.ai_conversation_input_view_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationInputViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The sixteen lookups run in field order, and each failure jumps straight past the
      // constructor call. A layout missing several views reports only the earliest, for example
      // edit before wave2.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.expand_cv;
      CardView expandCv = ViewBindings.findChildViewById(rootView, id);
      if (expandCv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.expand_rv;
      RecyclerView expandRv = ViewBindings.findChildViewById(rootView, id);
      if (expandRv == null) {
        break missingId;
      }

      id = R.id.feature_rv;
      RecyclerView featureRv = ViewBindings.findChildViewById(rootView, id);
      if (featureRv == null) {
        break missingId;
      }

      id = R.id.press_tv;
      TextView pressTv = ViewBindings.findChildViewById(rootView, id);
      if (pressTv == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.record_ll;
      LinearLayout recordLl = ViewBindings.findChildViewById(rootView, id);
      if (recordLl == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.voice_cv;
      CardView voiceCv = ViewBindings.findChildViewById(rootView, id);
      if (voiceCv == null) {
        break missingId;
      }

      id = R.id.voice_iv;
      ImageView voiceIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceIv == null) {
        break missingId;
      }

      id = R.id.voice_rl;
      RelativeLayout voiceRl = ViewBindings.findChildViewById(rootView, id);
      if (voiceRl == null) {
        break missingId;
      }

      id = R.id.wave1;
      VoiceWaveAnimView wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave2;
      VoiceWaveAnimView wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AiConversationInputViewLayoutBinding((LinearLayout) rootView, edit, emptyTv,
          expandCv, expandIv, expandRv, featureRv, pressTv, progressLl, recordLl, sizeTv, tipsTv,
          voiceCv, voiceIv, voiceRl, wave1, wave2);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
