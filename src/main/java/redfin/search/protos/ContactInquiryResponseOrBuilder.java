package redfin.search.protos;

/**
 * Read-only accessors for ContactInquiryResponse. All three fields are wrappers. hasSuccess()
 * separates an absent success flag from an explicit false. An unset error reads as an empty
 * default, never null, so test hasError() rather than the string.
 */
public interface ContactInquiryResponseOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.protobuf.StringValue inquiry_id = 1;</code>
     *
     * @return Whether the inquiryId field is set.
     */
    boolean hasInquiryId();

    /**
     * <code>.google.protobuf.StringValue inquiry_id = 1;</code>
     *
     * @return The inquiryId.
     */
    com.google.protobuf.StringValue getInquiryId();

    /**
     * <code>.google.protobuf.StringValue inquiry_id = 1;</code>
     */
    com.google.protobuf.StringValueOrBuilder getInquiryIdOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue success = 2;</code>
     *
     * @return Whether the success field is set.
     */
    boolean hasSuccess();

    /**
     * <code>.google.protobuf.BoolValue success = 2;</code>
     *
     * @return The success.
     */
    com.google.protobuf.BoolValue getSuccess();

    /**
     * <code>.google.protobuf.BoolValue success = 2;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getSuccessOrBuilder();

    /**
     * <code>.google.protobuf.StringValue error = 3;</code>
     *
     * @return Whether the error field is set.
     */
    boolean hasError();

    /**
     * <code>.google.protobuf.StringValue error = 3;</code>
     *
     * @return The error.
     */
    com.google.protobuf.StringValue getError();

    /**
     * <code>.google.protobuf.StringValue error = 3;</code>
     */
    com.google.protobuf.StringValueOrBuilder getErrorOrBuilder();
}
