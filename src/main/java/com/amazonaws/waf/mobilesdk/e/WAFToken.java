/*
 * Supplies string values, each wrapped in a.SDKError, to whatever consumes the map built by
 * WAFToken(). Most suppliers wrap an empty string, one wraps the app's package name, two read or
 * seed entries in SharedPreferences, and one joins a random UUID with a suffix picked by the
 * background-refresh setting. Preference names, keys, suffixes and an error message come from the
 * private decoder a, which turns an encoded string and an integer seed into text using the static
 * key values_2 and two reflected helper methods that it caches. The static initializer sets
 * values_2 before anything can call a, and most methods also update static counters that wrap
 * modulo 128 and are shared by all instances.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.strings.cipher.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Implements the getMetricName interface through the WAFToken() override below, which hands out
 * this instance's suppliers.
 */
public class WAFToken implements getMetricName {
    /**
     * $10 and $11 are touched only inside a, where $11 receives ($10 + constant) % 128.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * SDKError and valueOf form a pair: a method reads one, adds a constant and stores the sum
     * modulo 128 in the other, so after any update the stored value lies in 0..127.
     */
    private static int SDKError = 1;
    /**
     * Key for a, assigned by builder() from the static initializer; a XORs it with a fixed
     * constant for prepare and passes it unchanged to each per-character helper call.
     */
    private static long values_2;
    private static int valueOf;
    /**
     * Context from the constructor, read for the package name and for opening SharedPreferences.
     */
    private Context getValue_3;
    /**
     * Read only by getMaxErrorTokenRefreshDelayMSec, to choose which suffix it appends.
     */
    private WAFConfiguration findFromException_2;

    /**
     * Stores both arguments as given with no null check, so a null context only fails later, in
     * getValue, WAFConfiguration or getApplicationIntegrationURLObject.
     */
    public WAFToken(Context context, WAFConfiguration configuration) {
        this.getValue_3 = context;
        this.findFromException_2 = configuration;
    }

