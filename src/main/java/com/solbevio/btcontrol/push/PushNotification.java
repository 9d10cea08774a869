/*
 * Turns a push payload, given as a JSON string, into either a system notification or an in-app
 * reaction. createNotification parses the string into a PushEntity, picks a title and body by its
 * numeric type (0 to 6), and passes them with the raw string to NotityUtils. handlePushEntity
 * takes an already parsed entity and, using the same type codes, opens a dialog, a web page or an
 * activity. For community messages of an unlisted subtype, it first fetches message counts over
 * HTTPS and then opens the message screen whether or not that request succeeds.
 */
package com.solbevio.btcontrol.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthservice.activity.HealthServiceListActivity;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.PushTextEntity;
import com.solbevio.code.model.PushWebEntity;
import com.solbevio.code.view.dialog.CommonDilog;
import com.solbevio.community.Utils.WebViewUtils;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.home.notify.MessageActivity;
import com.solbevio.community.home.notify.tag.MessageCommentLikeActivity;
import com.solbevio.community.home.notify.tag.MessageFansActivity;
import com.solbevio.community.model.CommunityPushMessageEntity;
import com.solbevio.community.model.FeedBackPush;
import com.solbevio.community.model.MessageCountEntity;
import com.solbevio.community.model.MessageEntity;
import com.solbevio.community.model.PushEntity;
import com.solbevio.community.model.PushMessageEntityType5;
import com.solbevio.community.view.LoveFMatchDialog;
import com.solbevio.community.view.MuMatchDialog;
import com.solbevio.community.view.PushFeedbackDialog;
import com.solbevio.mutual.activity.MuStartActivity;
import com.solbevio.mutual.dialog.PushTextDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public class PushNotification {

    /**
     * Holds the last confirm dialog built for a type 0 push; each new type 0 push replaces it.
     */
    private CommonDilog comboDialog;

    /**
     * Returns without posting when the string is empty or does not map to a PushEntity. The title
     * starts as the "new message" string resource and the body as empty, so an unknown type, or a
     * type whose payload is null, still posts a notification with those defaults.
     */
    public void createNotification(Context context, String push) {
        if (TextUtils.isEmpty(push)) return;
        PushEntity pushEntity = JsonMapper.fromJson(push, PushEntity.class);
        if (pushEntity == null) return;
        int type = pushEntity.getType();
        String t = context.getString(R.string.recive_new_msg);
        String c = "";
        if (type == 0) {
            PushInfo pushInfo = pushEntity.getPushInfo();
            if (pushInfo != null) {
                c = pushInfo.getTitle();
            }
        } else if (type == 1) {//web
            PushWebEntity pushWebEntity = pushEntity.getPushWebEntity();
            if (pushWebEntity != null) {
                // With a subtitle, the web title and subtitle become title and body; without one,
                // the web title becomes the body under the default title.
                if (!TextUtils.isEmpty(pushWebEntity.getSubTitle())) {
                    t = pushWebEntity.getTitle();
                    c = pushWebEntity.getSubTitle();
                } else {
                    c = pushWebEntity.getTitle();
                }
            }
        } else if (type == 2) {//text
            PushTextEntity pushTextEntity = pushEntity.getPushTextEntity();
            if (pushTextEntity != null) {
                c = pushTextEntity.getContent();
            }
        } else if (type == 3) {
            MessageEntity messageEntity = pushEntity.getMessageEntity();
            if (messageEntity != null) {
                if ("slim_request".equals(messageEntity.getTarget_type())) {
                    c = context.getString(R.string.square_table_mu);
                } else if ("notify".equals(messageEntity.getTarget_type())) {
                    c = context.getString(R.string.lovef);
                }
            }
            // Checked after the message entity, so a "help" feedback replaces any body already
            // chosen from the message's target type.
            FeedBackPush feedBackPush = pushEntity.getFeedbackEntity();
            if (feedBackPush != null && TextUtils.equals(feedBackPush.getTarget_type(), "help")) {
                c = context.getString(R.string.bind_ble_fail_help_tips18);
            }
        } else if (type == 4) {
            CommunityPushMessageEntity communityPushMessageEntity = pushEntity.getCommunityPushMessageEntity();
            if (communityPushMessageEntity != null) {
                t = communityPushMessageEntity.getTitle();
                c = communityPushMessageEntity.getContent();
            }
        } else if (type == 5) {
            // Types 5 and 6 read the same entity the same way; they differ only in the screen
            // handlePushEntity opens.
            PushMessageEntityType5 messageEntity = pushEntity.getPushMessageEntityType5();
            if (messageEntity != null) {
                t = messageEntity.getTitle();
                c = messageEntity.getContent();
            }
        } else if (type == 6) {
            PushMessageEntityType5 messageEntity = pushEntity.getPushMessageEntityType5();
            if (messageEntity != null) {
                t = messageEntity.getTitle();
                c = messageEntity.getContent();
            }
        }
        // The raw JSON string goes along unchanged with the chosen title and body.
        NotityUtils.createNitity(context, t, c, push);
    }

    /**
     * The raw string is only checked for emptiness; every branch reads the parsed entity. Types
     * outside 0 to 6 do nothing.
     */
    public void handlePushEntity(FragmentActivity context, PushEntity pushEntity, String push) {
        if (TextUtils.isEmpty(push)) return;
        if (pushEntity.getType() == 0) {
            PushInfo pushInfo = pushEntity.getPushInfo();
            if (pushInfo != null) {
                // Confirm dialog showing the push title; confirming opens FindWebCommentActivity
                // with the PushInfo under the extra "push", and cancelling does nothing.
                comboDialog = new CommonDilog(context, context.getString(R.string.water_str62), context.getString(R.string.mc_state_ignore), context.getString(R.string.water_str63), pushInfo.getTitle(), ContextCompat.getColor(context, R.color.main_color), new CommonDilog.OnClickListner() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(context, FindWebCommentActivity.class);
                        intent.putExtra("push", pushInfo);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCanle() {
                    }
                });
                comboDialog.showDialog();
            }
        } else if (pushEntity.getType() == 1) {
            PushWebEntity pushWebEntity = pushEntity.getPushWebEntity();
            if (pushWebEntity != null) {
                String url = pushWebEntity.getUrl();
                if (TextUtils.isEmpty(url)) return;
                String[] split = url.split("\\?");
                if (split.length <= 1) {
                    WebViewUtils.startWebActivity(context, pushWebEntity.getUrl(), pushWebEntity.getTitle());
                    return;
                }

                String[] split1 = split[1].split("&");
                String type = "";
                long bussid = 0;
                for (String s : split1) {
                    // Pieces without a value after '=' are skipped, a repeated key keeps its last
                    // value, and a non-numeric bussid leaves it at 0. In the example, this yields
                    // type "food" and bussid 42.
                    String[] split2 = s.split("=");
                    if (split2.length < 2) continue;
                    if (split2[0].equals("type")) {
                        type = split2[1];
                    }
                    if (split2[0].equals("bussid")) {
                        try {
                            bussid = Long.parseLong(split2[1].trim());
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // The parsed type and id go to JumpPageEngin along with the full URI; when it
                // returns false, the same URL opens in the web activity instead.
                boolean b = JumpPageEngin.INSTANCE.toMakeAction(context, type, bussid, null, Uri.parse(url));
                if (!b) {
                    WebViewUtils.startWebActivity(context, pushWebEntity.getUrl(), pushWebEntity.getTitle());
                }
            }
        } else if (pushEntity.getType() == 2) {
            PushTextEntity pushTextEntity = pushEntity.getPushTextEntity();
            if (pushTextEntity != null) {
                new PushTextDialog(context, pushTextEntity).showDialog();
            }
        } else if (pushEntity.getType() == 3) {
            MessageEntity messageEntity = pushEntity.getMessageEntity();
            FeedBackPush feedBackPush = pushEntity.getFeedbackEntity();
            // Order matters: a "slim_request" or "notify" message wins over a "help" feedback, so
            // a push that carries both shows only the message dialog.
            if (messageEntity != null && TextUtils.equals(messageEntity.getTarget_type(), "slim_request")) {
                MuMatchDialog dialog = new MuMatchDialog(context, messageEntity);
                dialog.showDialog();
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else if (messageEntity != null && TextUtils.equals(messageEntity.getTarget_type(), "notify")) {
                new LoveFMatchDialog(context, messageEntity).showDialog();
            } else if (feedBackPush != null && TextUtils.equals(feedBackPush.getTarget_type(), "help")) {
                new PushFeedbackDialog(context, feedBackPush).showDialog();
            }
        } else if (pushEntity.getType() == 4) {
            CommunityPushMessageEntity communityPushMessageEntity = pushEntity.getCommunityPushMessageEntity();
            if (communityPushMessageEntity != null) {
                // Subtypes 1 and 3 open the comment/like screen with false, 2 opens it with true,
                // 4 opens the fans list, and any other value goes through toMyMessagePage.
                switch (communityPushMessageEntity.getType()) {
                    case 1:
                        MessageCommentLikeActivity.startMessageCommentLikeActivity(context, false);
                        break;
                    case 2:
                        MessageCommentLikeActivity.startMessageCommentLikeActivity(context, true);
                        break;
                    case 3://评论
                        MessageCommentLikeActivity.startMessageCommentLikeActivity(context, false);
                        break;
                    case 4://关注
                        MessageFansActivity.startMessageFansActivity(context);
                        break;
                    default:
                        toMyMessagePage(context);
                        break;
                }
            }
        } else if (pushEntity.getType() == 5) {
            if (context != null) {
                MuStartActivity.startMuStartActivity(context);
            }
        } else if (pushEntity.getType() == 6) {
            if (context != null) {
                HealthServiceListActivity.toActivity(context);
            }
        }
    }

    /**
     * Uses the application context for the request, then starts the screen from the activity
     * captured in the callback. On success, non-null data is parsed into a count list and null
     * data gives a null list; on failure, a null list is passed, so the screen opens either way.
     */
    private void toMyMessagePage(Activity context) {
        if (context != null) {
            HttpsHelper.getInstance(context.getApplicationContext()).getMessageCount(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    ArrayList<MessageCountEntity> messageCountEntities = null;
                    if (data != null) {
                        messageCountEntities = JsonMapper.fromJson(data, new TypeReference<ArrayList<MessageCountEntity>>() {});
                    }
                    startMessagetActivity(context, messageCountEntities);
                }

                @Override
                public void onFailure(String error, int errorCode) {
                    startMessagetActivity(context, null);
                }
            });
        }
    }


    /**
     * The list, possibly null, is put under "NO_SEE_MESSAGE" for MessageActivity.
     */
    private void startMessagetActivity(Activity activity, ArrayList<MessageCountEntity> messageCountEntities) {
        if (activity != null) {
            Intent intent = new Intent(activity, MessageActivity.class);
            intent.putParcelableArrayListExtra("NO_SEE_MESSAGE", messageCountEntities);
            activity.startActivity(intent);
        }
    }
}
