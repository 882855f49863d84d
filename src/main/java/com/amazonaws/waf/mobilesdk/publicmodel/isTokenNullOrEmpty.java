/*
 * Converts an object of the `toString` type to and from a three-member JSON object for Gson.
 * `read` hands the reader to `getValue`, which walks the object's name/value pairs, recognises a
 * name by hash code and then by exact comparison with a name built at runtime by `a`, and stores
 * the value in the matching field. `write` casts its argument and hands it to `values`, which
 * emits the same three names, also built by `a`, with the object's fields. The static counters are
 * shared by all of these methods and move on every call, and `a` returns its string through
 * `objArr[0]`, so each caller allocates a one-element array and reads it back.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stringcodec.state.DecodeCursor;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Extends the raw `TypeAdapter`, so `read` is typed to return `Object` and `write` accepts any
 * `Object`, casting it to `toString` before writing.
 */
public final class isTokenNullOrEmpty extends TypeAdapter {
    /**
     * The pair `$11`/`$10` is touched only inside `a`: each step adds a constant to one and stores
     * the sum mod 128 in the other, so both stay within 0..127 and the sum's parity picks a
     * branch.
     */
    private static int $11 = 1;
    private static int $10 = 0;
    /**
     * The pair `findFromException_2`/`WAFToken` is advanced by `read`, `write`, `getValue` and
     * `values` in the same add-then-mod-128 way; the parity of the sum picks a branch, for example
     * 1 + 91 = 92, which stores 92 and is even.
     */
    private static int findFromException_2 = 0;
    private static int WAFToken = 1;
    /**
     * Character table that `a` indexes into; before use, each entry is passed through a
     * reflectively resolved method and the mapped copy replaces it for that call.
     */
    private static char[] getValue = {};
    /**
     * Input to another reflectively resolved method inside `a`, whose integer result is subtracted
     * from every decoded character.
     */
    private static int SDKError = -2139868654;
    /**
     * These two flags choose the source that `a` decodes; nothing in this class assigns them, so
     * with both true the branch over the bytes of `str` is always taken.
     */
    private static boolean valueOf_2 = true;
    private static boolean values_2 = true;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        int i2 = findFromException_2 + 91;
        WAFToken = i2 % 128;
        if (!(i2 % 2 != 0)) {
            getValue(jsonReader);
            throw null;
        }
        // Returns the populated `toString` built by `getValue`; the reader is left just past the
        // object's closing brace.
        return getValue(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        int i = 2 % 2;
        int i2 = WAFToken + 33;
        findFromException_2 = i2 % 128;
        int i3 = i2 % 2;
        // A value that is not a `toString` fails here with a `ClassCastException` before anything
        // is written.
        values(jsonWriter, (toString) obj);
        int i4 = WAFToken + 19;
        findFromException_2 = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 95 / 0;
        }
    }

    private static toString getValue(JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        // Fields whose names never appear in the input, or whose value is JSON null, keep the
        // defaults of a newly constructed object.
        toString tostring = new toString();
        // Requires the next token to be an object start; Gson's reader throws for anything else,
        // such as an array or a bare string.
        jsonReader.beginObject();
        // Holds the most recently read member name, so a value token is always interpreted against
        // the name that came just before it.
        String str = null;
        while (true) {
            // The loop ends when the current object has no more members; nested values are
            // consumed whole by the branches below.
            if (!jsonReader.hasNext()) {
                break;
            }
            int i2 = WAFToken + 69;
            findFromException_2 = i2 % 128;
            int i3 = i2 % 2;
            JsonToken peek = jsonReader.peek();
            JsonToken jsonToken = JsonToken.NAME;
            char c = 0;
            // A name token is only recorded here, and the following loop iteration, seeing a value
            // token, handles that name's value.
            if (peek == jsonToken) {
                int i4 = WAFToken + 91;
                findFromException_2 = i4 % 128;
                if (i4 % 2 != 0) {
                    str = jsonReader.nextName();
                    int i5 = 63 / 0;
                } else {
                    str = jsonReader.nextName();
                }
            }
            else if (str == null || peek == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                // Field names are decoded at runtime and matched after a hash check
                String str2 = "";
                // The hash code is a cheap first filter; because different strings can share a
                // hash, each case then confirms with `equals` against the runtime-built name. `c`
                // ends as 0, 1 or 2 for a match, or as 65535 (the char form of -1) when nothing
                // matches.
                switch (str.hashCode()) {
                    case 3373707:
                        // `TypedValue.complexToFraction` with a zero complex value yields 0.0, so
                        // the comparison gives 0 and `a` receives 127.
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Object[] objArr = new Object[1];
                        a(127 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), null, null, str2, objArr);
                        // `intern()` returns a string with the same contents, so the `equals`
                        // result is the same as without it.
                        if (str.equals(((String) objArr[0]).intern())) {
                            int i4 = WAFToken + 121;
                            findFromException_2 = i4 % 128;
                            if (i4 % 2 != 0) {
                                int i5 = 5 / 4;
                            }
                            c = 0;
                            break;
                        } else {
                            c = 65535;
                            break;
                        }
                    case 3594628:
                        Object[] objArr2 = new Object[1];
                        // `View.combineMeasuredStates(0, 0)` is 0, so `a` again receives 127.
                        a(127 + View.combineMeasuredStates(0, 0), null, null, str2, objArr2);
                        if (!str.equals(((String) objArr2[0]).intern())) {
                            c = 65535;
                            break;
                        } else {
                            c = 2;
                            int i6 = WAFToken + 25;
                            findFromException_2 = i6 % 128;
                            if (i6 % 2 != 0) {
                                int i8 = 2 % 4;
                            }
                            break;
                        }
                    case 111972721:
                        Object[] objArr3 = new Object[1];
                        // `ExpandableListView.getPackedPositionGroup(0)` is 0, so this call also
                        // passes 127.
                        a(127 - ExpandableListView.getPackedPositionGroup(0), null, null, str2, objArr3);
                        if (!str.equals(((String) objArr3[0]).intern())) {
                            c = 65535;
                            break;
                        } else {
                            c = 1;
                            break;
                        }
                    default:
                        c = 65535;
                        break;
                }
                // Each case consumes exactly one value token and `continue` goes back to the loop
                // test, which keeps the reader aligned with the name/value pairs.
                switch (c) {
                    case 0:
                        // The string value is converted by `WAFConfiguration.valueOf.valueOf`
                        // before being stored; any exception it throws ends the whole read.
                        tostring.findFromException = WAFConfiguration.valueOf.valueOf(jsonReader.nextString());
                        continue;
                    case 1:
                        // `nextDouble` accepts a JSON number, or a string holding a number, and
                        // throws on anything else.
                        tostring.getValue = jsonReader.nextDouble();
                        continue;
                    case 2:
                        tostring.values = WAFConfiguration.values.SDKError(jsonReader.nextString());
                        continue;
                    default:
                        // An unrecognised name has its value skipped whole, including nested
                        // objects or arrays, so unknown members do not break parsing.
                        jsonReader.skipValue();
                        continue;
                }
            }
        }
        // Consumes the closing brace once `hasNext` reports no more members, returning the reader
        // to the enclosing context.
        jsonReader.endObject();
        return tostring;
    }

    private static void values(JsonWriter jsonWriter, toString tostring) throws IOException {
        int i = 2 % 2;
        int i2 = findFromException_2 + 15;
        WAFToken = i2 % 128;
        int i3 = i2 % 2;
        // Members are always written in the same order, each with a name produced by `a` and
        // followed by its value.
        jsonWriter.beginObject();
        Object[] objArr = new Object[1];
        a(126 - ImageFormat.getBitsPerPixel(0), null, null, "", objArr);
        // `toString()` is called on `findFromException`, so this field must be non-null or a
        // `NullPointerException` is thrown after the name has already been written.
        jsonWriter.name(((String) objArr[0]).intern()).value(tostring.findFromException.toString());
        Object[] objArr2 = new Object[1];
        a(127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), null, null, "", objArr2);
        jsonWriter.name(((String) objArr2[0]).intern()).value(tostring.getValue);
        Object[] objArr3 = new Object[1];
        a((byte) KeyEvent.getModifierMetaStateMask() + 128, null, null, "", objArr3);
        // `values` is likewise converted with `toString()` and must be non-null.
        jsonWriter.name(((String) objArr3[0]).intern()).value(tostring.values.toString());
        // Closes the object so the writer's nesting stays balanced for whatever it writes next.
        jsonWriter.endObject();
        int i4 = findFromException_2 + 47;
        WAFToken = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 88 / 0;
        }
    }

    // Decodes an encoded string and stores the result in objArr[0]
    private static void a(int j, String charSource, int[] iArr, String str, Object[] objArr) {
        try {
            int i = 2 % 2;
            byte[] bytes = str != null ? str.getBytes("") : null;
            char[] charArray = charSource != null ? charSource.toCharArray() : null;
            DecodeCursor sec = new DecodeCursor();
            // The table is mapped through a method resolved once by reflection and cached in a
            // shared map under key -1589305300, so later calls skip the lookup.
            char[] cArr = getValue;
            Throwable th;
            decode: {
                if (cArr != null) {
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = $11 + 117;
                        $10 = i3 % 128;
                        if (i3 % 2 != 0) {
                            char c = cArr[i2];
                            char charValue;
                            try {
                                Object[] objArr2 = {(int) c};
                                Object obj = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-1589305300);
                                // On a cache miss, the class is obtained from
                                // `findFromException.valueOf` with three computed arguments, the
                                // method is found with `getMethod`, and the result is stored for
                                // reuse.
                                if (obj == null) {
                                    int i4 = 171 - KeyEvent.keyCodeFromString("");
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    obj = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(i4, 49 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (char) (41766 - (packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1))))).getMethod("", Integer.TYPE);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-1589305300, obj);
                                }
                                charValue = ((Character) ((Method) obj).invoke(null, objArr2)).charValue();
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                            cArr2[i2] = charValue;
                        } else {
                            char c2 = cArr[i2];
                            char charValue;
                            try {
                                Object[] objArr3 = {(int) c2};
                                Object obj2 = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-1589305300);
                                if (obj2 == null) {
                                    obj2 = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(TextUtils.lastIndexOf("", '0', 0) + 172, Color.red(0) + 48, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 41766))).getMethod("", Integer.TYPE);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-1589305300, obj2);
                                }
                                charValue = ((Character) ((Method) obj2).invoke(null, objArr3)).charValue();
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                            cArr2[i2] = charValue;
                            i2++;
                        }
                    }
                    cArr = cArr2;
                }
                // `SDKError` is converted by a second cached reflective method, under key
                // -379717997, into `intValue`, the amount subtracted from every output character.
                int i4 = SDKError;
                int intValue;
                try {
                    Object[] objArr4 = {i4};
                    Object obj3 = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-379717997);
                    if (obj3 == null) {
                        int i5 = 369 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        obj3 = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(i5, i6, (char) ((globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)) - 1))).getMethod("", Integer.TYPE);
                        com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-379717997, obj3);
                    }
                    intValue = ((Integer) ((Method) obj3).invoke(null, objArr4)).intValue();
                } catch (Throwable th2) {
                    th = th2;
                    break decode;
                }
                // The bytes are read in reverse: for a length of 3, output position 0 reads
                // `bytes[2]`. The cursor's index is advanced by the reflectively invoked method
                // that receives the cursor twice, because this loop has no increment of its own.
                if (valueOf_2) {
                    sec.length = bytes.length;
                    char[] cArr3 = new char[sec.length];
                    sec.index = 0;
                    while (sec.index < sec.length) {
                        int i5 = $11 + 15;
                        $10 = i5 % 128;
                        if (i5 % 2 != 0) {
                            cArr3[sec.index] = (char) (cArr[bytes[(sec.length + 1) >>> sec.index] % j] % intValue);
                            try {
                                Object[] objArr5 = {sec, sec};
                                Object obj4 = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-444246724);
                                if (obj4 == null) {
                                    obj4 = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(171 - KeyEvent.keyCodeFromString(""), Drawable.resolveOpacity(0, 0) + 48, (char) (TextUtils.getCapsMode("", 0, 0) + 41766))).getMethod("", Object.class, Object.class);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-444246724, obj4);
                                }
                                ((Method) obj4).invoke(null, objArr5);
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                        } else {
                            // Each output char is `table[byte + j] - intValue`; for example, with
                            // `j` = 127 and a byte of 5, the table index is 132.
                            cArr3[sec.index] = (char) (cArr[bytes[(sec.length - 1) - sec.index] + j] - intValue);
                            try {
                                Object[] objArr5 = {sec, sec};
                                Object obj5 = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-444246724);
                                if (obj5 == null) {
                                    int i6 = 171 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int i7 = 48 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    obj5 = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(i6, i7, (char) (41767 + (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1))))).getMethod("", Object.class, Object.class);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-444246724, obj5);
                                }
                                ((Method) obj5).invoke(null, objArr5);
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                        }
                    }
                    // The filled array becomes the result, and the early return skips the other
                    // two sources.
                    objArr[0] = new String(cArr3);
                    return;
                } else if (values_2) {
                    sec.length = charArray.length;
                    char[] cArr4 = new char[sec.length];
                    sec.index = 0;
                    while (sec.index < sec.length) {
                        cArr4[sec.index] = (char) (cArr[charArray[(sec.length - 1) - sec.index] - j] - intValue);
                        try {
                            Object[] objArr5 = {sec, sec};
                            Object obj6 = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-444246724);
                            if (obj6 == null) {
                                int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 171;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                obj6 = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(i5, 47 - (packedPositionForChild < 0 ? -1 : (packedPositionForChild == 0 ? 0 : 1)), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41766))).getMethod("", Object.class, Object.class);
                                com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-444246724, obj6);
                            }
                            ((Method) obj6).invoke(null, objArr5);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                    }
                    objArr[0] = new String(cArr4);
                    return;
                } else {
                    // The `iArr` walk uses the same formula as the `charSource` walk, but moves
                    // the cursor with a plain increment instead of a reflective call.
                    sec.length = iArr.length;
                    char[] cArr5 = new char[sec.length];
                    sec.index = 0;
                    while (sec.index < sec.length) {
                        int i6 = $10 + 17;
                        $11 = i6 % 128;
                        int i7 = i6 % 2;
                        cArr5[sec.index] = (char) (cArr[iArr[(sec.length - 1) - sec.index] - j] - intValue);
                        sec.index++;
                    }
                    objArr[0] = new String(cArr5);
                    return;
                }
            }
            // Failures from `Method.invoke` arrive wrapped, so the cause is thrown when present,
            // letting callers see the original exception.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw th;
            }
            throw cause;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged through `rethrow$`.
            throw rethrow$(thrown);
        }
    }

    /**
     * The cast to `T` is unchecked because of erasure, so the original throwable is thrown as-is
     * while the method still has a `RuntimeException` return type that callers can use in a
     * `throw` statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
