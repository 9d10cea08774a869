/*
 * Decides, from the ad configuration held by Account, whether and which ad source to use for a
 * given ad slot. getAdsShowWeight reads the slot's four string weights, parses them with
 * parseAdWeightValue, picks one WEIGHT by a weighted random draw and asks getAdsShowType whether
 * the per-day cap still allows showing. getAdsShowType also updates and saves the day's show
 * counter through Account, so each call to getAdsShowWeight for a capped slot counts as one show.
 * getAdsShow and getVideoAdDayLimits are plain lookups into the same configuration.
 */
package com.solbevio.code.code.business;

import android.content.Context;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ads.AdsBean;
import com.solbevio.code.model.ads.AdsResultBean;
import com.solbevio.code.model.ads.AdsShowBean;

import java.util.Random;

public class AdsShowBusiness {

    private static final String TAG = "AdsShowBusiness";
    /**
     * Sources an ad can come from; the order matches the order of the cumulative ranges used by
     * the draw in getAdsShowWeight.
     */
    public enum WEIGHT{
        PANGLE,
        QQ,
        BZ,
        TK;
    }

    public enum ADSTYPE{
        SPLASH,
        BANNER,
        VIDEO,
        ARTICLE
    }

    public enum SHOWTYPE{
        SHOW,
        HIDE
    }

    /**
     * Returns true only for SPLASH slots whose configured weight for the given source parses to a
     * positive number. Every other slot type, a missing configuration and a null or non-numeric
     * weight give false. Any source other than QQ, PANGLE or BZ reads the tk weight.
     */
    public boolean getAdsShow(ADSTYPE adstype, WEIGHT adBelongto){
        AdsBean adsBean = Account.getInstance(MyApplication.getContexts()).getAdsConfig();
        if(adsBean == null)return false;
        if(adstype == ADSTYPE.SPLASH){
            if(adsBean.getSplash() == null || adsBean.getSplash().getWeight() == null)return false;
            String weight = "";
            if(adBelongto == WEIGHT.QQ){
                weight = adsBean.getSplash().getWeight().getQq();
            }else if(adBelongto == WEIGHT.PANGLE){
                weight = adsBean.getSplash().getWeight().getPangle();
            }else if(adBelongto == WEIGHT.BZ){
                weight = adsBean.getSplash().getWeight().getBz();
            }else{
                weight = adsBean.getSplash().getWeight().getTk();
            }

            if(parseAdWeightValue(weight) > 0)return true;

        }
        return false;

    }

    /**
     * Daily cap for video ads, or 0 when the configuration or its video section is missing.
     */
    public int getVideoAdDayLimits(){
        AdsBean adsBean = Account.getInstance(MyApplication.getContexts()).getAdsConfig();
        AdsBean.VideoBean videoBean = adsBean != null ? adsBean.getVideo() : null;
        int dayLimits = videoBean != null ? videoBean.getDaylimit() : 0;
        LogUtil.i(TAG, "getVideoAdDayLimits dayLimits : " + dayLimits);
        return dayLimits;
    }


