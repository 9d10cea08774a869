/*
 * Tracks three flags, foodTag, takeTag and heathTag. setProjectDataBean fills them from a list of
 * ProjectDataBean items, and getOpenCount counts how many of them are false.
 */
package com.solbevio.code.model;

import com.solbevio.code.model.blood.ProjectDataBean;

import java.util.List;

public class ModuleEntity {

    /**
     * All three start false, so getOpenCount returns 3 until setProjectDataBean changes them.
     */
    private boolean foodTag=false;
    private boolean takeTag=false;
    private boolean heathTag=false;

    public boolean isFoodTag() {
        return foodTag;
    }

    public void setFoodTag(boolean foodTag) {
        this.foodTag = foodTag;
    }

    public boolean isTakeTag() {
        return takeTag;
    }

    public void setTakeTag(boolean takeTag) {
        this.takeTag = takeTag;
    }

    public boolean isHeathTag() {
        return heathTag;
    }

    public void setHeathTag(boolean heathTag) {
        this.heathTag = heathTag;
    }

    /**
     * A null list sets all three flags to true, and an empty list leaves them unchanged. Each item
     * of type 0, 1 or 2 sets foodTag, takeTag or heathTag to its isSate value, and other types are
     * skipped. If a type appears twice, the later item wins.
     */
    public void setProjectDataBean(List<ProjectDataBean> dataBean){
        if(dataBean==null){
            foodTag=true;
            takeTag=true;
            heathTag=true;
            return;
        }
        for(int i=0;i<dataBean.size();i++){
            if(dataBean.get(i).getType()==0){
                foodTag=dataBean.get(i).isSate();
            }else if(dataBean.get(i).getType()==1){
                takeTag=dataBean.get(i).isSate();
            }else if(dataBean.get(i).getType()==2){
                heathTag=dataBean.get(i).isSate();
            }
        }
    }

    /**
     * Counts the flags that are false. For example, foodTag false, takeTag true and heathTag false
     * gives 2.
     */
    public int getOpenCount() {
        int count = 0;
        if (!foodTag) {
            count++;
        }
        if (!takeTag) {
            count++;
        }
        if (!heathTag) {
            count++;
        }
        return count;
    }
}
