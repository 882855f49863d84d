/*
 * Holds the protobuf file descriptor for two message types: a repeated list wrapper, and a single
 * record that pairs a wrapped 64-bit property id with a wrapped boolean rental flag. It also holds
 * a reflection accessor table for each type. The static block parses the embedded serialized
 * descriptor, resolves its import against the wrappers descriptor, then picks the message types by
 * index and binds each to its field names. The message classes read these package-private fields,
 * so the fields are only usable after this class is initialized.
 */
package redfin.search.protos;

public final class PropertyIsRentalOuterClass {
  private PropertyIsRentalOuterClass() {}
  /**
   * No extensions are declared here, so registering does nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it the call would resolve back to this method
    // and recurse without end.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PropertyIsRentals_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_PropertyIsRentals_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PropertyIsRental_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_PropertyIsRental_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n@redfin/search/protos/domain/initialInf" +
      "o/property_is_rental.proto\022\024redfin.searc" +
      "h.protos\032\036google/protobuf/wrappers.proto" +
      "\"X\n\021PropertyIsRentals\022C\n\023property_is_ren" +
      "tals\030\001 \003(\0132&.redfin.search.protos.Propert" +
      "yIsRental\"s\n\020PropertyIsRental\0220\n\013propert" +
      "y_id\030\001 \001(\0132\033.google.protobuf.Int64Value\022" +
      "-\n\tis_rental\030\002 \001(\0132\032.google.protobuf.Boo" +
      "lValueB\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Index 0 is the first message in the descriptor data, so reordering the messages there would
    // swap these descriptors.
    internal_static_redfin_search_protos_PropertyIsRentals_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_redfin_search_protos_PropertyIsRentals_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PropertyIsRentals_descriptor,
        new java.lang.String[] { "PropertyIsRentals", });
    internal_static_redfin_search_protos_PropertyIsRental_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Names are matched to fields by position, so they must follow the declared field order:
    // property id, then rental flag.
    internal_static_redfin_search_protos_PropertyIsRental_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PropertyIsRental_descriptor,
        new java.lang.String[] { "PropertyId", "IsRental", });
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
