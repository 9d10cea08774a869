package com.solbevio.code.code.communityactivity.model;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityUserProgressBean;
import com.solbevio.code.code.util.DecimalFormatUtils;

/**
 * Only static members; the string constants are the codes every switch below matches against.
 */
public class CommunityActivityTaskType {

    //WEIGHT:记体重;RUNNING:跑步;WALKING:健走;CYCLING:骑行;JUMP_ROPE:跳绳;DIET:记饮食;WATER:记喝水;HABIT:习惯打卡;LIKE:点赞;COMMENT:评论互动;DYNAMIC:发动态;WEIGHING:称重;OTHER:其它

    public static final String WEIGHT = "WEIGHT"; //记体重
    public static final String RUNNING = "RUNNING"; //跑步
    public static final String WALKING = "WALKING"; //健走
    public static final String CYCLING = "CYCLING"; //骑行
    public static final String JUMP_ROPE = "JUMP_ROPE"; //跳绳
    public static final String DIET = "DIET"; //记饮食
    public static final String WATER = "WATER"; //记喝水
    public static final String HABIT = "HABIT"; //习惯打卡
    public static final String LIKE = "LIKE"; //点赞
    public static final String COMMENT = "COMMENT"; //评论互动
    public static final String DYNAMIC = "DYNAMIC"; //动态
    public static final String WEIGHING = "WEIGHING"; //称重
    public static final String OTHER = "OTHER"; //其它


    /**
     * Returns a display label for the task; OTHER and any unrecognised code both give "做任务", while
     * a null or empty type gives an empty string.
     */
    public static String getTaskName(String type){
        String result = "";
        if(TextUtils.isEmpty(type)){
            return result;
        }
        switch (type){
            case WEIGHT:
                result = "记体重";
                break;
            case RUNNING:
                result = "跑步";
                break;
            case WALKING:
                result = "健走";
                break;
            case CYCLING:
                result = "骑行";
                break;
            case JUMP_ROPE:
                result = "跳绳";
                break;
            case DIET:
                result = "记饮食";
                break;
            case WATER:
                result = "记喝水";
                break;
            case HABIT:
                result = "习惯打卡";
                break;
            case LIKE:
                result = "点赞";
                break;
            case COMMENT:
                result = "评论互动";
                break;
            case DYNAMIC:
                result = "发动态";
                break;
            case WEIGHING:
                result = "称重";
                break;
            case OTHER:
                result = "做任务";
                break;
            default:
                result = "做任务";
                break;

        }

        return  result;
    }

    /**
     * Returns the button label; RUNNING, WALKING, CYCLING and JUMP_ROPE all share "去运动", OTHER and
     * unknown codes give "去做任务", and a null or empty type gives an empty string.
     */
    public static String getTaskTodoName(String type){
        String result = "";
        if(TextUtils.isEmpty(type)){
            return result;
        }
        switch (type){
            case WEIGHT:
                result = "记体重";
                break;
            case RUNNING:
            case WALKING:
            case CYCLING:
                result = "去运动";
                break;
            case JUMP_ROPE:
                result = "去运动";
                break;
            case DIET:
                result = "记饮食";
                break;
            case WATER:
                result = "记喝水";
                break;
            case HABIT:
                result = "习惯打卡";
                break;
            case LIKE:
                result = "点赞";
                break;
            case COMMENT:
                result = "评论互动";
                break;
            case DYNAMIC:
                result = "发动态";
                break;
            case WEIGHING:
                result = "称重";
                break;
            case OTHER:
                result = "去做任务";
                break;
            default:
                result = "去做任务";
                break;

        }

        return  result;
    }

    /**
     * 任务的完成值
     * @param type
     * @return
     */
    public static String getTaskValue(String type, CommunityActivityUserProgressBean activityUserProgressBean){
        // Picks the progress field by type: weight types read deltaValue, the distance sports read
        // totalAmount, jump rope reads totalAmount too, and count-based types read completedCount.
        String result = "";
        if(TextUtils.isEmpty(type)){
            return result;
        }
        if(activityUserProgressBean == null){
            // A null bean is replaced by a new default instance so the getters below run on an
            // object instead of throwing; the result then reflects that instance's default field
            // values.
            activityUserProgressBean = new CommunityActivityUserProgressBean();
        }
        switch (type){
            case WEIGHT:
                result = DecimalFormatUtils.getTwo(activityUserProgressBean.getDeltaValue());
                break;
            case WEIGHING:
                result = DecimalFormatUtils.getTwo(activityUserProgressBean.getDeltaValue());
                break;
            case RUNNING:
            case WALKING:
            case CYCLING:
                result = DecimalFormatUtils.getTwo(activityUserProgressBean.getTotalAmount());
                break;
            case JUMP_ROPE:
                // JUMP_ROPE reads the same totalAmount as the distance sports but formats it with
                // getZero instead of getTwo, and its unit is "个" rather than km.
                result = DecimalFormatUtils.getZero(activityUserProgressBean.getTotalAmount());
                break;
            case DYNAMIC:
            case DIET:
            case HABIT:
            case LIKE:
            case COMMENT:
            case WATER:
                // Concatenating with an empty string turns the count into its decimal text; for
                // example, completedCount 3 gives "3".
                result = "" + activityUserProgressBean.getCompletedCount();
                break;

            case OTHER:
                // OTHER has no progress value, and getTaskValueUnit also gives it an empty unit,
                // so both parts render empty.
                result = "";
                break;
            default:
                result = "";
                break;

        }

        return  result;
    }

