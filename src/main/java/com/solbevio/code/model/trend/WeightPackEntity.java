package com.solbevio.code.model.trend;

import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.XHelpEntity;
import java.util.List;

/**
 * What the weight trend chart shows: the records, the value type shown (showType, see
 * WeightEntity.getTypeValue), the number of x slots (xSesion) and the x axis labels.
 */
public class WeightPackEntity {

    private List<WeightEntity> weightEntities;
    private String showType;
    private int xSesion;
    private List<XHelpEntity> xHelpEntities;

    public List<WeightEntity> getWeightEntities() {
        return weightEntities;
    }

    public void setWeightEntities(List<WeightEntity> weightEntities) {
        this.weightEntities = weightEntities;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public int getxSesion() {
        return xSesion;
    }

    public void setxSesion(int xSesion) {
        this.xSesion = xSesion;
    }

    public List<XHelpEntity> getxHelpEntities() {
        return xHelpEntities;
    }

    public void setxHelpEntities(List<XHelpEntity> xHelpEntities) {
        this.xHelpEntities = xHelpEntities;
    }

}
