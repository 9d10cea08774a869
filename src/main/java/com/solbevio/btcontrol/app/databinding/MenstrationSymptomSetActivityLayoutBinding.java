/*
 * Binds the menstration_symptom_set_activity_layout screen: a FrameLayout root, a back image, ok
 * and title texts, and nine FlowLayout groups. Three of those groups, color, dysmenorrhea and
 * flow, also have their own label TextView. bind resolves all fifteen child ids in field order. It
 * throws a NullPointerException naming the first one absent, so the binding is built only when
 * every group is present.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.flowLayout.FlowLayout;

public final class MenstrationSymptomSetActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView titleTv;

  /**
   * Each of the nine group fields is a FlowLayout; bind assigns the found view to that type, so
   * the layout must declare FlowLayout for each group id.
   */
  @NonNull
  public final FlowLayout typeBodySecretions;

  @NonNull
  public final FlowLayout typeBodySymptom;

  @NonNull
  public final FlowLayout typeColor;

  /**
   * Only the color, dysmenorrhea and flow groups have a bound label view; the other six groups
   * have none here.
   */
  @NonNull
  public final TextView typeColorLabel;

  @NonNull
  public final FlowLayout typeDigestion;

  @NonNull
  public final FlowLayout typeDysmenorrhea;

  @NonNull
  public final TextView typeDysmenorrheaLabel;

  @NonNull
  public final FlowLayout typeEmotion;

  @NonNull
  public final FlowLayout typeFlow;

  @NonNull
  public final TextView typeFlowLabel;

  @NonNull
  public final FlowLayout typeSexActivity;

  @NonNull
  public final FlowLayout typeSkinStatus;

  /**
   * Arguments are positional and many share a type, so swapping two FlowLayout or TextView
   * arguments in the call at the end of bind would compile but attach views to the wrong fields.
   */
  private MenstrationSymptomSetActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView ok, @NonNull TextView titleTv,
      @NonNull FlowLayout typeBodySecretions, @NonNull FlowLayout typeBodySymptom,
      @NonNull FlowLayout typeColor, @NonNull TextView typeColorLabel,
      @NonNull FlowLayout typeDigestion, @NonNull FlowLayout typeDysmenorrhea,
      @NonNull TextView typeDysmenorrheaLabel, @NonNull FlowLayout typeEmotion,
      @NonNull FlowLayout typeFlow, @NonNull TextView typeFlowLabel,
      @NonNull FlowLayout typeSexActivity, @NonNull FlowLayout typeSkinStatus) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ok = ok;
    this.titleTv = titleTv;
    this.typeBodySecretions = typeBodySecretions;
    this.typeBodySymptom = typeBodySymptom;
    this.typeColor = typeColor;
    this.typeColorLabel = typeColorLabel;
    this.typeDigestion = typeDigestion;
    this.typeDysmenorrhea = typeDysmenorrhea;
    this.typeDysmenorrheaLabel = typeDysmenorrheaLabel;
    this.typeEmotion = typeEmotion;
    this.typeFlow = typeFlow;
    this.typeFlowLabel = typeFlowLabel;
    this.typeSexActivity = typeSexActivity;
    this.typeSkinStatus = typeSkinStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenstrationSymptomSetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller provides
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenstrationSymptomSetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the screen root; the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.menstration_symptom_set_activity_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenstrationSymptomSetActivityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labelled block so that its id gets reported.
    int id;
    missingId: {
      // id is reassigned before each lookup; for example, if type_color is present but
      // type_color_label is not, the message names type_color_label.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_body_secretions;
      FlowLayout typeBodySecretions = ViewBindings.findChildViewById(rootView, id);
      if (typeBodySecretions == null) {
        break missingId;
      }

      id = R.id.type_body_symptom;
      FlowLayout typeBodySymptom = ViewBindings.findChildViewById(rootView, id);
      if (typeBodySymptom == null) {
        break missingId;
      }

      id = R.id.type_color;
      FlowLayout typeColor = ViewBindings.findChildViewById(rootView, id);
      if (typeColor == null) {
        break missingId;
      }

      id = R.id.type_color_label;
      TextView typeColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeColorLabel == null) {
        break missingId;
      }

      id = R.id.type_digestion;
      FlowLayout typeDigestion = ViewBindings.findChildViewById(rootView, id);
      if (typeDigestion == null) {
        break missingId;
      }

      id = R.id.type_dysmenorrhea;
      FlowLayout typeDysmenorrhea = ViewBindings.findChildViewById(rootView, id);
      if (typeDysmenorrhea == null) {
        break missingId;
      }

      id = R.id.type_dysmenorrhea_label;
      TextView typeDysmenorrheaLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeDysmenorrheaLabel == null) {
        break missingId;
      }

      id = R.id.type_emotion;
      FlowLayout typeEmotion = ViewBindings.findChildViewById(rootView, id);
      if (typeEmotion == null) {
        break missingId;
      }

      id = R.id.type_flow;
      FlowLayout typeFlow = ViewBindings.findChildViewById(rootView, id);
      if (typeFlow == null) {
        break missingId;
      }

      id = R.id.type_flow_label;
      TextView typeFlowLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeFlowLabel == null) {
        break missingId;
      }

      id = R.id.type_sex_activity;
      FlowLayout typeSexActivity = ViewBindings.findChildViewById(rootView, id);
      if (typeSexActivity == null) {
        break missingId;
      }

      id = R.id.type_skin_status;
      FlowLayout typeSkinStatus = ViewBindings.findChildViewById(rootView, id);
      if (typeSkinStatus == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which follows the field
      // order.
      return new MenstrationSymptomSetActivityLayoutBinding((FrameLayout) rootView, backImg, ok,
          titleTv, typeBodySecretions, typeBodySymptom, typeColor, typeColorLabel, typeDigestion,
          typeDysmenorrhea, typeDysmenorrheaLabel, typeEmotion, typeFlow, typeFlowLabel,
          typeSexActivity, typeSkinStatus);
    }
    // Reached only through a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
