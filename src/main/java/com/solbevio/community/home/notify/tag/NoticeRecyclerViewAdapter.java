/*
 * Renders each notification message as a row whose content depends on its target_type. The types
 * are delivery, redeem code, four distribution kinds, and everything else, which gets an
 * author-based row that differs between the slim and system lists. setMessageEntities copies the
 * given list into the adapter's own list and redraws everything. Each bind also re-attaches click
 * and long-click listeners, which pass the bound message or its author to the MuNotifImp given to
 * the constructor. Holders are reused, so each branch sets the text and visibility of the views it
 * relies on.
 */
package com.solbevio.community.home.notify.tag;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.model.MessageTarget;

import java.util.ArrayList;
import java.util.List;

public class NoticeRecyclerViewAdapter extends LRecyclerViewAdapter {

    private Context context;
    private List<MessageEntity> messageEntities;
    private boolean isSlim;

    public NoticeRecyclerViewAdapter(Context context, boolean isSlim, MuNotifImp notifImp) {
        this.context = context;
        // The adapter owns a separate list. Later changes to the caller's list appear only after
        // another setMessageEntities call.
        this.messageEntities = new ArrayList<>();
        this.isSlim = isSlim;
        this.notifImp = notifImp;
    }

    /**
     * A null list keeps the current rows but still triggers a full redraw.
     */
    public void setMessageEntities(List<MessageEntity> messageEntities) {
        if (messageEntities!=null) {
            this.messageEntities.clear();
            this.messageEntities.addAll(messageEntities);
        }

        this.notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; getLItemViewType returns 1 for all positions.
        return new NoticeItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_recyclerview_item, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, final int postion) {
        NoticeItemHolder itemHolder = (NoticeItemHolder) holder;
        // Positions index messageEntities directly.
        itemHolder.refreshData(messageEntities.get(postion), postion);
    }

    @Override
    protected int getLItemCount() {
        return messageEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }

    class NoticeItemHolder extends BaseHolder<MessageEntity> {

        private CircleImageView headImg;

        private TextView typeName;

        private TextView timeText;

        private TextView orderTv,titleText;

        private TextView progressTv;

        private LinearLayout orderLl;

