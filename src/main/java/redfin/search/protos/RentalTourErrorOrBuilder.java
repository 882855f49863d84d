package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Wrapper fields report presence through hasMessage and hasIsRetryable. error_code is an enum:
 * getErrorCodeValue returns the raw number, and getErrorCode maps it, giving UNRECOGNIZED for
 * numbers this build does not know.
 */
public interface RentalTourErrorOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalTourError)
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue message = 1;</code>
   */
  boolean hasMessage();
  /**
   * <code>.google.protobuf.StringValue message = 1;</code>
   */
  com.google.protobuf.StringValue getMessage();
  /**
   * <code>.google.protobuf.StringValue message = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMessageOrBuilder();

  /**
   * <code>.google.protobuf.BoolValue is_retryable = 2;</code>
   */
  boolean hasIsRetryable();
  /**
   * <code>.google.protobuf.BoolValue is_retryable = 2;</code>
   */
  com.google.protobuf.BoolValue getIsRetryable();
  /**
   * <code>.google.protobuf.BoolValue is_retryable = 2;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getIsRetryableOrBuilder();

  /**
   * <code>.redfin.search.protos.RentalTourErrorCode error_code = 3;</code>
   */
  int getErrorCodeValue();
  /**
   * <code>.redfin.search.protos.RentalTourErrorCode error_code = 3;</code>
   */
  RentalTourErrorCode getErrorCode();
}
