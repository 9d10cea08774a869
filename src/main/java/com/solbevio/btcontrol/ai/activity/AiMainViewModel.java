/*
 * Backs an AI chat screen. It keeps the selected AI role and a doctor-feature flag in LiveData,
 * runs every database and network call on a private HandlerThread, and posts results back to
 * callbacks on the main thread. Role id 0 takes a one-shot request/response path. Any other role
 * id takes the streaming path in calStreamAiDoctorSync, which writes a local sent row and a reply
 * placeholder before sending and updates both when the stream ends. The volatile session id is
 * shared by all paths: it is seeded from the latest history and replaced by responses that carry
 * one. The worker thread starts in the constructor and is quit in onCleared.
 */
package com.solbevio.btcontrol.ai.activity;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.ai.AiChatRespCallback;
import com.solbevio.btcontrol.ai.AiConversationViewItemLoadCallback;
import com.solbevio.btcontrol.ai.AiConverticationInputViewManager;
import com.solbevio.btcontrol.ai.model.AiConversationModelParser;
import com.solbevio.btcontrol.ai.model.ConversationViewItem;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiMarkdown;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiRoleWelcomeText;
import com.solbevio.btcontrol.ai.model.ConversationViewItemAiText;
import com.solbevio.btcontrol.ai.model.ConversationViewItemGuide;
import com.solbevio.btcontrol.ai.model.ConversationViewItemPullToLoadHistoryHints;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.ai.AiChatManager;
import com.solbevio.code.ai.StreamAiChatResponseListener;
import com.solbevio.code.ai.bean.AiChatResponseBean;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.ai.AiChatContentEntity;
import com.solbevio.community.Utils.QnUtils;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * Public methods read mAiRole.getValue() on the caller's thread before posting, so each queued
 * task works with the role that was current when the call was made, not when the task runs.
 */
public class AiMainViewModel extends AndroidViewModel {

    private static final String TAG = "AiMainViewModel";
    /**
     * Rows requested per history query. A parsed page with at least this many items gets a
     * pull-to-load-history hint at its top.
     */
    private static final int PAGE_SIZE = 50;

    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * All posted tasks run one at a time on this single thread in posting order, so a role change
     * or a save queued after a send runs after that send's synchronous part.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;
    private MutableLiveData<AiRole> mAiRole = new MutableLiveData<>();
    /**
     * Starts false and stays false until initLoad has read the remote config.
     */
    private MutableLiveData<Boolean> mAiDoctorEnable = new MutableLiveData<>(false);

    /**
     * Written from several posted tasks and stream callbacks and read by later tasks; volatile
     * makes each write visible to the next reader.
     */
    private volatile String mSessionId;
    /**
     * One-shot flag: consumed and reset by the next getLatestChatHistory.
     */
    private volatile boolean mShowAiRoleWelcomeTips = false;
    /**
     * Stored and returned through the setter and getter for the caller; nothing in this class acts
     * on it.
     */
    private volatile AiConverticationInputViewManager.FEATURE mDefferredFeature;
    private volatile AiConverticationInputViewManager.FEATURE mTriggerdFeature;

    /**
     * Prompt sent with an image on the streaming path, chosen by featureTriggerd; null or empty
     * falls back to the default text in sendImageChat.
     */
    private volatile String mAiDoctorImageText;

    private AiChatManager mAiChatManager;

    public AiMainViewModel(Application app) {
        super(app);
        mAiChatManager = AiChatManager.getInstance(app);
        mAsyncThread = new HandlerThread("AiMainViewModel");
        // The thread must be started before getLooper is called, and the handler must exist before
        // initLoad posts to it.
        mAsyncThread.start();

        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        initLoad();
    }

