/*
 * Shows a camp chat as rows of messages, each drawn in a left or right layout as text or an image,
 * with a date header at the start of each day. setDatas replaces the shared campMsgs list and
 * tells the hosting CampChatActivity whether to show its empty layout. getItemViewType picks the
 * side for each row, and each holder's refreshView reads the previous entry in the same list to
 * decide on the header. A right-side image whose content lacks IMAGE_2B_URL is uploaded during
 * binding: the message content is first rewritten to a new CHAT_2BBASE key, then upImagr runs, and
 * a failure puts the local path back so tapping pregrssText rebinds the row and retries. Tapping
 * an image opens MultipleImagePrevuewActivity over every uploaded image in the chat.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.QnCallback;
import com.solbevio.community.Utils.QnUtils;
import com.solbevio.community.matter.MultipleImagePrevuewActivity;
import com.solbevio.community.model.CampMsg;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.model.QaContentEntity;
import com.solbevio.community.service.activity.CampChatActivity;

import java.util.ArrayList;
import java.util.List;

public class CampChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_LEFT = 0x01;
    private static final int TYPE_RIGHT = 0x02;
    private Context context;
    private List<CampMsg> campMsgs;
    /**
     * campId, coach_id, isCoach and doorDetalis are passed on to QnCallback for each upload;
     * doorDetalis also changes how rows are split between sides.
     */
    private long campId;
    private long coach_id;
    private boolean isCoach;
    private DoorDetalis doorDetalis;
    /**
     * Rebuilt on every image tap, so it only holds the content keys gathered by the latest tap.
     */
    private ArrayList<String> images;//图片集合

    public CampChatRecyclerAdapter(Context context, long campId,long coach_id, boolean isCoach,DoorDetalis doorDetalis) {
        this.context = context;
        campMsgs = new ArrayList<>();
        this.campId = campId;
        this.coach_id = coach_id;
        this.isCoach = isCoach;
        this.doorDetalis = doorDetalis;
        images = new ArrayList<>();
    }

    /**
     * A null argument keeps the current rows but still refreshes them. An empty list shows the
     * activity's empty layout. The cast requires the context to be a CampChatActivity, or it
     * throws ClassCastException.
     */
    public void setDatas(List<CampMsg> datas) {
        if (datas != null) {
            campMsgs.clear();
            campMsgs.addAll(datas);
            ((CampChatActivity) context).setEmptyLayoutVisi(campMsgs.size() > 0 ? View.GONE : View.VISIBLE);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_LEFT gets the right layout.
        if (viewType == TYPE_LEFT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.camp_chat_left_item, parent, false
            );
            return new LeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.camp_chat_right_item, parent, false
            );
            return new RightViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LeftViewHolder) {
            ((LeftViewHolder) holder).refreshView(campMsgs.get(position), position);
        } else if (holder instanceof RightViewHolder) {
            ((RightViewHolder) holder).refreshView(campMsgs.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With doorDetalis set, an author of type 2 goes on the right. Without it, the right side
        // is for messages where isMe reports the current user.
        if (doorDetalis != null){
            if (campMsgs.get(position).getAuthor().getType() == 2) {
                return TYPE_RIGHT;
            } else {
                return TYPE_LEFT;
            }
        }else{
            if (campMsgs.get(position).getAuthor().isMe(context)) {
                return TYPE_RIGHT;
            } else {
                return TYPE_LEFT;
            }
        }

    }

    @Override
    public int getItemCount() {
        return campMsgs.size();
    }

    public class LeftViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, coachText, timeText, contentText;
        CircleImageView headImage;
        FrameLayout imageLayout;
        ImageView img;

        public LeftViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            headImage = itemView.findViewById(R.id.headImage);
            coachText = itemView.findViewById(R.id.coachText);
            timeText = itemView.findViewById(R.id.timeText);
            contentText = itemView.findViewById(R.id.contentText);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            img = itemView.findViewById(R.id.img);
        }

        /**
         * The date header appears on the first row, or when this message's yyyy-MM-dd day differs
         * from the previous row's. Two messages at different hours of the same day therefore share
         * one header. Ts must follow "yyyy-MM-dd HH:mm:ss".
         */
        public void refreshView(final CampMsg msg, int index) {
            //判断显示日期
            if (index == 0) {
                dateText.setVisibility(View.VISIBLE);
                dateText.setText(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5, EEEE"));
            } else {
                CampMsg lastMgsNode = campMsgs.get(index - 1);
                if (!TimeUtil.dateFormatChange(lastMgsNode.getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").equals(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
                    dateText.setVisibility(View.VISIBLE);
                    dateText.setText(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5, EEEE"));
                } else {
                    dateText.setVisibility(View.GONE);
                }
            }

            coachText.setText(msg.getAuthor().getName());
            msg.getAuthor().setImage(context, headImage);
            // Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are "HH:mm". A Ts shorter than 16
            // characters throws StringIndexOutOfBoundsException.
            timeText.setText(msg.getTs().substring(11, 16));
            // Type 0 is plain text. Any other type is treated as an image key appended to
            // IMAGE_2B_URL.
            if (msg.getContentEntity().getType() == 0) {
                // Both visibilities are set on each branch because recycled holders keep the
                // previous row's state.
                imageLayout.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(msg.getContentEntity().getContext());
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
                // The corner radius is 3dp converted to pixels for the image transform.
                CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 3));
                transformation.setExceptCorner(false, false, false, false);
                String image = HttpsEngine.IMAGE_2B_URL + msg.getContentEntity().getContext();
                ImageLoad.setFullUrlTransform(transformation, img, image, R.drawable.sticker_defualt_d);


                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String imagePath = msg.getContentEntity().getContext();
                        // Collects, in list order, every message whose content contains
                        // CHAT_2BBASE. Inside this loop, context is the content string and shadows
                        // the adapter's Context field.
                        images = new ArrayList<>();
                        for (CampMsg campM : campMsgs) {
                            String context = campM.getContentEntity().getContext();
                            if (context.contains(QnUtils.CHAT_2BBASE)){
                                images.add(context);
                            }
                        }
                        // Display URLs are the same keys prefixed with IMAGE_2B_URL, so position i
                        // in stringList matches position i in images.
                        ArrayList<String> stringList = new ArrayList<>();
                        for (int i = 0; i <images.size(); i++) {
                            stringList.add(HttpsEngine.IMAGE_2B_URL + images.get(i));
                        }
                        // Here context is again the adapter's Context, because the loop variable
                        // is out of scope. indexOf finds the first match among the unprefixed
                        // keys, so duplicate keys open at the earliest one, and a key not in the
                        // list gives -1.
                        MultipleImagePrevuewActivity.startImageObserveActivity(context, stringList, images.indexOf(imagePath), 2);

                    }
                });
            }

        }
    }

    public class RightViewHolder extends RecyclerView.ViewHolder {
        TextView dateText, timeText, contentText,pregrssText;
        CircleImageView headImage;
        FrameLayout imageLayout;
        ImageView img;

        public RightViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.dateText);
            headImage = itemView.findViewById(R.id.headImage);
            timeText = itemView.findViewById(R.id.timeText);
            contentText = itemView.findViewById(R.id.contentText);
            imageLayout = itemView.findViewById(R.id.imageLayout);
            img = itemView.findViewById(R.id.img);
            pregrssText = itemView.findViewById(R.id.pregrssText);
            // Disabled here until an upload fails; clicking it then retries.
            pregrssText.setEnabled(false);
        }

        public void refreshView(final CampMsg msg, int index) {
            //判断显示日期
            if (index == 0) {
                dateText.setVisibility(View.VISIBLE);
                dateText.setText(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5, EEEE"));
            } else {
                CampMsg lastMgsNode = campMsgs.get(index - 1);
                if (!TimeUtil.dateFormatChange(lastMgsNode.getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd").equals(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
                    dateText.setVisibility(View.VISIBLE);
                    dateText.setText(TimeUtil.dateFormatChange(msg.getTs(), "yyyy-MM-dd HH:mm:ss", "MM\u6708dd\u65e5, EEEE"));
                } else {
                    dateText.setVisibility(View.GONE);
                }
            }

            timeText.setText(msg.getTs().substring(11, 16));
            // Right-side rows always show the current account's main role icon, whatever the
            // message's author.
            ImageLoad.setIcon(context, headImage, Account.getInstance(context).getMainRoleInfo().getIcon_image_path(), R.mipmap.default_head_image);
            if (msg.getContentEntity().getType() == 0) {
                imageLayout.setVisibility(View.GONE);
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(msg.getContentEntity().getContext());
            } else {
                imageLayout.setVisibility(View.VISIBLE);
                contentText.setVisibility(View.GONE);
                CornerTransform transformation = new CornerTransform(MyApplication.getContexts(), ViewUtil.dip2px(MyApplication.getContexts(), 3));
                transformation.setExceptCorner(false, false, false, false);
                String image ="" ;
                // Content containing CHAT_2BBASE is an uploaded key and gets the URL prefix. Other
                // content is used as it stands, as a local path for a pending upload.
                if (msg.getContentEntity().getContext().contains(QnUtils.CHAT_2BBASE)){
                    image = HttpsEngine.IMAGE_2B_URL + msg.getContentEntity().getContext();
                }else{
                    image = msg.getContentEntity().getContext();
                }

                ImageLoad.setFullUrlTransform(transformation, img, image, R.drawable.sticker_defualt_d);
                // Hidden by default so a recycled holder showing an earlier upload's progress is
                // reset.
                pregrssText.setVisibility(View.GONE);
                // An image URL without IMAGE_2B_URL means the image is not yet uploaded. The new
                // key is CHAT_2BBASE plus the account id, "/" and the current millisecond time. It
                // is written into the message before upImagr, because upImagr reads it back as the
                // upload key. After this, the message reads as uploaded on later binds.
                if ( !image.contains(HttpsEngine.IMAGE_2B_URL)){
                    String imagePath = QnUtils.CHAT_2BBASE + Account.getInstance(context).getAccountInfo().getId() +"/" + System.currentTimeMillis();
                    QaContentEntity qaContentEntity = new QaContentEntity();
                    qaContentEntity.setType(1);
                    qaContentEntity.setSize(msg.getContentEntity().getSize());
                    qaContentEntity.setContext(imagePath);
                    msg.setMsg(JsonMapper.toJson(qaContentEntity));
                    upImagr(msg,image);
                    pregrssText.setVisibility(View.VISIBLE);
                }

                // A failed upload puts the local path back into the message, so a retry binds the
                // row again, which uploads it under a new key.
                pregrssText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rebinding the row runs the upload check again. If a failed upload
                        // restored the local path, this starts a new upload under a fresh key.
                        notifyItemChanged(getAdapterPosition());
                    }
                });

                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only uploaded images open the preview. Tapping an image whose upload is
                        // still pending does nothing.
                        if (msg.getContentEntity().getContext().contains(QnUtils.CHAT_2BBASE)){
                            String imagePath = msg.getContentEntity().getContext();
                            images = new ArrayList<>();
                            for (CampMsg campM : campMsgs) {
                                String context = campM.getContentEntity().getContext();
                                if (context.contains(QnUtils.CHAT_2BBASE)){
                                    images.add(context);
                                }
                            }
                            ArrayList<String> stringList = new ArrayList<>();
                            for (int i = 0; i <images.size(); i++) {
                                stringList.add(HttpsEngine.IMAGE_2B_URL + images.get(i));
                            }
                            MultipleImagePrevuewActivity.startImageObserveActivity(context, stringList, images.indexOf(imagePath), 2);
                        }

                    }
                });


            }
        }

        /**
         * Uploads path under the message's current content key. QnCallback gets pregrssText plus
         * the camp, coach and role values. On failure the message holds path again.
         */
        public void upImagr(CampMsg msg,String path) {
            // The key comes from the message content set just before the call. The failure
            // override runs QnCallback's own handling first, then keeps the entity's type and size
            // and replaces only its context before serialising it back into the message.
            QnUtils.upQn2BImger(context, path, msg.getContentEntity().getContext(), new QnCallback(context, pregrssText, campId, coach_id, msg, isCoach,doorDetalis) {
                @Override
                public void onFailure(String error, int code) {
                    super.onFailure(error, code);
                    QaContentEntity local = msg.getContentEntity();
                    local.setContext(path);
                    msg.setMsg(JsonMapper.toJson(local));
                }
            });
        }
    }
}
