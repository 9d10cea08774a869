/*
 * Binds the weight_status_remark_layout resource: inflate builds the view tree and bind finds two
 * required children, a TextView and an EditText, under a LinearLayout root. Instances come only
 * from bind, and a missing child ends bind with a NullPointerException naming that child.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class WeightStatusRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentLengthTv;

  @NonNull
  public final EditText stateContent;

  private WeightStatusRemarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView contentLengthTv, @NonNull EditText stateContent) {
    this.rootView = rootView;
    this.contentLengthTv = contentLengthTv;
    this.stateContent = stateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightStatusRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightStatusRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects;
    // attaching by hand afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_status_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightStatusRemarkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // content_length_tv is looked up before state_content, so when both are absent the message
    // names content_length_tv.
    missingId: {
      id = R.id.content_length_tv;
      TextView contentLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (contentLengthTv == null) {
        break missingId;
      }

      id = R.id.state_content;
      EditText stateContent = ViewBindings.findChildViewById(rootView, id);
      if (stateContent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new WeightStatusRemarkLayoutBinding((LinearLayout) rootView, contentLengthTv, stateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
