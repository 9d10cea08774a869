/*
 * Picks a share and report theme from the device's current hour. getSesionTag maps the hour to a
 * tag, and getShareTimeImp returns a new ShareTimeImp for that tag on every call.
 */
package com.solbevio.btcontrol.share.utils;

import java.util.Calendar;

public class ShareTimeSectionUtils {

    //分享和报告模块的时间段处理
    public static ShareTimeImp getShareTimeImp(){
        if(getSesionTag() == 2){
            return new AtDuskRealize();
        }else if(getSesionTag() == 3){
            return new NightRealize();
        }else{
            return new DayTimeRealize();
        }
    }

    public static int getSesionTag() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 12 to 18 give 2, hours 5 to 11 give 1, and any other hour gives 3. For example, 18
        // gives 2, 19 gives 3, 4 gives 3 and 5 gives 1.
        if (hour >= 12 && hour < 19) {
            return 2;
        } else if (hour < 19 && hour >= 5) {
            return 1;
        } else {
            return 3;
        }
    }
}
