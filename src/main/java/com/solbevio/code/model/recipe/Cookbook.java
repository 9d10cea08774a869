/*
 * Holds a recipe draft and checks whether it is ready to publish. isPrepare runs its checks in a
 * fixed order and stops at the first gap, so the user sees one message at a time, from the cover
 * down to the step texts.
 */
package com.solbevio.code.model.recipe;

import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A recipe as the user writes it before it is published: cover, title, type, cooking time,
 * ingredients, steps and tips.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Cookbook {

    private String cover_image;
    private String title;
    private String type;
    private String duration;
    private List<CookFood> food_materials;
    private List<CookStep> steps;
    private String tips;

    /**
     * What is still missing before the recipe can be published, as a message for the user; ""
     * when the recipe is complete.
     */
    public String isPrepare() {
        // TextUtils.isEmpty is true for null and for "", so a missing value and an empty one both
        // fail.
        if (TextUtils.isEmpty(cover_image)) {
            return "请添加菜谱封面";
        }
        // Only the title is trimmed: "   " fails here, while a type or duration of only spaces
        // passes.
        if (TextUtils.isEmpty(title) || title.trim().isEmpty()) {
            return "请填写菜谱名称";
        }
        if (TextUtils.isEmpty(type)) {
            return "请选择菜谱分类";
        }
        if (TextUtils.isEmpty(duration)) {
            return "请选择烹饪时间";
        }
        // Null and empty both fail; the ingredients themselves are not checked.
        if (food_materials == null || food_materials.isEmpty()) {
            return "请添加食材";
        }
        if (steps == null || steps.isEmpty()) {
            return "请添加步骤";
        }
        // A null entry in steps fails this check instead of throwing, and one step without a
        // description is enough to fail.
        for (CookStep step : steps) {
            if (step == null || TextUtils.isEmpty(step.getDescription())) {
                return "请填写步骤说明";
            }
        }
        // Only this empty string means complete; any other result is a message.
        return "";
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<CookFood> getFood_materials() {
        return food_materials;
    }

    public void setFood_materials(List<CookFood> food_materials) {
        this.food_materials = food_materials;
    }

    public List<CookStep> getSteps() {
        return steps;
    }

    public void setSteps(List<CookStep> steps) {
        this.steps = steps;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

}
