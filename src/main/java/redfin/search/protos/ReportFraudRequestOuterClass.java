/*
 * Builds the protobuf file descriptor for the fraud report request schema when the class loads,
 * from embedded serialized data whose only dependency is the wrapper types descriptor. It then
 * derives the descriptor of the first message type and a reflection accessor table for it, and
 * those fields hold values only after the static block completes. No extensions are declared, so
 * both registration methods add nothing.
 */
package redfin.search.protos;

public final class ReportFraudRequestOuterClass {
  private ReportFraudRequestOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Delegates to the empty lite overload through a cast, so nothing is registered.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ReportFraudRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_ReportFraudRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes spread over concatenated literals and parsed as a single string.
    String[] descriptorData = {
      "\n>redfin/search/protos/domain/rentals/rep" +
      "ort_fraud_request.proto\022\024redfin.search.p" +
      "rotos\032\036google/protobuf/wrappers.proto\"\325\003" +
      "\n\022ReportFraudRequest\022;\n\025fraud_request_me" +
      "ssage\030\001 \001(\0132\034.google.protobuf.StringValu" +
      "e\0220\n\nuser_email\030\002 \001(\0132\034.google.protobuf." +
      "StringValue\022=\n\027feed_source_internal_id\030\003" +
      " \001(\0132\034.google.protobuf.StringValue\0221\n\013st" +
      "reet_line\030\004 \001(\0132\034.google.protobuf.String" +
      "Value\0223\n\rproperty_name\030\005 \001(\0132\034.google.pr" +
      "otobuf.StringValue\0226\n\020property_address\030\006" +
      " \001(\0132\034.google.protobuf.StringValue\0221\n\013li" +
      "sting_url\030\007 \001(\0132\034.google.protobuf.String" +
      "Value\022>\n\013__rf_secure\030\010 \001(\0132\034.google.prot" +
      "obuf.StringValueR\013__rf_secureB\002P\001b\006proto" +
      "3"
    };
    // The wrapper types descriptor is the single dependency used to resolve type references in the
    // data.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Index 0 takes the first message type declared in the file.
    internal_static_redfin_search_protos_ReportFraudRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The eight names follow the message fields in order, and RfSecure is the accessor stem for
    // field __rf_secure, matching hasRfSecure and getRfSecure.
    internal_static_redfin_search_protos_ReportFraudRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_ReportFraudRequest_descriptor,
        new java.lang.String[] { "FraudRequestMessage", "UserEmail", "FeedSourceInternalId", "StreetLine", "PropertyName", "PropertyAddress", "ListingUrl", "RfSecure", });
    // Forces the wrapper types class to be initialized; the returned value is discarded.
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
