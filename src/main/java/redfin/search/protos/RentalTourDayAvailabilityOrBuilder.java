package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. date is a StringValue wrapper, so hasDate
 * separates unset from an empty string. For times, getTimes(index) needs 0 <= index <
 * getTimesCount().
 */
public interface RentalTourDayAvailabilityOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalTourDayAvailability)
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  boolean hasDate();
  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  com.google.protobuf.StringValue getDate();
  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDateOrBuilder();

  /**
   * <code>repeated .google.protobuf.StringValue times = 2;</code>
   */
  java.util.List<com.google.protobuf.StringValue> 
      getTimesList();
  /**
   * <code>repeated .google.protobuf.StringValue times = 2;</code>
   */
  com.google.protobuf.StringValue getTimes(int index);
  /**
   * <code>repeated .google.protobuf.StringValue times = 2;</code>
   */
  int getTimesCount();
  /**
   * <code>repeated .google.protobuf.StringValue times = 2;</code>
   */
  java.util.List<? extends com.google.protobuf.StringValueOrBuilder> 
      getTimesOrBuilderList();
  /**
   * <code>repeated .google.protobuf.StringValue times = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getTimesOrBuilder(
      int index);
}
