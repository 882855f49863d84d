/*
 * Builds, once at class load, the protobuf file descriptor for ContactInquiryResponseOrBuilder's
 * message, then that message's descriptor and reflection accessor table. Parsing links against the
 * wrappers file only, which supplies the StringValue and BoolValue field types.
 */
package redfin.search.protos;

public final class ContactInquiryResponseOuterClass {
  private ContactInquiryResponseOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty, so the registry stays unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * The static block has run before outside callers reach this, so the result is never null for
   * them.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
        "\nBredfin/search/protos/domain/rentals/conta" +
        "ct_inquiry_response.proto\022\024redfin.search" +
        ".protos\032\036google/protobuf/wrappers.proto\"" +
        "\244\001\n\026ContactInquiryResponse\0220\n\ninquiry_id" +
        "\030\001 \001(\0132\034.google.protobuf.StringValue\022+\n\007s" +
        "uccess\030\002 \001(\0132\032.google.protobuf.BoolValue" +
        "\022+\n\005error\030\003 \001(\0132\034.google.protobuf.String" +
        "ValueB\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Must follow the assignment above; index 0 is the only message type fetched.
    internal_static_redfin_search_protos_ContactInquiryResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The three names pair by position with fields 1 to 3, so "Success" finds hasSuccess and
    // getSuccess.
    internal_static_redfin_search_protos_ContactInquiryResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        ContactInquiryResponseOuterClass.internal_static_redfin_search_protos_ContactInquiryResponse_descriptor,
        new java.lang.String[] { "InquiryId", "Success", "Error", });
    // Ensures the wrappers class is initialized; the value is discarded.
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  /**
   * These fields are assigned once in the static block and are package-private for same-package
   * message classes.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_ContactInquiryResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_ContactInquiryResponse_fieldAccessorTable;
}
