/*
 * Turns the bundled province XML resource into a three-level list: provinces, each holding cities,
 * each holding area names. One pull-parser pass reads the events in order. The latest recognized
 * start tag sets a mode that decides where the next text node goes. The last province and city
 * created act as parents for the cities and areas that follow.
 */
package com.solbevio.btcontrol.action.engin;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.solbevio.btcontrol.action.bean.Province;
import com.solbevio.btcontrol.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProvinceEngin {

    public static List<Province> getEventsFromAnXMLFile(Context context) throws XmlPullParserException, IOException {
        List<Province> array=new ArrayList<>();
        // Stays -1 until the first recognized tag, so earlier text is ignored; other tags leave
        // the mode as it was, and it carries across end tags.
        int codeType = -1;//0:省/市名，1：市名，2:区名
        XmlResourceParser parser =context.getResources().getXml(R.xml.province_data);
        try {
        // Moves off the start-document event so the loop begins at the first real event.
        parser.next();
        int eventType = parser.getEventType();

        Province prov = null;
        Province.City cc = null;

        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String nodeName = parser.getName();
                if ("provinces_key".equals(nodeName)) {
                    codeType = 0;
                } else if ("key".equals(nodeName)) {
                    codeType = 1;
                } else if ("string".equals(nodeName)) {
                    codeType = 2;
                }
            }
            // Text goes to the level chosen by the most recent recognized start tag.
            if (eventType == XmlPullParser.TEXT) {
                String text=parser.getText();
                if(codeType==0){
                    prov = new Province();
                    prov.setProvinceName(text);
                    array.add(prov);
                }else if(codeType==1){
                    // Requires that a provinces_key text came first, because prov is only assigned
                    // in the branch above.
                    List<Province.City> ccities=prov.getCities();
                    cc=new Province.City();
                    cc.setCityName(text);
                    ccities.add(cc);
                }else if(codeType==2){
                    // The area joins the city created most recently, so a key text must come
                    // before any string text.
                    List<String> areas=cc.getAreas();
                    areas.add(text);
                    cc.setAreas(areas);
                }
            }
            eventType = parser.next();
        }
        } finally {
            // The parser is closed even when parsing throws; the exception still reaches the
            // caller.
            parser.close();
        }
        return array;
    }

}
