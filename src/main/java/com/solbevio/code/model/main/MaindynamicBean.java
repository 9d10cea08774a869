/*
 * Holds what the home page shows around the records, as Jackson reads it from one answer: three
 * lists (banners, text lines, featured posts) and two single beans (the floating entry and the
 * pop-up). Each nested bean maps JSON keys onto fields of the same spelling through its accessors.
 * ignoreUnknown on each class here drops keys that none of them names, so extra service fields do
 * not break parsing. Only the floating entry has a setter on the outer type, so callers can swap
 * it after parsing while the other members stay as parsed.
 */
package com.solbevio.code.model.main;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.recipe.AccountRole;
import java.util.List;

/**
 * What the home page shows around the records (home/collection answer): banners, the
 * scrolling text banner, the floating entry and the pop-up, and featured punch posts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaindynamicBean {

    /**
     * Null, not empty, when the answer has no banner key, so code looping over it must check
     * first; an empty JSON array gives an empty list.
     */
    private List<BannerBean> banner;
    /**
     * The property name comes from the accessor, so the JSON key is textBanner in camelCase,
     * unlike the snake_case keys inside the beans.
     */
    private List<TextBanner> textBanner;
    /**
     * Read from the key floatBean, the name its accessors give it.
     */
    private FloatBean floatBean;
    /**
     * Declared as PopupBean, which adds nothing to FloatBean, so the key popUp accepts exactly the
     * floating entry's fields.
     */
    private PopupBean popUp;
    private List<HardcoverBean> hardcover;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<TextBanner> getTextBanner() {
        return textBanner;
    }

    public FloatBean getFloatBean() {
        return floatBean;
    }

    public void setFloatBean(FloatBean floatBean) {
        this.floatBean = floatBean;
    }

    public PopupBean getPopUp() {
        return popUp;
    }

    public List<HardcoverBean> getHardcover() {
        return hardcover;
    }

    /** The floating entry of the home page: what it opens (item_type/item_id/url), its icon (logo, pic_size), text, where it shows (show_position) and, as a pop-up, on which day and how often it pops up. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FloatBean {
        /**
         * A long, so any JSON integer in Long range fits; a missing key leaves 0.
         */
        private long id;
        /**
         * item_type, item_id and url together name what a tap opens; they are kept as given and
         * nothing here checks that they fit together.
         */
        private String item_type;
        /**
         * An int, unlike id: a JSON number outside the int range makes Jackson fail the parse
         * instead of cutting it down.
         */
        private int item_id;
        private String url;
        private String logo;
        private String tips;
        /**
         * Kept as the text the service sends; nothing in this class parses it.
         */
        private String pic_size;
        private String show_position;
        /**
         * The four int settings from here down default to 0 when their key is missing, which reads
         * the same as a 0 the service sent.
         */
        private int pop_up_day;
        private int pop_up_num;
        private int pop_up_position;
        /**
         * Kept as a bare number; the conditions it stands for are not decoded here.
         */
        private int user_conditions;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getPic_size() {
            return pic_size;
        }

        public void setPic_size(String pic_size) {
            this.pic_size = pic_size;
        }

        public String getShow_position() {
            return show_position;
        }

        public void setShow_position(String show_position) {
            this.show_position = show_position;
        }

        public int getPop_up_day() {
            return pop_up_day;
        }

        public void setPop_up_day(int pop_up_day) {
            this.pop_up_day = pop_up_day;
        }

        public int getPop_up_num() {
            return pop_up_num;
        }

        public void setPop_up_num(int pop_up_num) {
            this.pop_up_num = pop_up_num;
        }

        public int getPop_up_position() {
            return pop_up_position;
        }

        public void setPop_up_position(int pop_up_position) {
            this.pop_up_position = pop_up_position;
        }

        public int getUser_conditions() {
            return user_conditions;
        }

        public void setUser_conditions(int user_conditions) {
            this.user_conditions = user_conditions;
        }

    }
    /** The pop-up of the home page; it carries the same fields as the floating entry. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PopupBean extends FloatBean {

    }
    /** A home banner: what it opens, its image (logo) and a fallback link (backupUrl). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BannerBean {
        /**
         * Same first six fields as FloatBean, declared again rather than inherited, so a change to
         * one class does not reach the other.
         */
        private long id;
        private String item_type;
        private int item_id;
        private String url;
        private String logo;
        private String tips;
        /**
         * The one camelCase field here, so its JSON key must be backupUrl with that exact
         * spelling.
         */
        private String backupUrl;
        private String pic_size;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getBackupUrl() {
            return backupUrl;
        }

        public void setBackupUrl(String backupUrl) {
            this.backupUrl = backupUrl;
        }

        public String getPic_size() {
            return pic_size;
        }

        public void setPic_size(String pic_size) {
            this.pic_size = pic_size;
        }

    }
    /** A line of the home page's scrolling text banner and what it opens. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TextBanner {
        /**
         * Holds only the first six fields that BannerBean also has: no fallback link and no
         * picture size.
         */
        private long id;
        private String item_type;
        private int item_id;
        private String url;
        private String logo;
        private String tips;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public int getItem_id() {
            return item_id;
        }

        public void setItem_id(int item_id) {
            this.item_id = item_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

    }
    /** A health topic tile: its pictures, title (topic) and its articles (as the service gives them). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopicBean {
        /**
         * An int, while the ids of the other beans are long.
         */
        private int id;
        private String topic;
        private String smallpic;
        private String largepic;
        /**
         * Typed String, so the service must send the articles as one text value; a JSON array
         * under this key does not map onto it and fails the parse.
         */
        private String articles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getSmallpic() {
            return smallpic;
        }

        public void setSmallpic(String smallpic) {
            this.smallpic = smallpic;
        }

        public String getLargepic() {
            return largepic;
        }

        public void setLargepic(String largepic) {
            this.largepic = largepic;
        }

        public String getArticles() {
            return articles;
        }

        public void setArticles(String articles) {
            this.articles = articles;
        }

    }
    /** A featured punch (check-in) post: its picture and author. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HardcoverBean {
        private long id;
        /**
         * account_id and account are filled separately from their own keys; nothing here checks
         * that they name the same account.
         */
        private long account_id;
        private String pic;
        private AccountRole account;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getAccount_id() {
            return account_id;
        }

        public void setAccount_id(long account_id) {
            this.account_id = account_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public AccountRole getAccount() {
            return account;
        }

        public void setAccount(AccountRole account) {
            this.account = account;
        }

    }

}
