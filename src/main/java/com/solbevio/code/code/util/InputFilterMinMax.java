/*
 * Input filter for a numeric text field. It rebuilds the text the edit would produce and keeps the
 * edit by returning null only when that text is empty or parses to a float inside the bounds. In
 * every other case it drops the typed text by returning an empty string, sometimes after a toast.
 */
package com.solbevio.code.code.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.solbevio.code.MyApplication;

public class InputFilterMinMax  implements InputFilter{



    private float min,max;

    public InputFilterMinMax(float min,float max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            String dataStr = dest.toString();
            int length = dataStr.length();
            int sourceLenght = source.length();
            // Text after the edit is dest up to dstart, then the inserted slice, then dest from
            // dend, with indexes clamped to the lengths; e.g. dest "12", dstart=dend=2, source "5"
            // gives "125".
            String result = dataStr.substring(0,Math.min(dstart,length))+ source.subSequence(start,Math.min(end,sourceLenght)) + dataStr.substring(Math.min(dend,length));
            if (TextUtils.isEmpty(result))
                return null;

            if(source.equals(".") && dataStr.length()==0){
                LogUtil.i("OKOK","小数限制");
                return "0.";
            }

            // A dot followed by two or more characters is refused, so "1.2" passes and "1.23" is
            // dropped.
            if (!TextUtils.isEmpty(result) && result.contains(".")
                    && result.substring(result.indexOf(".")).length()>=3){//小数位
                LogUtil.i("OKOK","小数限制长度");
                Toast.makeText(MyApplication.getContexts(),"小数位不能超过2位",Toast.LENGTH_SHORT).show();
                return "";
            }

            if (isAllZero(result))
                return "";
            // Text that is not a float, such as "-" or "1.2.3", throws here and ends in the catch,
            // so the edit is dropped.
            float input = Float.valueOf(result);

            if (isInRange(min,max, input)){
                return null;
            }
            LogUtil.i("OKOK","限制长度");
            Toast.makeText(MyApplication.getContexts(),"最大值不能超过"+max,Toast.LENGTH_SHORT).show();
        }catch (Exception E){

        }
        return "";
    }


    /**
     * @param updatedStr 将要输入的数据
     * @return 是否全是0
     */
    private boolean isAllZero(String updatedStr) {
        if (TextUtils.isEmpty(updatedStr)) return false;
        // A single character is never all-zero here, so "0" can be typed while "00" is refused.
        if (updatedStr.length()<=1) return  false;
        for (int i = 0; i < updatedStr.length(); i++) {
            if (updatedStr.charAt(i) != '0') {
                return false;
            }
        }
        return true;
    }

    private boolean isInRange(float min, float max, float c) {
        // Bounds are inclusive and their order does not matter: with min 100 and max 0, 50 is
        // still in range.
        return max > min ? c >= min && c <= max : c>= max && c <= min;
    }

}
