/*
 * Converts a findFromException model to and from a JSON object with eight members: one nested
 * object handled by Gson's adapter for publicmodel.valueOf, five string members, and two arrays
 * whose items go through Gson's adapters for getMetricName and toString. Member names are built at
 * run time by decode from the shared encodedData table and five numeric arguments per name. read
 * passes the stream to readModel, which matches each incoming name first by hashCode and then by
 * equality with a decoded name. write goes through invokeWrite to writeModel, and both directions
 * get nested adapters from the Gson instance given to the constructor.
 */
package com.amazonaws.waf.mobilesdk.a;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.publicmodel.getMetricName;
import com.amazonaws.waf.mobilesdk.publicmodel.toString;
import com.b.a.getApplicationIntegrationURLObject;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold only the Gson reference; every other field is static, so the counters, keys and
 * tables are shared by all adapters of this type.
 */
public final class valueOf extends TypeAdapter {
    /**
     * decodeParity and decodeState are changed only inside decode, and adapterParity and
     * adapterState only by the adapter methods. Each update stores a remainder modulo 128 of a
     * non-negative sum, so the values stay within 0 to 127.
     */
    private static int decodeParity;
    private static int decodeState = 1;
    /**
     * Passed with the index argument to the reflected method r in decode, and also used in the
     * start position of the backwards read through the table.
     */
    private static int offsetKey = 746756235;
    private static int adapterParity;
    private static int adapterState = 1;
    /**
     * Handed to the reflected method u together with the append argument when decode produces the
     * first character.
     */
    private static int appendKey = -1826861454;
    /**
     * decode reads this table only in the branches taken when encodedData is null.
     */
    private static short[] encodedShorts;
    /**
     * Passed with the length argument to the reflected method r to obtain the character count for
     * a name.
     */
    private static int lengthKey = -501925912;
    /**
     * Source table for every decoded name. decode writes its converted bytes into new local arrays
     * and never changes this array.
     */
    private static byte[] encodedData = {-56, -53, 91, -53, -94, -91, -53, -89, 11, -110, 13, 11, -31, 21, 20, 4, 114, 116,
            116, 62, 63, 119, 31, 102, 113, 114, 102, 7, 2, -74, -72, 13, -113, -69, -77, -113, -80, -72, 113, -58, -60,
            -57, 109, -64, -63, 125, -51, 121, 118, -55, 111, 50, -44, -47, -56, -39, -54, -92, -92, -92, -92, -92, -92,
            -92, -92};
    /**
     * Set once by the constructor and used to look up the adapters for the nested object and for
     * the list items.
     */
    private Gson gson;

    /**
     * Ignores its three int arguments and forwards only the array. write fills slots 0 to 2 with
     * the adapter, the writer and the value.
     */
    public static Object invokeWrite(Object[] args, int first, int second, int identity) {
        return invokeWrite(args);
    }