    /**
     * 任务的完成值单位
     * @param type
     * @return
     */
    public static String getTaskValueUnit(String type){
        // Matches the branches of getTaskValue: kg for the weight types, km for the distance
        // sports, "个" for jump rope and "次" for count-based types.
        String result = "";
        if(TextUtils.isEmpty(type)){
            // A null or empty type gets "次" here, whereas OTHER and unknown codes get an empty
            // unit.
            return "次";
        }
        switch (type){
            case WEIGHT:
                result = "kg";
                break;
            case WEIGHING:
                result = "kg";
                break;
            case RUNNING:
            case WALKING:
                result = "km";
                break;
            case JUMP_ROPE:
                result = "个";
                break;
            case DYNAMIC:
                result = "次";
                break;
            case CYCLING:
                result = "km";
                break;
            case WATER:
            case HABIT:
            case DIET:
            case LIKE:
            case COMMENT:
                result = "次";
                break;
            case OTHER:
                result = "";
                break;
            default:
                result = "";
                break;

        }

        return  result;
    }

    /**
     * 任务的完成次数单位
     * @param type
     * @return
     */
    public static String getTaskCompeleteUnit(String type){
        // Pairs with getTaskCompeleteValue: "天" for the four sports, which count days, and "次" for
        // everything else, including null, empty and unknown codes.
        String result = "";
        if(TextUtils.isEmpty(type)){
            return "次";
        }
        switch (type){
            case WEIGHT:
            case WEIGHING:
            case DYNAMIC:
            case WATER:
            case HABIT:
            case DIET:
            case LIKE:
            case COMMENT:
                result = "次";
                break;

            case RUNNING:
            case WALKING:
            case JUMP_ROPE:
            case CYCLING:
                result = "天";
                break;

            case OTHER:
                result = "次";
                break;
            default:
                result = "次";
                break;

        }

        return  result;
    }

    /**
     * 任务的完成次数
     * @param type
     * @return
     */
    public static String getTaskCompeleteValue(String type, CommunityActivityUserProgressBean activityUserProgressBean){
        // Weight and count-based types report completedCount, while the four sports report
        // completedDays; for example, RUNNING with completedDays 5 gives "5", shown with the "天"
        // unit.
        String result = "";
        if(TextUtils.isEmpty(type)){
            return result;
        }
        if(activityUserProgressBean == null){
            // Same null substitution as in getTaskValue.
            activityUserProgressBean = new CommunityActivityUserProgressBean();
        }
        switch (type){
            case WEIGHT:
            case WEIGHING:
                result = "" + activityUserProgressBean.getCompletedCount();
                break;
            case RUNNING:
            case WALKING:
            case JUMP_ROPE:
            case CYCLING:
                result = "" + activityUserProgressBean.getCompletedDays();
                break;

            case DYNAMIC:
            case DIET:
            case HABIT:
            case LIKE:
            case WATER:
            case COMMENT:
                result = "" + activityUserProgressBean.getCompletedCount();
                break;
            case OTHER:
                result = "";
                break;
            default:
                result = "";
                break;

        }

        return  result;
    }

    public static void toDoTask(Context context, String type){
        // The three guards make the call do nothing for a null context, a null or empty type, or a
        // non-Activity context, since each JumpPageEngin call takes an Activity.
        if(context == null){
            return;
        }
        if(TextUtils.isEmpty(type)){
            return;
        }
        if(!(context instanceof Activity)){
            return;
        }
        Activity activity = (Activity) context;
        switch (type){
            case WEIGHT:
                // WEIGHT goes to startHandAddActivity with 0, while WEIGHING goes through
                // toMakeAction with "Weight", so the two weight types lead to different screens.
                JumpPageEngin.INSTANCE.startHandAddActivity((Activity) context, 0);
                break;
            case RUNNING:
                // RUNNING, WALKING and CYCLING open the same sport page with the distinct int
                // arguments 2, 1 and 3.
                JumpPageEngin.INSTANCE.toMotionSportPage((Activity) context, 2);
                break;
            case JUMP_ROPE:
                // The remaining types pass a page key string to toMakeAction, with the same
                // trailing 0L and null arguments each time.
                JumpPageEngin.INSTANCE.toMakeAction(activity,"Rope",0L,null,null);
                break;
            case WALKING:
                JumpPageEngin.INSTANCE.toMotionSportPage((Activity) context, 1);
                break;
            case CYCLING:
                JumpPageEngin.INSTANCE.toMotionSportPage((Activity) context, 3);
                break;
            case DIET:
                JumpPageEngin.INSTANCE.toMakeAction(activity,"Food",0L,null,null);
                break;
            case DYNAMIC:
                JumpPageEngin.INSTANCE.toMakeAction(activity,"Blog",0L,null,null);
                break;
            case WATER:
                JumpPageEngin.INSTANCE.toMakeAction(activity,"Drink",0L,null,null);
                break;
            case HABIT:
                JumpPageEngin.INSTANCE.toHabitMainPage(activity);
                break;
            case COMMENT:
            // LIKE and COMMENT both open the "BlogComment" target.
            case LIKE:
                JumpPageEngin.INSTANCE.toMakeAction(activity,"BlogComment",0L,null,null);
                break;
            case WEIGHING:
                JumpPageEngin.INSTANCE.toMakeAction(activity,"Weight",0L,null,null);
                break;
            // OTHER, like any code without a case, opens nothing.
            case OTHER:
                break;
        }
    }
}
