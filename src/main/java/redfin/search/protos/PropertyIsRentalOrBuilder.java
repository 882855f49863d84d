package redfin.search.protos;

/**
 * Read view shared by PropertyIsRental and its builder. Both fields are wrapper messages, so
 * hasPropertyId and hasIsRental tell an unset value apart from 0 or false.
 */
public interface PropertyIsRentalOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.PropertyIsRental)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  boolean hasPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  com.google.protobuf.Int64Value getPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue is_rental = 2;</code>
   */
  boolean hasIsRental();
  /**
   * <code>.google.protobuf.BoolValue is_rental = 2;</code>
   */
  com.google.protobuf.BoolValue getIsRental();
  /**
   * <code>.google.protobuf.BoolValue is_rental = 2;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getIsRentalOrBuilder();
}
