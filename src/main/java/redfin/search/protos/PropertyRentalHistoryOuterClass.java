/*
 * Holds the protobuf file descriptor for a per-property rental history message and its repeated
 * entry type, plus a reflection accessor table for each. The static block parses the embedded
 * serialized descriptor against the wrappers and timestamp descriptors it imports. It then takes
 * the two message types by position and binds each to its field names. Each entry carries six
 * message-typed fields, such as a wrapped string rental id, a last-updated timestamp and a wrapped
 * 32-bit price, so each field has presence. The package-private fields are set only once, when
 * this class initializes, and are read by the message classes.
 */
package redfin.search.protos;

public final class PropertyRentalHistoryOuterClass {
  private PropertyRentalHistoryOuterClass() {}
  /**
   * Nothing is registered because the descriptor declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Casting picks the Lite overload; dropping the cast would make this method call itself
    // forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PropertyRentalHistory_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_PropertyRentalHistory_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalHistory_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalHistory_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nAredfin/search/protos/domain/rentals/pro" +
      "perty_rental_history.proto\022\024redfin.search" +
      ".protos\032\036google/protobuf/wrappers.proto\032\037" +
      "google/protobuf/timestamp.proto\"\210\001\n\025Prop" +
      "ertyRentalHistory\0220\n\013property_id\030\001 \001(\0132\033" +
      ".google.protobuf.Int64Value\022=\n\020rental_hi" +
      "stories\030\002 \003(\0132#.redfin.search.protos.Ren" +
      "talHistory\"\274\002\n\rRentalHistory\022/\n\trental_i" +
      "d\030\001 \001(\0132\034.google.protobuf.StringValue\0227\n" +
      "\023source_last_updated\030\002 \001(\0132\032.google.prot" +
      "obuf.Timestamp\0220\n\nnew_status\030\003 \001(\0132\034.goo" +
      "gle.protobuf.StringValue\022.\n\tnew_price\030\004 \001" +
      "(\0132\033.google.protobuf.Int32Value\0221\n\013feed_s" +
      "ource\030\005 \001(\0132\034.google.protobuf.StringValue" +
      "\022,\n\006mls_id\030\006 \001(\0132\034.google.protobuf.Strin" +
      "gValueB\002P\001b\006proto3"
    };
    // Every file the descriptor data imports must appear in this dependency array, or building the
    // descriptor fails.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
        });
    internal_static_redfin_search_protos_PropertyRentalHistory_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_redfin_search_protos_PropertyRentalHistory_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PropertyRentalHistory_descriptor,
        new java.lang.String[] { "PropertyId", "RentalHistories", });
    // Index 1 is the entry type because it is declared second in the data.
    internal_static_redfin_search_protos_RentalHistory_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // There are six names, one per field in declared order; a missing or misplaced name would
    // break reflective access to the fields.
    internal_static_redfin_search_protos_RentalHistory_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalHistory_descriptor,
        new java.lang.String[] { "RentalId", "SourceLastUpdated", "NewStatus", "NewPrice", "FeedSource", "MlsId", });
    com.google.protobuf.WrappersProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
