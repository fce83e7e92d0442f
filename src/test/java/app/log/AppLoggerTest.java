/*
 * Checks, through Robolectric's captured log, how AppLogger splits long messages and formats its
 * arguments.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLoggerTest {

    @Test
    public void longMessagesAreSplitInto4000CharChunks() {
        StringBuilder msg = new StringBuilder();
        // 9000 letters plus the first entry's prefix fill two 4000-character entries and a shorter
        // third. Joining them and dropping everything up to " ] " must give the message back.
        for (int i = 0; i < 9000; i++) msg.append((char) ('a' + i % 26));
        AppLogger.error("shop", msg.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("shop");
        assertEquals(3, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(4000, logs.get(0).msg.length());
        assertEquals(4000, logs.get(1).msg.length());
        String joined = logs.get(0).msg + logs.get(1).msg + logs.get(2).msg;
        assertEquals(msg.toString(), joined.substring(joined.indexOf(" ] ") + 3));
    }

    @Test
    public void severalParamsAreNumbered() {
        // Several arguments come out one per line with their index, with null printed as null; a
        // single argument comes back unchanged.
        assertEquals("\nParam[0] = 1\nParam[1] = null\n", AppLogger.format(1, null));
        assertEquals("x", AppLogger.format("x"));
    }
}
