package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of every answer of the app's server: {"code": .., "msg": .., "data": ..}.
 * code 200 or 0 means success; data is the parsed payload (Map, List or a plain value).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonCommonInfo {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
