package Decoder;

import java.io.IOException;

/**
 * Stand-in for the exception class of the loose "BASE64Decoder" jar (package Decoder), which no
 * registry serves: a character decoder's hook throws it when its input stream has run out.
 */
public class CEStreamExhausted extends IOException {
}
