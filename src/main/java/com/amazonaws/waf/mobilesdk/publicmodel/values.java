/*
 * Converts between JSON objects and valueOf instances for Gson. read parses one object into a new
 * valueOf, and write emits a valueOf as an object with two string members. The member names never
 * appear as literals: each one is rebuilt at run time by a. a calls static methods found by
 * reflection, caches them in a map on findFromException, and combines their results with the
 * tables and salts declared here. Every path also advances the static counters WAFToken,
 * getMetricName, $10 and $11, which all instances share. Unknown members are skipped on read, and
 * a JSON null leaves the matching field as the constructor set it.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Keeps no per-instance state, so one instance can serve any number of conversions. As a raw
 * TypeAdapter, read returns Object and write casts its argument to valueOf, so another argument
 * type fails with ClassCastException.
 */
public final class values extends TypeAdapter {

    /**
     * Counter used only by a. Each new value is a counter plus a constant reduced modulo 128.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Short table read by the short-based branches of a, at the count fallback and in the
     * character loop.
     */
    private static short[] SDKError;
    /**
     * WAFToken and getMetricName feed each other through read, write, values and valueOf. Each
     * update is an addition reduced modulo 128, so the values stay in 0..127.
     */
    private static int WAFToken = 1;
    /**
     * Salt passed to r when a computes the table index. It is also XOR-ed with the long constant
     * when a derives start positions.
     */
    private static int findFromException_2 = -1855444344;
    private static int getMetricName;
    /**
     * Salt passed to r for the character count, and added to the count that a rebuilds from a
     * table entry.
     */
    private static int getValue = -501926014;
    /**
     * Salt handed to u together with the seed when a produces the first character.
     */
    private static int valueOf = 1262752548;
    /**
     * Byte table read by a both as the count source and as the per-character source. The static
     * method values has the same name, which Java allows because fields and methods are looked up
     * separately.
     */
    private static byte[] values = {123, 116, -114, -113, -114, 122, 73, -13, 76};

    @Override
    public final Object read(JsonReader reader) throws IOException {
        int zero = 2 % 2;
        // With WAFToken at its initial 1, step is 78 and getMetricName becomes 78. The even step
        // reaches the return at the end of read.
        int step = WAFToken + 77;
        getMetricName = step % 128;
        if (step % 2 != 0) {
            values(reader);
            ((Object) null).hashCode();
            throw null;
        }
        return values(reader);
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        int zero = 2 % 2;
        int step = getMetricName + 113;
        WAFToken = step % 128;
        int parity = step % 2;
        // The cast comes before any output, so an argument that is not a valueOf fails before
        // beginObject is written.
        valueOf(writer, (valueOf) value);
        if (parity == 0) {
            throw null;
        }
        int nextStep = WAFToken + 35;
        getMetricName = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private static valueOf values(JsonReader reader) throws IOException {
        int zero = 2 % 2;
        valueOf value = new valueOf();
        // Gson's beginObject throws unless the next token starts an object, so the reader must sit
        // at the start of one object.
        reader.beginObject();
        // fieldName carries the most recent name across loop turns, so each value token is matched
        // against the name read just before it.
        String fieldName = null;

        while (reader.hasNext()) {
            JsonToken token = reader.peek();

            // A name only updates fieldName. Its value is handled on the next turn of the loop.
            if (token == JsonToken.NAME) {
                fieldName = reader.nextName();
                int step = WAFToken + 85;
                getMetricName = step % 128;
                int parity = step % 2;
                continue;
            }

            // A value that is JSON null falls through to nextNull below, which consumes it and
            // leaves the field unchanged.
            if (fieldName != null && token != JsonToken.NULL) {
                int step = WAFToken + 85;
                getMetricName = step % 128;
                int parity = step % 2;
                // The hash is checked first, so only names whose String.hashCode equals one of two
                // constants pay for decoding. equals then confirms the match, because different
                // strings can share a hash.
                int hashCode = fieldName.hashCode();
                // 0 selects the first field, 1 the second, -1 an unknown one
                int fieldIndex = 0;
                // Hash 3206119 leads to index 1 (value.valueOf) and hash 100358090 to index 0
                // (value.getValue). Any other hash gives -1 without calling a.
                if (hashCode != 3206119) {
                    if (hashCode == 100358090) {
                        // The five arguments are computed from platform calls and constants, and a
                        // writes the resulting string into decoded[0].
                        int offset = (android.os.Process.myPid() >> 22) - 1937579308;
                        int lengthKey = TextUtils.getCapsMode("", 0, 0) - 39;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        short shift = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1);
                        int seed = 1454300137 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte mask = (byte) (45 - android.os.Process.getGidForName(""));
                        Object[] decoded = new Object[1];
                        a(offset, lengthKey, shift, seed, mask, decoded);
                        // intern returns an equal string, so this comparison gives the same result
                        // as comparing the un-interned string.
                        if (!fieldName.equals(((String) decoded[0]).intern())) {
                            fieldIndex = -1;
                        }
                    } else {
                        fieldIndex = -1;
                    }
                } else {
                    int offset = -1937579303 - TextUtils.getTrimmedLength("");
                    int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 38;
                    short shift = (short) ((byte) KeyEvent.getModifierMetaStateMask() - 30);
                    int seed = 1454300184 - AndroidCharacter.getMirror('0');
                    byte mask = (byte) (Color.alpha(0) - 52);
                    Object[] decoded = new Object[1];
                    a(offset, lengthKey, shift, seed, mask, decoded);
                    if (fieldName.equals(((String) decoded[0]).intern())) {
                        int matchStep = WAFToken + 23;
                        getMetricName = matchStep % 128;
                        int matchParity = matchStep % 2;
                        fieldIndex = 1;
                    } else {
                        fieldIndex = -1;
                    }
                }

                // Gson's nextString also accepts a JSON number and returns its text. An object,
                // array or boolean here makes it throw IllegalStateException.
                if (fieldIndex != 0) {
                    if (fieldIndex != 1) {
                        // skipValue discards the whole value, nested arrays and objects included,
                        // so unknown members never stop parsing.
                        reader.skipValue();
                        continue;
                    }
                    value.valueOf = reader.nextString();
                    continue;
                }
                value.getValue = reader.nextString();
                continue;
            }

            reader.nextNull();
        }

        // endObject needs every member consumed, which holds because the loop only exits once
        // hasNext is false.
        reader.endObject();
        return value;
    }

