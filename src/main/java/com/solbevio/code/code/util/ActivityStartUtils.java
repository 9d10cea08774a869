/*
 * Builds and starts Intents for screens whose classes are looked up by name through
 * WholeClasss.get, passing the caller's arguments as extras. The three AddBiteActivity launchers
 * put the same four extras: handle type, date, diet entity and CAN_TYPE. The second also adds a
 * task key under OkCoinTaskManager.KEY_TASK_TYPE, and the third adds COMBO_ACTION set to true. The
 * recipe launcher instead packs its four arguments into one RecipeSendBean under RECIPE_ACTION.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.food.RecipeSendBean;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

public class ActivityStartUtils {


    public static final String HANDLE_TYPE = "HANDLE_TYPE";
    public static final String EX_DIET_ENTITY = "EX_DIET_ENTITY";

    public static final String COMBO_ACTION = "COMBO_ACTION";

    public static void startAddBiteActivity(Context context, int handleType, String date, ExerciseDietEntity dietEntity, int cantype) {
        Intent intent = new Intent(context, WholeClasss.get("AddBiteActivity"));
        // Extras use the public HANDLE_TYPE and EX_DIET_ENTITY keys plus the literal keys
        // CURR_DATE and CAN_TYPE, so the reading side must use the same strings.
        intent.putExtra(HANDLE_TYPE,handleType);
        intent.putExtra("CURR_DATE", date);
        intent.putExtra(EX_DIET_ENTITY, dietEntity);
        intent.putExtra("CAN_TYPE",cantype);
        context.startActivity(intent);
    }


    public static void startAddBiteActivityWithTaskKey(Context context, int handleType, String date, ExerciseDietEntity dietEntity,int cantype,String taskKey) {
        Intent intent = new Intent(context, WholeClasss.get("AddBiteActivity"));
        intent.putExtra(HANDLE_TYPE,handleType);
        intent.putExtra("CURR_DATE", date);
        intent.putExtra(EX_DIET_ENTITY, dietEntity);
        intent.putExtra("CAN_TYPE",cantype);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskKey);
        context.startActivity(intent);
    }



    public static void startAddBiteActivityByCombo(Context context, int handleType, String date, ExerciseDietEntity dietEntity, int cantype){
        Intent intent = new Intent(context, WholeClasss.get("AddBiteActivity"));
        intent.putExtra(HANDLE_TYPE,handleType);
        intent.putExtra("CURR_DATE", date);
        intent.putExtra(EX_DIET_ENTITY, dietEntity);
        intent.putExtra("CAN_TYPE",cantype);
        intent.putExtra(COMBO_ACTION,true);
        context.startActivity(intent);
    }

    public static final String RECIPE_ACTION = "RECIPE_ACTION";




    public static void startBiteMealActivity(Context context, int type, String date, RecipeSelectFootHelp foodHelp, CufSubmitEntity cufSubmitEntity){
        // The Parcel is obtained only so the RecipeSendBean constructor has something to read, and
        // it is returned to the pool at once. The four values the bean carries are all set
        // afterwards through setters.
        Parcel parcel = Parcel.obtain();
        RecipeSendBean bean = new RecipeSendBean(parcel);
        parcel.recycle();
        bean.setHandlerType(type);
        bean.setDate(date);
        bean.setFootHelp(foodHelp);
        bean.setCufSubmitEntity(cufSubmitEntity);
        Intent intent = new Intent(context, WholeClasss.get("RecipeUpdateActivity"));
        intent.putExtra(RECIPE_ACTION, bean);
        context.startActivity(intent);

    }



}
