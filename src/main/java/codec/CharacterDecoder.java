/*
 * Drives decoding of text into bytes line by line. decodeBuffer takes each line's length from
 * decodeLinePrefix, feeds it to the abstract decodeAtom in bytesPerAtom-sized pieces, then calls
 * decodeLineSuffix, until a CEStreamExhausted ends the loop. Subclasses supply decodeAtom and the
 * sizes, and may override the hooks; by default they do nothing, except the prefix hook, which
 * returns bytesPerLine.
 */
package codec;

import Decoder.CEStreamExhausted;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class CharacterDecoder {
    public CharacterDecoder() {
    }

    public abstract int bytesPerAtom();

    public abstract int bytesPerLine();

    public void decodeBuffer(InputStream in, OutputStream out) throws IOException {
        PushbackInputStream pushback = new PushbackInputStream(in);
        int offset;
        this.decodeStart(pushback, out);

        int lineLength;
        while(true) {
            try {
                // offset restarts at the beginning of every line
                for(lineLength = this.decodeLinePrefix(pushback, out), offset = 0; offset + this.bytesPerAtom() < lineLength; offset += this.bytesPerAtom()) {
                    this.decodeAtom(pushback, out, this.bytesPerAtom());
                    // result not used
                    this.bytesPerAtom();
                }

                // With lineLength 8 the last full atom lands here at offset 4; a lineLength of 0
                // still calls decodeAtom, with length 0.
                if (offset + this.bytesPerAtom() == lineLength) {
                    this.decodeAtom(pushback, out, this.bytesPerAtom());
                    // result not used
                    this.bytesPerAtom();
                } else {
                    this.decodeAtom(pushback, out, lineLength - offset);
                }

                this.decodeLineSuffix(pushback, out);
            } catch (CEStreamExhausted exhausted) {
                // This is the only exit; any other IOException leaves without decodeEnd.
                this.decodeEnd(pushback, out);
                return;
            }
        }
    }

    public byte[] decodeString(String text) throws IOException {
        byte[] bytes = new byte[text.length()];
        // This getBytes keeps only the low 8 bits of each char.
        text.getBytes(0, text.length(), bytes, 0);
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        this.decodeBuffer(in, out);
        return out.toByteArray();
    }

    public abstract void decodeAtom(PushbackInputStream in, OutputStream out, int length) throws IOException;

    public void decodeStart(PushbackInputStream in, OutputStream out) {
    }

    public void decodeEnd(PushbackInputStream in, OutputStream out) {
    }

    public int decodeLinePrefix(PushbackInputStream in, OutputStream out) {
        return this.bytesPerLine();
    }

    public void decodeLineSuffix(PushbackInputStream in, OutputStream out) {
    }

    public int readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        for(int count = 0; count < length; ++count) {
            int value = in.read();
            if (value == -1) {
                // Returns -1 only when no byte was read before end of stream; reading 2 of 4 bytes
                // returns 2.
                return count == 0 ? -1 : count;
            }

            buffer[count + offset] = (byte)value;
        }

        return length;
    }
}