    /**
     * Unpacks the array that write builds. It always returns null when it completes, because
     * writing produces no value.
     */
    private static Object invokeWrite(Object[] args) {
        try {
            valueOf adapter = (valueOf) args[0];
            JsonWriter jsonWriter = (JsonWriter) args[1];
            // The value is cast to findFromException below. A value of any other type raises
            // ClassCastException, which the catch rethrows unchanged.
            Object value = args[2];
            int zero = 2 % 2;
            int step = adapterState + 103;
            adapterParity = step % 128;
            int stepParity = step % 2;
            adapter.writeModel(jsonWriter, (findFromException) value);
            if (stepParity != 0) {
                throw null;
            }
            int afterStep = adapterParity + 79;
            adapterState = afterStep % 128;
            int afterParity = afterStep % 2;
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow lets the IOException from writeModel escape, even though this method
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int zero = 2 % 2;
        int step = adapterParity + 63;
        adapterState = step % 128;
        int stepParity = step % 2;
        findFromException model = readModel(jsonReader);
        int afterStep = adapterState + 7;
        adapterParity = afterStep % 128;
        if (afterStep % 2 != 0) {
            int trap = 29 / 0;
        }
        return model;
    }

    public valueOf(Gson gson) {
        this.gson = gson;
    }

    /**
     * Consumes exactly one JSON object and fills a new model. The loop alternates between a NAME
     * token, which is stored in name, and a value token, which is dispatched on that name. Unknown
     * members are skipped with skipValue, so extra members don't break parsing. A member that
     * appears twice overwrites the earlier value, and a list member is replaced, not merged.
     */
    private findFromException readModel(JsonReader jsonReader) throws IOException {
        int zero = 2 % 2;
        findFromException model = new findFromException();
        jsonReader.beginObject();
        // Holds the most recent member name and is not reset after a value. Inside an object,
        // JsonReader yields each name before its value, so this always refers to the current
        // value.
        String name = null;
        while (jsonReader.hasNext()) {
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NAME) {
                name = jsonReader.nextName();
                // Without this continue, the name token would be treated as a value in the same
                // pass.
                continue;
            }
            // Only non-null values with a known name are dispatched. A JSON null falls through to
            // nextNull below, so that field of the model is left as the new model holds it.
            if (name != null && token != JsonToken.NULL) {
                int step = adapterParity + 61;
                adapterState = step % 128;
                int stepParity = step % 2;
                // The hash narrows the name to a single candidate case. equals against the decoded
                // name then confirms it, because different strings can share a hash. A hash hit
                // whose text differs sets fieldIndex to -1, so that value is skipped.
                int hashCode = name.hashCode();
                // Starts at 1 because the 1491946873 case leaves it unchanged on a match, so a
                // match there selects the valueOf string field.
                int fieldIndex = 1;
                switch (hashCode) {
                    case -1357712437:
                        {
                            // Each case builds the five decode arguments from a constant combined
                            // with a platform call. decode writes the expected member name into
                            // decoded[0], which is interned and then compared.
                            float maxVolume = AudioTrack.getMaxVolume();
                            int index = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 828920038;
                            int length = -70 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            short shift = (short) (Color.green(0) - 71);
                            int append = TextUtils.lastIndexOf("", '0', 0) - 1896446322;
                            byte mask = (byte) (113 - android.os.Process.getGidForName(""));
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 3;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case -1326197564:
                        {
                            // The index constant 828920044 also appears in writeModel for the
                            // findFromException field, which is the field this case selects.
                            int index = 828920044 - View.resolveSizeAndState(0, 0, 0);
                            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) - 70;
                            short shift = (short) (ExpandableListView.getPackedPositionGroup(0L) + 34);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int append = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 1896446322;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            byte mask = (byte) (-63 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 4;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case 166968901:
                        {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int index = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 828920054;
                            int length = (ViewConfiguration.getTouchSlop() >> 8) - 62;
                            short shift = (short) (98 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            int append = -1896446321 - (android.os.Process.myTid() >> 22);
                            byte mask = (byte) (TextUtils.getCapsMode("", 0, 0) + 62);
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 6;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case 955826371:
                        {
                            int index = (ViewConfiguration.getLongPressTimeout() >> 16) + 828920068;
                            int length = -69 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 122);
                            int append = -1896446313 - View.resolveSize(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            byte mask = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 11);
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 7;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case 1402633315:
                        {
                            // The index constant 828920017 is the same one writeModel uses to name
                            // the nested SDKError object, which this case reads.
                            int index = 828920017 - TextUtils.getTrimmedLength("");
                            int length = Color.green(0) - 67;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            short shift = (short) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    - 58);
                            int append = -1896446323 - KeyEvent.normalizeMetaState(0);
                            byte mask = (byte) (-52 - View.MeasureSpec.getSize(0));
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (!name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = -1;
                                break;
                            }
                            // Runs only on a confirmed match, before the nested object field is
                            // selected.
                            int matchStep = adapterState + 111;
                            adapterParity = matchStep % 128;
                            int matchParity = matchStep % 2;
                            fieldIndex = 0;
                            break;
                        }
                    case 1491946873:
                        {
                            int index = KeyEvent.normalizeMetaState(0) + 828920025;
                            int length = -68 - TextUtils.indexOf("", "");
                            short shift = (short) (KeyEvent.getDeadChar(0, 0) + 10);
                            int append = TextUtils.getOffsetBefore("", 0) - 1896446307;
                            byte mask = (byte) (70 - KeyEvent.keyCodeFromString(""));
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case 1536908355:
                        {
                            int index = 828920032 - TextUtils.getOffsetAfter("", 0);
                            int length = View.resolveSize(0, 0) - 68;
                            float maxVolume = AudioTrack.getMaxVolume();
                            short shift = (short) (-56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int append = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1896446323;
                            byte mask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) - 97);
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 2;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    case 2088265419:
                        {
                            int index = 828920049 - TextUtils.getOffsetAfter("", 0);
                            int length = -69 - Color.red(0);
                            short shift = (short) (-29 - View.getDefaultSize(0, 0));
                            int append = View.resolveSize(0, 0) - 1896446307;
                            byte mask = (byte) (KeyEvent.keyCodeFromString("") + 9);
                            Object[] decoded = new Object[1];
                            decode(index, length, shift, append, mask, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                fieldIndex = 5;
                                break;
                            }
                            fieldIndex = -1;
                            break;
                        }
                    default:
                        fieldIndex = -1;
                        break;
                }
                // Maps the matched index to a model field. Each case consumes exactly one JSON
                // value, which keeps the reader aligned with the next name.
                switch (fieldIndex) {
                    case 0:
                        // The nested object is read with the adapter Gson resolves for
                        // publicmodel.valueOf. That adapter is looked up each time the member
                        // occurs.
                        model.SDKError = (com.amazonaws.waf.mobilesdk.publicmodel.valueOf) gson.getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.valueOf.class)
                                .read(jsonReader);
                        continue;
                    case 1:
                        // nextString also accepts a JSON number and returns its text. A boolean,
                        // object or array here makes it throw IllegalStateException.
                        model.valueOf = jsonReader.nextString();
                        continue;
                    case 2:
                        model.values = jsonReader.nextString();
                        continue;
                    case 3:
                        model.getValue = jsonReader.nextString();
                        continue;
                    case 4:
                        model.findFromException = jsonReader.nextString();
                        continue;
                    case 5:
                        // The member must be a JSON array, otherwise beginArray throws. A fresh
                        // list replaces any earlier one, and an empty array gives an empty list,
                        // not null.
                        jsonReader.beginArray();
                        model.toString = new ArrayList<>();
                        while (jsonReader.hasNext()) {
                            int itemStep = adapterParity + 77;
                            adapterState = itemStep % 128;
                            int itemParity = itemStep % 2;
                            // Each element is read by Gson's getMetricName adapter and appended in
                            // array order.
                            getMetricName metric = (getMetricName) gson.getAdapter(getMetricName.class).read(jsonReader);
                            model.toString.add(metric);
                        }
                        jsonReader.endArray();
                        continue;
                    case 6:
                        model.getMetricName = jsonReader.nextString();
                        continue;
                    case 7:
                        // Same pattern as case 5, but the elements are read with the adapter for
                        // the toString model type.
                        jsonReader.beginArray();
                        model.WAFConfiguration = new ArrayList<>();
                        while (jsonReader.hasNext()) {
                            int itemStep = adapterParity + 7;
                            adapterState = itemStep % 128;
                            if (itemStep % 2 == 0) {
                                toString item = (toString) gson.getAdapter(toString.class).read(jsonReader);
                                model.WAFConfiguration.add(item);
                                int trap = 90 / 0;
                                continue;
                            }
                            // Each element is read with the toString adapter and appended in array
                            // order.
                            toString item = (toString) gson.getAdapter(toString.class).read(jsonReader);
                            model.WAFConfiguration.add(item);
                        }
                        jsonReader.endArray();
                        continue;
                    default:
                        // Reached when the name matched no field, including the -1 set by a hash
                        // collision. The value is skipped whole, even when it is a nested object
                        // or array.
                        jsonReader.skipValue();
                        continue;
                }
            }
            // Consumes the JSON null so that the next loop pass sees the following name.
            jsonReader.nextNull();
        }
        // Requires the object to be closed. Any tokens after it are left for the caller.
        jsonReader.endObject();
        return model;
    }

    /**
     * Writes one JSON object with all eight members in a fixed order: the nested object, then
     * strings and the two arrays interleaved. A null string field goes to JsonWriter.value, which
     * writes null or drops the member depending on the writer's serializeNulls setting. Both list
     * fields must be non-null, because writeList iterates them directly.
     */
    private void writeModel(JsonWriter jsonWriter, findFromException model) throws IOException {
        int zero = 2 % 2;
        int step = adapterState + 107;
        adapterParity = step % 128;
        int stepParity = step % 2;
        jsonWriter.beginObject();
        // Each name here uses the same index constant as the readModel case that fills the same
        // field. For example, 828920017 appears here and in the 1402633315 case for the nested
        // object.
        int index0 = 828920017 - Color.green(0);
        int length0 = ImageFormat.getBitsPerPixel(0) - 66;
        short shift0 = (short) (TextUtils.indexOf("", '0') - 57);
        int append0 = ImageFormat.getBitsPerPixel(0) - 1896446322;
        byte mask0 = (byte) (-53 - TextUtils.lastIndexOf("", '0'));
        Object[] decoded0 = new Object[1];
        decode(index0, length0, shift0, append0, mask0, decoded0);
        // The name and the nested value are written as a pair, so the nested adapter must emit
        // exactly one JSON value.
        jsonWriter.name(((String) decoded0[0]).intern());
        gson.getAdapter(com.amazonaws.waf.mobilesdk.publicmodel.valueOf.class).write(jsonWriter, model.SDKError);
        int index1 = (android.os.Process.myPid() >> 22) + 828920025;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length1 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 69;
        short shift1 = (short) (MotionEvent.axisFromString("") + 11);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int append1 = -1896446306 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte mask1 = (byte) (70 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] decoded1 = new Object[1];
        decode(index1, length1, shift1, append1, mask1, decoded1);
        // The name and the string value are chained on the writer. The index constant 828920025
        // matches the readModel case that fills valueOf.
        jsonWriter.name(((String) decoded1[0]).intern()).value(model.valueOf);
        int index2 = 828920032 - Color.blue(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 69;
        short shift2 = (short) (KeyEvent.getDeadChar(0, 0) - 57);
        int append2 = -1896446324 - TextUtils.indexOf("", '0');
        byte mask2 = (byte) (TextUtils.indexOf("", '0', 0) - 96);
        Object[] decoded2 = new Object[1];
        decode(index2, length2, shift2, append2, mask2, decoded2);
        // Uses index constant 828920032, the same as the readModel case for the values field.
        jsonWriter.name(((String) decoded2[0]).intern()).value(model.values);
        int index3 = View.resolveSize(0, 0) + 828920039;
        int length3 = View.resolveSize(0, 0) - 70;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short shift3 = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 72);
        int append3 = -1896446324 - (byte) KeyEvent.getModifierMetaStateMask();
        byte mask3 = (byte) (114 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] decoded3 = new Object[1];
        decode(index3, length3, shift3, append3, mask3, decoded3);
        // Uses index base 828920039, which matches the readModel case whose constant is 828920038
        // plus one when the maximum volume is positive.
        jsonWriter.name(((String) decoded3[0]).intern()).value(model.getValue);
        int index4 = 828920044 - (ViewConfiguration.getTouchSlop() >> 8);
        int length4 = View.getDefaultSize(0, 0) - 70;
        short shift4 = (short) (KeyEvent.getDeadChar(0, 0) + 34);
        int append4 = -1896446322 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte mask4 = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 64);
        Object[] decoded4 = new Object[1];
        decode(index4, length4, shift4, append4, mask4, decoded4);
        // Uses index constant 828920044, shared with the readModel case for findFromException.
        jsonWriter.name(((String) decoded4[0]).intern()).value(model.findFromException);
        int index5 = 828920049 - TextUtils.getOffsetAfter("", 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 70;
        long uptimeMillis = SystemClock.uptimeMillis();
        short shift5 = (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 30);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int append5 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1896446308;
        byte mask5 = (byte) (KeyEvent.normalizeMetaState(0) + 9);
        Object[] decoded5 = new Object[1];
        decode(index5, length5, shift5, append5, mask5, decoded5);
        jsonWriter.name(((String) decoded5[0]).intern());
        // The metrics list becomes a JSON array, with each item written by Gson's getMetricName
        // adapter.
        writeList(jsonWriter, model.toString, getMetricName.class);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        int index6 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 828920054;
        int length6 = (ViewConfiguration.getTouchSlop() >> 8) - 62;
        short shift6 = (short) (98 - TextUtils.getOffsetAfter("", 0));
        int append6 = KeyEvent.keyCodeFromString("") - 1896446321;
        byte mask6 = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 62);
        Object[] decoded6 = new Object[1];
        decode(index6, length6, shift6, append6, mask6, decoded6);
        // Uses index constant 828920054, shared with the readModel case for getMetricName.
        jsonWriter.name(((String) decoded6[0]).intern()).value(model.getMetricName);
        int index7 = Drawable.resolveOpacity(0, 0) + 828920068;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int length7 = -68 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        short shift7 = (short) (-122 - TextUtils.getOffsetBefore("", 0));
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int append7 = -1896446313 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        byte mask7 = (byte) (11 - android.os.Process.getGidForName(""));
        Object[] decoded7 = new Object[1];
        decode(index7, length7, shift7, append7, mask7, decoded7);
        jsonWriter.name(((String) decoded7[0]).intern());
        // The WAFConfiguration list is written last, with the toString model adapter.
        writeList(jsonWriter, model.WAFConfiguration, toString.class);
        // Closes the object opened at the start. Every name written since then has exactly one
        // value, so the writer accepts the close.
        jsonWriter.endObject();
        int afterStep = adapterState + 115;
        adapterParity = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    /**
     * Writes the list as a JSON array in iteration order, so an empty list gives an empty array.
     * The adapter Gson resolves for type is fetched once, before the loop, and reused for every
     * item.
     */
    private <T> void writeList(JsonWriter jsonWriter, List<T> list, Class<T> type) throws IOException {
        int zero = 2 % 2;
        int step = adapterState + 77;
        adapterParity = step % 128;
        int stepParity = step % 2;
        jsonWriter.beginArray();
        // A single lookup serves all items, because every element shares the declared class.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        for (T item : list) {
            adapter.write(jsonWriter, item);
            int itemStep = adapterParity + 19;
            adapterState = itemStep % 128;
            int itemParity = itemStep % 2;
        }
        jsonWriter.endArray();
        int afterStep = adapterState + 57;
        adapterParity = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    // Decodes an obfuscated string constant; the result is stored in result[0].
    private static void decode(int index, int length, short shift, int append, byte mask, Object[] result) {
        // Any throwable raised inside, including reflection errors, ends in the outer catch and is
        // rethrown as is through sneakyThrow.
        try {
            int zero = 2 % 2;
            // state carries the decoding cursor between this method and the reflected helper u.
            // Here getValue is the table position read next, values is the previous character,
            // SDKError is the current character, and valueOf is the loop counter.
            getApplicationIntegrationURLObject state = new getApplicationIntegrationURLObject();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // A caught failure breaks out of this labelled block to the rethrow code after it.
            // Normal completion returns from inside, so the code after the block runs only on
            // failure.
            decoding: {
                int count;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = lengthKeyValue;
                    callArgs[0] = length;
                    // Reflected methods are cached in a shared map under fixed integer keys. The
                    // first call resolves the class through findFromException.valueOf and
                    // getMethod, and later calls reuse the cached Method.
                    Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(292620499);
                    if (method == null) {
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(274
                                - TextUtils.indexOf("", '0', 0, 0),
                                52 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) (15546 - KeyEvent.keyCodeFromString("")))).getMethod("r", int.class, int.class);
                        com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(292620499,
                                method);
                    }
                    // r(length, lengthKey) yields the character count. A result of -1 selects the
                    // branch below that takes the count from the table instead.
                    count = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable cause) {
                    failure = cause;
                    break decoding;
                }
                int fromData;
                // fromData records that the count came from the table. It later adds one to the
                // start position.
                if (count == -1) {
                    int step = decodeState + 63;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    fromData = 1;
                } else {
                    fromData = 0;
                }
                if (fromData != 0) {
                    int step = decodeParity + 33;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    // Each table byte is passed through the reflected method s into a fresh array.
                    // Only whether that array exists matters below, because the count itself is
                    // read from encodedData.
                    byte[] data = encodedData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] converted = new byte[dataLength];
                        for (int offset = 0; offset < dataLength; offset++) {
                            int loopStep = decodeState + 115;
                            decodeParity = loopStep % 128;
                            int loopParity = loopStep % 2;
                            byte raw = data[offset];
                            byte convertedByte;
                            try {
                                Object[] callArgs = {(int) raw};
                                Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(-379449878);
                                if (method == null) {
                                    int classIndex = 368 - MotionEvent.axisFromString("");
                                    int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 53;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(classIndex, classLength,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("s", int.class);
                                    com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(-379449878,
                                            method);
                                }
                                convertedByte = (Byte) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable cause) {
                                failure = cause;
                                break decoding;
                            }
                            converted[offset] = convertedByte;
                        }
                        data = converted;
                    }
                    // The count is taken from encodedData at the position that r returns for index
                    // and offsetKey, and then combined with lengthKey.
                    if (data != null) {
                        byte[] source = encodedData;
                        int offsetKeyValue = offsetKey;
                        int dataIndex;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = offsetKeyValue;
                            callArgs[0] = index;
                            Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(292620499);
                            if (method == null) {
                                method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(274
                                        - TextUtils.indexOf("", '0', 0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15546)))
                                        .getMethod("r", int.class, int.class);
                                com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(292620499,
                                        method);
                            }
                            dataIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable cause) {
                            failure = cause;
                            break decoding;
                        }
                        count = (byte) ((byte) (int) (source[dataIndex] ^ 0xd9bf8dd5e21537a4L)
                                + (int) (lengthKey ^ 0xd9bf8dd5e21537a4L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[index + (int) (offsetKey ^ 0xd9bf8dd5e21537a4L)]
                                ^ 0xd9bf8dd5e21537a4L) + (int) (lengthKey ^ 0xd9bf8dd5e21537a4L));
                    }
                }
                // A count of zero or less skips all character work, so builder stays empty and the
                // result is an empty string.
                if (count > 0) {
                    // Reading starts at this position and moves toward the start of the table,
                    // because each character read decrements getValue. fromData shifts the start
                    // by one when the count came from the table.
                    state.getValue = index + count - 2 + (int) (offsetKey ^ 0xd9bf8dd5e21537a4L) + fromData;
                    int appendKeyValue = appendKey;
                    Object target;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = appendKeyValue;
                        callArgs[1] = append;
                        callArgs[0] = state;
                        Object method = com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.get(1691736438);
                        if (method == null) {
                            method = ((Class) com.amazonaws.waf.mobilesdk.d.findFromException.valueOf(275
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    100 - AndroidCharacter.getMirror('0'),
                                    (char) (15546 - (android.os.Process.myPid() >> 22))))
                                    .getMethod("u", Object.class, int.class, int.class, Object.class);
                            com.amazonaws.waf.mobilesdk.d.findFromException.WAFConfigurationApplicationIntegrationURL.put(1691736438,
                                    method);
                        }
                        // u receives the state, the append argument, appendKey and builder, and
                        // returns the StringBuilder to extend. The character left in
                        // state.SDKError is appended first and kept as the previous character for
                        // the loop.
                        target = ((Method) method).invoke(null, callArgs);
                    } catch (Throwable cause) {
                        failure = cause;
                        break decoding;
                    }
                    ((StringBuilder) target).append(state.SDKError);
                    state.values = state.SDKError;
                    byte[] data = encodedData;
                    if (data != null) {
                        int step = decodeState + 29;
                        decodeParity = step % 128;
                        int stepParity = step % 2;
                        int dataLength = data.length;
                        byte[] converted = new byte[dataLength];
                        for (int offset = 0; offset < dataLength; offset++) {
                            converted[offset] = (byte) (int) (data[offset] ^ 0xd9bf8dd5e21537a4L);
                        }
                        int afterStep = decodeState + 61;
                        decodeParity = afterStep % 128;
                        int afterParity = afterStep % 2;
                        data = converted;
                    }
                    int position;
                    int useBytes;
                    // encodedData is non-null at this point, so the byte table is used. The short
                    // table is read only when encodedData is null.
                    if (data != null) {
                        int step = decodeParity + 41;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        position = 1;
                        useBytes = 1;
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    // Produces the characters for positions 1 to count-1, so together with the
                    // first character the string has count characters. For example, a count of 3
                    // gives the first character plus positions 1 and 2.
                    while (true) {
                        state.valueOf = position;
                        if (state.valueOf >= count) {
                            break;
                        }
                        int step = decodeState + 95;
                        decodeParity = step % 128;
                        if (step % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            // Each character is the previous character plus the table byte after
                            // shift and mask are applied, so the characters form a chain. The byte
                            // cast keeps the added term between -128 and 127. For example, a
                            // previous value of 100 and a term of 5 give 105, and a wrong shift or
                            // mask alters every later character.
                            byte current = (byte) (int) (encodedData[state.getValue--] ^ 0xd9bf8dd5e21537a4L);
                            state.SDKError = (char) (state.values + ((byte) (current + shift) ^ mask));
                        } else {
                            short current = (short) (int) (encodedShorts[state.getValue--] ^ 0xd9bf8dd5e21537a4L);
                            state.SDKError = (char) (state.values + ((short) (current + shift) ^ mask));
                        }
                        // The new character is appended and then becomes the previous value for
                        // the next step.
                        builder.append(state.SDKError);
                        state.values = state.SDKError;
                        position = state.valueOf + 1;
                    }
                }
                // Successful completion stores the string in result[0] and leaves the labelled
                // block by returning.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the invoked method in
            // InvocationTargetException. Rethrowing its cause surfaces the helper's own exception,
            // and other failures are rethrown unchanged.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Packs this adapter, the writer and the value into the array that invokeWrite unpacks.
        // The three int arguments are ignored there.
        invokeWrite(new Object[]{this, jsonWriter, value}, 1898424042, -1898424042, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(x) to end their
        // control flow.
        throw (T) thrown;
    }
}
