/*
 * Lists every prompt clip the voice feature can play and maps each constant to two audio sources:
 * a file name looked up inside a downloaded voice style, and a raw resource id packaged with the
 * app. VoiceStyleManager.getVoiceFile calls getVoiceFileSourName to build the path inside a style
 * folder, while getVoiceDefRawSourceId gives the packaged clip for the same constant. Neither
 * method depends on declaration order, but a new constant needs a case in both switches or it gets
 * null from the first and 0 from the second.
 */
package com.solbevio.code.code.voice;

import android.text.TextUtils;

import com.solbevio.code.R;

public enum VoiceSource {
    /**
     * Single digits; each maps to a file named after the digit itself, for example Num_7 gives
     * 7.mp3 in a style folder and R.raw.num_7 as the packaged clip.
     */
    Num_0,
    Num_1,
    Num_2,
    Num_3,
    Num_4,
    Num_5,
    Num_6,
    Num_7,
    Num_8,
    Num_9,
    /**
     * Counting words for ten, hundred, thousand and ten thousand; this enum only maps each one to
     * a clip and does no number arithmetic.
     */
    Unit_10,
    Unit_100,
    Unit_1000,
    Unit_10000,
    /**
     * Weight units; Pound and St map to raw resources without the unit_ prefix that Kg and Jin
     * carry, so the resource names are not a uniform pattern.
     */
    Unit_Pound,//磅
    Unit_Kg,
    Unit_Jin,//斤
    Unit_St,//英石
    /**
     * The short and long minute forms are separate clips with separate files and raw resources,
     * and neither stands in for the other.
     */
    Unit_Minute_Short,//分
    Unit_Minute_Long,//分钟
    Unit_Hour,//时
    Unit_Second,//秒
    Unit_Km,//公里
    Unit_m,//米
    /**
     * Decimal point clip, spoken between the whole and fractional digits of a value.
     */
    Dot,//点
    /**
     * Whole-phrase prompts follow; Open_Bluetooth is also the clip
     * VoiceStyleManager.getVoiceTryFile returns as the sample for a style.
     */
    Open_Bluetooth,
    Please_step_on_scale,//请上秤
    Your_Weight,//你的体重是
    Target_Compelete,//目标已达成
    Weight_lose,//比上次轻了
    Weight_gain,//比上次重了
    Come_on,//加油
    /**
     * The numeric suffixes on Great_ and Very_good_ only tell the praise phrases apart; each
     * constant has its own file name and raw resource.
     */
    Great_1,//棒棒哒
    Great_2,//真棒
    Very_good_1,//很不错加油
    Good_job,//好样的
    Very_good_2,//很厉害哦
    Great_3,//太棒了
    Great_4,//了不起
    Great_5,//棒极了
    Great_6,//非常优秀
    Excellent,//太牛了
    Great_7,//超厉害
    /**
     * Workout state prompts; Sport_Stop and Sport_Stop_2 are different phrases with different
     * clips.
     */
    Sport_Stop,//运动已结束
    Sport_Stop_2,//完成运动做一组拉伸
    Sport_Go,//Go
    Sport_Start,//开始运动
    Sport_Pause,//运动已暂停
    Sport_Resume,//继续运动
    /**
     * Lead-in phrases for a distance, each with its own file and raw resource.
     */
    You_have_run,//你已经跑了
    You_have_ride,//你已经骑行了
    You_have_jump,//你已经跳了
    You_have_walk,//你已经走了
    Time_Spend,//用时
    Sport_Target_Compelete,//恭喜目标已达成
    ;

