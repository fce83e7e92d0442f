/*
 * Pretty-prints JSON text with a 4-space indent when it begins with "{" or "[", falling back to
 * the raw text if parsing fails. The header and message are then logged line by line through
 * AppLogger.debug between two LogBorder.print calls.
 */
package app.log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonLog {

    public static void printJson(String tag,  String msg, String headString) {

        String message;

        try {
            if (msg.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(msg);
                message = jsonObject.toString(4);//返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (msg.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(msg);
                message = jsonArray.toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            message = msg;
        }

        LogBorder.print(tag, true);

        String line = AppLogger.LINE_SEPARATOR;
        message = headString + line + message;

        // Splitting on the system line separator gives each JSON line its own debug call.
        String[] lines = message.split(line);
        for (String s : lines) {
            AppLogger.debug(tag, s);
        }
        LogBorder.print(tag, false);
    }

}
