/*
 * Read accessors tying a home property id to an optional start and end timestamp and an ordered
 * list of hints.
 */
package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

public interface GahsInfoOrBuilder extends MessageOrBuilder {
    long getHomePropertyId();

    boolean hasStartTime();

    Timestamp getStartTime();

    TimestampOrBuilder getStartTimeOrBuilder();

    boolean hasEndTime();

    Timestamp getEndTime();

    TimestampOrBuilder getEndTimeOrBuilder();

    List<Hint> getHintsList();

    /**
     * Valid indexes run from zero to getHintsCount() minus one.
     */
    Hint getHints(int i);

    int getHintsCount();

    List<? extends HintOrBuilder> getHintsOrBuilderList();

    HintOrBuilder getHintsOrBuilder(int i);
}
