package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * tour_times holds one RentalTourDayAvailability per entry, and its index must lie in [0,
 * getTourTimesCount()). utc_offset is an Int64Value, so check hasUtcOffset: an unset offset still
 * reads as 0 through getUtcOffset().getValue().
 */
public interface RentalTourTimesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalTourTimes)
    MessageOrBuilder {

  /**
   * <code>repeated .redfin.search.protos.RentalTourDayAvailability tour_times = 1;</code>
   */
  java.util.List<RentalTourDayAvailability> 
      getTourTimesList();
  /**
   * <code>repeated .redfin.search.protos.RentalTourDayAvailability tour_times = 1;</code>
   */
  RentalTourDayAvailability getTourTimes(int index);
  /**
   * <code>repeated .redfin.search.protos.RentalTourDayAvailability tour_times = 1;</code>
   */
  int getTourTimesCount();
  /**
   * <code>repeated .redfin.search.protos.RentalTourDayAvailability tour_times = 1;</code>
   */
  java.util.List<? extends RentalTourDayAvailabilityOrBuilder> 
      getTourTimesOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.RentalTourDayAvailability tour_times = 1;</code>
   */
  RentalTourDayAvailabilityOrBuilder getTourTimesOrBuilder(
      int index);

  /**
   * <code>.google.protobuf.Int64Value utc_offset = 2;</code>
   */
  boolean hasUtcOffset();
  /**
   * <code>.google.protobuf.Int64Value utc_offset = 2;</code>
   */
  com.google.protobuf.Int64Value getUtcOffset();
  /**
   * <code>.google.protobuf.Int64Value utc_offset = 2;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getUtcOffsetOrBuilder();

  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  boolean hasDisclaimer();
  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  com.google.protobuf.StringValue getDisclaimer();
  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDisclaimerOrBuilder();
}
