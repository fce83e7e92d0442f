/*
 * Wraps android.util.Log so a call needs no explicit tag and can take several objects. Each public
 * wrapper forwards a level number to log. log returns at once when disabled; otherwise it calls
 * getCallerInfo to build the tag, the message text and a "[ (File.java:line)#method ]" header from
 * the stack. It then sends types 1 to 6 to ChunkedLog with the header prefixed, type 7 to JsonLog
 * and type 8 to StructuredLog.
 */
package app.log;

import android.text.TextUtils;

/**
 * 日志打印工具类，忽略Log里省略TAG和方法传Object超参数的不便使用
 */
public final class AppLogger {
    // ============ 可直接修改的配置 ===========
    public static final String LINE_SEPARATOR = System.getProperty("line.separator"); //换行
    public static boolean useDefaultTag = true;                                     //使用默认的TAG
    public static boolean enabled = true;                                       //是否输出日志
    public static String defaultTag;//默认自定义TAG

    // ======================= 对外方法 =======================

    /**
     * 用默认的tag（类名）打印;
     */
    public static void debug(String object) {
        // A single String becomes a one-element array, so format returns its text and the tag
        // falls back to the caller's file name.
        log(2, null, object);
    }

    public static void debug(String tag, Object... params) {
        log(2, tag, params);
    }

    /**
     * 用默认的tag（类名）打印;
     */
    public static void info(String object) {
        log(3, null, object);
    }

    public static void info(String tag, Object... params) {
        log(3, tag, params);
    }
    /**
     * 用默认的tag（类名）打印;
     */
    public static void warn(String object) {
        log(4, null, object);
    }

    public static void warn(String tag, Object... params) {
        log(4, tag, params);
    }

    public static void error(String object) {
        log(5, null, object);
    }
    public static void error(String tag, Object... params) {
        log(5, tag, params);
    }

    /**
     * 判断参数个数，只有一个参数时，直接使用参数；
     * 当参数个数多于1个时，打印出对象的参数值和顺序号；
     */
    public static String format(Object... params) {
        String result = "";
        // With several params each gets its own line, e.g. ("a", null) gives "\nParam[0] =
        // a\nParam[1] = null\n"; one param is returned bare, null as "", and none gives "".
        if (params.length > 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("\n");
            for (int i = 0; i < params.length; i++) {
                Object object = params[i];
                sb.append("Param")
                        .append("[")
                        .append(i)
                        .append("]")
                        .append(" = ");
                if (object == null) {
                    sb.append("null");
                } else {
                    sb.append(object);
                }
                sb.append("\n");
            }
            result = sb.toString();
        } else if (params.length == 1) {
            Object object = params[0];
            result = object != null ? object.toString() : "";
        }
        return result;
    }

    /**
     * 打印日志，首先要获取调用日志的方法所在的文件名和行号。
     * type 为日志级别：1~6 依次为 verbose、debug、info、warn、error、assert，7 为 Json 输出，8 为 StructuredLog 输出
     */
    public static void log(int type, String tag, Object... msg) {
        if (!enabled) return;
        // Depth 5 is counted for calls that come through one public wrapper into log; calling log
        // or getCallerInfo directly shifts which stack frame is read.
        String[] inf = getCallerInfo(5, tag, msg);
        switch (type) {
            case 5:
            case 2:
            case 3:
            case 4:
            case 1:
            case 6:
                ChunkedLog.printChunked(type, inf[0], inf[2] + inf[1]);
                break;
            case 7:
                JsonLog.printJson(inf[0], inf[1], inf[2]);
                break;
            case 8:
                StructuredLog.print(inf[0], inf[1], inf[2]);
                break;
        }
    }

    /**
     * 定位到打印日志的方法
     *
     * @param headIndex 定位级数
     * @param tag       自定义tag
     * @return 返回数组，包含tag，信息内容，文件链接.
     */
    public static String[] getCallerInfo(int headIndex, String tag, Object... msg) {
        try {
            // A short stack, a null file name or a name without a dot throws here or below, and
            // the catch returns three empty strings.
            StackTraceElement targetElement = Thread.currentThread().getStackTrace()[headIndex];
            String fileName = targetElement.getFileName();
            String className = targetElement.getClassName();
            String methodName = targetElement.getMethodName();
            int lineNumber = targetElement.getLineNumber();
            String extension = fileName.substring(fileName.lastIndexOf("."));//分割为.kt/.java
            String[] path = className.split("\\.");//分割path
            if (path.length > 0) {
                // For class com.x.Foo$1 in Foo.java this first yields "Foo$1.java", and the next
                // step cuts it to "Foo.java".
                className = path[path.length - 1] + extension;//path最后一段和后缀拼成文件名
            }
            if (className.contains("$")) {//匿名转内部类形式，强制取外部类名
                className = className.split("\\$")[0] + extension;
            }
            if (lineNumber < 0) {
                lineNumber = 0;
            }
            // A null tag uses the file name, but when useDefaultTag is false every tag is replaced
            // by defaultTag.
            String tmpTag = (tag == null) ? className : tag;
            if (useDefaultTag && TextUtils.isEmpty(tmpTag)) {
                tmpTag = "";
            } else if (!useDefaultTag) {
                tmpTag = defaultTag;
            }
            String msgStr = (msg == null) ? "Log with null object" : format(msg);
            String headString = "[ (" + className + ":" + lineNumber + ")#" + methodName + " ] ";
            return new String[]{tmpTag, msgStr, headString};
        } catch (Throwable ignore) {
        }
        return new String[]{"", "", ""};
    }


}
