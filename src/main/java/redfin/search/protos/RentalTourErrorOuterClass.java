/*
 * Sets up, at class initialization, the descriptor for a file with one error message and the
 * reflection table for its three fields. Those fields are a string-wrapped message, a bool-wrapped
 * retry flag and an error-code enum. The file descriptor is built first against the wrappers
 * descriptor, then message type 0 is pulled out and paired with camel-case names. Each
 * registerAllExtensions overload adds nothing to the registry.
 */
package redfin.search.protos;

public final class RentalTourErrorOuterClass {
  private RentalTourErrorOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The cast sends a full ExtensionRegistry through the same path as a lite one, so extensions
   * only ever need adding in the lite overload.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalTourError_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalTourError_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nAredfin/search/protos/domain/rentals/tou" +
        "rs/rental_tour_error.proto\022\024redfin.searc" +
        "h.protos\032\036google/protobuf/wrappers.proto" +
        "\"\261\001\n\017RentalTourError\022-\n\007message\030\001 \001(\0132\034." +
        "google.protobuf.StringValue\0220\n\014is_retryab" +
        "le\030\002 \001(\0132\032.google.protobuf.BoolValue\022=\n\n" +
        "error_code\030\003 \001(\0162).redfin.search.protos." +
        "RentalTourErrorCode*\210\001\n\023RentalTourErrorC" +
        "ode\022\026\n\022UNKNOWN_TOUR_ERROR\020\000\022\023\n\017PROSPECT_" +
        "BANNED\020\001\022\022\n\016CONFLICT_ERROR\020\002\022\025\n\021PRE_EXIS" +
        "TING_TOUR\020\003\022\031\n\025TOUR_VALIDATION_ERROR\020\004B\002" +
        "P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    internal_static_redfin_search_protos_RentalTourError_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field numbers 1 to 3. "ErrorCode" backs both getErrorCode and
    // getErrorCodeValue, the int form giving the raw enum number.
    internal_static_redfin_search_protos_RentalTourError_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalTourError_descriptor,
        new String[] { "Message", "IsRetryable", "ErrorCode", });
    // The returned descriptor is discarded; the call only makes sure the wrappers class has
    // finished its own static setup.
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
