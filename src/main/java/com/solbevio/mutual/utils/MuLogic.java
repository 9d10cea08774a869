/*
 * Thin request layer for the mutual plan features. Every public method passes its arguments and
 * callback straight to the inherited helper, and the class keeps no state of its own. Results and
 * errors reach the caller only through the HttpsCallback it supplies.
 */
package com.solbevio.mutual.utils;

import android.content.Context;

import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.mutual.model.MuCard;

public class MuLogic extends BaseLogic {

    public MuLogic(Context context) {
        super(context);
    }

    /**
     * 发送运动计划（修改运动计划）
     *
     * @param muCard
     * @param method
     * @param callback
     */
    public void sendCard(MuCard muCard, String method, HttpsEngine.HttpsCallback callback) {
        // Unpacks the card as id, reason, signature, cycle type, cycle days, cycle begin and cycle
        // end, then method, in that positional order. The helper's parameter order must match this
        // order.
        mHelper.sendPlan(muCard.getId(), muCard.getReason(), muCard.getSignature(), muCard.getCycleType(), muCard.getCycleDays(), muCard.getCycleBegin(), muCard.getCycleEnd(), method, callback);
    }


    /**
     * 获取运动计划列表(分页)
     *
     * @param page
     * @param nickname
     * @param cnt
     * @param callback
     */
    public void getCardList(int page,String nickname, int cnt, HttpsEngine.HttpsCallback callback) {
        // The arguments are reordered: this method takes page, nickname, cnt, but the helper
        // receives page, cnt, nickname.
        mHelper.getCardList(page, cnt, nickname, callback);
    }


    /**
     * 获取推荐
     *
     * @param callback
     */
    public void getMatcher(HttpsEngine.HttpsCallback callback) {
        mHelper.getMatcher(callback);
    }

    /**
     * 获取私教角色
     *
     * @param callback
     */
    public void getAccountRole(long accountId,HttpsEngine.HttpsCallback callback) {
        mHelper.getAccountRole(accountId,callback);
    }

    /**
     * 获取状态报告
     *
     * @param callback
     */
    public void getMuReport(HttpsEngine.HttpsCallback callback) {
        mHelper.getMuReport(callback);
    }


    /**
     * 解除匹配关系
     *
     * @param account_id 解除匹配对象的account_id
     * @param callback
     */
    public void relieveMatcher(String account_id, HttpsEngine.HttpsCallback callback) {
        // Forwards to the helper's relieveMathcher with the account id string unchanged.
        mHelper.relieveMathcher(account_id, callback);
    }


    /**
     * 角色匹配历史
     */
    public void getMuHistory(long start, int limit, HttpsEngine.HttpsCallback callback) {
        // start and limit go to the helper unchanged; no paging is computed here.
        mHelper.getMuHistory(start, limit, callback);
    }

    /**
     * 解除匹配历史
     */
    public void relieveMuHistory(String matchid, HttpsEngine.HttpsCallback callback) {
        mHelper.relieveMuHistory(matchid, callback);
    }

    /**
     * 体重历史
     */
    public void getMuWeightHistory(long beginDate, long endDate, HttpsEngine.HttpsCallback callback) {
        mHelper.getMuWeightHistory(beginDate, endDate, callback);
    }


    /**
     * 发送消息
     */
    public void putMuChat(String msg, HttpsEngine.HttpsCallback callback) {
        // Forwards to the helper's putMuMsg with the message text as given.
        mHelper.putMuMsg(msg, callback);
    }

    /**
     * 获取聊天记录
     */
    public void getMuChat(HttpsEngine.HttpsCallback callback) {
        // Reads the chat history through the helper's getMuMsg.
        mHelper.getMuMsg(callback);
    }


    /**
     * 私教申请
     */
    public void putMuRequest(String tag, HttpsEngine.HttpsCallback callback) {
        mHelper.putMuRequest(tag, callback);
    }

    /**
     * 私教申请同意或者拒绝
     */
    public void takeMuRequest(String tag, HttpsEngine.HttpsCallback callback) {
        mHelper.takeMuRequest(tag, callback);
    }


    /**
     * 私教申请列表
     */
    public void getMuRequest(HttpsEngine.HttpsCallback callback) {
        mHelper.getMuRequest(callback);
    }

    /*
     *
     * *************************通知********************
     */

    public void getNoticyList(HttpsEngine.HttpsCallback callback) {
        // Fetches notifications through the helper; no paging arguments are sent.
        mHelper.getNoticyList(callback);
    }

    /**
     * 删除通知
     *
     * @param noticyId
     * @param callback
     */
    public void deleteNoticy(String noticyId, HttpsEngine.HttpsCallback callback) {
        // Deletion goes through the helper's getNoticyOFF with the id unchanged.
        mHelper.getNoticyOFF(noticyId, callback);
    }


}
