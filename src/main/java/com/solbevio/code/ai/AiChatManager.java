/*
 * Coordinates AI chat: it stores each exchange as AiChatContentEntity rows through
 * AiChatHistoryDB, calls the server through ApiImpl or the streaming OkHttpUtil request, and
 * builds the fixed list of AI roles the user can pick. The synchronous send methods follow a set
 * order: the user's row and a reply placeholder are inserted first, then the network call runs,
 * then both rows are rewritten by their local ids with the server's session id and reply. Role ids
 * used by the role list differ from the doctor ids kept in rows and sent to the server, so the
 * history queries, reply rows and streaming request convert them with convertAiRoleIdToDoctorId.
 * The singleton keeps only the application context, and the role list is cached in a static soft
 * reference that is rebuilt on the next call after the garbage collector clears it.
 */
package com.solbevio.code.ai;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.R;
import com.solbevio.code.ai.bean.AiChatResponseBean;
import com.solbevio.code.ai.bean.AiFuncEnableConfigBean;
import com.solbevio.code.ai.bean.AiWeightReportChatItemBean;
import com.solbevio.code.ai.model.AIChatFunc;
import com.solbevio.code.ai.model.AiRole;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.OkHttpUtil;
import com.solbevio.code.code.db.AiChatHistoryDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.ai.AiChatContentEntity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * AI对话管理器
 */
public class AiChatManager {
    private static final String TAG = "AiChatManager";
    /**
     * Application context taken from whatever context first created the singleton, so holding it
     * does not keep an activity alive; all database, preference and API calls go through it.
     */
    private Context mCtx;
    /**
     * Created lazily inside the class-level lock in getInstance and never reset, so every caller
     * shares one manager.
     */
    private static AiChatManager sInstance;

    /**
     * Soft reference to the role list built by getAiChatRoles; it is shared across callers and may
     * be cleared under memory pressure, after which the list is built again from resources.
     */
    private static volatile SoftReference<List<AiRole>> sAiRoles;

    /**
     * Only the context of the first call matters: later calls return the existing instance and
     * ignore ctx.
     */
    public static AiChatManager getInstance(Context ctx) {
        synchronized (AiChatManager.class) {
            if (sInstance == null) {
                sInstance = new AiChatManager(ctx);
            }
        }
        return sInstance;
    }

    private AiChatManager(Context ctx) {
        mCtx = ctx.getApplicationContext();
    }

    /**
     * Converts the UI role id to the doctor id stored in rows before querying, so role 1 reads
     * rows saved with doctor 2 and role 2 reads rows with doctor 1.
     */
    public List<AiChatContentEntity> getLatestChatHistorySync(int aiRole,
                                                              long dataMemory,
                                                              long memberId,
                                                              int limit) {
        int doctor = convertAiRoleIdToDoctorId(aiRole);
        return AiChatHistoryDB.getInstance(mCtx).getLatestEntities(doctor, dataMemory, memberId, limit);
    }

    /**
     * Pages backwards through history: the query is keyed on the local row id, so callers pass the
     * smallest local id they already show to load the next older block of at most limit rows.
     */
    public List<AiChatContentEntity> getChatHistoryBeforeLocalIdSync(int aiRole,
                                                                     long dataMemory,
                                                                     long memberId,
                                                                     long localId,
                                                                     int limit) {
        int doctor = convertAiRoleIdToDoctorId(aiRole);
        return AiChatHistoryDB.getInstance(mCtx).getChatHistoryBeforeLocalIdSync(doctor, dataMemory, memberId, localId, limit);
    }

