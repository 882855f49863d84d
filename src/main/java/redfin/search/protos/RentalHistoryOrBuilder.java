/*
 * Read view of one rental history record holding the rental id, new price, new status, feed
 * source, MLS id and source update time, each in a wrapper with a has* check; the new status is a
 * string wrapper, not an enum.
 */
package redfin.search.protos;

public interface RentalHistoryOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  boolean hasRentalId();
  com.google.protobuf.StringValue getRentalId();
  com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * hasNewPrice separates a missing price from a recorded price of 0.
   */
  boolean hasNewPrice();
  com.google.protobuf.Int32Value getNewPrice();
  com.google.protobuf.Int32ValueOrBuilder getNewPriceOrBuilder();

  boolean hasNewStatus();
  com.google.protobuf.StringValue getNewStatus();
  com.google.protobuf.StringValueOrBuilder getNewStatusOrBuilder();

  boolean hasFeedSource();
  com.google.protobuf.StringValue getFeedSource();
  com.google.protobuf.StringValueOrBuilder getFeedSourceOrBuilder();

  boolean hasMlsId();
  com.google.protobuf.StringValue getMlsId();
  com.google.protobuf.StringValueOrBuilder getMlsIdOrBuilder();

  boolean hasSourceLastUpdated();
  com.google.protobuf.Timestamp getSourceLastUpdated();
  com.google.protobuf.TimestampOrBuilder getSourceLastUpdatedOrBuilder();
}
