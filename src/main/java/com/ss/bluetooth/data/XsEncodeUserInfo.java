package com.ss.bluetooth.data;

import java.lang.reflect.Field;

public class XsEncodeUserInfo extends XsUserInfo{


    // 类型
    private int type = 0;

    // 用户校验码
    private int userCode = 0;

    // 加密秘钥
    private String encodePro = "";

    // 动态加密数据
    private int encode;

    // 百组加密数据
    private int encode100k;


    //用于校验数据的加密时间
    private long time;



    // 成员变量对应复制
    public static void assignValues(Object targetObject, Object sourceObject) {
        // Field names come from the source's own runtime class. When the target is an instance of
        // that class the same field is set on it directly; otherwise each is looked up by name
        // among the target's own declared fields. Fields the source inherits are not considered.
        Class<?> targetClass = sourceObject.getClass();
        Field[] targetFields = targetClass.getDeclaredFields();

        for (Field targetField : targetFields) {
            targetField.setAccessible(true);
            try {
                Object value = targetField.get(sourceObject);
                Field sourceField = targetField.getDeclaringClass().isInstance(targetObject)
                        ? targetField
                        : targetObject.getClass().getDeclaredField(targetField.getName());
                sourceField.setAccessible(true);
                sourceField.set(targetObject, value);
            } catch (NoSuchFieldException e) {
                // 域不匹配时跳过
            } catch (Exception e) {
                // Any other reflection failure is printed, and copying continues with the next
                // field.
                e.printStackTrace();
            }
        }
    }

    /**
     * An instance that is already an XsEncodeUserInfo is returned as is, so later changes also
     * affect the caller's object. Otherwise a new object is filled by assignValues. A null
     * argument throws NullPointerException from getClass.
     */
    public static XsEncodeUserInfo init (XsUserInfo userInfo){
        if (userInfo instanceof XsEncodeUserInfo) {
            return (XsEncodeUserInfo )userInfo;
        }

        XsEncodeUserInfo encodeUserInfo = new XsEncodeUserInfo();
        XsEncodeUserInfo.assignValues(encodeUserInfo,userInfo);
        return encodeUserInfo;
    }

    public int getEncode() {
        return encode;
    }

    public int getEncode100k() {
        return encode100k;
    }

    public String getEncodePro() {
        return encodePro;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public void setEncode(int encode) {
        this.encode = encode;
    }

    public void setEncode100k(int encode100k) {
        this.encode100k = encode100k;
    }

    public void setEncodePro(String encodePro) {
        this.encodePro = encodePro;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    @Override
    public String toString() {
        // Appends time and encode directly after the superclass text, with no separator before
        // "time:".
        return super.toString() +
                "time:" + time+
                " encode" + encode;
    }
}
