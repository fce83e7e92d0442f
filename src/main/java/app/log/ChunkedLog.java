/*
 * Sends a message to android.util.Log at a numeric level, splitting text longer than 4000
 * characters into 4000-character pieces that are logged one after another.
 */
package app.log;

import android.util.Log;

public class ChunkedLog {

    public static void printChunked(int level, String tag, String msg) {
        int msgLen = msg.length();
        // For a 9500-character message, two full 4000-character pieces are printed in the loop and
        // the remaining 1500 characters are printed after it.
        if (msgLen / 4000 > 0) {
            // 需要分批打印
            int count = 0;
            int time = 0;
            while (count < msgLen / 4000) {
                String sbstr = msg.substring(time, time + 4000);
                printByLevel(level, tag, sbstr);
                time += 4000;
                count++;
            }
            msg = msg.substring(time, msgLen);
        }
        printByLevel(level, tag, msg);
    }

    public static void printByLevel(int level, String tag, String msgChunk) {
        // Levels outside 1 to 6 print nothing.
        switch (level) {
            case 1:
                Log.v(tag, msgChunk);
                break;
            case 2:
                Log.d(tag, msgChunk);
                break;
            case 3:
                Log.i(tag, msgChunk);
                break;
            case 4:
                Log.w(tag, msgChunk);
                break;
            case 5:
                Log.e(tag, msgChunk);
                break;
            case 6:
                Log.wtf(tag, msgChunk);
                break;
        }
    }

}