    /**
     * With SDKError still at its starting 1, step is 1 + 95 = 96 and valueOf becomes 96.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError findFromException() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = SDKError + 95;
        valueOf = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Advances the pair the other way; for example valueOf 114 after the static initializer gives
     * 147, and 147 % 128 = 19 is written to SDKError.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError SDKError() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = valueOf + 33;
        SDKError = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * The package name is read from the stored context on each call, not cached.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError getValue() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError(getValue_3.getPackageName());
        int step = valueOf + 107;
        SDKError = step % 128;
        int parity = step % 2;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError values() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = valueOf + 57;
        SDKError = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError valueOf() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = SDKError + 59;
        valueOf = step % 128;
        int parity = step % 2;
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError getMetricName() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = valueOf + 79;
        SDKError = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public com.amazonaws.waf.mobilesdk.a.SDKError isTokenNullOrEmpty() {
        int i = 2 % 2;
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError("");
        int step = valueOf + 123;
        SDKError = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Reports whether a decoded key is absent from a decoded preferences file as the text true or
     * false rather than a boolean; nothing is written here.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError WAFConfiguration() {
        Context context = this.getValue_3;
        int prefsSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] prefsName = new Object[1];
        a("", prefsSeed, prefsName);
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        int keySeed = Color.blue(0) + 1;
        Object[] key = new Object[1];
        a("", keySeed, key);
        // "true" while the stored key is still missing
        String missing = Boolean.toString(!sharedPreferences.contains(((String) key[0]).intern()));
        return new com.amazonaws.waf.mobilesdk.a.SDKError(missing);
    }

    /**
     * Checks a decoded key, writes a random UUID under a decoded key when the check finds nothing,
     * then reads a decoded key back and wraps the stored string.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError getApplicationIntegrationURLObject() {
        int i = 2 % 2;
        int step = valueOf + 107;
        SDKError = step % 128;
        int parity = step % 2;
        Context context = this.getValue_3;
        int prefsSeed = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] prefsName = new Object[1];
        a("", prefsSeed, prefsName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        int checkSeed = -MotionEvent.axisFromString("");
        Object[] checkedKey = new Object[1];
        a("", checkSeed, checkedKey);
        // Only the absent case writes, so a value that is already stored is left as it is.
        if (!sharedPreferences.contains(((String) checkedKey[0]).intern())) {
            // first use: store a new random id
            SharedPreferences.Editor editor = sharedPreferences.edit();
            int putSeed = ExpandableListView.getPackedPositionType(0L) + 1;
            Object[] storedKey = new Object[1];
            a("", putSeed, storedKey);
            // apply() writes to disk asynchronously, but the in-memory preferences already hold
            // the new value, so the getString below sees it in this process.
            editor.putString(((String) storedKey[0]).intern(), UUID.randomUUID().toString()).apply();
            int nextStep = SDKError + 11;
            valueOf = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int readSeed = -TextUtils.lastIndexOf("", '0');
        Object[] readKey = new Object[1];
        a("", readSeed, readKey);
        String string = sharedPreferences.getString(((String) readKey[0]).intern(), null);
        // A null read means no string is stored under that key; the method then throws b.valueOf
        // with a decoded message instead of returning an empty value.
        if (string != null) {
            return new com.amazonaws.waf.mobilesdk.a.SDKError(string);
        }
        int messageSeed = -TextUtils.indexOf("", '0');
        Object[] message = new Object[1];
        a("", messageSeed, message);
        String text = ((String) message[0]).intern();
        throw new com.amazonaws.waf.mobilesdk.b.valueOf(text);
    }

    /**
     * A fresh random UUID is generated on every call, so results differ between calls even when
     * the configuration is unchanged.
     */
    public com.amazonaws.waf.mobilesdk.a.SDKError getMaxErrorTokenRefreshDelayMSec() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(UUID.randomUUID().toString());
        Object suffix;
        // The two branches differ only in the seed expression passed to a and in the extra counter
        // step on the enabled branch.
        if (!findFromException_2.isBackgroundRefreshEnabled()) {
            int seed = (android.os.Process.myTid() >> 22) + 1;
            Object[] decoded = new Object[1];
            a("", seed, decoded);
            suffix = decoded[0];
        } else {
            int step = valueOf + 99;
            SDKError = step % 128;
            int parity = step % 2;
            int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] decoded = new Object[1];
            a("", seed, decoded);
            suffix = decoded[0];
        }
        String value = builder.append(((String) suffix).intern()).toString();
        com.amazonaws.waf.mobilesdk.a.SDKError result = new com.amazonaws.waf.mobilesdk.a.SDKError(value);
        int step = valueOf + 125;
        SDKError = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Builds a new HashMap on each call, pairing ten keys with method references bound to this
     * instance; a reference runs its method only when the caller invokes it, so the context and
     * configuration are read at that moment. Keys and methods are paired by position, not by
     * matching names; for example the key getValue maps to findFromException.
     */
    @Override
    public final Map<com.amazonaws.waf.mobilesdk.a.getValue.values, getValue<com.amazonaws.waf.mobilesdk.a.SDKError>> WAFToken() {
        int i = 2 % 2;
        Map map = new HashMap<>();
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getValue,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::findFromException);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.SDKError,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::SDKError);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.values,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getValue);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.valueOf,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::values);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.findFromException_2,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::valueOf);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.isTokenNullOrEmpty,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getMetricName);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFConfiguration,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::isTokenNullOrEmpty);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.toString,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::WAFConfiguration);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.getMetricName,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getApplicationIntegrationURLObject);
        map.put(com.amazonaws.waf.mobilesdk.a.getValue.values.WAFToken,
                (getValue<com.amazonaws.waf.mobilesdk.a.SDKError>) this::getMaxErrorTokenRefreshDelayMSec);
        int step = SDKError + 25;
        valueOf = step % 128;
        int parity = step % 2;
        return map;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void a(String encoded, int seed, Object[] out) {
        // Any Throwable, checked or not, leaves through rethrow$, so failures reach the caller as
        // they were even though a declares no exceptions.
        try {
            Object source = encoded;
            int i = 2 % 2;
            // A null encoded string skips conversion, so the cast below yields a null array that
            // is passed on to prepare.
            if (encoded != null) {
                int step = $10 + 25;
                $11 = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            // The loop starts at index 4 because the first four buffer slots serve only as key
            // material, read through buffer[index % 4], and are dropped from the output.
            char[] buffer = CipherState.prepare(WAFToken.values_2 ^ 0xd6a27a731f4cfa44L, chars, seed);
            state.index = 4;
            // each character is rewritten by a reflected helper; the second helper advances state.index
            while (state.index < buffer.length) {
                state.offset = state.index - 4;
                int current = state.index;
                // Each output character depends on its own buffer value XORed with one of the four
                // leading slots, on its zero-based position in the output, and on values_2.
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long position = state.offset;
                long key = WAFToken.values_2;
                Throwable e;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // Helpers are cached in a shared map under fixed int keys, so the
                        // reflective class lookup and getMethod run only when the cache has no
                        // entry for that key.
                        Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-581103997);
                        if (method == null) {
                            int classIndex = 171 - TextUtils.getOffsetAfter("", 0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(classIndex,
                                    49 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (41766 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getMethod("", long.class, long.class, long.class);
                            com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-581103997,
                                    method);
                        }
                        // invoke gets null as its target, so the helper must be static; its
                        // Character result is unboxed and written back into the buffer in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break failed;
                    }
                    buffer[current] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(272068150);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 369, 53 - TextUtils.getTrimmedLength(""),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("", Object.class, Object.class);
                            com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(272068150,
                                    method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue follows only a successful second call; a failure in either call
                        // leaves the labelled block with e set.
                        continue;
                    } catch (Throwable thrown) {
                        e = thrown;
                    }
                }
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the cause, when present, is thrown instead of the
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The four leading slots are skipped, so a buffer of exactly four characters decodes
            // to an empty string.
            String decoded = new String(buffer, 4, buffer.length - 4);
            int step = $10 + 31;
            $11 = step % 128;
            int parity = step % 2;
            out[0] = decoded;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the decoder key; the static initializer calls this before any method can reach a.
     */
    static void builder() {
        values_2 = -5774898433364451901L;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts the throw
     * without a throws clause while the original Throwable propagates unchanged; the return type
     * lets callers write throw rethrow$(...) so the path visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // builder runs first so values_2 holds its key before a can read it.
        builder();
        TextUtils.getOffsetAfter("", 0);
        // Starting from SDKError = 1, step is 114, so valueOf becomes 114, and because 114 is even
        // the throw below is not reached.
        int step = SDKError + 113;
        valueOf = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
}
