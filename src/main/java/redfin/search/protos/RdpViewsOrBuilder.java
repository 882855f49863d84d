package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Fields 1 to 3 are all wrapper messages, so each has a has-method that separates unset from a
 * value equal to the wrapped default: empty string, 0 or false.
 */
public interface RdpViewsOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  boolean hasRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  StringValue getRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * <code>.google.protobuf.Int64Value view_count = 2;</code>
   */
  boolean hasViewCount();
  /**
   * <code>.google.protobuf.Int64Value view_count = 2;</code>
   */
  Int64Value getViewCount();
  /**
   * <code>.google.protobuf.Int64Value view_count = 2;</code>
   */
  Int64ValueOrBuilder getViewCountOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
   */
  boolean hasTop10Percent();
  /**
   * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
   */
  BoolValue getTop10Percent();
  /**
   * <code>.google.protobuf.BoolValue top_10_percent = 3;</code>
   */
  BoolValueOrBuilder getTop10PercentOrBuilder();
}
