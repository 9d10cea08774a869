/*
 * A plain data holder for the account: each value is a private field with public accessors, and
 * Jackson takes each JSON key from the accessor name by dropping "get" or "set", so getSina_blog
 * reads and writes "sina_blog" and getAccess_token "access_token". Renaming an accessor therefore
 * changes the key it maps to. Nothing here checks, converts or combines values, and keys the class
 * does not know are skipped, not rejected.
 */
package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The signed-in account as the login answer gives it (account object of v3/login) and as it
 * is kept locally: the login ids of each platform (phone, email, qq, weixin, sina_blog, huawei), the
 * password, the third-party token data sent at login, and the account's unit and data-type
 * settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountEntity {

    /**
     * A primitive int, so it reads 0 when the input carries no id, not null.
     */
    private int id;
    private String type;
    private String phone;
    private String email;
    /**
     * Stored and returned exactly as set; this class does not change it in any way.
     */
    private String password;
    private String qq;
    /**
     * qqName, weixinName, sina_blog_name and huaweiName have setters but no getters, so input can
     * fill them but no getter returns them to other code.
     */
    private String qqName;
    private String weixin;
    private String weixinName;
    private String unionid;
    private String sina_blog;
    private String sina_blog_name;
    /**
     * huawei and huawei_open are two separate values, each with its own getter and setter; setting
     * one leaves the other as it was.
     */
    private String huawei;
    private String huawei_open;
    private String huaweiName;
    private String localphone;
    private String localphoneCode;
    private String access_token;
    private String wdata;
    private String verify_code;
    private String signature;
    /**
     * register_time, weight_unit, length_unit and mtypes have getters only, so no method of this
     * class sets them; the two unit fields read 0 until they are filled.
     */
    private String register_time;
    private int weight_unit;
    private int length_unit;
    private String mtypes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setWeixinName(String weixinName) {
        this.weixinName = weixinName;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getSina_blog() {
        return sina_blog;
    }

    public void setSina_blog(String sina_blog) {
        this.sina_blog = sina_blog;
    }

    public void setSina_blog_name(String sina_blog_name) {
        this.sina_blog_name = sina_blog_name;
    }

    public String getHuawei() {
        return huawei;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public String getHuawei_open() {
        return huawei_open;
    }

    public void setHuawei_open(String huawei_open) {
        this.huawei_open = huawei_open;
    }

    public void setHuaweiName(String huaweiName) {
        this.huaweiName = huaweiName;
    }

    public String getLocalphone() {
        return localphone;
    }

    public void setLocalphone(String localphone) {
        this.localphone = localphone;
    }

    public String getLocalphoneCode() {
        return localphoneCode;
    }

    public void setLocalphoneCode(String localphoneCode) {
        this.localphoneCode = localphoneCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getWdata() {
        return wdata;
    }

    public void setWdata(String wdata) {
        this.wdata = wdata;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Returned as the raw string; no date parsing happens here.
     */
    public String getRegister_time() {
        return register_time;
    }

    /**
     * The raw int code as given, with no mapping to a unit name in this class.
     */
    public int getWeight_unit() {
        return weight_unit;
    }

    public int getLength_unit() {
        return length_unit;
    }

    /**
     * A single string as given; this class does not split it into separate types.
     */
    public String getMtypes() {
        return mtypes;
    }

}