    /**
     * Returns the parsed AiChatResponseBean on success, the ApiImpl.ApiCallFailInfo unchanged when
     * the API reports failure, and null when the API returns null, the JSON does not parse, or
     * parsing throws.
     */
    public Object sendTextChatSync(int aiRole,
                                   String mode,
                                   String session,
                                   long dataMemory,
                                   long memberId,
                                   String text) {
        Date now = new Date();
        String chatMineTimeStamp = TimeUtil.formatTime(now, "yyyy-MM-dd HH:mm:ss");
        // The reply gets a timestamp one second after the user's message, so the two rows inserted
        // below carry distinct, ordered times even though they are written in the same instant.
        String chatRespTimeStamp = TimeUtil.formatTime(new Date(now.getTime() + 1000), "yyyy-MM-dd HH:mm:ss");
        // 保存输入内容
        long chatMineRawId = AiChatHistoryDB.getInstance(mCtx).create(genChatMineContentEntity(dataMemory,
                memberId,
                text,
                null,
                chatMineTimeStamp));

        // The placeholder reply row is inserted before the network call so its local id exists and
        // can be filled in afterwards; the placeholder carries content type -1 and no content.
        long chatRespRawId = AiChatHistoryDB.getInstance(mCtx).create(genChatResponsePlaceHolderContentEntity(aiRole,
                mode,
                dataMemory,
                memberId,
                chatRespTimeStamp));

        Object object = new ApiImpl(mCtx).aiChatSendSync(session, memberId, text);
        // On API failure the method returns at once, so the user row and the placeholder inserted
        // above stay in the database unchanged.
        if (object instanceof ApiImpl.ApiCallFailInfo) {
            return (ApiImpl.ApiCallFailInfo) object;
        }

        if (object != null) {
            try {
                AiChatResponseBean respBean = JsonMapper.fromJson(object, AiChatResponseBean.class);
                if (respBean != null) {
                    AiChatContentEntity responseEntity = genChatResponseContentEntity(aiRole,
                            mode,
                            dataMemory,
                            memberId,
                            respBean);
                    // The reply entity reuses the placeholder's local id and its locally generated
                    // timestamp, so updateEntityByLocalId overwrites the placeholder instead of
                    // adding a row, and the server times from the bean are replaced.
                    responseEntity.set_id(chatRespRawId);
                    responseEntity.setCreate_time(chatRespTimeStamp);
                    responseEntity.setUpdate_time(chatRespTimeStamp);

                    // The user row is rebuilt rather than updated in place so it can pick up the
                    // session id the server just assigned; reusing the saved local id keeps it as
                    // the same row.
                    AiChatContentEntity mineEntity = genChatMineContentEntity(dataMemory,
                            memberId,
                            text,
                            respBean.getSessionId(),
                            chatMineTimeStamp);
                    mineEntity.set_id(chatMineRawId);
                    // When respShouldSave is false the placeholder row is left untouched, while
                    // the user row below is still updated with the session id.
                    if (respShouldSave(respBean)) {
                        // 更新本地记录中的消息回复
                        AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(responseEntity);
                    }
                    // 更新本地记录中的发送消息
                    AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(mineEntity);
                }

                // Also reached when the bean is null, in which case no row is updated and null is
                // returned.
                return respBean;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * A null bean or a bean whose content type is 10 is not written over the reply placeholder;
     * any other content type is.
     */
    private boolean respShouldSave(AiChatResponseBean bean) {
        if (bean == null) {
            return false;
        }
        return bean.getContentType() != 10;
    }

    /**
     * Same flow as sendTextChatSync, but the user row holds fileUrl with content type 1 instead of
     * text, and the request goes to the image endpoint.
     */
    public Object sendImageChatSync(int aiRole,
                                    String mode,
                                    String session,
                                    long dataMemory,
                                    long memberId,
                                    String fileUrl) {
        Date now = new Date();
        String chatMineTimeStamp = TimeUtil.formatTime(now, "yyyy-MM-dd HH:mm:ss");
        String chatRespTimeStamp = TimeUtil.formatTime(new Date(now.getTime() + 1000), "yyyy-MM-dd HH:mm:ss");
        // 保存输入内容
        long chatMineRawId = AiChatHistoryDB.getInstance(mCtx).create(genChatMineImageContentEntity(
                dataMemory,
                memberId,
                null,
                chatMineTimeStamp,
                fileUrl));

        // Placeholder reply row inserted before the request, exactly as for text, so its local id
        // can be overwritten once the reply arrives.
        long chatRespRawId = AiChatHistoryDB.getInstance(mCtx).create(genChatResponsePlaceHolderContentEntity(aiRole,
                mode,
                dataMemory,
                memberId,
                chatRespTimeStamp));

        Object object = new ApiImpl(mCtx).aiChatImageSync(session, memberId, fileUrl);
        if (object instanceof ApiImpl.ApiCallFailInfo) {
            return (ApiImpl.ApiCallFailInfo) object;
        }

        if (object != null) {
            try {
                AiChatResponseBean respBean = JsonMapper.fromJson(object, AiChatResponseBean.class);
                if (respBean != null) {
                    AiChatContentEntity responseEntity = genChatResponseContentEntity(aiRole,
                            mode,
                            dataMemory,
                            memberId,
                            respBean);
                    // Reply row takes over the placeholder's local id and the locally computed
                    // timestamp, replacing the times sent by the server.
                    responseEntity.set_id(chatRespRawId);
                    responseEntity.setCreate_time(chatRespTimeStamp);
                    responseEntity.setUpdate_time(chatRespTimeStamp);

                    // Rebuilt with the server's session id and the same file URL, then written
                    // back under the local id saved at insertion.
                    AiChatContentEntity mineEntity = genChatMineImageContentEntity(dataMemory,
                            memberId,
                            respBean.getSessionId(),
                            chatMineTimeStamp,
                            fileUrl);
                    mineEntity.set_id(chatMineRawId);

                    if (respShouldSave(respBean)) {
                        // 更新本地记录中的消息回复
                        AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(responseEntity);
                    }
                    // 更新本地记录中的发送消息
                    AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(mineEntity);
                }

                return respBean;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Builds the user's text row: the sixth argument 0 marks it as sent by the user, content type
     * is 0, and the doctor argument is left at 0 whatever role is in use; the same timestamp fills
     * both time fields.
     */
    private AiChatContentEntity genChatMineContentEntity(long dataMemory,
                                                         long memberId,
                                                         String text,
                                                         String session,
                                                         String updateTime) {
        return new AiChatContentEntity(
                0,
                0,
                session,
                dataMemory,
                memberId,
                0,
                text,
                null,
                0,
                0,
                updateTime,
                updateTime,
                0,
                0,
                null
        );
    }

    /**
     * Image variant of the user row: text is null, the file URL goes in the slot after the
     * content, and the content type is 1.
     */
    private AiChatContentEntity genChatMineImageContentEntity(long dataMemory,
                                                              long memberId,
                                                              String session,
                                                              String updateTime,
                                                              String fileUrl) {
        return new AiChatContentEntity(
                0,
                0,
                session,
                dataMemory,
                memberId,
                0,
                null,
                fileUrl,
                1,
                0,
                updateTime,
                updateTime,
                0,
                0,
                null
        );
    }

    /**
     * Builds the reply row from the server bean; the sixth argument is 1, as for every reply and
     * report row built here, and the bean's content object is serialised back to a JSON string
     * before storing.
     */
    private AiChatContentEntity genChatResponseContentEntity(int aiRole,
                                                             String mode,
                                                             long dataMemory,
                                                             long memberId,
                                                             AiChatResponseBean respBean) {
        // Only type 0 is kept as is; any other server content type is stored as 2, so a bean with
        // type 5 ends up with content_type 2.
        int contentType = respBean.getContentType() == 0 ? 0 : 2;
        return new AiChatContentEntity(
                0,
                respBean.getId(),
                respBean.getSessionId(),
                dataMemory,
                memberId,
                1,
                respBean.getContent() != null ? JsonMapper.toJson(respBean.getContent()) : null,
                null,
                contentType,
                respBean.getFeedbackType(),
                respBean.getCreateTime(),
                respBean.getUpdateTime(),
                0,
                convertAiRoleIdToDoctorId(aiRole),
                mode
        );
    }

    /**
     * Placeholder reply with no server id, no session and no content, content type -1 and the
     * converted doctor id; it only reserves a row whose local id a later update fills.
     */
    private AiChatContentEntity genChatResponsePlaceHolderContentEntity(int aiRole,
                                                                        String mode,
                                                                        long dataMemory,
                                                                        long memberId,
                                                                        String updateTime) {
        return new AiChatContentEntity(
                0,
                0,
                null,
                dataMemory,
                memberId,
                1,
                null,
                null,
                -1,
                0,
                updateTime,
                updateTime,
                0,
                convertAiRoleIdToDoctorId(aiRole),
                mode
        );
    }

    /**
     * Passes the flag straight to the database, keyed by data-memory id, user id and content id;
     * returns the count the database reports.
     */
    public int updateChatEntityReadyOnlyStateSync(long dataMemoryId,
                                                  long uid,
                                                  long contentId,
                                                  boolean isReady) {
        return AiChatHistoryDB.getInstance(mCtx).updateReadyOnly(dataMemoryId, uid, contentId, isReady);
    }

    /**
     * Sends feedback for a reply and returns true only when the API returns a non-null result that
     * is not a failure record; only then is the local row's feedback type updated, so a failed
     * call leaves local state as it was.
     */
    public boolean sendAiChatFeekBackSync(long contentId, int type) {
        Object obj = new ApiImpl(mCtx.getApplicationContext()).aiChatFeedBackSync(contentId, type);
        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            return false;
        }

        if (obj != null) {
            updateChatEntityFeedbackStateSync(contentId, type);
            return true;
        }
        return false;
    }

    /**
     * Updates by server content id, not by local row id, so every local row carrying that id is
     * affected as the database defines.
     */
    public int updateChatEntityFeedbackStateSync(long contentId, int feedbackType) {
        return AiChatHistoryDB.getInstance(mCtx).updateFeedbackType(contentId, feedbackType);
    }

    /**
     * A null entity is not sent to the database and counts as zero rows updated.
     */
    public int updateChatEntitySync(AiChatContentEntity entity) {
        if (entity == null) {
            return 0;
        }
        return AiChatHistoryDB.getInstance(mCtx).updateEntity(entity);
    }

    /**
     * Returns the cached list when the soft reference still holds it; otherwise builds three roles
     * with ids 0, 1 and 2 in that order and caches them.
     */
    public List<AiRole> getAiChatRoles(Context ctx) {
        if (sAiRoles != null) {
            List<AiRole> list = sAiRoles.get();
            if (list != null) {
                return list;
            }
        }

        // Each role is built in its own block so its local lists cannot leak into the next role.
        List<AiRole> list = new ArrayList<>();
        {
            // 助理
            List<String> tags = new ArrayList<>();
            // Strings come from the given context when one is passed, else from the application
            // context; because the result is cached, strings from the first build are returned on
            // later calls whatever context those pass.
            Context useCtx = ctx != null ? ctx : mCtx;
            tags.add(useCtx.getString(R.string.ai_role_tag_1));
            tags.add(useCtx.getString(R.string.ai_role_tag_2));
            tags.add(useCtx.getString(R.string.ai_role_tag_3));

            List<AiRole.Func> funcs = new LinkedList<>();
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_1),
                    useCtx.getString(R.string.ai_role_func_msg_1)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_2),
                    useCtx.getString(R.string.ai_role_func_msg_2)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_3),
                    useCtx.getString(R.string.ai_role_func_msg_3)));

            // Guide entries pair a chat function with an icon and texts for the welcome screen,
            // while mainChatFuncs below is a separate list of the role's main entry points.
            List<AiRole.GuideInfo.GuideFunc> guideFuncs = new LinkedList<>();
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.RECORD,
                    R.mipmap.ai_chat_func_icon_1,
                    useCtx.getString(R.string.ai_chat_func_title_1),
                    useCtx.getString(R.string.ai_chat_func_desc_1)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.OKOK_BODY_MEASURE_RESULT_INTERPRETATION,
                    R.mipmap.ai_chat_func_icon_2,
                    useCtx.getString(R.string.ai_chat_func_title_2),
                    useCtx.getString(R.string.ai_chat_func_desc_2)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.CHAT,
                    R.mipmap.ai_chat_func_icon_3,
                    useCtx.getString(R.string.ai_chat_func_title_3),
                    useCtx.getString(R.string.ai_chat_func_desc_3)));
            List<String> samples = new LinkedList<>();
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_1));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_2));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_3));
            AiRole.GuideInfo guideInfo = new AiRole.GuideInfo(useCtx.getString(R.string.ai_role_guide_welcome_title_1),
                    useCtx.getString(R.string.ai_role_guide_welcome_msg_1),
                    guideFuncs,
                    samples);

            List<AIChatFunc> mainChatFuncs = new LinkedList<>();
            mainChatFuncs.add(AIChatFunc.RECORD);
            mainChatFuncs.add(AIChatFunc.OKOK_BODY_MEASURE_RESULT_INTERPRETATION);

            mainChatFuncs.add(AIChatFunc.HEALTH_ARCHIVES);
            // Role id 0 is the one getAiAssistRole and getDefaultAiChatRole return;
            // convertAiRoleIdToDoctorId maps it to doctor 0.
            AiRole assistant = new AiRole(0,
                    useCtx.getString(R.string.ai_role_name_1),
                    useCtx.getString(R.string.ai_role_type_name_1),
                    tags,
                    R.mipmap.ai_role_icon_1,
                    useCtx.getString(R.string.ai_role_desc_1),
                    funcs,
                    0xFF6090FF,
                    0xFF6090FF,
                    0xFF7843FF,
                    0xFFF0EAFF,
                    0xFFECEEFF,
                    R.mipmap.ai_role_header_bg_1,
                    R.mipmap.ai_guide_header_icon_1,
                    guideInfo,
                    mainChatFuncs);
            list.add(assistant);
        }

        {
            List<String> tags = new ArrayList<>();
            // Same context fallback as for the first role.
            Context useCtx = ctx != null ? ctx : mCtx;
            tags.add(useCtx.getString(R.string.ai_role_tag_4));
            tags.add(useCtx.getString(R.string.ai_role_tag_5));
            tags.add(useCtx.getString(R.string.ai_role_tag_6));

            List<AiRole.Func> funcs = new LinkedList<>();
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_4),
                    useCtx.getString(R.string.ai_role_func_msg_4)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_5),
                    useCtx.getString(R.string.ai_role_func_msg_5)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_6),
                    useCtx.getString(R.string.ai_role_func_msg_6)));

            List<AiRole.GuideInfo.GuideFunc> guideFuncs = new LinkedList<>();
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.JIAYI_REPORT_INTERPRETATION,
                    R.mipmap.ai_chat_func_icon_4,
                    useCtx.getString(R.string.ai_chat_func_title_4),
                    useCtx.getString(R.string.ai_chat_func_desc_4)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.JIAYI_IDENTIFY_PILL_BOXES,
                    R.mipmap.ai_chat_func_icon_5,
                    useCtx.getString(R.string.ai_chat_func_title_5),
                    useCtx.getString(R.string.ai_chat_func_desc_5)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.CHAT,
                    R.mipmap.ai_chat_func_icon_6,
                    useCtx.getString(R.string.ai_chat_func_title_6),
                    useCtx.getString(R.string.ai_chat_func_desc_6)));
            List<String> samples = new LinkedList<>();
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_4));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_5));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_6));
            AiRole.GuideInfo guideInfo = new AiRole.GuideInfo(useCtx.getString(R.string.ai_role_guide_welcome_title_2),
                    useCtx.getString(R.string.ai_role_guide_welcome_msg_2),
                    guideFuncs,
                    samples);

            List<AIChatFunc> mainChatFuncs = new LinkedList<>();
            mainChatFuncs.add(AIChatFunc.JIAYI_BODY_MEASURE_RESULT_INTERPRETATION);
            mainChatFuncs.add(AIChatFunc.JIAYI_REPORT_INTERPRETATION);

            mainChatFuncs.add(AIChatFunc.JIAYI_IDENTIFY_PILL_BOXES);
            // Role id 1 maps to doctor id 2 in convertAiRoleIdToDoctorId, and
            // getRoleFromDoctorType maps doctor 2 back to this role.
            AiRole jiayiDoctor = new AiRole(1,
                    useCtx.getString(R.string.ai_role_name_2),
                    useCtx.getString(R.string.ai_role_type_name_2),
                    tags,
                    R.mipmap.ai_role_icon_2,
                    useCtx.getString(R.string.ai_role_desc_2),
                    funcs,
                    0xFF79C6EA,
                    0xFF32AFE1,
                    0xFF337CEA,
                    0xFFDBECFF,
                    0xFFDBECFF,
                    R.mipmap.ai_role_header_bg_2,
                    R.mipmap.ai_guide_header_icon_2,
                    guideInfo,
                    mainChatFuncs);
            list.add(jiayiDoctor);
        }

        {
            List<String> tags = new ArrayList<>();
            // Same context fallback as for the first role.
            Context useCtx = ctx != null ? ctx : mCtx;
            tags.add(useCtx.getString(R.string.ai_role_tag_7));
            tags.add(useCtx.getString(R.string.ai_role_tag_8));
            tags.add(useCtx.getString(R.string.ai_role_tag_9));

            List<AiRole.Func> funcs = new LinkedList<>();
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_7),
                    useCtx.getString(R.string.ai_role_func_msg_7)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_8),
                    useCtx.getString(R.string.ai_role_func_msg_8)));
            funcs.add(new AiRole.Func(useCtx.getString(R.string.ai_role_func_title_9),
                    useCtx.getString(R.string.ai_role_func_msg_9)));

            List<AiRole.GuideInfo.GuideFunc> guideFuncs = new LinkedList<>();
            // This role uses its own icons for the report and pill-box entries but the same title
            // and description strings as the second role.
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.MINGYI_REPORT_INTERPRETATION,
                    R.mipmap.ai_chat_func_icon_7,
                    useCtx.getString(R.string.ai_chat_func_title_4),
                    useCtx.getString(R.string.ai_chat_func_desc_4)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.MINGYI_IDENTIFY_PILL_BOXES,
                    R.mipmap.ai_chat_func_icon_8,
                    useCtx.getString(R.string.ai_chat_func_title_5),
                    useCtx.getString(R.string.ai_chat_func_desc_5)));
            guideFuncs.add(new AiRole.GuideInfo.GuideFunc(AIChatFunc.CHAT,
                    R.mipmap.ai_chat_func_icon_9,
                    useCtx.getString(R.string.ai_chat_func_title_7),
                    useCtx.getString(R.string.ai_chat_func_desc_7)));
            List<String> samples = new LinkedList<>();
            // The sample questions are the same strings as the second role's.
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_4));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_5));
            samples.add(useCtx.getString(R.string.ai_role_chat_sample_6));
            AiRole.GuideInfo guideInfo = new AiRole.GuideInfo(useCtx.getString(R.string.ai_role_guide_welcome_title_3),
                    useCtx.getString(R.string.ai_role_guide_welcome_msg_3),
                    guideFuncs,
                    samples);

            List<AIChatFunc> mainChatFuncs = new LinkedList<>();
            mainChatFuncs.add(AIChatFunc.MINGYI_BODY_MEASURE_RESULT_INTERPRETATION);
            mainChatFuncs.add(AIChatFunc.MINGYI_REPORT_INTERPRETATION);

            mainChatFuncs.add(AIChatFunc.MINGYI_IDENTIFY_PILL_BOXES);
            // Role id 2 maps to doctor id 1, and doctor type 1 maps back to this role.
            AiRole mingyiDoctor = new AiRole(2,
                    useCtx.getString(R.string.ai_role_name_3),
                    useCtx.getString(R.string.ai_role_type_name_3),
                    tags,
                    R.mipmap.ai_role_icon_3,
                    useCtx.getString(R.string.ai_role_desc_3),
                    funcs,
                    0xFFB77543,
                    0xFFB07041,
                    0xFF8F582C,
                    0xFFF4EEDE,
                    0xFFF4EEDE,
                    R.mipmap.ai_role_header_bg_3,
                    R.mipmap.ai_guide_header_icon_3,
                    guideInfo,
                    mainChatFuncs);
            list.add(mingyiDoctor);
        }
        // Two threads that both find the cache empty may each build a list; the later assignment
        // wins and both lists hold equal roles.
        sAiRoles = new SoftReference<>(list);
        LogUtil.i(TAG, "getAiChatRoles cache invalid, refersh!");
        return list;
    }

    /**
     * Reads the stored role id for the current account's role info and returns the matching role,
     * or null when no role has that id.
     */
    public AiRole getCurAiChatRole(Context ctx) {
        int curRoleId = PrefsUtil.newInstance(mCtx).getAiChatRole(Account.getInstance(mCtx).getRoleInfo());
        List<AiRole> roles = getAiChatRoles(ctx);
        AiRole curAiRole = null;
        if (roles != null) {
            for (AiRole role : roles) {
                if (role.getId() == curRoleId) {
                    curAiRole = role;
                    break;
                }
            }
        }
        return curAiRole;
    }

    /**
     * The first role in the list, which is the role with id 0 as long as the build order above
     * holds.
     */
    public AiRole getDefaultAiChatRole(Context ctx) {
        List<AiRole> roles = getAiChatRoles(ctx);
        AiRole curAiRole = null;
        if (roles != null && !roles.isEmpty()) {
            curAiRole = roles.get(0);
        }
        return curAiRole;
    }

    /**
     * A null role leaves the stored choice unchanged; otherwise the id is saved under the current
     * account's role info, where getCurAiChatRole reads it back.
     */
    public void setCurAiChatRole(AiRole curAiRole) {
        if (curAiRole != null) {
            PrefsUtil.newInstance(mCtx).setAiChatRole(Account.getInstance(mCtx).getRoleInfo(), curAiRole.getId());
        }
    }

    /**
     * Looks up by id 0 rather than by position, so reordering the list does not change which role
     * is returned.
     */
    public AiRole getAiAssistRole(Context ctx) {
        List<AiRole> roles = getAiChatRoles(ctx);
        AiRole curAiRole = null;
        if (roles != null) {
            for (AiRole role : roles) {
                if (role.getId() == 0) {
                    curAiRole = role;
                    break;
                }
            }
        }
        return curAiRole;
    }

    /**
     * Inverse of convertAiRoleIdToDoctorId: doctor 0 gives role 0, doctor 1 gives role 2, doctor 2
     * gives role 1, and any other value leaves roleId at 0, the assistant.
     */
    public AiRole getRoleFromDoctorType(Context ctx, int doctorType) {
        getAiChatRoles(ctx);
        int roleId = 0;
        switch (doctorType) {
            case 0: {
                roleId = 0;
                break;
            }
            case 1: {
                roleId = 2;
                break;
            }
            case 2: {
                roleId = 1;
                break;
            }
        }
        // getAiRoleById loads the role list again, using the cache when it is still held.
        return getAiRoleById(ctx, roleId);
    }

    /**
     * Linear scan of the three roles; returns null when no role has the given id.
     */
    public AiRole getAiRoleById(Context ctx, int id) {
        List<AiRole> roles = getAiChatRoles(ctx);
        AiRole ret = null;
        if (roles != null) {
            for (AiRole item : roles) {
                if (id == item.getId()) {
                    ret = item;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Starts a streamed request: the role is converted to a doctor id, and replies are delivered
     * to listener by OkHttpUtil; nothing is written to the database here, so callers use the gen
     * and update helpers below around it.
     */
    public void sendAiDoctorChatMsg(int aiRole,
                                    long memberId,
                                    String sessionId,
                                    String text,
                                    String imgUrl,
                                    String mode,
                                    StreamAiChatResponseListener listener) {
        int doctor = convertAiRoleIdToDoctorId(aiRole);
        OkHttpUtil.getInstance().streamAiDoctorRequestSync(mCtx, doctor, mode, memberId, sessionId, text, imgUrl, listener);
    }

    /**
     * Inserts the user's row for a streamed chat and returns its new local id; content type is 1
     * when an image URL is given and 0 otherwise, and role goes into the entity as passed.
     */
    public long genAiDoctorChatMineEntity(String sessionId,
                                          long dataMemory,
                                          long memberId,
                                          String text,
                                          String imgUrl,
                                          String reqTime,
                                          String mode,
                                          int role) {
        // 保存输入内容
        AiChatContentEntity entity = new AiChatContentEntity(
                0,
                0,
                sessionId,
                dataMemory,
                memberId,
                0,
                text,
                imgUrl,
                !TextUtils.isEmpty(imgUrl) ? 1 : 0,
                0,
                reqTime,
                reqTime,
                0,
                role,
                mode
        );
        return AiChatHistoryDB.getInstance(mCtx).create(entity);
    }

    /**
     * Rewrites the user row created by genAiDoctorChatMineEntity, identified by rawId as the first
     * argument, with the same field layout.
     */
    public void updateAiDoctorChatMineEntity(long rawId, String sessionId,
                                             long dataMemory,
                                             long memberId,
                                             String text,
                                             String imgUrl,
                                             String reqTime,
                                             String mode,
                                             int role) {
        // 更新输入内容
        AiChatContentEntity entity = new AiChatContentEntity(
                rawId,
                0,
                sessionId,
                dataMemory,
                memberId,
                0,
                text,
                imgUrl,
                !TextUtils.isEmpty(imgUrl) ? 1 : 0,
                0,
                reqTime,
                reqTime,
                0,
                role,
                mode
        );
        AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(entity);
    }

    /**
     * Inserts the reply placeholder for a streamed chat and returns its local id; role is
     * converted to the doctor id inside genChatResponsePlaceHolderContentEntity.
     */
    public long genAiDoctorChatRespPlaceHolderEntity(long dataMemory,
                                                     long memberId,
                                                     String updateTime,
                                                     String mode,
                                                     int role) {
        AiChatContentEntity entity = genChatResponsePlaceHolderContentEntity(role,
                mode,
                dataMemory,
                memberId,
                updateTime);
        return AiChatHistoryDB.getInstance(mCtx).create(entity);
    }

    /**
     * Starts from a placeholder so the doctor id and mode are set the same way as at insertion,
     * then overwrites the server id, session, times, content and feedback before updating by
     * rawId.
     */
    public void updateAiDoctorChatRespEntity(long rawId,
                                             long id,
                                             String session,
                                             long dataMemory,
                                             long memberId,
                                             String updateTime,
                                             String mode,
                                             int role,
                                             String content) {
        AiChatContentEntity entity = genChatResponsePlaceHolderContentEntity(role,
                mode,
                dataMemory,
                memberId,
                updateTime);
        entity.set_id(rawId);
        entity.setId(id);
        entity.setSession_id(session);
        entity.setCreate_time(updateTime);
        entity.setUpdate_time(updateTime);
        entity.setContent_type(0); // markdown
        entity.setContent(content);
        entity.setFeedback_type(0);
        AiChatHistoryDB.getInstance(mCtx).updateEntityByLocalId(entity);
    }

    /**
     * Reads one row by its local id.
     */
    public AiChatContentEntity getAiChatContentEntityByLocalId(long rawId) {
        return AiChatHistoryDB.getInstance(mCtx).getEntityByLocalId(rawId);
    }

    /**
     * Only WeightEntity and BodyMeasureEntity produce a row; any other object, like null, leaves
     * the database unchanged.
     */
    public void saveAiWeightReportChatItemSync(Object reportEntity,
                                               int aiReportType,
                                               int aiRole,
                                               String session,
                                               long dataMemeory,
                                               long memeberId) {
        if (reportEntity == null) {
            return;
        }
        AiWeightReportChatItemBean itemBean = null;
        if (reportEntity instanceof WeightEntity) {
            WeightEntity entity = (WeightEntity) reportEntity;
            // The record id and the source label home or professional are serialised together with
            // the report type as the row content.
            itemBean = new AiWeightReportChatItemBean(entity.getId(), "home", aiReportType);
        } else if (reportEntity instanceof BodyMeasureEntity) {
            BodyMeasureEntity entity = (BodyMeasureEntity) reportEntity;
            itemBean = new AiWeightReportChatItemBean(entity.getId(), "professional", aiReportType);
        }
        if (itemBean != null) {
            try {
                String content = JsonMapper.toJson(itemBean);
                String timeStamp = TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                // Stored as a reply-side row (sixth argument 1) with content type 101, feedback
                // -1, no mode and the converted doctor id.
                AiChatContentEntity entity = new AiChatContentEntity(
                        0,
                        0,
                        session,
                        dataMemeory,
                        memeberId,
                        1,
                        content,
                        null,
                        101,
                        -1,
                        timeStamp,
                        timeStamp,
                        0,
                        convertAiRoleIdToDoctorId(aiRole),
                        null
                );
                // The returned local id is only logged; failures while serialising or inserting
                // are caught and printed.
                long rawId = AiChatHistoryDB.getInstance(mCtx).create(entity);
                LogUtil.i(TAG, "saveAiWeightReportChatItemSync rawId : " + rawId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when the API answers, the answer parses into AiFuncEnableConfigBean, and
     * that bean reports enabled; failure, null or a parse error all give false.
     */
    public boolean getAiDoctorEnableConfigSync() {
        Object object = new ApiImpl(mCtx).getAiDoctorEnableConfigSync();
        if (object instanceof ApiImpl.ApiCallFailInfo) {
            return false;
        }

        if (object != null) {
            try {
                AiFuncEnableConfigBean enableConfigBean = JsonMapper.fromJson(object, AiFuncEnableConfigBean.class);
                LogUtil.i(TAG, "getAiDoctorEnableConfigSync bean : " + enableConfigBean);
                if (enableConfigBean != null) {
                    return enableConfigBean.isEnabled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Null or empty text writes nothing.
     */
    public void saveAiChatMineTextItemSync(String text, int aiRole,
                                           String session, long dataMemeory, long memeberId) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        String timeStamp = TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss");

        // Stored as a user row (sixth argument 0) with content type 0, feedback -1 and the
        // converted doctor id.
        AiChatContentEntity entity = new AiChatContentEntity(
                0,
                0,
                session,
                dataMemeory,
                memeberId,
                0,
                text,
                null,
                0,
                -1,
                timeStamp,
                timeStamp,
                0,
                convertAiRoleIdToDoctorId(aiRole),
                null
        );
        AiChatHistoryDB.getInstance(mCtx).create(entity);
    }

    /**
     * Maps role 0 to doctor 0, role 2 to doctor 1 and role 1 to doctor 2; any other value falls
     * through to 0.
     */
    public static int convertAiRoleIdToDoctorId(int aiRole) {
        int doctor = 0;
        switch (aiRole) {
            case 0: {
                doctor = 0;
                break;
            }
            case 2: {
                doctor = 1;
                break;
            }
            case 1: {
                doctor = 2;
                break;
            }
        }
        return doctor;
    }
}
