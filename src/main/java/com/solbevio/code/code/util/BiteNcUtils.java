/*
 * Turns a food entity's nutrient values into display text, one row per entry of the nameRes table
 * of string resource ids. A row position picks a resource id, and that id selects both the
 * BiteEnty getter that supplies the number and the unit string appended to it. A value of zero
 * yields an empty string instead of a number with a unit. The static table fixes the row order, so
 * callers' positions follow its 26 entries.
 */
package com.solbevio.code.code.util;

import android.content.Context;

import com.solbevio.code.R;
import com.solbevio.code.model.sport.BiteEnty;

/**
 * 食物营养素工具，可以获取相关信息
 */
public class BiteNcUtils {

    /**
     * The food whose values are read on every call; it is set only in the constructor.
     */
    private BiteEnty biteEnty;

    /**
     * Used only by getUnit to resolve unit string resources.
     */
    private Context context;


    public BiteNcUtils(Context context, BiteEnty biteEnty) {
        this.context = context;
        this.biteEnty = biteEnty;
    }

    //营养素标题列表
    public static final int[] nameRes = {R.string.motion_targe_kcal_tip,
    R.string.food_Protein,R.string.food_Fat,R.string.food_ys_text3,R.string.nc_fiber,R.string.nc_gi,R.string.nc_gl,R.string.nc_v_a,R.string.nc_v_c,R.string.nc_v_e,R.string.nc_carotene,R.string.nc_v_b1,R.string.nc_v_b2,R.string.nc_niacin,
    R.string.nc_iodine,R.string.nc_calcium,R.string.nc_magnesium,R.string.nc_iron,R.string.nc_zinc,R.string.nc_copper,R.string.nc_manganese,R.string.nc_kalium,R.string.nc_phosphor,R.string.nc_natrium,R.string.nc_selenium,R.string.nc_cholesterol};

    //获取单位
    public String getUnit(int tempNemaRes) {
        // Any id not matched below falls back to the mg unit, including ids that are not in the
        // table. The nc_gi, nc_gl and nc_cholesterol ids map to 0, which means no unit and returns
        // an empty string.
        int nameRes = R.string.nc_unit_mg;
        if (tempNemaRes == R.string.motion_targe_kcal_tip) {
            nameRes = R.string.sportKilocalorie;
        } else if (tempNemaRes == R.string.food_Protein || tempNemaRes == R.string.food_Fat || tempNemaRes == R.string.food_ys_text3 || tempNemaRes == R.string.nc_fiber) {
            nameRes = R.string.sportKilocalorie_1;
        } else if (tempNemaRes == R.string.nc_v_a) {
            nameRes = R.string.nc_unit_ugre;
        } else if (tempNemaRes == R.string.nc_carotene) {
            nameRes = R.string.nc_unit_ug;
        } else if (tempNemaRes == R.string.nc_gi || tempNemaRes == R.string.nc_gl || tempNemaRes == R.string.nc_cholesterol) {
            nameRes = 0;
        }

        if (nameRes == 0) {
            return "";
        } else {
            return context.getString(nameRes);
        }
    }



    //获取营养值
    public float getValue(int tempNemaRes) {
        // Maps each of the 26 table ids to one getter by direct comparison; any other id returns
        // 0, which getTypeValue then shows as blank.
        if (tempNemaRes == R.string.motion_targe_kcal_tip) {
            return biteEnty.getCalory();
        } else if (tempNemaRes == R.string.food_Protein) {
            return biteEnty.getProtein();
        } else if (tempNemaRes == R.string.food_Fat) {
            return biteEnty.getFat();
        } else if (tempNemaRes == R.string.food_ys_text3) {
            return biteEnty.getCarbohydrate();
        } else if (tempNemaRes == R.string.nc_fiber) {
            return biteEnty.getFiber_dietary();
        } else if (tempNemaRes == R.string.nc_gi) {
            return biteEnty.getGi();
        } else if (tempNemaRes == R.string.nc_gl) {
            return biteEnty.getGl();
        } else if (tempNemaRes == R.string.nc_v_a) {
            return biteEnty.getVitamin_a();
        } else if (tempNemaRes == R.string.nc_v_c) {
            return biteEnty.getVitamin_c();
        } else if (tempNemaRes == R.string.nc_v_e) {
            return biteEnty.getVitamin_e();
        } else if (tempNemaRes == R.string.nc_carotene) {
            return biteEnty.getCarotene();
        } else if (tempNemaRes == R.string.nc_v_b1) {
            return biteEnty.getThiamine();
        } else if (tempNemaRes == R.string.nc_v_b2) {
            return biteEnty.getLactoflavin();
        } else if (tempNemaRes == R.string.nc_niacin) {
            return biteEnty.getNiacin();
        } else if (tempNemaRes == R.string.nc_iodine) {
            return biteEnty.getIodine();
        } else if (tempNemaRes == R.string.nc_calcium) {
            return biteEnty.getCalcium();
        }else if (tempNemaRes == R.string.nc_magnesium) {
            return biteEnty.getMagnesium();
        } else if (tempNemaRes == R.string.nc_iron) {
            return biteEnty.getIron();
        } else if (tempNemaRes == R.string.nc_zinc) {
            return biteEnty.getZinc();
        } else if (tempNemaRes == R.string.nc_copper) {
            return biteEnty.getCopper();
        } else if (tempNemaRes == R.string.nc_manganese) {
            return biteEnty.getManganese();
        } else if (tempNemaRes == R.string.nc_kalium) {
            return biteEnty.getKalium();
        } else if (tempNemaRes == R.string.nc_phosphor) {
            return biteEnty.getPhosphor();
        } else if (tempNemaRes == R.string.nc_natrium) {
            return biteEnty.getNatrium();
        } else if (tempNemaRes == R.string.nc_selenium) {
            return biteEnty.getSelenium();
        }

        else if (tempNemaRes == R.string.nc_cholesterol) {
            return biteEnty.getCholesterol();
        }
        return 0;
    }

    //返回营养值
    public String getTypeValue(int position){
        // position must be 0 to 25, or the array access throws. For example, position 1 is
        // food_Protein, so a protein value of 12.5 gives DecimalFormatUtils.getOne(12.5) followed
        // by the sportKilocalorie_1 string. Only an exact 0 is blanked, so negative values are
        // still shown.
        int nemaRes = nameRes[position];
        float tempValue = getValue(nemaRes);
        if (tempValue == 0) {
            return "";
        } else {
            return DecimalFormatUtils.getOne(tempValue) + getUnit(nemaRes);
        }
    }
}
