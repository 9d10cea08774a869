/*
 * Works out weight, muscle and fat control amounts for one weighing and turns them into display
 * text and progress percentages. The constructor builds a CsAlgoBuilder once from the role's age,
 * height and sex and the entry's weight and R1, so every later call reads that same builder. The
 * muscle and fat figures come from the builder's stored results when R1 is positive, are
 * recomputed from the stored axunge and muscle when only axunge is positive, and are 0 otherwise.
 * getControlStr writes a tip and a value into a ReportHelpLinealayout, and getTypeProgress
 * compares a measured value with its control.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

public class ReportControlUtils {

    private Context context;
    public WeightEntity weightEntity;
    private RoleInfo roleInfo;

    public ReportControlUtils(Context context, RoleInfo roleInfo, WeightEntity weightEntity){
        this.context = context;
        this.roleInfo = roleInfo;
        this.weightEntity = weightEntity;

        initCsAlgoBuilder();
    }

    private CsAlgoBuilder builder;
    private void initCsAlgoBuilder(){
        int age = WeighDataParser.getCalAge(roleInfo, weightEntity);
        int height = WeighDataParser.getCalHeight(roleInfo, weightEntity);
        String sex = WeighDataParser.getCalSex(roleInfo, weightEntity);
        // isman stays 1 unless the sex string equals the localized "women" resource, so any other
        // string counts as male; sex must not be null.
        byte isman = 1;
        if(sex.equals(context.getString(R.string.women))){
            isman = 0;
        }

        // A null weightEntity reaches the builder as weight 0 and R1 0, but the control and value
        // methods below read weightEntity directly and need it non-null.
        builder = new CsAlgoBuilder(
                height,
                weightEntity == null ? 0 :weightEntity.getWeight(),
                isman,
                age,
                weightEntity != null ? weightEntity.getR1() : 0,
                weightEntity);

    }


    //体重控制
    public float getWeightControl(){
        return builder.getWC();
    }

    public float getBw(){
        return builder.getBW();
    }

    //肌肉控制
    public float getMuscleControl(){

        // Requires a non-null weightEntity.
        if(weightEntity.getR1() > 0){
            return builder.getMC();
        }else if(weightEntity.getAxunge() > 0){
            return builder.calMC(weightEntity.getWeight(),
                    builder.getSex(),
                    builder.getH(),
                    weightEntity.getAxunge(),
                    weightEntity.getMuscle(),
                    builder.getAge());
        }else{
            return 0;
        }
    }

    //脂肪控制
    public float getAxungeControl(){

        if(weightEntity.getR1() > 0){
            return builder.getFC();
        }else if(weightEntity.getAxunge() > 0){
            return builder.calFC(weightEntity.getWeight(),
                    builder.getSex(),
                    builder.getH(),
                    weightEntity.getAxunge(),
                    weightEntity.getMuscle(),
                    builder.getAge());
        }else {
            return 0;
        }
    }

    //脂肪率
    public float getBF(){
        float bf = 0;

        // Fat rate is fat mass plus fat control, and only when fat mass is positive and the
        // control is nonzero; for example, mass 12 and control -3 give 9.
        if(builder.calFM(weightEntity.getWeight(),weightEntity.getAxunge()) > 0 &&
                getAxungeControl() != 0){
            bf = builder.calFM(weightEntity.getWeight(),weightEntity.getAxunge()) + getAxungeControl();
        }

        return bf;
    }


    public void getControlStr(int controlType,ReportHelpLinealayout changeView){
        float change = getWeightControl();
        // Type 1, and any type other than 2 or 3, falls through to weight control.
        if(controlType == 2){
            change = getMuscleControl();
        }else if(controlType == 3){
            change = getAxungeControl();
        }

        String changeTip = context.getString(R.string.report_control_need_add);

        if(change < 0){
            changeTip = context.getString(R.string.report_control_need_subtract);
        }

        // A zero change shows "- -"; otherwise the absolute value is formatted, and the sign is
        // carried only by the add or subtract tip.
        String changeStr = change != 0 ? StandardUtil.getWeightExchangeValue(context,
                Math.abs(change), "", (byte) 5) : "- -";

        changeView.setData(changeTip,changeStr);
    }



    public float getTypeValue(int type){
        float v = 0;

        if(type == 1){
            v = weightEntity.getWeight();
        }else if(type == 2){
            v = builder.calSLM(weightEntity.getWeight(), weightEntity.getMuscle());
        }else{
            // Any type other than 1 or 2 gives fat mass only when axunge is positive, else 0.
            if(weightEntity.getAxunge() > 0){
                v = builder.calFM(weightEntity.getWeight(), weightEntity.getAxunge());
            }
        }

        return v;
    }

    public int getTypeProgress(int type){
        int progress = 0;
        float control = getWeightControl();
        if(type == 2){
            control = getMuscleControl();
        }else if(type == 3){
            control = getAxungeControl();
        }

        float value = getTypeValue(type);

        // Progress is value divided by twice (value + control), times 100. For example, value 60
        // and control -10 give total 100 and progress 60. Only the top is capped at 100.
        float total = (value + control)*2f;
        if(value != 0 && total != 0){
            progress = (int)(value/total*100f);
        }

        return progress >= 100 ? 100 : progress;
    }
}
