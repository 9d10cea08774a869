/*
 * Holds the full detail of one fat-loss camp as plain fields with getters and setters, and turns
 * two JSON text fields into objects on request. desc is parsed into a list of QaContentEntity.
 * refund_rules is parsed into a RefundRules that getRefundStr renders as numbered refund lines,
 * ending with the fixed no-refund text from getHelpAgreen. Parsing is redone on every call and
 * nothing is cached. Equality and hashing use only id, so two instances with the same id match in
 * sets and lists even when other fields differ.
 */
package com.solbevio.community.model;

import android.text.TextUtils;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.recipe.AccountRole;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * 减脂训练营详情
 */
public class CampDetalis {
    private long                id;                 //主键
    private long                coach_id;           //Coach教练
    private String              name;
    private String              open_date;            //开营时间
    private String              close_date;            //结营时间
    private int                 duration;            //营程天数
    private String              price;
    private int                 max_student;         //报名人数上限
    private int                 min_student;
    /**
     * Holds a JSON object that is read as RefundRules; when it is null or empty there are no
     * rules, and getRefundStr then returns null.
     */
    private String              refund_rules;         //退款规则
    /**
     * Holds a JSON array rather than display text; getDescriptionEntity parses it.
     */
    private String              desc;                 //介绍
    private String              create_time;          //创建时间
    private String              img;                  //宣传图
    private long                item_id;
    private String              item_url;
    private int                 state;                //当前状态
    private List<AccountRole>   students;             //学员
    private boolean             joined;               //已报名
    private CampCoach           coach;                //教练对象
    /**
     * Public as well as exposed through accessors; HandlerType.EXIT is the only constant defined
     * for it here, and this class is not Parcelable, so the value is not carried through a Parcel.
     */
    public int                  handlerType;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCoach_id() {
        return coach_id;
    }

    public void setCoach_id(long coach_id) {
        this.coach_id = coach_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getClose_date() {
        return close_date;
    }

    public void setClose_date(String close_date) {
        this.close_date = close_date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getMax_student() {
        return max_student;
    }

    public void setMax_student(int max_student) {
        this.max_student = max_student;
    }

    public int getMin_student() {
        return min_student;
    }

    public void setMin_student(int min_student) {
        this.min_student = min_student;
    }

    public String getRefund_rules() {
        return refund_rules;
    }

    public void setRefund_rules(String refund_rules) {
        this.refund_rules = refund_rules;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public long getItem_id() {
        return item_id;
    }

    public void setItem_id(long item_id) {
        this.item_id = item_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<AccountRole> getStudents() {
        return students;
    }

    public void setStudents(List<AccountRole> students) {
        this.students = students;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public CampCoach getCoach() {
        return coach;
    }

    public void setCoach(CampCoach coach) {
        this.coach = coach;
    }

    /**
     * Parses desc anew through JsonMapper into a list of QaContentEntity each time it is called;
     * callers that need the list more than once should keep the result.
     */
    public List<QaContentEntity> getDescriptionEntity() {
        return JsonMapper.fromJson(desc, new TypeReference<List<QaContentEntity>>() {});
    }

    /**
     * Returns null without parsing when refund_rules is null or empty, so callers must check for
     * null before reading great or between.
     */
    public RefundRules getRefundRuled() {
        if (!TextUtils.isEmpty(refund_rules)) {
            return JsonMapper.fromJson(refund_rules, RefundRules.class);
        }
        return null;
    }

    /**
     * Builds numbered lines joined by blank lines, always ending with getHelpAgreen. With both
     * great and between there are three lines, and with only one of them there are two. With
     * neither, or with no rules at all, it returns null.
     */
    public String getRefundStr() {
        RefundRules refundRules = getRefundRuled();
        if (refundRules == null) {
            return null;
        }

        if(refundRules.getGreat() != null){
            // With a great day of 7 and a discount of 80, this first line reads "1、7之前退80%". The
            // values are concatenated as they come, so their format is set by RefundRules.
            String str = "1、"+refundRules.getGreat().getDay()+"之前退"+refundRules.getGreat().getDiscount()+"%";
            if(refundRules.getBetween() != null){
                // The number of the closing line depends on whether this range line is present,
                // which is why the two branches below differ.
                str += ("\n\n2、"+refundRules.getBetween().getBegin()+"-"+refundRules.getBetween().getEnd()+"之间退"+refundRules.getBetween().getDiscount()+"%");
                str += ("\n\n3、"+getHelpAgreen());
            }else {
                str += ("\n\n2、"+getHelpAgreen());
            }

            return str;
        }else {
            // Without great, the range line becomes item 1. With neither part there is nothing to
            // list, so null is returned rather than the closing rule alone.
            if (refundRules.getBetween() == null) {
                return null;
            }
            String str = "1、"+refundRules.getBetween().getBegin()+"-"+refundRules.getBetween().getEnd()+"之间退"+refundRules.getBetween().getDiscount()+"%";
            str += ("\n\n2、"+getHelpAgreen());

            return str;
        }


    }

    /**
     * Fixed closing line shared by every branch of getRefundStr.
     */
    public String getHelpAgreen() {
        return "开营后,不退款。";
    }

    public static class HandlerType {
        public static final int EXIT = 0x1;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CampDetalis that = (CampDetalis) o;

        // Only id is compared; state, joined and students can differ between equal objects.
        return  id == that.id;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of id into the low 32 with XOR, which keeps it consistent with
        // equals on id. For example, id 1 and id 4294967296 both hash to 1, which is allowed
        // because equals still tells them apart.
        return (int) (id ^ (id >>> 32));
    }
}
