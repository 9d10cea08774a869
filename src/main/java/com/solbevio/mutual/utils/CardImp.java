/*
 * Keeps one process-wide instance that caches plan cards by account id and fetches missing ones
 * through the inherited helper. getCard answers from the map when it holds an entry. Otherwise it
 * requests the plan, converts the JSON result to MuCard, stores it and forwards it. clearCard
 * evicts an id so the next getCard fetches again.
 */
package com.solbevio.mutual.utils;

import android.content.Context;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.mutual.model.MuCard;

import java.util.HashMap;

public class CardImp extends BaseLogic {
    private CardImp(Context context) {
        super(context);
    }

    private static volatile CardImp commentImp;

    /**
     * Double-checked locking on the volatile field creates the instance once. The context is used
     * only on that first call; later calls return the existing instance.
     */
    public static CardImp init(Context context) {
        if (commentImp == null) {
            synchronized (CardImp.class) {
                if (commentImp == null) {
                    commentImp = new CardImp(context);
                }
            }
        }
        return commentImp;
    }

    private HashMap<Long, MuCard> cards = new HashMap<>();

    public void clearCard(long aid) {
        cards.remove(aid);
    }

    public void getCard(final long aid, final HttpsEngine.HttpsCallback callback) {
        if (cards.get(aid) != null) {
            callback.onSuccess(cards.get(aid));
        } else {
            mHelper.getPlan(aid, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    MuCard muCard = JsonMapper.fromJson(result, MuCard.class);
                    // The card is stored before the caller's callback runs, so a lookup made
                    // inside that callback already finds it.
                    cards.put(aid, muCard);
                    callback.onSuccess(muCard);
                }

                @Override
                public void onFailure(String error, int errCode) {
                    callback.onFailure(error, errCode);
                }
            });
        }
    }
}
