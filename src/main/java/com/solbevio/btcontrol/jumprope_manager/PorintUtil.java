/*
 * Saves and loads lists of PorintDataBean as plain text, one record per line with six
 * comma-separated fields in a fixed order: duration, total skips, instantaneous speed, interrupt
 * count, current continuous skips and total calories. redTxt parses fields by position, so
 * writeData and redTxt must keep this order in step. writeData builds the file name from a
 * directory prefix and a long, while redTxt takes the full file path.
 */
package com.solbevio.btcontrol.jumprope_manager;

import android.os.Parcel;

import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.motion.utils.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PorintUtil {
    public static void writeData(List<PorintDataBean> list, String path, long date) {
        // All lines are built in memory and written with one saveFile call.
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            PorintDataBean porintDataBean = list.get(i);
            // Example line: "120,300,150,2,80,45".
            stringBuffer.append(porintDataBean.getDuration() +
                    "," + porintDataBean.getTotalSkip() +
                    "," + porintDataBean.getInstantaneousSpeed() +
                    "," + porintDataBean.getInterruptTimes() +
                    "," + porintDataBean.getCurrentContinueSkip() +
                    "," + porintDataBean.getTotalCalory());
            stringBuffer.append("\n");
        }
        // No separator is inserted, so path must end with one; path "/data/x/" and date 12345 give
        // "/data/x/12345.txt".
        Util.saveFile(path + date + ".txt", stringBuffer.toString());
        // Empties the caller's list after saving.
        list.clear();
    }

    /**
     * @param path 文件路径全名
     * @return 读取到的数据列表
     */
    public static List<PorintDataBean> redTxt(String path) {
        List<PorintDataBean> list = new ArrayList<>();
        File file = new File(path);

        // A missing file yields an empty list.
        if (file.exists()) {
            FileInputStream f_input = null;
            try {
                f_input = new FileInputStream(file);
                BufferedReader bis = new BufferedReader(
                        new InputStreamReader(f_input, "utf-8"));
                String line = "";
                while ((line = bis.readLine()) != null) {
                    // A line with fewer than six fields throws ArrayIndexOutOfBoundsException, and
                    // a non-numeric field throws NumberFormatException; neither is caught by the
                    // IOException handlers below.
                    String content[] = line.split(",");
                    PorintDataBean porintDataBean = new PorintDataBean(Parcel.obtain());
                    porintDataBean.setDuration(Integer.parseInt(content[0]));
                    porintDataBean.setTotalSkip(Integer.parseInt(content[1]));
                    porintDataBean.setInstantaneousSpeed(Integer.parseInt(content[2]));
                    porintDataBean.setInterruptTimes(Integer.parseInt(content[3]));
                    porintDataBean.setCurrentContinueSkip(Integer.parseInt(content[4]));
                    // Calories are parsed as a double and truncated, so "45.9" becomes 45.
                    porintDataBean.setTotalCalory((int) Double.parseDouble(content[5]));
                    list.add(porintDataBean);
                }
                // Closing the reader also closes f_input; the finally block closes f_input again
                // when an exception skips this line.
                bis.close();

            } catch (FileNotFoundException e) {
                // On an I/O failure the records parsed so far are still returned.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (f_input != null) {
                    try {
                        f_input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return list;
    }
}
