/*
 * Checks text by parsing it with org.json after trimming. Only text starting with '{' or '[' is
 * parsed; anything else returns false. A parse failure also returns false instead of throwing.
 */
package com.solbevio.code.view.picture_library.lib.tools;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Text checks. */
public class StringUtils {

    /** Whether text is a JSON object or array ("{...}" / "[...]" that parses). */
    public static boolean isJson(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                new JSONObject(trimmed);
                return true;
            }
            if (trimmed.startsWith("[")) {
                new JSONArray(trimmed);
                return true;
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}
