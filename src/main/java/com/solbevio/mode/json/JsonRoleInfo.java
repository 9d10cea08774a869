package com.solbevio.mode.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.lang.reflect.Type;

/**
 * A family member as the role service answers it to the older family screens (all values as
 * text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonRoleInfo {

    private String nickname;
    private String sex;
    private String birthday;
    private String height;
    private String weight_goal;
    private String icon_image_path;
    private String modify_time;

    /** The type that a role answer is parsed into. */
    public static Type getType() {
        return JsonRoleInfo.class;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight_goal() {
        return weight_goal;
    }

    public String getIcon_image_path() {
        return icon_image_path;
    }

    public String getModify_time() {
        return modify_time;
    }

}
