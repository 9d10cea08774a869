/*
 * Applies one changed PunchEntity to a list according to its handler type: likes and comments
 * replace the equal element in place, and deletes remove it. Finding the element depends on
 * PunchEntity.equals. handlerAttenction sets the subscribed flag on every entry whose account
 * equals the given AccountRole.
 */
package com.solbevio.community.Utils;

import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.community.model.PunchEntity;

import java.util.List;

public class PunchHelpUtils {
    /**
     * 处理事件
     */
    public static void handListPunch(List<PunchEntity> list, PunchEntity doPunchEvent) {
        // Handler types other than 1 to 4 leave the list unchanged.
        if (doPunchEvent.getHandlerType() == 1) {//点赞
            handlerLike(list, doPunchEvent);
        } else if (doPunchEvent.getHandlerType() == 3) {//评论
            handlerComment(list, doPunchEvent);
        } else if (doPunchEvent.getHandlerType() == 4) {//评论
            handlerComment(list, doPunchEvent);
        } else if (doPunchEvent.getHandlerType() == 2) {//删除

         handDelete(list, doPunchEvent);
        }
    }

    private static void handDelete(List<PunchEntity> list, PunchEntity doPunchEvent) {
        // remove(Object) drops only the first element equal to the event.
        list.remove(doPunchEvent);
    }

    private static void handlerComment(List<PunchEntity> list, PunchEntity doPunchEvent) {
        if (list.contains(doPunchEvent)) {
            // Swaps the incoming object into the old slot, so its field values replace the old
            // ones; an event with no equal element changes nothing.
            list.set(list.indexOf(doPunchEvent),doPunchEvent);
        }
    }

    private static void handlerLike(List<PunchEntity> list, PunchEntity doPunchEvent) {
        if (list.contains(doPunchEvent)) {
            list.set(list.indexOf(doPunchEvent),doPunchEvent);
        }
    }

    /**
     * 处理关注
     */
    public static void handlerAttenction(List<PunchEntity> list, AccountRole doPunchEvent) {
        // Subscribed becomes true when the role's handler type is 1 and false for any other type,
        // and every matching entry is updated.
        for (int i = 0; i < list.size(); i++) {
            PunchEntity punchEntity = list.get(i);
            if (punchEntity.getAccount().equals(doPunchEvent)) {
                punchEntity.setSubscribed(doPunchEvent.getHandlerType() == 1);
            }
        }
    }
}