    /**
     * Builds the file name a downloaded style uses for this clip: the switch picks a base name and
     * the .mp3 extension is appended after it. Example: Unit_Kg gives 公斤.mp3, which getVoiceFile
     * then looks for inside the chosen style's folder.
     */
    public String getVoiceFileSourName() {
        // Starts from the target-reached phrase because the two target cases below only break and
        // keep it, so Target_Compelete and Sport_Target_Compelete both return 目标已达成.mp3.
        String sourceName = "目标已达成";
        // Every constant declared above has a case, so the default branch is reached only by a
        // constant added later without one.
        switch (this) {
            case Num_0:
                sourceName = "0";
                break;
            case Num_1:
                sourceName = "1";
                break;
            case Num_2:
                sourceName = "2";
                break;
            case Num_3:
                sourceName = "3";
                break;
            case Num_4:
                sourceName = "4";
                break;
            case Num_5:
                sourceName = "5";
                break;
            case Num_6:
                sourceName = "6";
                break;
            case Num_7:
                sourceName = "7";
                break;
            case Num_8:
                sourceName = "8";
                break;
            case Num_9:
                sourceName = "9";
                break;
            // Unit names are the same Chinese text as the comments beside the constants, so a
            // style archive must contain files with exactly these names.
            case Unit_10:
                sourceName = "十";
                break;
            case Unit_100:
                sourceName = "百";
                break;
            case Unit_1000:
                sourceName = "千";
                break;
            case Unit_10000:
                sourceName = "万";
                break;
            case Unit_Pound:
                sourceName = "磅";
                break;
            case Unit_Kg:
                sourceName = "公斤";
                break;
            case Unit_Jin:
                sourceName = "斤";
                break;
            case Unit_St:
                sourceName = "英石";
                break;
            // Minute_Long and Minute_Short give 分钟.mp3 and 分.mp3, so a style folder needs both
            // files for both forms to play.
            case Unit_Minute_Long:
                sourceName = "分钟";
                break;
            case Unit_Minute_Short:
                sourceName = "分";
                break;
            case Unit_Hour:
                sourceName = "时";
                break;
            case Unit_Second:
                sourceName = "秒";
                break;
            case Unit_m:
                sourceName = "米";
                break;
            case Unit_Km:
                sourceName = "公里";
                break;
            case Dot:
                sourceName = "点";
                break;
            // This string is the exact name the style archive must contain for Open_Bluetooth, and
            // it is also the file used when trying a style.
            case Open_Bluetooth:
                sourceName = "请先开启手机蓝牙";
                break;
            case Please_step_on_scale:
                sourceName = "请上秤";
                break;
            case Your_Weight:
                sourceName = "你的体重是";
                break;
            case Weight_lose:
                sourceName = "比上次轻了";
                break;
            case Weight_gain:
                sourceName = "比上次重了";
                break;
            case Come_on:
                sourceName = "加油";
                break;
            case Great_1:
                sourceName = "棒棒哒";
                break;
            case Great_2:
                sourceName = "真棒";
                break;
            case Great_3:
                sourceName = "太棒了";
                break;
            case Great_4:
                sourceName = "了不起";
                break;
            case Great_5:
                sourceName = "棒极了";
                break;
            case Great_6:
                sourceName = "非常优秀";
                break;
            case Great_7:
                sourceName = "超厉害";
                break;
            case Very_good_1:
                sourceName = "很不错加油";
                break;
            case Good_job:
                sourceName = "好样的";
                break;
            case Very_good_2:
                sourceName = "很厉害哦";
                break;
            case Excellent:
                sourceName = "太牛了";
                break;
            case Sport_Stop:
                sourceName = "运动已结束";
                break;
            case Sport_Stop_2:
                sourceName = "完成运动做一组拉伸";
                break;
            // Sport_Go gives Ngo.mp3 here, while its packaged clip is R.raw.go; the two lookups
            // use unrelated names.
            case Sport_Go:
                sourceName = "Ngo";
                break;
            case Sport_Start:
                sourceName = "开始运动";
                break;
            case Sport_Pause:
                sourceName = "运动已暂停";
                break;
            case Sport_Resume:
                sourceName = "继续运动";
                break;
            case You_have_run:
                sourceName = "你已经跑了";
                break;
            case You_have_ride:
                sourceName = "你已经骑行了";
                break;
            case You_have_jump:
                sourceName = "你已经跳了";
                break;
            case You_have_walk:
                sourceName = "你已经走了";
                break;
            case Time_Spend:
                sourceName = "用时";
                break;
            // Both target cases fall through to a bare break and keep the value set before the
            // switch.
            case Sport_Target_Compelete:
            case Target_Compelete://恭喜目标已达成
                break;
            // A null here stays null, since the suffix step skips empty names, and getVoiceFile
            // then returns null for this source.
            default:
                sourceName = null;
                break;
        }
        // Appends the extension only to a real name, so a lone .mp3 is never returned.
        if(!TextUtils.isEmpty(sourceName)){
            sourceName += ".mp3";
        }
        return sourceName;
    }

