/*
 * Streams a LongSet as a JSON array of numbers. Writing skips null elements and writes a null set
 * as JSON null. Reading returns null for JSON null and otherwise collects numbers until the next
 * token is not a number.
 */
package com.garraro.android.core.net.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garraro.android.core.model.LongSet;
import com.garraro.android.logging.Logger;

import java.io.IOException;

public class LongSetTypeAdapter extends TypeAdapter<LongSet> {

    @Override
    public void write(JsonWriter out, LongSet value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Long aLong : value) {
            if (aLong != null) {
                out.value(aLong.longValue());
            }
        }
        out.endArray();
    }

    @Override
    public LongSet read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            return null;
        }

        LongSet list = new LongSet();
        in.beginArray();
        JsonToken peek = in.peek();
        while (peek == JsonToken.NUMBER) {
            // A number that is not a whole long, such as 1.5, makes nextLong throw; the error is
            // logged and skipValue moves past that value, so reading continues with the next
            // element.
            try {
                list.add(in.nextLong());
            } catch (Exception e) {
                Logger.exception(e);
                in.skipValue();
            }
            peek = in.peek();
        }
        in.endArray();
        return list;
    }
}
