package com.garraro.android.core.util;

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
 * Helper class for adapting to general protos like Googles wellknown types
 */

public class WellKnownProtosAdapter {
    /**
     * Gets a {@code Date} from the timestamp instance
     *
     * @param timestamp to convert
     * @return null if the timestamp is a default value, a valid Date object with the millis set otherwise
     */
    @Nullable
    public static Date dateFromTimeStamp(Timestamp timestamp) {
        // A timestamp equal to the default (0 seconds, 0 nanos) maps to null. A moment exactly at
        // the Unix epoch therefore cannot come back as a Date.
        Long timestampInMillis = millisFromTimeStamp(timestamp);
        return timestampInMillis == null ? null : new Date(timestampInMillis);
    }

    /**
     * Gets a {@code java.time.Instant} from the timestamp instance
     *
     * @param timestamp to convert
     * @return null if the timestamp is a default value, a valid {@code java.time.Instant}  with the millis set otherwise
     */
    @Nullable
    public static Instant threeTenInstantFromTimeStamp(Timestamp timestamp) {
        Long timestampInMillis = millisFromTimeStamp(timestamp);
        return timestampInMillis == null ? null : Instant.ofEpochMilli(timestampInMillis);
    }

    /**
     * Gets the timestamp value in milliseconds since the unix epoch
     * @param timestamp to get the milliseconds for
     * @return null if the supplied timestamp is a default instance
     * ({@link Timestamp#getDefaultInstance()} , {@link Timestamp#getDefaultInstanceForType()}), the value otherwise
     */
    @Nullable
    private static Long millisFromTimeStamp(Timestamp timestamp) {
        if (isDefaultValue(timestamp)) {
            return null;
        }
        // Nanos are truncated to whole millis. For example, 1 s and 1_999_999 ns gives 1000 + 1 =
        // 1001 ms.
        return TimeUnit.SECONDS.toMillis(timestamp.getSeconds()) + TimeUnit.NANOSECONDS.toMillis(timestamp.getNanos());
    }

    /**
     * Gets a {@code Timestamp} from a Date object
     *
     * @param date to convert
     * @return a {@code Timestamp} object built from the supplied date
     */
    @Nonnull
    public static Timestamp timestampFromDate(@Nonnull Date date) {
        // Instant always splits millis into seconds and a nanos value in 0..999_999_999, so the
        // int cast cannot overflow. For example, -1 ms becomes seconds -1 and nanos 999_000_000.
        Instant instant = Instant.ofEpochMilli(date.getTime());
        long seconds = instant.getEpochSecond();
        long nanos = instant.getNano();
        return Timestamp.newBuilder()
                .setSeconds(seconds)
                .setNanos((int) nanos)
                .build();
    }

    /**
     * Gets the duration value in milliseconds
     *
     * @param duration to get the milliseconds for
     * @return null if the supplied duration is a default instance
     */
    public static Long millisFromDuration(Duration duration) {
        // A zero-length duration is indistinguishable from an unset one and returns null.
        if (isDefaultValue(duration)) {
            return null;
        }
        return TimeUnit.SECONDS.toMillis(duration.getSeconds()) + TimeUnit.NANOSECONDS.toMillis(duration.getNanos());
    }

    /**
     * Input is comma-separated "range:version" items, where range is either "n" or "start-end".
     * For example, "0-4:a,5:b" yields [0..4 a] and [5..5 b]. An item without ':', or a non-numeric
     * range without '-', throws ArrayIndexOutOfBoundsException. A non-numeric "x-y" leaves start
     * and end at the proto defaults. Empty input also throws, because "".split gives one empty
     * item.
     */
    public static List<HomePhotoRange> homePhotoRangeList(String input) {
        String[] commaSeparated = input.split(",");
        List<HomePhotoRange> result = new ArrayList<>(commaSeparated.length);
        for (int i = 0; i < commaSeparated.length; i++) {
            String[] colonSeparated = commaSeparated[i].split(":");
            HomePhotoRange.Builder builder = HomePhotoRange.newBuilder();

            builder.setVersion(colonSeparated[1]);

            String range = colonSeparated[0];
            if (StringUtil.isNumeric(range)) {
                int value = Integer.parseInt(range);
                builder.setStartPos(value);
                builder.setEndPos(value);
            } else {
                String[] rangeElements = range.split("-");
                if (StringUtil.isNumeric(rangeElements[0]) && StringUtil.isNumeric(rangeElements[1])) {
                    builder.setStartPos(Integer.parseInt(rangeElements[0]));
                    builder.setEndPos(Integer.parseInt(rangeElements[1]));
                }
            }
            result.add(builder.build());
        }

        return result;
    }

    /**
     * Maps a nullable Integer onto the wrapper. Null clears the value instead of writing 0.
     */
    public static void safeInt32(Int32Value.Builder builder, Integer value) {
        if (value == null) {
            builder.clearValue();
        } else {
            builder.setValue(value);
        }
    }

    /**
     * Checks if the message supplied is the default instance for its type
     * @param message the message to check
     * @param <T> the message type
     * @return whether the message is the default instance for the type
     */
    public static <T extends MessageLite> boolean isDefaultValue(T message) {
        // This is value equality, so any message whose fields all hold defaults counts, not just
        // the shared default object.
        return message.equals(message.getDefaultInstanceForType());
    }
}