    /**
     * Posts the stored role at once so observers are not left empty, then reads the doctor config
     * synchronously. If the config is off and the stored role is not the assistant (id not 0), the
     * assistant role is persisted and posted instead. Example: stored id 2 with config false gives
     * a first post of role 2, then the assistant role; because postValue coalesces, observers may
     * see only the last value.
     */
    private void initLoad(){
        mAsyncHandler.post(()->{
            AiRole curRole = mAiChatManager.getCurAiChatRole(getApplication());
            mAiRole.postValue(curRole);
            // Forces the flag false before the blocking config read, so nothing sees it enabled
            // early.
            mAiDoctorEnable.postValue(false);

            boolean aiDoctorEnable = mAiChatManager.getAiDoctorEnableConfigSync();
            LogUtil.i(TAG, "aiDoctorEnable : "+aiDoctorEnable);
            // A null role is left as it is; only a non-assistant role is replaced.
            if(!aiDoctorEnable && (curRole != null && curRole.getId() != 0)){
                curRole = mAiChatManager.getAiAssistRole(getApplication());
                mAiChatManager.setCurAiChatRole(curRole);
            }
            mAiRole.postValue(curRole);

            mAiDoctorEnable.postValue(aiDoctorEnable);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks already due run and then stops the looper; tasks posted afterwards
        // are dropped.
        mAsyncThread.quitSafely();
    }

    /**
     * The role and welcome flag are captured on the caller's thread (the stored role is used if no
     * role has been delivered yet), so a later setAiRole does not change which history this task
     * loads.
     */
    public void getLatestChatHistory(AiConversationViewItemLoadCallback cb){
        final AiRole capturedRole = mAiRole.getValue();
        final boolean showAiRoleWelcomeTipsFinal = mShowAiRoleWelcomeTips;
        mAsyncHandler.post(()->{
            // Before the first role value is delivered, the role stored by initLoad is used.
            final AiRole aiRole = capturedRole != null ? capturedRole : mAiChatManager.getCurAiChatRole(getApplication());
            // With no role at all, history is queried for role id 0.
            final int aiRoleIdFinal = aiRole != null ? aiRole.getId() : 0;
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            long accountId = 0l;
            long roleId = 0l;
            if(roleInfo != null){
                accountId = roleInfo.getAccount_id();
                roleId = roleInfo.getId();
            }
            List<ConversationViewItem> dataList = new LinkedList<>();
            List<AiChatContentEntity> list = mAiChatManager.getLatestChatHistorySync(aiRoleIdFinal, accountId, roleId, PAGE_SIZE);
            if(list != null){
                if(!list.isEmpty()){
                    // The session id is taken from the first row as the query returns it, before
                    // the list is reversed.
                    mSessionId = list.get(0).getSession_id();
                }
                LogUtil.i(TAG, "mSessionId : "+mSessionId);
                // Reversing puts the rows in the opposite order from the query, which is why the
                // load-more hint always goes at index 0.
                Collections.reverse(list);
                List<ConversationViewItem> items = AiConversationModelParser.parseChatEntities(getApplication(), list);
                if(items != null){
                    dataList.addAll(items);
                }
            }

            boolean hasChatHistory = !dataList.isEmpty();
            LogUtil.i(TAG, "hasChatHistory : "+hasChatHistory);
            // In welcome mode the parsed history is discarded. If history existed, only the hint
            // and a welcome text are shown; if it did not, only the guide is shown.
            if(showAiRoleWelcomeTipsFinal){
                dataList.clear();
                if(hasChatHistory){
                    dataList.add(0, new ConversationViewItemPullToLoadHistoryHints());
                    dataList.add(new ConversationViewItemAiRoleWelcomeText(aiRole));
                }
                else{
                    dataList.add(new ConversationViewItemGuide(aiRole));
                }
            }else{
                // Example: 50 rows that parse to 50 items get a hint, making 51 items; 30 items
                // get none, since no older page can exist.
                if(dataList.size() >= PAGE_SIZE){
                    dataList.add(0, new ConversationViewItemPullToLoadHistoryHints());
                }

                // An empty history shows only the guide item.
                if(dataList.isEmpty()){
                    dataList.add(new ConversationViewItemGuide(aiRole));
                }
            }
            mMainHandler.post(()->{
                // Reset on the main thread after the load, so the next load shows normal history.
                mShowAiRoleWelcomeTips = false;
                if(cb != null){
                    cb.onLoadResult(dataList);
                }
            });

        });
    }

    /**
     * Role 0 sends synchronously and delivers one reply item; any other role streams through
     * calStreamAiDoctorSync, tagged with the source "chat".
     */
    public void sendTextChat(String text, AiChatRespCallback cb){
        AiRole aiRole = mAiRole.getValue();
        int aiRoleId = 0;
        if(aiRole != null){
            aiRoleId = aiRole.getId();
        }
        final int aiRoleIdFinal = aiRoleId;
        mAsyncHandler.post(()->{
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            long accountId = 0l;
            long roleId = 0l;
            if(roleInfo != null){
                accountId = roleInfo.getAccount_id();
                roleId = roleInfo.getId();
            }

            if(aiRoleIdFinal == 0){
                // Sends with whatever session id is current; null is passed where the streaming
                // path would pass image URLs.
                Object obj = mAiChatManager.sendTextChatSync(aiRoleIdFinal, null, mSessionId, accountId, roleId, text);
                ConversationViewItem resp = null;
                // The result is a failure info, whose message is shown as AI text with -1, or a
                // response bean, which is parsed and replaces the session id. Anything else leaves
                // resp null.
                if(obj instanceof ApiImpl.ApiCallFailInfo){
                    String msg = ((ApiImpl.ApiCallFailInfo)obj).getMsg();
                    resp = new ConversationViewItemAiText(aiRole, null, msg, -1);
                }else if(obj instanceof AiChatResponseBean){
                    resp = AiConversationModelParser.parseAiChatResponse(aiRole, accountId,roleId, getApplication(), (AiChatResponseBean)obj);
                    mSessionId = ((AiChatResponseBean)obj).getSessionId();
                }
                // Covers both an unknown result type and a parser that returned null, so the
                // caller always gets an item.
                if(resp == null){
                    String msg = getApplication().getString(R.string.network_error);
                    resp = new ConversationViewItemAiText(aiRole, null, msg, -1);
                }
                ConversationViewItem finalResp = resp;
                mMainHandler.post(()->{
                    if(cb != null){
                        cb.onAiResponse(finalResp);
                        // The reply item is always delivered before the completion signal.
                        cb.onResponseCompelete();
                    }
                });
            }else {
                calStreamAiDoctorSync(aiRole, aiRoleIdFinal, accountId, roleId, text, null, "chat", cb);
            }
        });
    }

    /**
     * Runs on the worker thread. It creates the local sent row and a reply placeholder, starts the
     * stream, builds the reply item chunk by chunk on the main thread, and when the stream
     * completes rewrites both rows with the final session id, server id and full text.
     */
    private void calStreamAiDoctorSync(AiRole aiRole, final int aiRoleIdFinal, final long accountIdFinal, final long roleIdFinal, final String textFinal, String image_urls, String localSource, AiChatRespCallback cb){
        final Date now = new Date();
        final String mineTimeStamp = TimeUtil.formatTime(now, "yyyy-MM-dd HH:mm:ss");
        //回复的时间比发送的时间晚一秒
        long respTime = now.getTime()+1000;
        final String respTimeStamp = TimeUtil.formatTime( new Date(respTime), "yyyy-MM-dd HH:mm:ss");
        // Captured once for the request and the initial sent row; the completion update instead
        // uses mSessionId, which onRespBaseInfo may have replaced by then.
        final String sessionIdFinal = mSessionId;
        final long mineMsgId = mAiChatManager.genAiDoctorChatMineEntity(sessionIdFinal, accountIdFinal, roleIdFinal, textFinal, image_urls, mineTimeStamp, localSource, AiChatManager.convertAiRoleIdToDoctorId(aiRoleIdFinal));
        // Both calls return local row ids, which the completion step uses to update those same
        // rows.
        final long respMsgId = mAiChatManager.genAiDoctorChatRespPlaceHolderEntity(accountIdFinal, roleIdFinal, respTimeStamp, localSource, aiRoleIdFinal);

        // Collects every streamed chunk. Whether it is empty decides if the stored rows are
        // rewritten at completion.
        final StringBuilder markdown = new StringBuilder();

        // A one-element array lets the anonymous listener store the server content id for the
        // later update task to read.
        final long[] respId = new long[1];

        mAiChatManager.sendAiDoctorChatMsg(aiRoleIdFinal, roleIdFinal, sessionIdFinal, textFinal, image_urls, localSource, new StreamAiChatResponseListener() {
            // Touched only inside main-thread posts. The first chunk creates it and hands it to
            // the caller; later chunks append to the same item.
            private ConversationViewItemAiMarkdown markdownItemView;
            @Override
            public void onAnswer(String value) {
                LogUtil.i(TAG, "onAnswer : "+value);
                markdown.append(value);
                mMainHandler.post(()->{
                    // Example: chunks "A" then "B" create an item showing "A", then call
                    // appendMsg("B", true) on it.
                    if(markdownItemView != null){
                        markdownItemView.appendMsg(value, true);
                    }else{
                        markdownItemView = new ConversationViewItemAiMarkdown(aiRole, null, value, true, -1);
                        if(cb != null){
                            cb.onAiResponse(markdownItemView);
                        }
                    }
                });
            }

            @Override
            public void onRespBaseInfo(String sessionId, long chatContentId) {
                mSessionId = sessionId;
                // If this callback never fires, respId[0] stays 0 and the session keeps its
                // previous value.
                respId[0] = chatContentId;
                LogUtil.i(TAG, "onSessionId : "+sessionId+ " id : "+chatContentId);
            }

            @Override
            public void onCompelete() {
                LogUtil.i(TAG, "onCompelete");

                // Completion is posted to the UI before the database work, so the caller is told
                // the reply ended even when nothing was streamed.
                mMainHandler.post(()->{
                    if(cb != null){
                        cb.onResponseCompelete();
                    }
                });

                // With no streamed text, the sent row and placeholder stay exactly as written
                // before the request.
                if(!TextUtils.isEmpty(markdown)){
                    mAsyncHandler.post(()->{
                        // Posted back to the worker thread so the database writes run in order
                        // with other queued tasks.
                        mAiChatManager.updateAiDoctorChatMineEntity(mineMsgId, mSessionId, accountIdFinal, roleIdFinal, textFinal, image_urls, mineTimeStamp, localSource, AiChatManager.convertAiRoleIdToDoctorId(aiRoleIdFinal));
                        mAiChatManager.updateAiDoctorChatRespEntity(respMsgId, respId[0], mSessionId, accountIdFinal, roleIdFinal, respTimeStamp, localSource, aiRoleIdFinal, markdown.toString());

                        // Re-reads the saved reply row so the on-screen item is linked to the
                        // stored entity.
                        AiChatContentEntity entity = mAiChatManager.getAiChatContentEntityByLocalId(respMsgId);

                        mMainHandler.post(()->{
                            if(markdownItemView != null){
                                markdownItemView.setEntityObject(entity);
                                // Attaches the stored row, sets feedback state 0 and then redraws
                                // the feedback view; the state must be set before the redraw.
                                markdownItemView.setFeedbackState(0);

                                markdownItemView.updateFeedbackView();
                            }
                        });
                    });
                }
            }

            @Override
            public void onError(int errCode, String errorMsg) {
                LogUtil.i(TAG, "onError code : "+errCode+" err : "+errorMsg);
                mMainHandler.post(()->{
                    if(cb != null){
                        // Completion is signalled before any error content is shown.
                        cb.onResponseCompelete();
                        // Error code 158 turns the message into an extra item built by
                        // parseVipLimitMsg. Other codes set feedback state -1 and show the error
                        // text only if a reply item already exists; otherwise nothing beyond
                        // completion appears.
                        if(errCode == 158){
                            AiChatResponseBean.ContentDTO object = new AiChatResponseBean.ContentDTO();
                            object.setMessage(errorMsg);
                            cb.onAiResponseExtra(AiConversationModelParser.parseVipLimitMsg(object));
                        }else {
                            if(markdownItemView != null){
                                markdownItemView.setFeedbackState(-1);
                                markdownItemView.startAppend(errorMsg);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Uploads the image first and sends it only from the upload's success callback. Role 0 gets a
     * one-shot image reply; other roles stream with the current image prompt and the source
     * "record_photo". An empty path delivers a null item with no completion call.
     */
    public void sendImageChat(String localPath, AiChatRespCallback cb){
        AiRole role = mAiRole.getValue();
        int aiRoleId = 0;
        if(role != null){
            aiRoleId = role.getId();
        }
        final int aiRoleIdFinal = aiRoleId;
        final Context ctx = getApplication();
        mAsyncHandler.post(()->{
            // Read before the upload and used by the one-shot send; the streaming path reads
            // mSessionId again when it runs.
            final String sessionIdFinal = mSessionId;
            if(!TextUtils.isEmpty(localPath)){
                RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
                long accountId = 0l;
                long roleId = 0l;
                if(roleInfo != null){
                    accountId = roleInfo.getAccount_id();
                    roleId = roleInfo.getId();
                }
                final long accountIdFinal = accountId;
                final long roleIdFinal = roleId;

                // The upload key combines the account id and the current millis, e.g. account 12
                // gives "user/ai_12_<millis>.jpg"; with no role info the account id is 0.
                String key = "user/"+"ai_"+accountId+"_"+System.currentTimeMillis()+".jpg";
                final String qnKey = key;
                QnUtils.upQnFoodImger(getApplication(), localPath, key, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // Whatever thread delivers the upload result, this repost moves the
                        // synchronous send and calStreamAiDoctorSync back onto the worker thread.
                        mAsyncHandler.post(()->{
                            if(aiRoleIdFinal == 0){
                                // The image is sent as a URL made from a fixed host prefix plus
                                // the upload key.
                                Object obj = mAiChatManager.sendImageChatSync(aiRoleIdFinal, null, sessionIdFinal, accountIdFinal, roleIdFinal, "https://food.chips-cloud.com/"+qnKey);
                                ConversationViewItem resp;
                                if(obj instanceof ApiImpl.ApiCallFailInfo){
                                    String msg = ((ApiImpl.ApiCallFailInfo)obj).getMsg();
                                    resp = new ConversationViewItemAiText(role, null, msg, -1);
                                }else if(obj instanceof AiChatResponseBean){
                                    resp = AiConversationModelParser.parseAiChatResponse(role, accountIdFinal,roleIdFinal, getApplication(), (AiChatResponseBean)obj);
                                    mSessionId = ((AiChatResponseBean)obj).getSessionId();
                                }else{
                                    String msg = getApplication().getString(R.string.network_error);
                                    resp = new ConversationViewItemAiText(role, null, msg, -1);
                                }
                                ConversationViewItem finalResp = resp;
                                mMainHandler.post(()->{
                                    if(cb != null){
                                        cb.onAiResponse(finalResp);
                                        cb.onResponseCompelete();
                                    }
                                });
                            }else{
                                // The prompt is read when the upload finishes, so a
                                // featureTriggerd call made during the upload changes which text
                                // is sent.
                                String text = mAiDoctorImageText;
                                if(TextUtils.isEmpty(text)){
                                    text = "请解读我的病历";
                                }
                               calStreamAiDoctorSync(role, aiRoleIdFinal, accountIdFinal, roleIdFinal, text, "https://food.chips-cloud.com/"+qnKey, "record_photo", cb);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String errMsg, int code) {
                        // Failure shows the upload's own message, or the network error text when
                        // that message is empty, followed by completion.
                        mMainHandler.post(()->{
                            if(cb != null){
                                String msg = errMsg;
                                if(TextUtils.isEmpty(msg)){
                                    msg = ctx.getString(R.string.network_error);
                                }
                                cb.onAiResponse(new ConversationViewItemAiText(role, null, msg, -1));
                                cb.onResponseCompelete();
                            }
                        });
                    }
                });


            }else{
                mMainHandler.post(()->{
                    if(cb != null){
                        cb.onAiResponse(null);
                    }
                });
            }
        });
    }

    /**
     * Loads the page of older rows before local row _id for the current role and account. It uses
     * the same reverse and hint rule as the latest page but never changes the session id or adds a
     * guide.
     */
    public void getChatHistoryBeforeLocalId(long _id, AiConversationViewItemLoadCallback cb) {
        AiRole aiRole = mAiRole.getValue();
        int aiRoleId = 0;
        if(aiRole != null){
            aiRoleId = aiRole.getId();
        }
        final int aiRoleIdFinal = aiRoleId;
        mAsyncHandler.post(()->{
            LogUtil.i(TAG, "getChatHistoryBeforeTime _id : "+_id);
            List<ConversationViewItem> dataList = new LinkedList<>();
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            long accountId = 0l;
            long roleId = 0l;
            if(roleInfo != null){
                accountId = roleInfo.getAccount_id();
                roleId = roleInfo.getId();
            }
            List<AiChatContentEntity> list = mAiChatManager.getChatHistoryBeforeLocalIdSync(aiRoleIdFinal, accountId, roleId, _id, PAGE_SIZE);
            if(list != null){
                Collections.reverse(list);
                List<ConversationViewItem> items = AiConversationModelParser.parseChatEntities(getApplication(), list);
                if(items != null){
                    dataList.addAll(items);
                }
                LogUtil.i(TAG, "getChatHistoryBeforeTime entities : "+list.size());
            }
            // Example: a full page of 50 items gets a hint so the user can pull again; 12 items
            // get none.
            if(dataList.size()>=PAGE_SIZE){
                dataList.add(0, new ConversationViewItemPullToLoadHistoryHints());
            }
            mMainHandler.post(()->{
                if(cb != null){
                    cb.onLoadResult(dataList);
                }
            });
        });
    }



    /**
     * Ignores null and a role whose id matches the current one. Example: current id 0 and new id 0
     * does nothing; new id 3 is persisted and then posted on the worker thread. Because postValue
     * is applied later on the main thread, two quick calls both compare against the old role.
     */
    public void setAiRole(AiRole aiRole){
        AiRole has = mAiRole.getValue();
        if(!(aiRole != null && (has == null || aiRole.getId() != has.getId())))
            return;

        mAsyncHandler.post(()->{
            // Persisting happens before posting, so observers never see a role that is not yet
            // stored.
            mAiChatManager.setCurAiChatRole(aiRole);
            mAiRole.postValue(aiRole);
        });

    }

    public void observeAiRole(LifecycleOwner o, Observer<AiRole> observer){
        mAiRole.observe(o, observer);
    }

    /**
     * Example: role type name "X" gives "AI X"; with no role the result is "AI ".
     */
    public String getAiTitleName() {
        String name = "AI ";
        AiRole role = mAiRole.getValue();
        if(role != null){
            name += role.getTypeName();
        }
        return name;
    }

    public int getBgColor() {
        AiRole role = mAiRole.getValue();
        if(role != null){
            return role.getBgColor2();
        }
        // Fallback ARGB colour used when no role is set; the header image likewise falls back to
        // 0.
        return 0xffECEEFF;
    }

    public int getHeaderBgImg() {
        AiRole role = mAiRole.getValue();
        if(role != null){
            return role.getHeaderBgImg();
        }
        return 0;
    }

    public AiRole getAiRole(){
        return  mAiRole.getValue();
    }
    public void setDefferredFeature(AiConverticationInputViewManager.FEATURE defferredFeature) {
        mDefferredFeature = defferredFeature;
    }

    /**
     * Goes through setAiRole, so nothing happens if the assistant role is already current.
     */
    public void switchToAiAssistRole(){
        AiRole aiRole = mAiChatManager.getAiAssistRole(getApplication());
        setAiRole(aiRole);
    }

    public AiConverticationInputViewManager.FEATURE getDefferredFeature() {
        return mDefferredFeature;
    }

    /**
     * Id 0 marks the assistant role, the same test initLoad and the send methods use.
     */
    public boolean isAiAssist(){
        AiRole role = mAiRole.getValue();
        return role != null && role.getId() == 0;
    }

    /**
     * Records the feature and picks the image prompt. Pill-box features set one text; report
     * features set the same text that sendImageChat uses as its fallback; record and body-measure
     * features clear it so the fallback applies. A null feature or any unlisted feature leaves the
     * prompt unchanged.
     */
    public void featureTriggerd(AiConverticationInputViewManager.FEATURE feature) {
        mTriggerdFeature = feature;
        if(feature != null){
            switch (feature){
                case JIAYI_IDENTIFY_PILL_BOXES:
                case MINGYI_IDENTIFY_PILL_BOXES:
                    mAiDoctorImageText = "请识别这个药品";
                    break;

                case RECORD:
                case JIAYI_BODY_MEASURE_RESULT_INTERPRETATION:
                case MINGYI_BODY_MEASURE_RESULT_INTERPRETATION:
                case OKOK_BODY_MEASURE_RESULT_INTERPRETATION:
                    mAiDoctorImageText = null;
                    break;

                case JIAYI_REPORT_INTERPRETATION:
                case MINGYI_REPORT_INTERPRETATION:
                    mAiDoctorImageText = "请解读我的病历";
                    break;
            }
        }
    }

    /**
     * Saves the report item on the worker thread under the current session and role, with no
     * callback.
     */
    public void saveAiWeightReportChatItem(Object response, int recordSource) {
        AiRole role = mAiRole.getValue();
        int aiRoleId = 0;
        if(role != null){
            aiRoleId = role.getId();
        }
        final int aiRoleIdFinal = aiRoleId;
        mAsyncHandler.post(()->{
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            long accountId = 0l;
            long roleId = 0l;
            if(roleInfo != null){
                accountId = roleInfo.getAccount_id();
                roleId = roleInfo.getId();
            }
           mAiChatManager.saveAiWeightReportChatItemSync(response, recordSource, aiRoleIdFinal, mSessionId, accountId, roleId);
        });
    }

    /**
     * Takes effect only in the next getLatestChatHistory, which reads the flag when it is called.
     */
    public void showAiRoleWelcomeTips(boolean showAiRoleWelcomeTips) {
        mShowAiRoleWelcomeTips = showAiRoleWelcomeTips;
    }

    public void observeAiDoctorEnable(LifecycleOwner o, Observer<Boolean> observer){
        mAiDoctorEnable.observe(o, observer);
    }

    public boolean isAiDoctorEnable(){
        Boolean b = mAiDoctorEnable.getValue();
        // A null value counts as disabled.
        return b != null && b.booleanValue();
    }

    /**
     * Builds the chat text for a weight record: the record time is parsed with the full pattern
     * and reformatted as "MM/dd", and the converted weight gets the unit appended. Example: value
     * "60.5" and unit "kg" give "60.5kg" in the string resource. Any other type returns null.
     */
    public String genWeightRecordParseChatText(Object response) {
        Context ctx = getApplication();
        if(response instanceof WeightEntity){
            WeightEntity entity = (WeightEntity) response;
            //格式化日期
            Date date = new Date(TimeUtil.getTimestamp( entity.getWeight_time(), "yyyy-MM-dd HH:mm:ss"));
            String dateStr = TimeUtil.formatTime(date, "MM/dd");

            String wUnit = StandardUtil.getWeightExchangeUnit(ctx);
            String weight = StandardUtil.getWeightExchangeValue(ctx, entity.getWeight(), entity.getScaleweight(), entity.getScaleproperty());
            weight += wUnit;
            return ctx.getString(R.string.ai_weight_record_parse_chat_text, dateStr, weight);
        }
       else if(response instanceof BodyMeasureEntity){
            BodyMeasureEntity entity = (BodyMeasureEntity)response;
            //格式化日期
            Date date = new Date(TimeUtil.getTimestamp( entity.getWeightTime(), "yyyy-MM-dd HH:mm:ss"));
            String dateStr = TimeUtil.formatTime(date, "MM/dd");

            String wUnit = StandardUtil.getWeightExchangeUnit(ctx);
            // Body measures carry no scale weight or property, so null and 0 are passed to the
            // conversion.
            String weight = StandardUtil.getWeightExchangeValue(ctx, entity.getWeight(), null, (byte)0);
            weight += wUnit;
            return ctx.getString(R.string.ai_weight_record_parse_chat_text, dateStr, weight);
        }

        return null;
    }

    /**
     * Stores the user's text locally under the current session without sending it to the server.
     */
    public void saveAiChatMineTextItem(String text) {
        AiRole role = mAiRole.getValue();
        int aiRoleId = 0;
        if(role != null){
            aiRoleId = role.getId();
        }
        final int aiRoleIdFinal = aiRoleId;
        mAsyncHandler.post(()->{
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            long accountId = 0l;
            long roleId = 0l;
            if(roleInfo != null){
                accountId = roleInfo.getAccount_id();
                roleId = roleInfo.getId();
            }
            mAiChatManager.saveAiChatMineTextItemSync(text, aiRoleIdFinal, mSessionId, accountId, roleId);
        });
    }
}
