/*
 * Reads the take-medicine reminder setting that the account stores as a JSON array string and
 * walks its elements, taking each one's integer id and its remindTimes array.
 */
package com.solbevio.btcontrol.watermanger;

import com.solbevio.btcontrol.watermanger.bean.TakeMedicineBean;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataJsonOriginalUtil {


    public static List<TakeMedicineBean> getTakeMedicineRemindList() {

        String takeMedicineRemind = Account.getInstance(MyApplication.getContexts()).getTakeMedicineRemind();

        try {
            // 将JSON字符串转换为JSONArray对象
            JSONArray jsonArray = new JSONArray(takeMedicineRemind);
            for (int i = 0; i < jsonArray.length(); i++) {
                // 获取数组中的每个JSON对象
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getInt and getJSONArray throw JSONException when a key is missing or has the
                // wrong type, which leaves the loop through the catch below.
                int id = jsonObject.getInt("id");
                JSONArray array = jsonObject.getJSONArray("remindTimes");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }
}
