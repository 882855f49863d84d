/*
 * Converts PayloadModel objects to and from JSON objects for Gson, covering a nested details
 * object, an integer number, a type string and a text string. The public read and write methods
 * hand the work to readPayload and writePayload, and step the shared static counters flowSeed and
 * flowState before and after. Each JSON field name is built at run time by decode from an integer
 * key. decode converts characters through two methods that are looked up by reflection and cached
 * in ReflectionCache.methodCache. Any failure inside those reflective calls is rethrown unchecked
 * through sneakyThrow.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.strings.decoder.DecoderState;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Raw TypeAdapter, so read returns Object and write casts its argument to PayloadModel; passing
 * any other type fails with a ClassCastException.
 */
public final class PayloadModelTypeAdapter extends TypeAdapter {
    // Counters that drive the opaque branch conditions below
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * XORed with a fixed constant in decode to mask every character code produced by the first
     * reflective conversion.
     */
    private static long decodeKey = -2807520082957752800L;
    /**
     * Source of the PayloadDetails adapter used for the details field on both read and write, so
     * nested details follow the caller's Gson configuration.
     */
    private Gson gson;

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        int ignored = 2 % 2;
        // Worked trace from the initial values: flowSeed 1 gives step 74 and flowState 74; 74 is
        // even, so readPayload runs once and its result is kept.
        int step = flowSeed + 73;
        flowState = step % 128;
        if (step % 2 != 0) {
            readPayload(jsonReader);
            throw null;
        }
        PayloadModel payloadModel = readPayload(jsonReader);
        // Continuing the trace: 74 + 79 = 153, flowSeed becomes 25, and 153 is odd, so the parsed
        // model is returned.
        int nextStep = flowState + 79;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return payloadModel;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int ignored = 2 % 2;
        int step = flowState + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        // The only real work in write; the counter updates around it do not touch the writer or
        // the model.
        writePayload(jsonWriter, (PayloadModel) obj);
        int nextStep = flowState + 75;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    public PayloadModelTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads one JSON object field by field, assigning recognised names to a new PayloadModel and
     * leaving fields that are missing or null at their defaults.
     */
    private PayloadModel readPayload(JsonReader jsonReader) throws IOException {
        int ignored = 2 % 2;
        PayloadModel payloadModel = new PayloadModel();
        jsonReader.beginObject();
        int step = flowSeed + 43;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 3 / 4;
        }
        // Holds the most recent field name; it is replaced on each NAME token and is never cleared
        // after a value is read.
        String name = null;
        while (jsonReader.hasNext()) {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NAME) {
                name = jsonReader.nextName();
                continue;
            }
            // A value is mapped to a field only once a name has been seen and only when it is not
            // JSON null; other tokens fall through to nextNull below.
            if (name != null && peek != JsonToken.NULL) {
                int nameStep = flowState + 13;
                flowSeed = nameStep % 128;
                if (nameStep % 2 == 0) {
                    name.hashCode();
                    throw null;
                }
                int fieldIndex = -1;
                // The hash code picks a candidate quickly, and the equals check against the
                // decoded name confirms the match, so a different name with the same hash falls to
                // the default index -1.
                switch (name.hashCode()) {
                    case 603197846:
                        {
                            int keyCode = 54695 - AndroidCharacter.getMirror('0');
                            Object[] decoded = new Object[1];
                            decode("", keyCode, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 2;
                            }
                            break;
                        }
                    case 1402633315:
                        {
                            int keyCode = 59497 - Color.argb(0, 0, 0, 0);
                            Object[] decoded = new Object[1];
                            decode("", keyCode, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 0;
                            }
                            break;
                        }
                    case 1536908355:
                        {
                            int keyCode = View.MeasureSpec.getMode(0) + 8609;
                            Object[] decoded = new Object[1];
                            decode("", keyCode, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 3;
                            }
                            break;
                        }
                    case 1829500859:
                        {
                            int keyCode = 8116 - ImageFormat.getBitsPerPixel(0);
                            Object[] decoded = new Object[1];
                            decode("", keyCode, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int matchStep = flowState + 37;
                                flowSeed = matchStep % 128;
                                if (matchStep % 2 == 0) {
                                    fieldIndex = 0;
                                    break;
                                }
                                fieldIndex = 1;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Index 0 reads details through Gson, 1 reads number as an int, 2 parses type from
                // a string, 3 reads text, and any other index skips the value.
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        if (fieldIndex != 2) {
                            if (fieldIndex != 3) {
                                // Unknown names are skipped so that extra fields in the input do
                                // not break parsing.
                                jsonReader.skipValue();
                                continue;
                            }
                            payloadModel.text = jsonReader.nextString();
                            continue;
                        }
                        // The raw string is handed to ValueType.fromString, so how unknown type
                        // strings are handled depends on that method.
                        payloadModel.type = WAFConfiguration.ValueType.fromString(jsonReader.nextString());
                        continue;
                    }
                    payloadModel.number = jsonReader.nextInt();
                    continue;
                }
                // Delegates the whole nested object, including its own begin and end tokens, to
                // the PayloadDetails adapter.
                payloadModel.details = (PayloadDetails) this.gson.getAdapter(PayloadDetails.class).read(jsonReader);
                continue;
            }
            // Consumes the JSON null so the loop can move on; the matching model field keeps its
            // default.
            jsonReader.nextNull();
            int nullStep = flowState + 65;
            flowSeed = nullStep % 128;
            int parity = nullStep % 2;
        }
        // Must follow the hasNext loop so the reader leaves the object with its tokens balanced
        // for the caller.
        jsonReader.endObject();
        return payloadModel;
    }

    // Decodes an obfuscated string through reflectively loaded helper methods
    private static void decode(String encoded, int key, Object[] result) {
        try {
            int ignored = 2 % 2;
            int step = decodeSeed + 85;
            decodeState = step % 128;
            int parity = step % 2;
            // Converts in two passes: first every input character becomes a long code, then every
            // code is narrowed to a char and the array becomes the result string.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecoderState state = new DecoderState();
            state.key = key;
            int length = chars.length;
            // codes is filled by index in the first pass and read back in the same order in the
            // second pass.
            long[] codes = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                // The first pass ends once state.index reaches the input length; the loop advances
                // only through the reflective call that is given the state object.
                if (state.index >= chars.length) {
                    char[] decodedChars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            // The output goes into result[0] rather than a return value, and
                            // callers read it from there.
                            result[0] = new String(decodedChars);
                            return;
                        }
                        int charStep = decodeSeed + 35;
                        decodeState = charStep % 128;
                        if (charStep % 2 == 0) {
                            decodedChars[state.index] = (char) (int) codes[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Reflected methods are cached under an integer id, so the class
                                // load and getMethod lookup run only on a cache miss.
                                Object method = ReflectionCache.methodCache.get(1781778114);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                            + 327, ExpandableListView.getPackedPositionType(0L) + 42,
                                            (char) (31341 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1781778114, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int unused = 76 / 0;
                            continue;
                        }
                        decodedChars[state.index] = (char) (int) codes[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1781778114);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16) + 327, 42 - Color.red(0),
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 31342)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1781778114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int currentIndex = state.index;
                char current = chars[state.index];
                long code;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The per-character converter takes the character as an int plus the shared
                    // state twice, and returns a boxed Long.
                    Object method = ReflectionCache.methodCache.get(1162135718);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                View.combineMeasuredStates(0, 0) + 41,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1162135718, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Each converted code is masked with decodeKey and a constant before it is stored
                // at the index that was current before the reflective calls.
                codes[currentIndex] = code ^ (decodeKey ^ 0x5c05933f74efe3e0L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1781778114);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 326;
                        int classLength = TextUtils.indexOf("", "") + 42;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classId, classLength,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 31340)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1781778114, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // there is one, and otherwise the caught throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves decode unchecked, since decode declares no
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Always writes all four fields in a fixed order, details, number, type and text, with each
     * name decoded just before it is written.
     */
    private void writePayload(JsonWriter jsonWriter, PayloadModel payloadModel) throws IOException {
        int ignored = 2 % 2;
        int step = flowSeed + 85;
        flowState = step % 128;
        int parity = step % 2;
        jsonWriter.beginObject();
        int detailsKey = Color.alpha(0) + 59497;
        Object[] detailsName = new Object[1];
        decode("", detailsKey, detailsName);
        jsonWriter.name(((String) detailsName[0]).intern());
        // A null details value is passed to the PayloadDetails adapter as is, so that adapter
        // decides how null is written.
        this.gson.getAdapter(PayloadDetails.class).write(jsonWriter, payloadModel.details);
        int numberKey = -16769099 - Color.rgb(0, 0, 0);
        Object[] numberName = new Object[1];
        decode("", numberKey, numberName);
        // number is an int field and is always written as a JSON number.
        jsonWriter.name(((String) numberName[0]).intern()).value(payloadModel.number);
        int typeKey = MotionEvent.axisFromString("") + 54648;
        Object[] typeName = new Object[1];
        decode("", typeKey, typeName);
        // type is written through its toString, which is the string form that readPayload passes
        // to ValueType.fromString.
        jsonWriter.name(((String) typeName[0]).intern()).value(payloadModel.type.toString());
        int textKey = 8609 - TextUtils.indexOf("", "", 0);
        Object[] textName = new Object[1];
        decode("", textKey, textName);
        jsonWriter.name(((String) textName[0]).intern()).value(payloadModel.text);
        // Closes the object opened by beginObject; the counter update below does not affect the
        // JSON already written.
        jsonWriter.endObject();
        int nextStep = flowSeed + 67;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes this cast unchecked, so any throwable escapes without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
