/*
 * Logs an XML string at debug level inside a frame: formatXml indents it, print adds a head line,
 * puts a LogBorder line before and after, and writes each non-blank line with a left bar.
 */
package app.log;

import android.util.Log;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class StructuredLog {

    public static void print(String tag, String xml, String headString) {
        if (xml != null) {
            xml = formatXml(xml);
            xml = headString + "\n" + xml;
        } else {
            xml = headString + "Log with null object";
        }

        LogBorder.print(tag, true);
        // Splits on AppLogger.LINE_SEPARATOR, so the line breaks the transformer writes must match
        // that separator for the lines to log one by one.
        String[] lines = xml.split(AppLogger.LINE_SEPARATOR);
        for (String line : lines) {
            // Skips lines holding only whitespace, such as those some indenting transformers leave
            // between elements.
            if (!line.trim().isEmpty()) {
                Log.d(tag, "║ " + line);
            }
        }
        LogBorder.print(tag, false);
    }

    /**
     * 缩进格式化 xml，不是合法 xml 时原样返回
     */
    public static String formatXml(String inputXml) {
        try {
            Source xmlInput = new StreamSource(new StringReader(inputXml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            // Puts a line break after the first '>' in the output, which with the default output
            // is where the XML declaration ends, so the root element starts on its own line.
            return xmlOutput.getWriter().toString().replaceFirst(">", ">\n");
        } catch (Exception e) {
            // Any failure, such as text that is not well-formed XML, returns the input unchanged,
            // so print still logs it.
            return inputXml;
        }
    }

}
