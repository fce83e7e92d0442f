/*
 * Drives encoding of bytes into text. encode fills a bytesPerLine buffer from the input, brackets
 * each line with encodeLinePrefix and encodeLineSuffix, and passes the line to the abstract
 * encodeAtom in bytesPerAtom pieces. encodeStart wraps the output in pStream, which the default
 * line suffix writes to, so any override of encodeStart must still set it. A short or empty read
 * ends the output through encodeEnd.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

public abstract class CharacterEncoder {
    public PrintStream pStream;

    public CharacterEncoder() {
    }

    public abstract int bytesPerAtom();

    public abstract int bytesPerLine();

    public void encode(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[this.bytesPerLine()];
        this.encodeStart(out);

        while(true) {
            int count = this.readFully(in, buffer);
            // Input whose length is an exact multiple of bytesPerLine ends here, after its last
            // line's suffix.
            if (count == 0) {
                this.encodeEnd(out);
                return;
            }

            this.encodeLinePrefix(out, count);

            for(int offset = 0; offset < count; offset += this.bytesPerAtom()) {
                // With bytesPerAtom 3 and count 7, atoms of 3, 3 and 1 bytes are encoded.
                if (offset + this.bytesPerAtom() <= count) {
                    this.encodeAtom(out, buffer, offset, this.bytesPerAtom());
                } else {
                    this.encodeAtom(out, buffer, offset, count - offset);
                }
            }

            // A short line is the last one, so it gets no suffix.
            if (count < this.bytesPerLine()) {
                this.encodeEnd(out);
                return;
            }

            this.encodeLineSuffix(out);
        }
    }

    public String encode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        String result = null;

        try {
            this.encode(in, out);
            // 8859_1 maps each output byte to exactly one char.
            result = out.toString("8859_1");
            return result;
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    public abstract void encodeAtom(OutputStream out, byte[] buffer, int offset, int length) throws IOException;

    public void encodeStart(OutputStream out) {
        this.pStream = new PrintStream(out);
    }

    public void encodeEnd(OutputStream out) {
    }

    public void encodeLinePrefix(OutputStream out, int length) {
    }

    public void encodeLineSuffix(OutputStream out) {
        this.pStream.println();
    }

    public int readFully(InputStream in, byte[] buffer) throws IOException {
        for(int count = 0; count < buffer.length; ++count) {
            int value = in.read();
            if (value == -1) {
                return count;
            }

            buffer[count] = (byte)value;
        }

        return buffer.length;
    }
}
