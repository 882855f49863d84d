/*
 * At class load, builds the protobuf file descriptor for the RdpViews message from serialized
 * descriptor data and links it to the standard wrapper types it depends on. The static block then
 * takes that file's first message descriptor and pairs it with a field accessor table for
 * reflection-based field access. Extension registration adds nothing to the registry it is given.
 */
package redfin.search.protos;

public final class RdpViewsOuterClass {
  private RdpViewsOuterClass() {}
  /**
   * Casts the full registry to its Lite type so that both overloads end in the same empty body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
      internal_static_redfin_search_protos_RdpViews_descriptor;
  static final 
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internal_static_redfin_search_protos_RdpViews_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set only in the static block below; getDescriptor returns it.
   */
  private  static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n3redfin/search/protos/domain/rentals/rd" +
      "p_views.proto\022\024redfin.search.protos\032\036goog" +
      "le/protobuf/wrappers.proto\"\240\001\n\010RdpViews\022" +
      "/\n\trental_id\030\001 \001(\0132\034.google.protobuf.Str" +
      "ingValue\022/\n\nview_count\030\002 \001(\0132\033.google.pr" +
      "otobuf.Int64Value\0222\n\016top_10_percent\030\003 \001(" +
      "\0132\032.google.protobuf.BoolValueB\002P\001b\006proto" +
      "3"
    };
    // The dependency array lists the wrappers file, so the wrapper types used by the fields can be
    // resolved while building.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Must follow the build step, because getDescriptor returns the field that step assigns.
    internal_static_redfin_search_protos_RdpViews_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must follow the field order and match the generated accessor names, for example
    // RentalId maps to hasRentalId and getRentalId.
    internal_static_redfin_search_protos_RdpViews_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RdpViews_descriptor,
        new String[] { "RentalId", "ViewCount", "Top10Percent", });
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
