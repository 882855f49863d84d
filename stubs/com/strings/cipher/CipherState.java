// Stand-in for a runtime class of the string obfuscator that hid the SDK's strings (on no registry).
// It only lets the obfuscated callers compile and run: it decodes nothing.
package com.strings.cipher;

public class CipherState {
    public int index;
    public int offset;

    /**
     * Returns the characters unchanged behind four empty leading characters, which the callers skip;
     * nothing is decoded.
     */
    public static char[] prepare(long key, char[] chars, int seed) {
        int length = chars != null ? chars.length : 0;
        char[] buffer = new char[length + 4];
        if (length > 0) {
            System.arraycopy(chars, 0, buffer, 4, length);
        }
        return buffer;
    }
}