        public NoticeItemHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.headIcon);
            typeName = itemView.findViewById(R.id.typeName);
            timeText = itemView.findViewById(R.id.timeText);
            titleText = itemView.findViewById(R.id.titleText);
            orderTv = itemView.findViewById(R.id.orderTv);
            progressTv = itemView.findViewById(R.id.progressTv);
            orderLl = itemView.findViewById(R.id.orderLl);
        }

        @Override
        public void refreshData(MessageEntity data, int postion) {
            super.refreshData(data, postion);
            final MessageEntity message = data;
            // Selects the branch below and is captured by every listener, so what a tap does
            // follows the type the row had when it was bound.
            String target_type = data.getTarget_type();

            // TimeUtil turns the ts string into a timestamp and then into a relative time label.
            timeText.setText(TimeUtil.getTimeSlot(context, TimeUtil.getTimestamp(data.getTs())));

            // Delivery rows show a rocket icon, a progress button whose label depends on order
            // status, and the order details.
            if (target_type.equals("delivery")) {  //快递
                String company = message.getTarget().getOrderCompanyName();
                String orderId = message.getTarget().getOrderNo();
                String mailNo = message.getTarget().getOrderGoodsName();
                int status = message.getTarget().getOrderStatus();

                headImg.setImageResource(R.mipmap.rocket_icon);
                // Status 2 selects delivery_progress; any other status selects delivery_progress1.
                if (status==2){
                    progressTv.setText(context.getString(R.string.delivery_progress));
                }else {
                    progressTv.setText(context.getString(R.string.delivery_progress1));
                }
                progressTv.setVisibility(View.VISIBLE);
                progressTv.setEnabled(true);
                progressTv.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                typeName.setText(data.getTarget().getOrderStatusName(context));
                orderLl.setVisibility(View.VISIBLE);
                orderTv.setVisibility(View.VISIBLE);
                // With no company or no order number, the goods name goes into orderTv and the
                // title is hidden. Otherwise the goods name is the title and orderTv shows the
                // company and the number.
                if (company == null || orderId == null) {
                    titleText.setVisibility(View.GONE);
                    orderTv.setText(mailNo);
                } else {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(mailNo);
                    if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(orderId)) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // Joins company and order number with a full-width colon. For example,
                        // company "ABC" and order "123" give "ABC：123".
                        String content = company  + "\uff1a" + orderId;
                        builder.append(content);
                        ForegroundColorSpan colorSpanMainBlack = new ForegroundColorSpan(0xff4b8cdc);
                        // Colours only the order-number part. For "ABC：123" (length 7) the span
                        // runs from 7 - 3 = 4 to 7, which covers "123".
                        builder.setSpan(colorSpanMainBlack, content.length() - orderId.length(), content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        orderTv.setText(builder);
                    } else {
                        orderTv.setText("");
                    }

                }
            } else if (target_type.equals("redeemcode")) {  //兑换码
                // Redeem-code rows show a fixed logo, a fixed title string and the "OKOK" label,
                // with the order area hidden.
                headImg.setImageResource(R.mipmap.okok_logo);

               orderLl.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(R.string.your_redeemcode_has_arrived);
                typeName.setText("OKOK");
            } else if (target_type.equals("distribution_invite")) {  //分销邀请
                headImg.setImageResource(R.mipmap.okok_logo);

                orderLl.setVisibility(View.VISIBLE);
                orderTv.setVisibility(View.VISIBLE);
                progressTv.setVisibility(View.VISIBLE);
                progressTv.setEnabled(true);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(context.getString(R.string.distribution_invite_content1));
                orderTv.setText(context.getString(R.string.distribution_invite_content2));
                typeName.setText(context.getString(R.string.distribution_invite_title));
                if (data.getTarget()!=null && data.getTarget().getData()!=null) {
                    String applyTime = (String) data.getTarget().getData().get("applyTime");
                    String approveTime = (String) data.getTarget().getData().get("approveTime");
                    // When both times are present, the button shows grey approved wording. When
                    // either is missing, or the target or its data is null, it shows the
                    // main-colour invitation prompt.
                    if (applyTime!=null && approveTime!=null) {
                        progressTv.setText(context.getString(R.string.distribution_approve_invition1));
                        progressTv.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    } else {
                        progressTv.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                        progressTv.setText(context.getString(R.string.distribution_approve_invition));
                    }
                } else {
                    progressTv.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                    progressTv.setText(context.getString(R.string.distribution_approve_invition));
                }
            } else if (target_type.equals("distribution_approve")) {  //分销审核
                headImg.setImageResource(R.mipmap.okok_logo);
               orderLl.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(context.getString(R.string.distribution_approve_content));
                typeName.setText(context.getString(R.string.distribution_approve_title));
            } else if (target_type.equals("distribution_clear")) {  //分销拒绝
                headImg.setImageResource(R.mipmap.okok_logo);
                orderLl.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(context.getString(R.string.distribution_reject_content));
                typeName.setText(context.getString(R.string.distribution_reject_title));
            }  else if (target_type.equals("distribution_commission")) {  //佣金
                headImg.setImageResource(R.mipmap.okok_logo);
                orderLl.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                // Commission rows use the server's "content" value as the title when it exists,
                // and a default string otherwise.
                if (data.getTarget()!=null && data.getTarget().getData()!=null && data.getTarget().getData().get("content")!=null) {
                    titleText.setText( (String) data.getTarget().getData().get("content"));
                } else {
                    titleText.setText(R.string.distribution_commission_content);
                }

                typeName.setText("OKOK");
            } else {
                // Other types need an author. Without one, the row is cleared and the method
                // returns before any of the click listeners below are attached.
                if (data.getTarget() == null || data.getTarget().getAuthor() == null) {
                    headImg.setImageResource(R.mipmap.default_head_image);
                    typeName.setText("");
                    titleText.setVisibility(View.GONE);
                    orderLl.setVisibility(View.GONE);
                    progressTv.setVisibility(View.GONE);
                    headImg.setOnClickListener(null);
                    progressTv.setOnClickListener(null);
                    titleText.setOnClickListener(null);
                    orderTv.setOnClickListener(null);
                    orderTv.setOnLongClickListener(null);
                    itemView.setOnClickListener(null);
                    return;
                }
                // Loads the author's icon, with the default head image as the fallback resource.
                ImageLoad.setIcon(context, headImg, data.getTarget().getAuthor().getIcon(), R.mipmap.default_head_image);
                typeName.setText(data.getTarget().getAuthor().getNickname());

                // Slim rows show the slim type text from MessageEntity.SlamClss. The progress
                // button is hidden for every slim type, although its label, colour and enabled
                // state are still set for slim_request and slim_my_agree.
                if (isSlim) {
                  orderLl.setVisibility(View.VISIBLE);
                  titleText.setVisibility(View.GONE);
                    orderTv.setText(MessageEntity.SlamClss.getSlimTypeText(target_type));
                    if (target_type.equals("slim_request")) {
                        progressTv.setEnabled(true);
                        progressTv.setTextColor(ContextCompat.getColor(context, R.color.mainColor));
                        progressTv.setText(R.string.mu_dialog_notic_bto);
                        progressTv.setVisibility(View.GONE);
                    } else if (target_type.equals("slim_my_agree")) {
                        progressTv.setEnabled(false);
                        progressTv.setTextColor(ContextCompat.getColor(context, R.color.mu_gray_c8));
                        progressTv.setText(R.string.mu_notice_accepted);
                        progressTv.setVisibility(View.GONE);
                    } else {
                        progressTv.setVisibility(View.GONE);
                    }

                } else {
                    // System rows build their text from the target's type and message; orderTv is
                    // hidden when that text is empty.
                    String type = data.getTarget().getTypeStr();
                    String typeMsg = data.getTarget().getTypeMsg();
                    String orderText = MessageTarget.NoticeType.getNotictTypeText(context, type,typeMsg);
                  orderLl.setVisibility(View.VISIBLE);
                  titleText.setVisibility(View.GONE);
                    progressTv.setVisibility(View.GONE);
                    orderTv.setVisibility(TextUtils.isEmpty(orderText)?View.GONE:View.VISIBLE);
                    orderTv.setText(orderText);
                    // FriendRequest shows an enabled reply button. FriendRequestAccepted shows it
                    // disabled with the accepted label, which is the state
                    // MessageSysNotifyActivity sets after a successful reply.
                    if (type.equals("FriendRequest")) {
                        progressTv.setVisibility(View.VISIBLE);
                        progressTv.setEnabled(true);
                        progressTv.setTextColor(context.getResources().getColor(R.color.mainColor));
                        progressTv.setText(R.string.mu_dialog_notic_bto);

                    } else if (type.equals("FriendRequestAccepted")) {
                        progressTv.setVisibility(View.VISIBLE);
                        progressTv.setEnabled(false);
                        progressTv.setTextColor(context.getResources().getColor(R.color.mainColor));
                        progressTv.setText(R.string.mu_notice_accepted);
                    }

                }

            }





            // Tapping the avatar opens the author's home only for author-based types; delivery,
            // redeem-code and distribution rows ignore it.
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifImp != null && data.getTarget() != null && data.getTarget().getAuthor() != null) {
                        if (!target_type.equals("delivery") && !target_type.equals("redeemcode") && !target_type.contains("distribution_")) {
                            notifImp.userHome(data.getTarget().getAuthor());
                        }
                    }
                }
            });

            /**相应通知消息*/
            progressTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifImp != null) {
                        notifImp.accepterNotify(data);
                    }
                }
            });

            // Tapping the title acts only for redeem-code, delivery and distribution_ rows.
            titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (notifImp != null && v == titleText) {
                        if (target_type.equals("redeemcode") || target_type.equals("delivery") || target_type.contains("distribution_")) {
                            notifImp.accepterNotify(data);
                        }
                    }
                }
            });



            // Long press copies the delivery order number.
            orderTv.setLongClickable(true);
            // On delivery rows, a long press copies the order number to the clipboard and shows a
            // toast. It returns false only when the order number is null, and true in every other
            // case, so long presses on other row types are consumed too.
            orderTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //长按复制物流号
                    if (target_type.equals("delivery") && v==orderTv) {
                        String orderstring = data.getTarget().getOrderNo();
                        if (orderstring==null) {
                            return false;
                        }
                        try {
                            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("text", orderstring);
                            cmb.setPrimaryClip(clipData);
                            // 2000 is passed to CustomToast as the display duration.
                            CustomToast.showToast(context, context.getString(R.string.copy_no_success), 2000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
            });

            // Tapping the order text acts only on delivery rows.
            orderTv.setOnClickListener(v -> {
                if (target_type.equals("delivery") && notifImp != null) {
                    notifImp.accepterNotify(data);
                }
            });

            // Tapping anywhere on the row acts for delivery and distribution_ types; redeem-code
            // rows respond only to a title tap.
            itemView.setOnClickListener(v -> {
                if ((target_type.equals("delivery") || target_type.contains("distribution_")) && notifImp != null) {
                    notifImp.accepterNotify(data);
                }
            });


        }


    }


    /**
     * Set by the constructor; each listener checks it for null before calling it.
     */
    public MuNotifImp notifImp;

    /**
     * Implemented by the hosting screen. accepterNotify handles button, title and row taps, and
     * userHome handles avatar taps.
     */
    public interface MuNotifImp {
        void accepterNotify(MessageEntity muNotify);
        void deleteNotify(MessageEntity muNotify);
        void userHome(AccountRole accountRole);
    }

}
