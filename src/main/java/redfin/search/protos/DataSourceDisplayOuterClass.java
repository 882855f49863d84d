/*
 * Holds the descriptor for one message type, built once in the static initializer from a
 * serialized descriptor that lists no dependencies. The static block first builds the file
 * descriptor, then takes the message type at index 0 and pairs it with a field accessor table,
 * which gives the message class reflective get and set access. No extensions are declared, so both
 * registration methods do nothing.
 */
package redfin.search.protos;

public final class DataSourceDisplayOuterClass {
  private DataSourceDisplayOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the Lite overload, which is empty; without it this call would resolve to
    // this same method and recurse forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DataSourceDisplay_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DataSourceDisplay_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n<redfin/search/protos/domain/common/data" +
      "_source_display.proto\022\024redfin.search.pro" +
      "tos\"\202\001\n\021DataSourceDisplay\022\n\n\002id\030\001 \001(\004\022\033\n" +
      "\023logo_image_filename\030\002 \001(\t\022\023\n\013description" +
      "\030\003 \001(\t\022\014\n\004name\030\004 \001(\t\022!\n\031homecard_text_at" +
      "tribution\030\005 \001(\010B\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
    // Index 0 must match the message's position in the serialized data.
    internal_static_redfin_search_protos_DataSourceDisplay_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the descriptor's field order, since the table pairs each name with the
    // field at the same position.
    internal_static_redfin_search_protos_DataSourceDisplay_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DataSourceDisplay_descriptor,
        new java.lang.String[] { "Id", "LogoImageFilename", "Description", "Name", "HomecardTextAttribution", });
  }


  // @@protoc_insertion_point(outer_class_scope)
}
