/*
 * Converts protobuf well-known types to and from Java values: Timestamp to Date or Instant and
 * back, Duration to milliseconds, a photo position string to HomePhotoRange messages, and a
 * nullable Integer into an Int32Value builder. The Timestamp and Duration readers share
 * isDefaultValue, so a message equal to its default instance maps to null rather than to zero.
 */
package com.garraro.android.util;

import com.google.protobuf.Duration;
import com.google.protobuf.Int32Value;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import redfin.search.protos.HomePhotoRange;

/**
 * Utility to convert between well-known protobuf message objects and native Java objects.
 * <p>
 * Provides bidirectional conversions between well-known Protobuf objects and Java equivalents.
 */
public class WellKnownProtosAdapter {


    /**
     * Convert a {@link com.google.protobuf.Timestamp} to a {@link java.util.Date}
     */
    @Nullable
    public static Date dateFromTimeStamp(Timestamp timestamp) {
        // Null comes back when the timestamp equals its default instance; otherwise the epoch
        // milliseconds from millisFromTimeStamp are wrapped.
        Long millis = millisFromTimeStamp(timestamp);
        return millis == null ? null : new Date(millis);
    }

    /**
     * Convert a {@link com.google.protobuf.Timestamp} to a {@link Instant}
     */
    @Nullable
    public static Instant threeTenInstantFromTimeStamp(Timestamp timestamp) {
        Long millis = millisFromTimeStamp(timestamp);
        return millis == null ? null : Instant.ofEpochMilli(millis);
    }

    @Nullable
    private static Long millisFromTimeStamp(Timestamp timestamp) {
        // Zero seconds with zero nanos is treated as unset, so the epoch instant itself also
        // yields null.
        if (WellKnownProtosAdapter.isDefaultValue(timestamp)) {
            return null;
        }
        // Nanos are truncated to whole milliseconds: seconds 5 and nanos 250,999,999 give 5,000 +
        // 250 = 5,250.
        return TimeUnit.SECONDS.toMillis(timestamp.getSeconds()) + TimeUnit.NANOSECONDS.toMillis(timestamp.getNanos());
    }

    /**
     * Convert a {@link Date} to a {@link com.google.protobuf.Timestamp}
     */
    public static @Nonnull
    Timestamp timestampFromDate(@Nonnull Date date) {
        // Instant splits the milliseconds into seconds plus nanos between 0 and 999,999,999, so
        // the int cast fits; 1,500 ms gives seconds 1 and nanos 500,000,000, and -1 ms gives
        // seconds -1 and nanos 999,000,000.
        Instant instant = Instant.ofEpochMilli(date.getTime());

        long seconds = instant.getEpochSecond();
        long nanos = instant.getNano();

        return Timestamp.newBuilder()
                                 .setSeconds(seconds)
                                 .setNanos((int) nanos)
                                 .build();
    }

    /**
     * Convert a {@link com.google.protobuf.Duration} to a millis long
     */
    public static Long millisFromDuration(Duration duration) {
        // A zero-length duration equals the default instance and returns null, not 0.
        if (WellKnownProtosAdapter.isDefaultValue(duration)) {
            return null;
        }
        // Seconds -1 and nanos -500,000,000 give -1,000 + -500 = -1,500.
        return TimeUnit.SECONDS.toMillis(duration.getSeconds()) + TimeUnit.NANOSECONDS.toMillis(duration.getNanos());
    }

    public static List<HomePhotoRange> homePhotoRangeList(String photoPositionsVersions) {
        // Input is comma-separated position:version tokens, where position is one number or a
        // start-end pair; each token must contain a colon, or reading posVerSplit[1] throws.
        String[] posAndVerStrings = photoPositionsVersions.split(",");
        List<HomePhotoRange> homePhotoRangeList = new ArrayList<>(posAndVerStrings.length);
        for (int i = 0; i < posAndVerStrings.length; i++) {
            String[] posVerSplit = posAndVerStrings[i].split(":");
            HomePhotoRange.Builder photoRangeBuilder = HomePhotoRange.newBuilder();
            photoRangeBuilder.setVersion(posVerSplit[1]);
            String positionString = posVerSplit[0];
            // A single position such as 3 becomes a range whose start and end are both 3.
            if (StringUtil.isNumeric(positionString)) {
                int singlePosition = Integer.parseInt(positionString);
                photoRangeBuilder.setStartPos(singlePosition);
                photoRangeBuilder.setEndPos(singlePosition);
            } else {
                String[] positions = positionString.split("-");
                // For 2-5 the range runs from 2 to 5; if either side fails StringUtil.isNumeric
                // the positions stay unset and the message is still added with only its version.
                if (StringUtil.isNumeric(positions[0]) && StringUtil.isNumeric(positions[1])) {
                    photoRangeBuilder.setStartPos(Integer.parseInt(positions[0]));
                    photoRangeBuilder.setEndPos(Integer.parseInt(positions[1]));
                }
            }
            homePhotoRangeList.add(photoRangeBuilder.build());
        }
        return homePhotoRangeList;
    }

    public static void safeInt32(Int32Value.Builder builder, Integer value) {
        // Null clears the wrapper back to its default of 0; otherwise the Integer is unboxed into
        // it.
        if (value == null) {
            builder.clearValue();
            return;
        }
        builder.setValue(value);
    }

    public static <T extends MessageLite> boolean isDefaultValue(T messageLite) {
        // Comparison is by value, so any message whose fields all hold their defaults counts as
        // default, not only the shared default instance.
        return messageLite.equals(messageLite.getDefaultInstanceForType());

    }

}
