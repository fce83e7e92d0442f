/*
 * Writes the top or bottom border line around a block of formatted Json or Xml in the debug log,
 * so the block reads as one framed unit.
 */
package app.log;

import android.util.Log;

public class LogBorder {

    /**
     * 打印 Json/Xml 输出上下的边框
     *
     * @param isTop true 为上边框，false 为下边框
     */
    public static void print(String tag, boolean isTop) {
        // Both lines go to Log.d under the given tag, so they show only where debug logging is
        // kept.
        if (isTop) {
            Log.d(tag, "╔═══════════════════════════════════════════════════════════════════════════════════════");
        } else {
            Log.d(tag, "╚═══════════════════════════════════════════════════════════════════════════════════════");
        }
    }

}
