/*
 * Connects MineFragmentV2's fields to views under a given root and wires five click targets. The
 * skin button, avatar and user message area call onViewClicked with the tapped view, while the
 * account info and QR scan buttons call methods that take no arguments. unbind reverses this by
 * clearing the fragment's fields and the listeners.
 */
package com.solbevio.btcontrol.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.DropZoomScrollView;
import com.solbevio.code.view.GradientTextView;

public class MineFragmentV2_ViewBinding implements Unbinder {
  private MineFragmentV2 target;

  private View skinBtView;
  private View userHeadView;
  private View userMessageLayoutView;
  private View accountInfoPageBtView;
  private View qrcodeScanBtView;

  /**
   * Only a root-view constructor exists, so the caller supplies the view to search, and it must
   * contain every required id or binding fails.
   */
  public MineFragmentV2_ViewBinding(final MineFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and checks its class, failing if either step does
    // not match.
    target.topBk = Utils.findRequiredViewAsType(source, R.id.top_bk_Img, "field 'topBk'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.settingSkin, "field 'skinBt' and method 'onViewClicked'");
    target.skinBt = Utils.castView(view, R.id.settingSkin, "field 'skinBt'", ImageView.class);
    skinBtView = view;
    // Debounced so quick repeated taps give a single onViewClicked; that method has to tell the
    // skin button, avatar and message area apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // notificationBt and userMessageLayout come from plain View lookups with no cast, so their
    // fields only need the View type; notificationBt gets no listener here.
    target.notificationBt = Utils.findRequiredView(source, R.id.notification_icon, "field 'notificationBt'");
    target.notifyTag = Utils.findRequiredViewAsType(source, R.id.notifyTag, "field 'notifyTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userHead, "field 'userHead' and method 'onViewClicked'");
    target.userHead = Utils.castView(view, R.id.userHead, "field 'userHead'", CircleImageView.class);
    userHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMessageLayout, "field 'userMessageLayout' and method 'onViewClicked'");
    target.userMessageLayout = view;
    userMessageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vTag = Utils.findRequiredViewAsType(source, R.id.vTag, "field 'vTag'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", GradientTextView.class);
    target.userDes = Utils.findRequiredViewAsType(source, R.id.userDes, "field 'userDes'", TextView.class);
    target.funcEntries = Utils.findRequiredViewAsType(source, R.id.func_entries, "field 'funcEntries'", RecyclerView.class);
    target.dropZoomScrollView = Utils.findRequiredViewAsType(source, R.id.root_scroll_view, "field 'dropZoomScrollView'", DropZoomScrollView.class);
    // These two buttons have no field on the fragment, so the binding holds the only references
    // and must release them in unbind.
    view = Utils.findRequiredView(source, R.id.account_info_page_bt, "method 'toMyAccountInfoPage'");
    accountInfoPageBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyAccountInfoPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.qrcode_scan_bt, "method 'toScanQrcode'");
    qrcodeScanBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toScanQrcode();
      }
    });
  }

  @Override
  public void unbind() {
    MineFragmentV2 target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBk = null;
    target.skinBt = null;
    target.notificationBt = null;
    target.notifyTag = null;
    target.userHead = null;
    target.userMessageLayout = null;
    target.vTag = null;
    target.userName = null;
    target.userDes = null;
    target.funcEntries = null;
    target.dropZoomScrollView = null;

    // Listeners are removed as well, because each anonymous listener holds the fragment through
    // the captured target.
    skinBtView.setOnClickListener(null);
    skinBtView = null;
    userHeadView.setOnClickListener(null);
    userHeadView = null;
    userMessageLayoutView.setOnClickListener(null);
    userMessageLayoutView = null;
    accountInfoPageBtView.setOnClickListener(null);
    accountInfoPageBtView = null;
    qrcodeScanBtView.setOnClickListener(null);
    qrcodeScanBtView = null;
  }
}
