package com.solbevio.code.model.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.solbevio.code.model.ThemeEntity;
import java.util.List;

/**
 * The theme list as the skin service returns it; kept as the account's last theme answer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonThemeEntity {

    private List<ThemeEntity> data;

    public List<ThemeEntity> getData() {
        return data;
    }

    public void setData(List<ThemeEntity> data) {
        this.data = data;
    }

}
