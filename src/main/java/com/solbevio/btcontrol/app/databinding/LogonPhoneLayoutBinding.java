/*
 * Gives typed access to the views of the phone logon layout. inflate loads
 * R.layout.logon_phone_layout, attaches it only when asked, and passes the root to bind. bind
 * resolves three children in order: the close icon, the phone EditText and the code TextView. It
 * builds the instance only when all three are found and otherwise throws NullPointerException with
 * the resource name of the first missing one.
 */
package com.solbevio.btcontrol.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbevio.btcontrol.app.R;

public final class LogonPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIocn;

  @NonNull
  public final EditText editType1Phone;

  @NonNull
  public final TextView getCodeTv;

  /**
   * Reachable only through bind, so a returned instance has all three fields set.
   */
  private LogonPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIocn,
      @NonNull EditText editType1Phone, @NonNull TextView getCodeTv) {
    this.rootView = rootView;
    this.closeIocn = closeIocn;
    this.editType1Phone = editType1Phone;
    this.getCodeTv = getCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogonPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogonPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.logon_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogonPhoneLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.closeIocn;
      ImageView closeIocn = ViewBindings.findChildViewById(rootView, id);
      if (closeIocn == null) {
        break missingId;
      }

      id = R.id.edit_type1_phone;
      EditText editType1Phone = ViewBindings.findChildViewById(rootView, id);
      if (editType1Phone == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new LogonPhoneLayoutBinding((LinearLayout) rootView, closeIocn, editType1Phone,
          getCodeTv);
    }
    // id holds the ID of the lookup that failed; for example, it is get_code_tv when only the
    // first two views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
