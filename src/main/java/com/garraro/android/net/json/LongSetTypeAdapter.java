package com.garraro.android.net.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.LongSet;

import java.io.IOException;

/**
 * LongSet adapter which:
 * - eliminates null values from being added to the LongSet properly
 * - prevents crashes from improperly formatted json for LongSet
 */
public class LongSetTypeAdapter extends TypeAdapter<LongSet> {
    @Override
    public void write(JsonWriter out, LongSet longSet) throws IOException {
        if (longSet == null) {
            out.nullValue();
            return;
        }

        out.beginArray();
        for (Long value : longSet) {
            // Null elements are left out, so the written array holds only numbers.
            if(value != null) {
                out.value(value.longValue());
            }
        }
        out.endArray();
    }

    @Override
    public LongSet read(JsonReader in) throws IOException {
        // JSON null reads back as null, not as an empty set.
        if (in.peek() == JsonToken.NULL) {
            return null;
        }

        LongSet longSet = new LongSet();
        in.beginArray();
        JsonToken nextToken = in.peek();
        // Reading stops at the first token that is not a number. endArray then requires the array
        // to end at that point.
        while (nextToken == JsonToken.NUMBER) {
            try {
                // A value that is not a whole long, such as 1.5, fails here. It is logged and
                // skipped, and reading continues with the next token.
                longSet.add(in.nextLong());
                nextToken = in.peek();
            } catch (Exception e) {
                Logger.exception(e);
                // skip the value that could not be read as a long
                in.skipValue();
                nextToken = in.peek();
            }
        }
        in.endArray();
        return longSet;
    }
}
