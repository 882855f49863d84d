package com.garraro.android.core.net.json;

import java.io.BufferedReader;
import java.io.IOException;

public class JsonUtil {

    /**
     * Skips a leading "{}" prefix in the response. Returns false and resets the reader
     * when the first '{' is not immediately followed by '}'.
     */
    public static boolean cleanApiResponsePrefix(BufferedReader br) throws IOException {
        // Marking before every read lets reset go back to the first '{' itself, so an ordinary
        // JSON body stays whole. Text before that brace is consumed either way.
        int next;
        do {
            br.mark(128);
            next = br.read();
        } while (next != '{' && next != -1);
        if (br.read() != '}') {
            br.reset();
            return false;
        } else {
            //skip newlines that come after
            br.skip(2);
            return true;
        }
    }
}