    private static void valueOf(JsonWriter writer, valueOf value) throws IOException {
        int zero = 2 % 2;
        int step = WAFToken + 93;
        getMetricName = step % 128;
        int parity = step % 2;

        writer.beginObject();

        // Names are rebuilt on every call with no caching, so each write performs two decodes.
        int offset = -1937579308 - TextUtils.getOffsetAfter("", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int lengthKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 39;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short shift = (short) -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1454300137;
        byte mask = (byte) (46 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] firstName = new Object[1];
        a(offset, lengthKey, shift, seed, mask, firstName);
        // Gson's JsonWriter.value(String) turns null into nullValue. A null field therefore
        // becomes JSON null, or the member is dropped when the writer does not serialize nulls.
        // For a write then read to restore this field, this name has to be the one values maps to
        // getValue.
        writer.name(((String) firstName[0]).intern()).value(value.getValue);

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondOffset = -1937579302 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int secondLengthKey = (ViewConfiguration.getTapTimeout() >> 16) - 39;
        short secondShift = (short) (-31 - Color.argb(0, 0, 0, 0));
        int secondSeed = MotionEvent.axisFromString("") + 1454300137;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte secondMask = (byte) (-51 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
        Object[] secondName = new Object[1];
        a(secondOffset, secondLengthKey, secondShift, secondSeed, secondMask, secondName);
        // Written second, after the getValue member, so the output order is fixed. For a round
        // trip this name has to be the one values maps to valueOf.
        writer.name(((String) secondName[0]).intern()).value(value.valueOf);

        writer.endObject();
        // Advances the shared counters once more after the object is closed.
        int endStep = WAFToken + 99;
        getMetricName = endStep % 128;
        if (endStep % 2 != 0) {
            int unused = 14 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void a(int offset, int lengthKey, short shift, int seed, byte mask, Object[] result) {
        // Every throwable, including the unwrapped causes rethrown below, reaches the outer catch.
        // rethrowUnchecked throws the same object again, so callers see the original exception
        // type even though a declares none.
        try {
            int zero = 2 % 2;
            com.decoder.state.DecodeState state = new com.decoder.state.DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = getValue;
            Throwable failure;
            // Every reflective failure breaks out of this block with failure set. Normal
            // completion returns inside the block, so the code after it runs only on failure.
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthKey;
                    // Methods are cached by int key: a miss resolves a class through
                    // findFromException.valueOf and getMethod, then stores the Method. Key
                    // 292620499 is also used for the second r lookup, so whichever lookup runs
                    // first fills the entry for both.
                    Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(292620499);
                    if (method == null) {
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf((android.os.Process.myTid()
                                >> 22) + 275, 52 - Color.argb(0, 0, 0, 0), (char) (15546 - View.MeasureSpec.getMode(0))))
                                .getMethod("r", int.class, int.class);
                        com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(292620499,
                                method);
                    }
                    // r is invoked statically with a null target, and its boxed result is unboxed
                    // as the character count.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }

                int usesByteTable;
                // A count of -1 from r selects the table path, where the count is rebuilt from one
                // table entry.
                if (charCount == -1) {
                    int step = $11 + 3;
                    $10 = step % 128;
                    int parity = step % 2;
                    usesByteTable = 1;
                } else {
                    usesByteTable = 0;
                }

                if (usesByteTable != 0) {
                    int step = $11 + 25;
                    $10 = step % 128;
                    int parity = step % 2;
                    byte[] table = values;
                    // Each entry is passed through the reflective s, and the results replace the
                    // local table. The count itself is still read from the field values, not from
                    // this converted copy.
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte encoded = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-379449878);
                                if (method == null) {
                                    method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(369
                                            - KeyEvent.keyCodeFromString(""), 53 - View.MeasureSpec.getMode(0),
                                            (char) View.getDefaultSize(0, 0))).getMethod("s", int.class);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-379449878,
                                            method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                        }
                        table = decoded;
                    }
                    // If a byte table exists, the count comes from it at the index r returns.
                    // Otherwise it comes from SDKError at offset plus the salt.
                    if (table != null) {
                        byte[] source = values;
                        int offsetSalt = findFromException_2;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSalt;
                            args[0] = offset;
                            Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(292620499);
                            if (method == null) {
                                method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(275
                                        - Color.green(0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                                        (char) (15545 - ImageFormat.getBitsPerPixel(0))))
                                        .getMethod("r", int.class, int.class);
                                com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(292620499,
                                        method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Casting the long XOR result to int and then to byte keeps only its low
                        // eight bits.
                        charCount = (byte) ((byte) (int) (source[tableIndex] ^ 0xd9bf8dd5e21537a4L)
                                + (int) (getValue ^ 0xd9bf8dd5e21537a4L));
                    } else {
                        charCount = (short) ((short) (int) (SDKError[offset
                                + (int) (findFromException_2 ^ 0xd9bf8dd5e21537a4L)] ^ 0xd9bf8dd5e21537a4L)
                                + (int) (getValue ^ 0xd9bf8dd5e21537a4L));
                    }
                }

                // A count of zero or less skips all building, so result[0] receives an empty
                // string.
                if (charCount > 0) {
                    int step = $10 + 55;
                    $11 = step % 128;
                    int start;
                    int adjust;
                    // The start index depends on the parity of $10 + 55. adjust adds one when the
                    // table path was taken.
                    if (step % 2 == 0) {
                        start = (offset >>> charCount) / 4 - (int) (findFromException_2 - -2756328497166862428L);
                        if (usesByteTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + charCount - 2 + (int) (findFromException_2 ^ 0xd9bf8dd5e21537a4L);
                        if (usesByteTable == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // state.index marks where the character loop starts reading, and it moves down
                    // by one per character.
                    state.index = start + adjust;
                    int charSalt = valueOf;
                    Object firstResult;
                    try {
                        Object[] args = new Object[4];
                        // u receives the state, seed, salt and builder. Its return value is used
                        // as a StringBuilder, and state.currentChar is appended to it as the first
                        // character.
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = seed;
                        args[0] = state;
                        Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(1691736438);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf((uptimeMillis < 0L
                                    ? -1 : uptimeMillis == 0L ? 0 : 1) + 274, TextUtils.lastIndexOf("", '0') + 53,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 15547)))
                                    .getMethod("u", Object.class, int.class, int.class, Object.class);
                            com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(1691736438,
                                    method);
                        }
                        firstResult = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) firstResult).append(state.currentChar);
                    state.previous = state.currentChar;

                    // This converted copy only decides fromBytes. The loop reads the field values
                    // directly.
                    byte[] table = values;
                    if (table != null) {
                        int tableStep = $11 + 37;
                        $10 = tableStep % 128;
                        int tableParity = tableStep % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xd9bf8dd5e21537a4L);
                            index++;
                            int loopStep = $11 + 57;
                            $10 = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        table = decoded;
                    }

                    int fromBytes;
                    // fromBytes is 1 only when the table exists and $11 + 53 is even. Otherwise
                    // the loop reads SDKError.
                    if (table != null) {
                        int flagStep = $11 + 53;
                        $10 = flagStep % 128;
                        if (flagStep % 2 == 0) {
                            fromBytes = 1;
                        } else {
                            fromBytes = 0;
                        }
                    } else {
                        fromBytes = 0;
                    }

                    // Each character is derived from the previous one and the next encoded entry
                    state.counter = 1;
                    // Runs charCount - 1 times: for charCount 3, counter takes the values 1 and 2,
                    // appending two characters after the first.
                    while (state.counter < charCount) {
                        int charStep = $11 + 3;
                        $10 = charStep % 128;
                        int charParity = charStep % 2;
                        if (fromBytes != 1) {
                            short encodedShort = (short) (int) (SDKError[state.index--] ^ 0xd9bf8dd5e21537a4L);
                            // The entry plus shift, XOR-ed with mask, is added to the previous
                            // character, and the char cast wraps modulo 65536. For example,
                            // previous 'A' (65) and a combined value of 1 give 'B'.
                            state.currentChar = (char) (state.previous + ((short) (encodedShort + shift) ^ mask));
                        } else {
                            byte encodedByte = (byte) (int) (values[state.index--] ^ 0xd9bf8dd5e21537a4L);
                            state.currentChar = (char) (state.previous + ((byte) (encodedByte + shift) ^ mask));
                        }
                        builder.append(state.currentChar);
                        state.previous = state.currentChar;
                        state.counter++;
                    }
                }
                // The string is returned through the one-element array passed in by the caller.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps the called method's exception in InvocationTargetException, so
            // rethrowing the cause exposes the method's own exception. A failure without a cause
            // is rethrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // unchecked cast is erased and the throwable propagates unchanged. The method never
        // returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