    /**
     * Returns the raw audio resource packaged with the app for this clip, independent of any
     * downloaded style; 0 means no mapping, a value Android never assigns to a real resource.
     */
    public int getVoiceDefRawSourceId() {
        // Stays 0 only for a constant without a case; every constant declared above currently has
        // one.
        int sourceId = 0;
        switch (this) {
            case Num_0:
                sourceId = R.raw.num_0;
                break;
            case Num_1:
                sourceId = R.raw.num_1;
                break;
            case Num_2:
                sourceId = R.raw.num_2;
                break;
            case Num_3:
                sourceId = R.raw.num_3;
                break;
            case Num_4:
                sourceId = R.raw.num_4;
                break;
            case Num_5:
                sourceId = R.raw.num_5;
                break;
            case Num_6:
                sourceId = R.raw.num_6;
                break;
            case Num_7:
                sourceId = R.raw.num_7;
                break;
            case Num_8:
                sourceId = R.raw.num_8;
                break;
            case Num_9:
                sourceId = R.raw.num_9;
                break;
            case Unit_10:
                sourceId = R.raw.unit_10;
                break;
            case Unit_100:
                sourceId = R.raw.unit_100;
                break;
            case Unit_1000:
                sourceId = R.raw.unit_1000;
                break;
            case Unit_10000:
                sourceId = R.raw.unit_10000;
                break;
            case Unit_Pound:
                sourceId = R.raw.pound;
                break;
            case Unit_Kg:
                sourceId = R.raw.unit_kg;
                break;
            case Unit_Jin:
                sourceId = R.raw.unit_jin;
                break;
            case Unit_St:
                sourceId = R.raw.st;
                break;
            case Unit_Hour:
                sourceId = R.raw.unit_hour;
                break;
            case Unit_Minute_Long:
                sourceId = R.raw.unit_minute_long;
                break;
            case Unit_Minute_Short:
                sourceId = R.raw.unit_minute_short;
                break;
            case Unit_Second:
                sourceId = R.raw.unit_second;
                break;
            case Unit_m:
                sourceId = R.raw.unit_m;
                break;
            case Unit_Km:
                sourceId = R.raw.unit_km;
                break;
            case Dot:
                sourceId = R.raw.dian;
                break;
            case Open_Bluetooth:
                sourceId = R.raw.qing_kai_qi_shou_ji_lan_ya;
                break;
            case Please_step_on_scale:
                sourceId = R.raw.qing_shang_cheng;
                break;
            case Your_Weight:
                sourceId = R.raw.ni_de_ti_zhong_shi;
                break;
            // Both target constants share one resource, matching how both share one file name in
            // getVoiceFileSourName.
            case Target_Compelete:
                sourceId = R.raw.gong_xi_mu_biao_yi_da_cheng;
                break;
            case Sport_Target_Compelete:
                sourceId = R.raw.gong_xi_mu_biao_yi_da_cheng;//恭喜目标已达成
                break;
            case Weight_lose:
                sourceId = R.raw.bi_shang_ci_qing_le;
                break;
            case Weight_gain:
                sourceId = R.raw.bi_shang_chi_zhong_le;
                break;
            case Come_on:
                sourceId = R.raw.jia_you;
                break;
            case Great_1:
                sourceId = R.raw.bang_bang_da;
                break;
            case Great_2:
                sourceId = R.raw.zhen_bang;
                break;
            case Great_3:
                sourceId = R.raw.tai_bang_le;
                break;
            case Great_4:
                sourceId = R.raw.l_bu_qi;
                break;
            case Great_5:
                sourceId = R.raw.bang_ji_le;
                break;
            case Great_6:
                sourceId = R.raw.fei_chang_you_xiu;
                break;
            case Great_7:
                sourceId = R.raw.cao_li_hai;
                break;
            case Very_good_1:
                sourceId = R.raw.hen_bu_cuo_jia_you;
                break;
            case Very_good_2:
                sourceId = R.raw.hen_li_hai_o;
                break;
            case Good_job:
                sourceId = R.raw.hao_yang_de;
                break;
            case Excellent:
                sourceId = R.raw.tai_niu_le;
                break;
            case Sport_Stop:
                sourceId = R.raw.yun_dong_yi_jie_shu;
                break;
            case Sport_Stop_2:
                sourceId = R.raw.wan_cheng_yun_dong_zuo_yi_zu_la_shen;//完成运动做一组拉伸
                break;
            case Sport_Go:
                sourceId = R.raw.go;
                break;
            case Sport_Start:
                sourceId = R.raw.kai_shi_yun_dong;
                break;
            case Sport_Pause:
                sourceId = R.raw.yun_dong_yi_zhan_ting;
                break;
            case Sport_Resume:
                sourceId = R.raw.yun_dong_yi_hui_fu;
                break;
            case You_have_run:
                sourceId = R.raw.ni_yi_jing_pao_le;
                break;
            case You_have_ride:
                sourceId = R.raw.ni_yi_jing_qi_xing_le;
                break;
            case You_have_jump:
                sourceId = R.raw.ni_yi_jing_tiao_le;
                break;
            case You_have_walk:
                sourceId = R.raw.ni_yi_jing_zou_le;
                break;
            case Time_Spend:
                sourceId = R.raw.time_spend;//用时
                break;
            default:
                break;
        }
        // A 0 result is not a usable resource id, so it must be checked before being passed to
        // Resources or a media player.
        return sourceId;
    }

}
