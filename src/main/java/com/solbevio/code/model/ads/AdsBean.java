/*
 * Groups advertising settings for the splash, banner, video and article slots, each a BaseBean
 * that carries a WeightBean and a daily limit. WeightBean holds four strings; three of its getters
 * replace a null or empty value with "0", so those never return null or empty, while tk is
 * returned as stored. SplashBean and VideoBean each add one int setting.
 */
package com.solbevio.code.model.ads;

import android.text.TextUtils;

import java.io.Serializable;

public class AdsBean {
    private SplashBean splash;
    private BannerBean banner;
    private VideoBean video;
    private ArticleBean article;

    public AdsBean() {
    }

    public SplashBean getSplash() {
        return splash;
    }

    public void setSplash(SplashBean splash) {
        this.splash = splash;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    /**
     * The getter and setter are named for articleBean but read and write the field article.
     */
    public ArticleBean getArticleBean() {
        return article;
    }

    public void setArticleBean(ArticleBean articleBean) {
        this.article = articleBean;
    }

    public static class WeightBean implements Serializable {
        private String pangle;
        private String qq;
        private String bz;
        private String tk;

        public String getPangle() {
            // TextUtils.isEmpty treats null and "" alike, so a missing value reads as "0"; getQq
            // and getBz follow the same rule.
            if (TextUtils.isEmpty(pangle)) {
                return "0";
            }
            return pangle;
        }

        public void setPangle(String pangle) {
            this.pangle = pangle;
        }

        public String getQq() {
            if (TextUtils.isEmpty(qq)) {
                return "0";
            }
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getBz() {
            if (TextUtils.isEmpty(bz)) {
                return "0";
            }
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        /**
         * Unlike the other three getters there is no fallback here: null or empty passes straight
         * through.
         */
        public String getTk() {
            return tk;
        }

        public void setTk(String tk) {
            this.tk = tk;
        }
    }

    /**
     * Implements Serializable, so BannerBean and ArticleBean are serializable through it without
     * declaring it; AdsBean itself is not.
     */
    public static class BaseBean implements Serializable {
        protected WeightBean weight;
        /**
         * Plain int, so a limit that is never set reads as 0.
         */
        protected int daylimit;

        public WeightBean getWeight() {
            return weight;
        }

        public void setWeight(WeightBean weight) {
            this.weight = weight;
        }

        public int getDaylimit() {
            return daylimit;
        }

        public void setDaylimit(int daylimit) {
            this.daylimit = daylimit;
        }
    }

    public static class SplashBean extends BaseBean implements Serializable {
        private int homestart;

        public SplashBean() {
        }

        public int getHomestart() {
            return homestart;
        }

        public void setHomestart(int homestart) {
            this.homestart = homestart;
        }
    }

    public static class BannerBean extends BaseBean {

        public BannerBean() {
        }
    }

    public static class VideoBean extends BaseBean implements Serializable {
        private int reward;

        public VideoBean() {
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }

    public static class ArticleBean extends BaseBean {
        public ArticleBean() {
        }
    }
}
