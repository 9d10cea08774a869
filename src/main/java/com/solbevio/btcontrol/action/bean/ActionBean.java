/*
 * Plain holders that Jackson fills from the server's activity answers, through their no-arg
 * constructors and setters. Every class skips unknown keys, so extra server fields never break
 * parsing. A key missing from the JSON leaves ints and longs at 0, booleans false, and strings and
 * lists null. Rows, its Prize and Task parts, WinRecode and Adress are also Parcelable, so they
 * fit in Intents and Bundles. Each writes its fields in one fixed order and reads them back in
 * that order through its Parcel constructor, which the platform reaches via CREATOR; Name and
 * Duration are JSON-only.
 */
package com.solbevio.btcontrol.action.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The activity (campaign) answers of the server: the page of activities (rows, total), and for one
 * activity the member's state in it (status text, applied or not, draws granted and used, the prize
 * of the last draw). The nested classes are the parts the other answers carry.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActionBean {
    private String status;
    /**
     * From the isApply()/setApply() pair Jackson would derive the property name "apply". This
     * annotation ties the field to the JSON key "isApply" instead.
     */
    @JsonProperty("isApply")
    private boolean isApply;
    /**
     * These counters read 0 when their key is absent, which cannot be told apart from a real 0
     * sent by the server.
     */
    private int alltimes;
    private int usetimes;
    /**
     * Held as a long, the same type as Prize ids. It stays 0 when the answer carries no prizeid.
     */
    private long prizeid;
    private int total;
    /**
     * Null when the answer has no rows key; an empty JSON array gives an empty list instead, so
     * callers must check before iterating.
     */
    private List<Rows> rows;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isApply() {
        return isApply;
    }

    public void setApply(boolean apply) {
        isApply = apply;
    }

    public int getAlltimes() {
        return alltimes;
    }

    public void setAlltimes(int alltimes) {
        this.alltimes = alltimes;
    }

    public int getUsetimes() {
        return usetimes;
    }

    public void setUsetimes(int usetimes) {
        this.usetimes = usetimes;
    }

    public long getPrizeid() {
        return prizeid;
    }

    public void setPrizeid(long prizeid) {
        this.prizeid = prizeid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /** One activity: its texts, times, look (images and colours), tasks and prizes. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Rows implements Parcelable {
        private long id;
        private String title;
        private String subtitle;
        private String cover;
        private int num;
        /**
         * Jackson binds underscored keys through setters such as setBase_num, whose derived
         * property name keeps the underscore. These names must therefore match the server's
         * spelling exactly.
         */
        private int base_num;
        /**
         * The times are kept as the server's strings; nothing in this class parses or checks them.
         */
        private String starttime;
        private String endtime;
        private String prize_end;
        private String rule;
        private String rule_title_image;
        private String background_pic;
        /**
         * Colours are held as strings as sent; this class does not turn them into colour values.
         */
        private String background_color;
        private String card_background_color;
        private String label_color;
        private String task_button_color;
        private String enroll_button_image;
        private String winner_title_image;
        private String frame_background_pic;
        private String task_title_image;
        private String time_image;
        /**
         * Both lists are null when their key is absent. writeTypedList and createTypedArrayList
         * carry that null through a Parcel unchanged.
         */
        private List<Task> tasks;
        private List<Prize> prizes;

        /**
         * Jackson needs this no-arg constructor, because declaring the Parcel constructor removes
         * Java's implicit default one.
         */
        public Rows() {
        }

        /**
         * Reads must follow writeToParcel field by field. Swapping the two int reads of num and
         * base_num would silently swap their values, and a read of the wrong type would shift
         * every later field.
         */
        protected Rows(Parcel in) {
            id = in.readLong();
            title = in.readString();
            subtitle = in.readString();
            cover = in.readString();
            num = in.readInt();
            base_num = in.readInt();
            starttime = in.readString();
            endtime = in.readString();
            prize_end = in.readString();
            rule = in.readString();
            rule_title_image = in.readString();
            background_pic = in.readString();
            background_color = in.readString();
            card_background_color = in.readString();
            label_color = in.readString();
            task_button_color = in.readString();
            enroll_button_image = in.readString();
            winner_title_image = in.readString();
            frame_background_pic = in.readString();
            task_title_image = in.readString();
            time_image = in.readString();
            // Tasks and prizes are rebuilt through their own CREATORs; a list written as null
            // comes back null, not empty.
            tasks = in.createTypedArrayList(Task.CREATOR);
            prizes = in.createTypedArrayList(Prize.CREATOR);
        }

        /**
         * flags is not used for the plain fields. Each field is written in the order the Parcel
         * constructor reads it, so a new field must go at the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(cover);
            dest.writeInt(num);
            dest.writeInt(base_num);
            dest.writeString(starttime);
            dest.writeString(endtime);
            dest.writeString(prize_end);
            dest.writeString(rule);
            dest.writeString(rule_title_image);
            dest.writeString(background_pic);
            dest.writeString(background_color);
            dest.writeString(card_background_color);
            dest.writeString(label_color);
            dest.writeString(task_button_color);
            dest.writeString(enroll_button_image);
            dest.writeString(winner_title_image);
            dest.writeString(frame_background_pic);
            dest.writeString(task_title_image);
            dest.writeString(time_image);
            dest.writeTypedList(tasks);
            dest.writeTypedList(prizes);
        }

        /**
         * 0 means no file descriptors are carried in the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform finds this public static final field by the name CREATOR when a Rows is
         * unparcelled, for example from an Intent extra.
         */
        public static final Creator<Rows> CREATOR = new Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel in) {
                return new Rows(in);
            }

            @Override
            public Rows[] newArray(int size) {
                // Used when an array of Rows is unparcelled; its entries start as null and are
                // filled one by one.
                return new Rows[size];
            }
        };

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getBase_num() {
            return base_num;
        }

        public void setBase_num(int base_num) {
            this.base_num = base_num;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getPrize_end() {
            return prize_end;
        }

        public void setPrize_end(String prize_end) {
            this.prize_end = prize_end;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getRule_title_image() {
            return rule_title_image;
        }

        public void setRule_title_image(String rule_title_image) {
            this.rule_title_image = rule_title_image;
        }

        public String getBackground_pic() {
            return background_pic;
        }

        public void setBackground_pic(String background_pic) {
            this.background_pic = background_pic;
        }

        public String getBackground_color() {
            return background_color;
        }

        public void setBackground_color(String background_color) {
            this.background_color = background_color;
        }

        public String getCard_background_color() {
            return card_background_color;
        }

        public void setCard_background_color(String card_background_color) {
            this.card_background_color = card_background_color;
        }

        public String getLabel_color() {
            return label_color;
        }

        public void setLabel_color(String label_color) {
            this.label_color = label_color;
        }

        public String getTask_button_color() {
            return task_button_color;
        }

        public void setTask_button_color(String task_button_color) {
            this.task_button_color = task_button_color;
        }

        public String getEnroll_button_image() {
            return enroll_button_image;
        }

        public void setEnroll_button_image(String enroll_button_image) {
            this.enroll_button_image = enroll_button_image;
        }

        public String getWinner_title_image() {
            return winner_title_image;
        }

        public void setWinner_title_image(String winner_title_image) {
            this.winner_title_image = winner_title_image;
        }

        public String getFrame_background_pic() {
            return frame_background_pic;
        }

        public void setFrame_background_pic(String frame_background_pic) {
            this.frame_background_pic = frame_background_pic;
        }

        public String getTask_title_image() {
            return task_title_image;
        }

        public void setTask_title_image(String task_title_image) {
            this.task_title_image = task_title_image;
        }

        public String getTime_image() {
            return time_image;
        }

        public void setTime_image(String time_image) {
            this.time_image = time_image;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that changes it changes this row
         * as well.
         */
        public List<Task> getTasks() {
            return tasks;
        }

        public void setTasks(List<Task> tasks) {
            this.tasks = tasks;
        }

        public List<Prize> getPrizes() {
            return prizes;
        }

        public void setPrizes(List<Prize> prizes) {
            this.prizes = prizes;
        }

        /** A prize of the activity; type 1 is a real item that is posted, other types are delivered online (content is then a link). */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Prize implements Parcelable {
            private long id;
            private String title;
            private String icon;
            /**
             * An int code here, unlike Task's type, which is a string.
             */
            private int type;
            private String content;

            /**
             * Needed by Jackson, since the Parcel constructor hides the implicit one.
             */
            public Prize() {
            }

            /**
             * Reads id, title, icon, type and content in the same order writeToParcel writes them;
             * the two must change together.
             */
            protected Prize(Parcel in) {
                id = in.readLong();
                title = in.readString();
                icon = in.readString();
                type = in.readInt();
                content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(id);
                dest.writeString(title);
                dest.writeString(icon);
                dest.writeInt(type);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rows passes this CREATOR to createTypedArrayList directly. WinRecode reaches it
             * through readParcelable and Prize's class loader.
             */
            public static final Creator<Prize> CREATOR = new Creator<Prize>() {
                @Override
                public Prize createFromParcel(Parcel in) {
                    return new Prize(in);
                }

                @Override
                public Prize[] newArray(int size) {
                    return new Prize[size];
                }
            };

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }

        /** A task of the activity: type of sport, what was done (times, today), the daily limit and how many done units give one draw (exchange_times). */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Task implements Parcelable {
            /**
             * A long, the same type as Rows.id and WinRecode.actid.
             */
            private long actid;
            /**
             * A string here, while Prize uses an int type; Duration carries the same key with the
             * same type.
             */
            private String type;
            private String title;
            private String detail;
            /**
             * These counts are kept as sent; nothing here checks today against daylimit or times
             * against anything.
             */
            private int times;
            private int today;
            private int daylimit;
            /**
             * A missing key leaves exchange_times at 0, so any division by it needs a guard for
             * zero.
             */
            private int exchange_times;

            public Task() {
            }

            /**
             * The read order matches writeToParcel: actid, then three strings, then four ints.
             */
            protected Task(Parcel in) {
                actid = in.readLong();
                type = in.readString();
                title = in.readString();
                detail = in.readString();
                times = in.readInt();
                today = in.readInt();
                daylimit = in.readInt();
                exchange_times = in.readInt();
            }

            /**
             * The write order is the same as the reads above; inserting a field in only one of the
             * two would misread every field after it.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(actid);
                dest.writeString(type);
                dest.writeString(title);
                dest.writeString(detail);
                dest.writeInt(times);
                dest.writeInt(today);
                dest.writeInt(daylimit);
                dest.writeInt(exchange_times);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Task> CREATOR = new Creator<Task>() {
                @Override
                public Task createFromParcel(Parcel in) {
                    return new Task(in);
                }

                @Override
                public Task[] newArray(int size) {
                    return new Task[size];
                }
            };

            public long getActid() {
                return actid;
            }

            public void setActid(long actid) {
                this.actid = actid;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public int getToday() {
                return today;
            }

            public void setToday(int today) {
                this.today = today;
            }

            public int getDaylimit() {
                return daylimit;
            }

            public void setDaylimit(int daylimit) {
                this.daylimit = daylimit;
            }

            public int getExchange_times() {
                return exchange_times;
            }

            public void setExchange_times(int exchange_times) {
                this.exchange_times = exchange_times;
            }
        }
    }

    /** A prize the member won: the activity, the prize and its state (0 not yet claimed). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WinRecode implements Parcelable {
        private long id;
        private long actid;
        private int status;
        /**
         * Kept as the server's string and not parsed here.
         */
        private String createtime;
        /**
         * Bound from a nested JSON object under the key prize; Prize's own ignoreUnknown rule
         * applies to it.
         */
        private Rows.Prize prize;

        /**
         * A no-arg constructor for Jackson, since the Parcel constructor hides the implicit one.
         */
        public WinRecode() {
        }

        /**
         * The read order is id, actid, status, createtime, then the prize, matching writeToParcel.
         */
        protected WinRecode(Parcel in) {
            id = in.readLong();
            actid = in.readLong();
            status = in.readInt();
            createtime = in.readString();
            // readParcelable needs Prize's class loader to find the class named in the parcel. A
            // prize written as null reads back as null.
            prize = in.readParcelable(Rows.Prize.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeLong(actid);
            dest.writeInt(status);
            dest.writeString(createtime);
            // flags is passed on to the prize's own writeToParcel.
            dest.writeParcelable(prize, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<WinRecode> CREATOR = new Creator<WinRecode>() {
            @Override
            public WinRecode createFromParcel(Parcel in) {
                return new WinRecode(in);
            }

            @Override
            public WinRecode[] newArray(int size) {
                return new WinRecode[size];
            }
        };

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getActid() {
            return actid;
        }

        public void setActid(long actid) {
            this.actid = actid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public Rows.Prize getPrize() {
            return prize;
        }

        public void setPrize(Rows.Prize prize) {
            this.prize = prize;
        }
    }

    /** The postal address a won prize is sent to. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Adress implements Parcelable {
        /**
         * All seven fields are strings, so only the parcel order keeps them apart. Swapping two
         * reads would swap city and district, for instance, without any error.
         */
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String detail;
        private String remark;

        /**
         * A no-arg constructor for Jackson.
         */
        public Adress() {
        }

        protected Adress(Parcel in) {
            name = in.readString();
            phone = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            detail = in.readString();
            remark = in.readString();
        }

        /**
         * Writes the seven strings in the same order the Parcel constructor reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(phone);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(detail);
            dest.writeString(remark);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Adress> CREATOR = new Creator<Adress>() {
            @Override
            public Adress createFromParcel(Parcel in) {
                return new Adress(in);
            }

            @Override
            public Adress[] newArray(int size) {
                return new Adress[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /** A winner as the winner list shows it. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Name {
        /**
         * Only nickname is kept; every other key of a winner entry is dropped by ignoreUnknown. No
         * constructor is declared, so the implicit one serves Jackson.
         */
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /** What the member did for one task type of an activity: in all (times) and today. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Duration {
        /**
         * type, times and today use the same keys and types as Task's fields of those names.
         */
        private String type;
        private int times;
        private int today;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        /**
         * Reads 0 when the answer has no today key.
         */
        public int getToday() {
            return today;
        }

        public void setToday(int today) {
            this.today = today;
        }
    }

}
