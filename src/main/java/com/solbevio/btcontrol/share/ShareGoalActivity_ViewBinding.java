/*
 * Binds the goal-sharing screen's views onto a ShareGoalActivity's fields and wires three of them
 * (mBackView, mShareView, mDakaView) to its onClick method. The constructor finds each view by id
 * in a source view, casts it to the field's type and stores it. The three clickable views are also
 * kept in this object, so unbind can detach their listeners. unbind may run only once after
 * construction: it nulls every bound field and removes the listeners, and a second call throws.
 */
package com.solbevio.btcontrol.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.text.CustomTextView;

public class ShareGoalActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ShareGoalActivity target;

  /**
   * The three View fields keep the clickable views themselves, so unbind can remove their
   * listeners without going through the target.
   */
  private View view2131493333;

  private View view2131493339;

  private View view2131493332;

  /**
   * Uses the window's decor view as the search root, so each id may be found anywhere in the
   * activity's view tree.
   */
  public ShareGoalActivity_ViewBinding(ShareGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if the id is absent, and castView throws if the view is not the
   * expected class. The text passed in names the field in that error. A bad layout therefore fails
   * here, during construction, rather than leaving a null field for later.
   */
  public ShareGoalActivity_ViewBinding(final ShareGoalActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same object is both assigned to the field
    // and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.mBackView, "field 'mBackView' and method 'onClick'");
    target.mBackView = Utils.castView(view, R.id.mBackView, "field 'mBackView'", ImageView.class);
    view2131493333 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onClick, which must tell them apart by the view
        // it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mShareView, "field 'mShareView' and method 'onClick'");
    target.mShareView = Utils.castView(view, R.id.mShareView, "field 'mShareView'", LinearLayout.class);
    view2131493339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mDakaView, "field 'mDakaView' and method 'onClick'");
    target.mDakaView = Utils.castView(view, R.id.mDakaView, "field 'mDakaView'", LinearLayout.class);
    view2131493332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listener. findRequiredViewAsType does the lookup and the type
    // check in one step, with the same failure on a missing or mistyped view.
    target.mCompareGoalText = Utils.findRequiredViewAsType(source, R.id.mCompareGoalText, "field 'mCompareGoalText'", TextView.class);
    target.mCompareGoalWeight = Utils.findRequiredViewAsType(source, R.id.mCompareGoalWeight, "field 'mCompareGoalWeight'", CustomTextView.class);
    target.unit1 = Utils.findRequiredViewAsType(source, R.id.unit1, "field 'unit1'", TextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.mTop, "field 'mTop'", LinearLayout.class);
    target.mJiayou = Utils.findRequiredViewAsType(source, R.id.mJiayou, "field 'mJiayou'", TextView.class);
    target.mWeightGoalText = Utils.findRequiredViewAsType(source, R.id.mWeightGoalText, "field 'mWeightGoalText'", TextView.class);
    target.mNotTouchGoalLayout = Utils.findRequiredViewAsType(source, R.id.mNotTouchGoalLayout, "field 'mNotTouchGoalLayout'", LinearLayout.class);
    target.mTouchGoalLayout = Utils.findRequiredViewAsType(source, R.id.mTouchGoalLayout, "field 'mTouchGoalLayout'", LinearLayout.class);
    target.mTouchGoalHint1 = Utils.findRequiredViewAsType(source, R.id.mTouchGoalHint1, "field 'mTouchGoalHint1'", TextView.class);
    target.mTouchGoalHint2 = Utils.findRequiredViewAsType(source, R.id.mTouchGoalHint2, "field 'mTouchGoalHint2'", TextView.class);
    // lineLeft, lineRight, mShareLayout and mErWeiMaLayout are bound as plain View, so any view
    // class in the layout is accepted for them.
    target.lineLeft = Utils.findRequiredView(source, R.id.lineLeft, "field 'lineLeft'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.mTimeText, "field 'mTimeText'", TextView.class);
    target.lineRight = Utils.findRequiredView(source, R.id.lineRight, "field 'lineRight'");
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.mIcon, "field 'mIcon'", ImageView.class);
    target.mWeightWeight = Utils.findRequiredViewAsType(source, R.id.mWeightWeight, "field 'mWeightWeight'", CustomTextView.class);
    target.mWeightUnit = Utils.findRequiredViewAsType(source, R.id.mWeightUnit, "field 'mWeightUnit'", TextView.class);
    target.mWeightLayout = Utils.findRequiredViewAsType(source, R.id.mWeightLayout, "field 'mWeightLayout'", LinearLayout.class);
    target.mIconFat = Utils.findRequiredViewAsType(source, R.id.mIconFat, "field 'mIconFat'", ImageView.class);
    target.mAxungeText = Utils.findRequiredViewAsType(source, R.id.mAxungeText, "field 'mAxungeText'", CustomTextView.class);
    target.mFatUnit = Utils.findRequiredViewAsType(source, R.id.mFatUnit, "field 'mFatUnit'", TextView.class);
    target.mFatLayout = Utils.findRequiredViewAsType(source, R.id.mFatLayout, "field 'mFatLayout'", LinearLayout.class);
    target.mWholeLayout = Utils.findRequiredViewAsType(source, R.id.mWholeLayout, "field 'mWholeLayout'", LinearLayout.class);
    target.mShareLayout = Utils.findRequiredView(source, R.id.mShareLayout, "field 'mShareLayout'");
    target.mErWeiMaLayout = Utils.findRequiredView(source, R.id.mErWeiMaLayout, "field 'mErWeiMaLayout'");
    target.mRoleImage = Utils.findRequiredViewAsType(source, R.id.mRoleImage, "field 'mRoleImage'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copy to a local first, so the field can be cleared before the target's views are released.
    ShareGoalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field here is what makes a second unbind throw.
    this.target = null;

    // Null every bound field, so the activity holds no views after unbinding.
    target.mBackView = null;
    target.mShareView = null;
    target.mDakaView = null;
    target.mCompareGoalText = null;
    target.mCompareGoalWeight = null;
    target.unit1 = null;
    target.mTop = null;
    target.mJiayou = null;
    target.mWeightGoalText = null;
    target.mNotTouchGoalLayout = null;
    target.mTouchGoalLayout = null;
    target.mTouchGoalHint1 = null;
    target.mTouchGoalHint2 = null;
    target.lineLeft = null;
    target.mTimeText = null;
    target.lineRight = null;
    target.mIcon = null;
    target.mWeightWeight = null;
    target.mWeightUnit = null;
    target.mWeightLayout = null;
    target.mIconFat = null;
    target.mAxungeText = null;
    target.mFatUnit = null;
    target.mFatLayout = null;
    target.mWholeLayout = null;
    target.mShareLayout = null;
    target.mErWeiMaLayout = null;
    target.mRoleImage = null;
    target.nickName = null;
    target.dateText = null;

    // Remove each listener before dropping the reference. The anonymous listeners capture the
    // target, so leaving them on the views would keep the activity reachable.
    view2131493333.setOnClickListener(null);
    view2131493333 = null;
    view2131493339.setOnClickListener(null);
    view2131493339 = null;
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
  }
}
