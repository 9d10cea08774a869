/*
 * Binds the four guide images of NewGuideActivity from its layout and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view, so the content view must
 * already be set. A lookup throws if an id is missing or has the wrong type.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;

public class NewGuideActivity_ViewBinding implements Unbinder {
  private NewGuideActivity target;

  public NewGuideActivity_ViewBinding(NewGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewGuideActivity_ViewBinding(NewGuideActivity target, View source) {
    this.target = target;

    target.firstImage = Utils.findRequiredViewAsType(source, R.id.firstImage, "field 'firstImage'", ImageView.class);
    target.twoImage = Utils.findRequiredViewAsType(source, R.id.twoImage, "field 'twoImage'", ImageView.class);
    target.checkInImage = Utils.findRequiredViewAsType(source, R.id.check_Image, "field 'checkInImage'", ImageView.class);
    target.userMsgImage = Utils.findRequiredViewAsType(source, R.id.user_msg_guid_Image, "field 'userMsgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewGuideActivity target = this.target;
    // Only one unbind is allowed; a repeat throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstImage = null;
    target.twoImage = null;
    target.checkInImage = null;
    target.userMsgImage = null;
  }
}
