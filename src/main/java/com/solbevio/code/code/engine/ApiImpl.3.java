package com.solbevio.code.code.engine;

import android.content.Context;
import android.text.TextUtils;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.model.recipe.Cookbook;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ApiImpl {
    private Context context;

    //查询班级详情
    public void campDetalis(long classid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classid);
        syncGet("v3/shop/service/info?" + joinParams(paramsMap), "GET", callback);
    }

    //查询班级课程内容
    public void campPlan(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/plan?" + joinParams(paramsMap), "GET", callback);
    }

    //排名，order为排序方式，all查所有
    public void campRanking(long classId, String orderBy, boolean querAll, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        paramsMap.put("order", orderBy);
        paramsMap.put("all", querAll);
        syncGet("v3/tob/class/rank?" + joinParams(paramsMap), "GET", callback);
    }

    //班级天记
    public void campPunch(long classid, String pic_url, String pic_size, String img_type, String json_info, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("class_id", classid);
        paramsMap.put("pic", pic_url);
        paramsMap.put("pic_size", pic_size);
        paramsMap.put("type", img_type);
        paramsMap.put("msg", json_info);
        syncPost("v3/tob/class/mblog", paramsMap, "POST", callback);
    }

    //查询班级未读消息
    public void campClassUnread(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/chat/class/unread?" + joinParams(paramsMap), "GET", callback);
    }

    //查询班级消息
    public void campClassHistory(long classId, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        // A lastid of 0 or less leaves the cursor out, so the request asks for the newest page. A
        // pagesize of 0 or less leaves cnt out.
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pagesize > 0) {
            paramsMap.put("cnt", pagesize);
        }
        syncGet("v3/tob/class/chat/class/history?" + joinParams(paramsMap), "GET", callback);
    }

    //查询私信消息
    public void campPersonHistory(long classid, long coach_id, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classid);
        paramsMap.put("coach_id", coach_id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pagesize > 0) {
            paramsMap.put("cnt", pagesize);
        }

        syncGet("v3/tob/class/chat/channel/history?" + joinParams(paramsMap), "GET", callback);
    }


    //班级天记回复
    public void campPunchComment(long mid, String msg, long class_id, long comment_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mid", mid);
        paramsMap.put("msg", msg);
        // class_id and comment_id are optional. Values of 0 or less are left out, so a comment
        // with no comment_id is a top-level reply to the mblog mid.
        if (class_id > 0) {
            paramsMap.put("class_id", class_id);
        }

        if (comment_id > 0) {
            paramsMap.put("comment_id", comment_id);
        }
        syncPost("v3/tob/class/mblog/comment", paramsMap, "POST", callback);
    }

    //班级天记
    public void campPunchList(long id, long lastid, int pagesize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", id);
        // Unlike most list calls here, cnt is always sent, even when pagesize is 0 or negative.
        // Only lastid is optional.
        paramsMap.put("cnt", pagesize);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        syncGet("v3/tob/class/mblog?" + joinParams(paramsMap), "GET", callback);
    }

    //删除天记
    public void campDeletePunch(long mid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mid", mid);
        // The delete goes through syncGet with the method string "DELETE", and mid is carried in
        // the query string.
        syncGet("v3/tob/class/mblog?" + joinParams(paramsMap), "DELETE", callback);
    }
    
    //删除回复
    public void campDeletePunchComment(long comment_id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("comment_id", comment_id);
        syncGet("v3/tob/class/mblog/comment?" + joinParams(paramsMap), "DELETE", callback);
    }

    //发送班级消息
    public void campSendClassMsg(long lcassid, String strJson, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", lcassid);
        paramsMap.put("msg", strJson);
        syncPost("v3/tob/class/chat/class/msg", paramsMap, "POST", callback);
    }

    //私聊发消息
    public void campSendPersonMsg(long lcassid, long coachId, String strJson, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", lcassid);
        paramsMap.put("coachId", coachId);
        paramsMap.put("msg", strJson);
        syncPost("v3/tob/class/chat/channel/msg", paramsMap, "POST", callback);
    }

    //查询私信未读消息
    public void campPersonUnread(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/chat/channel/unread?" + joinParams(paramsMap), "GET", callback);
    }

    //申请退款
    public void campRefund(long account_id, long class_id, HttpsEngine.HttpsCallback callback) {
        // This is sent as POST with both ids in the body.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("class_id", class_id);
        paramsMap.put("account_id", account_id);
        syncPost("v3/shop/refund", paramsMap, "POST", callback);
    }
    //班级教练信息
    public void campCoachInfo(long classId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("classId", classId);
        syncGet("v3/tob/class/coach?" + joinParams(paramsMap), "GET", callback);
    }

    //关注
    public void lovefRequest(long fid, HttpsEngine.HttpsCallback callback) {
        // The follow request has no body; fid is carried only in the path. Answering a request at
        // loveFRespond uses PUT instead.
        syncPost("v3/friends/request/" + fid, null, "POST", callback);
    }

    //响应关注
    public void loveFRespond(long fid, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/friends/new/" + fid, null, "PUT", callback);
    }

    //关注列表
    public void loveFList(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/friends/list", "GET", callback);
    }

    //查询用户
    public void loveFSearch(String iotId, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // iotId is sent under the key "aid" and is not encoded.
        paramsMap.put("aid", iotId);
        syncGet("v3/account/search?" + joinParams(paramsMap), "GET", callback);
    }

    //取消关注
    public void loveFDel(long fid, HttpsEngine.HttpsCallback callback) {
        // The unfollow goes through syncGet with "DELETE", with fid in the path.
        syncGet("v3/friends/del/" + fid, "DELETE", callback);
    }

    //用户备注
    public void LoveFChangeNick(long fid, String name, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        //encode
        paramsMap.put("name", getEncodeStr(name));
        // The new name goes in the query string rather than the body, which is why it is
        // percent-encoded first and the body is null.
        syncPost("v3/friends/" + fid + "?" + joinParams(paramsMap), null, "POST", callback);
    }

    //好友测量数据
    public void loveFMdata(long fid, String fType, String knum, String ts,
                           HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fid", fid);
        // knum is sent as "begin" and ts as "end". Neither value is encoded.
        paramsMap.put("begin", knum);
        paramsMap.put("end", ts);
        syncGet("v3/friends/mdata/" + fType + "?" + joinParams(paramsMap), "GET", callback);
    }

    //phones verify
    public void okokPhoneVerify(String phones, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // Encoding keeps characters such as "+" intact: "+" becomes "%2B" instead of being read
        // back as a space.
        paramsMap.put("phone", getEncodeStr(phones));
        syncGet("v3/account/friends?" + joinParams(paramsMap), "GET", callback);
    }

    //获取消息数量
    public void getMessageCount(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/message/count", "GET", callback);
    }

    //同步获取消息数量
    public Object getMessageCountSync() {
        return get("v3/message/count", "GET");
    }

    //获取各个消息的列表
    public void getMessageList(String type, long lastid, int cnt,
                               HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/message/list?" + joinParams(paramsMap), "GET", callback);
    }

    //获取问答列表
    public void getQaList(String type, int page, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // type is percent-encoded. page and size are sent only when positive.
        paramsMap.put("type", getEncodeStr(type));
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("size", cnt);
        }

        syncGet("v3/question/list?" + joinParams(paramsMap), "GET", callback);
    }

    //获取问答列表 同步
    public Object getQaListSync(String type, int page, int cnt) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", getEncodeStr(type));
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("size", cnt);
        }

        return get("v3/question/list?" + joinParams(paramsMap), "GET");
    }

    //utf-8
    public String getEncodeStr(String key) {
        String afterEncode = "";
        try {
            afterEncode = URLEncoder.encode(key, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            afterEncode = key;
        }
        return afterEncode;
    }

    // 我的收藏
    public void getQaMyFavList(long aid, long lastts, int cnt,
                               HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // This list pages by lastts rather than lastid. A value of 0 or less leaves it out and
        // asks for the first page.
        if (lastts > 0) {
            paramsMap.put("lastts", lastts);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/question/my/fav/" + aid + "?" + joinParams(paramsMap), "GET", callback);
    }

    // 获取我收藏的动态列表
    public void getMyFavBlogs(long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/mblog/favlist?" + joinParams(paramsMap), "GET", callback);
    }


    //获取问答置顶数据
    public void getQaTop3(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/top3", "GET", callback);
    }

    //举报问答
    public void reportQa(long qaId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/report/" + qaId, null, "POST", callback);
    }

    //举报问答回复
    public void reportQaAnser(long anserId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/answer/report/" + anserId, null, "POST", callback);
    }

    //举报回复评论
    public void reportQaComment(long commentId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/comment/report/" + commentId, null, "POST", callback);
    }

    //获取用户的问答列表
    public void getUserQaList(long aid, String deleted, long lastts, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The deleted argument is sent under the key "type".
        paramsMap.put("type", deleted);
        if (lastts > 0) {
            paramsMap.put("lastts", lastts);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }

        syncGet("v3/question/my/" + aid + "?" + joinParams(paramsMap), "GET", callback);
    }

    //问答详情
    public void getQaDetalis(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/" + id, "GET", callback);
    }

    //相似问题
    public void qaMathchSearch(String mathchTxt, HttpsEngine.HttpsCallback callback) {
        // The search text is percent-encoded before it is sent as "src".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("src", getEncodeStr(mathchTxt));
        syncGet("v3/question/search?" + joinParams(paramsMap), "GET", callback);
    }

    //获得回复
    public void getQaAnser(long id, long lastid, int pageSize, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pageSize > 0) {
            paramsMap.put("cnt", pageSize);
        }

        syncGet("v3/question/answer/" + id + "?" + joinParams(paramsMap), "GET", callback);
    }

    //postQaAnser
    public void postQaAnser(long id, String content, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        syncPost("v3/question/answer/" + id, paramsMap, "POST", callback);
        // This is called right after the request is handed to syncPost, not from the callback. The
        // interaction task is checked even if posting the answer fails.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    //deleteQa
    public void deleteQa(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/" + id, "DELETE", callback);
    }

    //deleteQaAnser
    public void deleteQaAnser(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/answer/" + id, "DELETE", callback);
    }

    //回复的回复列表
    public void getQaAnserComment(long anser_id, long lastid, int pageSize,
                                  HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }

        if (pageSize > 0) {
            paramsMap.put("cnt", pageSize);
        }

        syncGet("v3/question/answer/comment/" + anser_id + "?" + joinParams(paramsMap),
                "GET", callback);
    }

    //回复的回复
    public void postQaAnserComment(long anser_id, long respnserId, String content, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // comment_id is added only for a positive respnserId. Without it, the comment goes
        // directly under the answer.
        if (respnserId > 0) {
            paramsMap.put("comment_id", respnserId);
        }

        paramsMap.put("content", content);
        syncPost("v3/question/answer/comment/" + anser_id, paramsMap, "POST", callback);
    }

    //删除回复的回复
    public void deleteQaAnserComment(long id, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/question/answer/comment/" + id, "DELETE", callback);
    }

    //回复点赞
    public void anserLike(long anser_id, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/answer/liked/" + anser_id, null, "POST", callback);
    }

    //收藏问答
    public void qaFav(long qaId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/question/fav/" + qaId, null, "POST", callback);
    }

    //create question
    public void createQa(String title, String desc, String type, String tags, String ids, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("title", title);
        paramsMap.put("content", desc);
        paramsMap.put("type", type);
        paramsMap.put("topicNames", tags);
        paramsMap.put("topicIds", ids);
        syncPost("v3/question", paramsMap, "POST", callback);
    }

    //获取精彩打卡
    public void getPerfectPunch(int page, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (page > 0) {
            paramsMap.put("page", page);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/pickedlist?" + joinParams(paramsMap), "GET", callback);
    }

    //获取活动打卡
    public void getActivePunch(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("actid", id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/actslist?" + joinParams(paramsMap), "GET", callback);
    }

    //同步获取活动打卡
    public Object getActivePunchSync(long id, long lastid, int cnt) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("actid", id);
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        return get("v3/mblog/actslist?" + joinParams(paramsMap), "GET");
    }

    //动态打卡
    public void getDynPunch(long lastid, int cnt, String utype, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        // utype is sent under the key "title" and only when it is non-empty.
        if (!TextUtils.isEmpty(utype)) {
            paramsMap.put("title", utype);
        }
        syncGet("v3/mblog/newlist?" + joinParams(paramsMap), "GET", callback);
    }

    //关注打卡
    public void getAttenPunch(long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/subscribedlist?" + joinParams(paramsMap), "GET", callback);
    }

    //获取个人打卡
    public void getUserPunch(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // An id of 0 or less leaves account_id out of the request.
        if (id > 0) {
            paramsMap.put("account_id", id);
        }

        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        if (cnt > 0) {
            paramsMap.put("cnt", cnt);
        }
        syncGet("v3/mblog/mylist?" + joinParams(paramsMap), "GET", callback);
    }

    public void getPunchCommentList(long id, long lastid, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        // cnt is always sent, even when zero. lastid is sent only when positive.
        paramsMap.put("cnt", cnt);
        syncGet("v3/mblog/comments/" + id + "?" + joinParams(paramsMap), "GET", callback);
    }

    public void getRecommendTalents(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/recommend/talents", "GET", callback);

    }

    /**
     * document recipe
     **/
    public void getRecipeTypeList(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/cookbook/typelist", "GET", callback);
    }

    public void getUserSendRecipeList(long userId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        // The page size is fixed at 10. Callers can only move the lastid cursor.
        paramsMap.put("cnt", 10);
        syncGet("v3/cookbook/my/" + userId + "?" + joinParams(paramsMap), "GET", callback);
    }

    public void getUserFavRecipeList(long userId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        paramsMap.put("cnt", 10);
        syncGet("v3/cookbook/fav/" + userId + "?" + joinParams(paramsMap), "GET", callback);
    }

    public void favRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/fav/" + recipeId, null, "POST", callback);
    }

    public void likeRecip(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/like/" + recipeId, null, "POST", callback);
        // Same as for answers: the task check here does not wait for or depend on the like
        // response.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();

    }

    public void submitRecipeComment(long recipeId, long msgId, String msg, int recipeType, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // recipeType picks both the endpoint and the key names. 0 uses commentId/content with PUT,
        // 1 uses book_id/comment_id/msg with POST, and 2 uses topicId/parentId/content. Any other
        // value sends no request, but the task check at the end still runs.
        if (recipeType == 0) {
            if (msgId > 0) {
                paramsMap.put("commentId", msgId);
            }
            paramsMap.put("content", msg);
            syncPost("v3/acomment/" + recipeId, paramsMap, "PUT", callback);
        } else if (recipeType == 1) {
            paramsMap.put("book_id", recipeId);
            if (msgId > 0) {
                paramsMap.put("comment_id", msgId);
            }
            paramsMap.put("msg", msg);
            syncPost("v3/cookbook/comment/", paramsMap, "POST", callback);
        } else if (recipeType == 2) {
            // For type 2 a positive msgId means a reply to an existing comment. It goes to the
            // reply endpoint with msgId sent as parentId. Otherwise a top-level comment is
            // created.
            if (msgId > 0) {
                paramsMap.put("topicId", recipeId);
                paramsMap.put("parentId", msgId);
                paramsMap.put("content", msg);
                syncPost("v3/vote/comments/reply", paramsMap, "POST", callback);
            } else {
                paramsMap.put("topicId", recipeId);
                paramsMap.put("content", msg);
                syncPost("v3/vote/comments", paramsMap, "POST", callback);
            }
        }
        // This runs outside the callback, so it never depends on whether the comment request
        // succeeded. It runs for every recipeType, including values that sent nothing.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteCommunityIntractionTask();
    }

    public void deleteRecipeComment(long commentId, HttpsEngine.HttpsCallback callback, int activityType) {
        // Only 0 selects the acomment endpoint. Every other value, not just 1, deletes from the
        // cookbook comment endpoint.
        if (activityType == 0) {
            syncGet("v3/acomment/" + commentId, "DELETE", callback);
        } else {
            syncGet("v3/cookbook/comment/" + commentId, "DELETE", callback);
        }
    }

    public void getRecipeCommentList(long recipeId, long lastid, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (lastid > 0) {
            paramsMap.put("lastid", lastid);
        }
        // Comments are fetched five at a time. The size cannot be chosen by the caller.
        paramsMap.put("cnt", 5);
        syncGet("v3/cookbook/comments/" + recipeId + "?" + joinParams(paramsMap), "GET", callback);
    }

    public void getRecipeList(String recipeType, long lastId, int startCal, int endCal, String key, int cnt, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        // recipeType is percent-encoded before it goes into the map. cnt is always sent, even when
        // zero or negative.
        paramsMap.put("type", getEncodeStr(recipeType));
        paramsMap.put("cnt", cnt);
        if (lastId > 0) {
            paramsMap.put("lastid", lastId);
        }
        // The calorie range is sent only when endCal is positive, as "start,end". For example,
        // startCal 100 and endCal 500 give "100,500". startCal is not checked, so 0 gives "0,500",
        // and a start above the end is sent unchanged.
        if (endCal > 0) {
            paramsMap.put("calories", startCal + "," + endCal);
        }
        // TextUtils.isEmpty treats null and "" alike, so neither adds a title filter.
        if (!TextUtils.isEmpty(key)) {
            paramsMap.put("title", getEncodeStr(key));
        }
        syncGet("v3/cookbook/list?" + joinParams(paramsMap), "GET", callback);
    }

    public void getSubjectList(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/subject/healthfood", "GET", callback);
    }

    public void getTopRecipe(HttpsEngine.HttpsCallback callback) {
        syncGet("v3/cookbook/top3", "GET", callback);
    }

    public void reportRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/report/" + recipeId, null, "POST", callback);
    }

    public void reportRecipeComment(long commentId, HttpsEngine.HttpsCallback callback) {
        syncPost("v3/cookbook/comment/report/" + commentId, null, "POST", callback);
    }

    public void deleteRecipe(long recipeId, HttpsEngine.HttpsCallback callback) {
        syncGet("v3/cookbook/" + recipeId, "DELETE", callback);
    }

    /**
     * Sends the same seven fields as createRecipe, but as POST to the recipe's own path.
     * createRecipe uses PUT to the collection path. Keep the field lists of both methods in step.
     */
    public void editRecipe(Cookbook cookbook, long id, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cover_image", cookbook.getCover_image());
        paramsMap.put("title", cookbook.getTitle());
        paramsMap.put("type", cookbook.getType());
        paramsMap.put("duration", cookbook.getDuration());
        paramsMap.put("food_materials", cookbook.getFood_materials());
        paramsMap.put("steps", cookbook.getSteps());
        paramsMap.put("tips", cookbook.getTips());
        syncPost("v3/cookbook/" + id, paramsMap, "POST", callback);
    }

    public void createRecipe(Cookbook cookbook, HttpsEngine.HttpsCallback callback) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("cover_image", cookbook.getCover_image());
        paramsMap.put("title", cookbook.getTitle());
        paramsMap.put("type", cookbook.getType());
        paramsMap.put("duration", cookbook.getDuration());
        paramsMap.put("food_materials", cookbook.getFood_materials());
        paramsMap.put("steps", cookbook.getSteps());
        paramsMap.put("tips", cookbook.getTips());
        syncPost("v3/cookbook", paramsMap, "PUT", callback);
    }
}
