package com.garraro.android.net.json;

import java.io.BufferedReader;
import java.io.IOException;

public class JsonUtil {

    /**
     * Skips ahead in the reader to the first '{'. If that '{' starts an empty json object, ie. "{}",
     * the empty object and the two characters following it are skipped. Otherwise the reader is
     * reset to the position just before the last character read.
     *
     * @param reader A BufferedReader containing json that may have a junk prefix.
     * @return True if the "{}" prefix was skipped. False means the reader was reset.
     * @throws IOException From reading from the reader
     */
    public static boolean cleanApiResponsePrefix(BufferedReader reader) throws IOException {

        // This marker means that the previous data was maybe corrupt:
        final int flag = "{".charAt(0);

        int c;
        do {
            // reset only works within 128 characters of the mark. Each pass reads at most two, so
            // marking again on every pass keeps the mark valid.
            reader.mark(128); // mark start of json so we can later reset to this place

            // read value
            c = reader.read();

            // if flag is detected then return true
            if ((c == flag) && (reader.read() == "}".charAt(0))) {
                // skip 2 characters ahead
                reader.skip(2);
                return true;
            } else if (c == -1) { // -1 means EOF
                // At end of input, reset returns to the last mark, which is the end.
                break;
            }
        } while ((c != flag));
        reader.reset();

        return false;
    }
}