    /**
     * With no stored configuration the result keeps the defaults PANGLE and SHOW. A missing slot
     * section leaves all weights at 0 and the show type at SHOW, while a missing weight section
     * alone still applies the slot's day limit.
     */
    public AdsResultBean getAdsShowWeight(ADSTYPE adstype){
        Context mContext = MyApplication.getContexts();
        WEIGHT weight = WEIGHT.PANGLE;
        SHOWTYPE showtype = SHOWTYPE.SHOW;
        int pangle = 0,qq = 0,bz = 0,tk = 0;
        AdsBean adsBean = Account.getInstance(mContext).getAdsConfig();
        if(adsBean != null){
            if(adstype == ADSTYPE.SPLASH){
                AdsBean.SplashBean splashBean = adsBean.getSplash();
                if(splashBean == null){

                }else{
                    AdsBean.WeightBean weightBean = splashBean.getWeight();
                    if(weightBean != null){
                        pangle = parseAdWeightValue(weightBean.getPangle());
                        qq = parseAdWeightValue(weightBean.getQq());
                        bz = parseAdWeightValue(weightBean.getBz());
                        tk = parseAdWeightValue(weightBean.getTk());

                    }
                    showtype = getAdsShowType(mContext, splashBean.getDaylimit(), adstype);
                }
            }else if(adstype == ADSTYPE.BANNER){
                AdsBean.BannerBean bannerBean = adsBean.getBanner();
                if(bannerBean == null){

                }else{
                    AdsBean.WeightBean weightBean = bannerBean.getWeight();
                    if(weightBean != null){
                        pangle = parseAdWeightValue(weightBean.getPangle());
                        qq = parseAdWeightValue(weightBean.getQq());
                        bz = parseAdWeightValue(weightBean.getBz());
                        tk = parseAdWeightValue(weightBean.getTk());
                    }

                    showtype = getAdsShowType(mContext, bannerBean.getDaylimit(), adstype);
                }
            }else if(adstype == ADSTYPE.ARTICLE) {
                AdsBean.ArticleBean articleBean = adsBean.getArticleBean();
                if (articleBean == null) {

                } else {
                    AdsBean.WeightBean weightBean = articleBean.getWeight();
                    if(weightBean != null){
                        pangle = parseAdWeightValue(weightBean.getPangle());
                        qq = parseAdWeightValue(weightBean.getQq());
                        // Article slots never take the bz weight; it is forced to 0 here.
                        bz = 0;
                        tk = parseAdWeightValue(weightBean.getTk());
                    }

                    showtype = getAdsShowType(mContext, articleBean.getDaylimit(), adstype);
                }
            }else{
                AdsBean.VideoBean videoBean = adsBean.getVideo();
                if(videoBean == null){

                }else{
                    AdsBean.WeightBean weightBean = videoBean.getWeight();
                    if(weightBean == null){

                    }else{
                        pangle = parseAdWeightValue(weightBean.getPangle());
                        qq = parseAdWeightValue(weightBean.getQq());
                        bz = parseAdWeightValue(weightBean.getBz());
                        tk = parseAdWeightValue(weightBean.getTk());
                    }

                    showtype = getAdsShowType(mContext, videoBean.getDaylimit(), adstype);
                }
            }

            // Scaling all four weights by the same factor keeps their ratios, so the draw below
            // picks with the same odds.
            pangle = pangle * 10;
            qq = qq * 10;
            bz = bz * 10;
            tk = tk * 10;
            LogUtil.i("ADS","pangle:" + pangle + " qq:" + qq + " bz:" + bz + " tk:" + tk);

            // Weighted draw over cumulative ranges. With weights 2, 3, 0 and 5 the values become
            // 20, 30, 0 and 50, and maxN is 100. A draw r in 0..99 then gives PANGLE for 0..19, QQ
            // for 20..49 and TK for 50..99, with no BZ range.
            if(adstype == ADSTYPE.SPLASH){
                int maxN = pangle + qq;
                maxN += bz;
                maxN += tk;

                int valueR = 1;

                // Random.nextInt needs a positive bound, so an all-zero total falls back to 1. The
                // draw r is then 0, no range exceeds it, and TK is chosen.
                if(maxN > 0) valueR = maxN;
                Random random = new Random();
                valueR = random.nextInt(valueR);
                LogUtil.i("ADS","valueR:" + valueR);

                if(pangle > valueR){
                    weight = WEIGHT.PANGLE;
                }else if(pangle + qq > valueR){
                    weight = WEIGHT.QQ;
                }else if((pangle + qq + bz) > valueR){
                    weight = WEIGHT.BZ;
                }else{
                    weight = WEIGHT.TK;
                }
            }else{
                int maxN = pangle + qq;
                maxN += tk;
                int valueR = 1;

                if(maxN > 0) valueR = maxN;

                Random random = new Random();
                valueR = random.nextInt(valueR);
                LogUtil.i("ADS","valueR:" + valueR);

                if(pangle > valueR){
                    weight = WEIGHT.PANGLE;
                }else if(pangle + qq > valueR){
                    weight = WEIGHT.QQ;
                }else{
                    weight = WEIGHT.TK;
                }
            }

        }

        AdsResultBean adsResultBean = new AdsResultBean();
        adsResultBean.setWeight(weight);
        adsResultBean.setShowtype(showtype);
        return adsResultBean;
    }

    /**
     * Null, empty or non-numeric strings make Integer.parseInt throw. The exception is logged and
     * 0 is returned, so that source gets no weight.
     */
    private int parseAdWeightValue(String adWeightStr) {
        int result = 0;
        try {
            result = Integer.parseInt(adWeightStr);
        }catch (Exception e){
            LogUtil.i(TAG, e.toString());
        }
        return result;
    }


    /**
     * Applies the per-day cap. A limit of 0 means no cap and nothing is counted, and a negative
     * limit always hides. A positive limit compares the stored count for today with the limit.
     */
    private SHOWTYPE getAdsShowType(Context mContext, int daylimit, ADSTYPE adstype) {
        SHOWTYPE showType = SHOWTYPE.SHOW;
        AdsShowBean adsShowBean = null;
        if(daylimit > 0){
            adsShowBean = Account.getInstance(mContext).getAdsShowCount(adstype);
            String date = TimeUtil.getCurDate("yyyy-MM-dd");

            if(adsShowBean != null){
                String loadedDate = adsShowBean.getDate();
                int showCounted = adsShowBean.getCount();


                // Same day: with a limit of 3, a stored count of 2 becomes 3 and the ad shows. The
                // next call finds 3 >= 3 and hides without raising the count.
                if(loadedDate.equals(date)){
                    LogUtil.i(TAG, " getAdsShowType adstype : " + adstype + " showCounted : " + showCounted + " parseInt : " + daylimit);
                    if(showCounted >= daylimit){
                        showType = SHOWTYPE.HIDE;
                    }else{
                        adsShowBean.setCount(showCounted + 1);
                        showType = SHOWTYPE.SHOW;
                    }

                }else{
                    // The stored date is not today, so the counter restarts at 1 for the new day.
                    adsShowBean.setDate(date);
                    adsShowBean.setCount(1);
                    showType = SHOWTYPE.SHOW;
                }
            }else{
                // The first record for this slot type starts at today's date with count 1.
                adsShowBean = new AdsShowBean();
                adsShowBean.setDate(date);
                adsShowBean.setCount(1);
                showType = SHOWTYPE.SHOW;
            }

        }else if(daylimit < 0){
            showType = SHOWTYPE.HIDE;
        }

        // The record is written back whenever the limit is positive, even when the answer is HIDE.
        // For a limit of 0 or below, nothing is read or stored.
        if(adsShowBean != null){
            Account.getInstance(mContext).setAdsShowCount(adstype, adsShowBean);
        }
        return showType;
    }

}
