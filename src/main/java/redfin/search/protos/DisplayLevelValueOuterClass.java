/*
 * Builds the protobuf file descriptor for the DisplayLevelValue message when the class loads. It
 * then takes the message descriptor from it and builds the reflection accessor table that maps
 * field names to accessors. The file depends on the display-level enum descriptor from
 * DisplayLevelOuterClass, which is loaded first. Extension registration does nothing.
 */
package redfin.search.protos;

public final class DisplayLevelValueOuterClass {
  private DisplayLevelValueOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set once in the static block after descriptor is built; it is taken as the first message type
   * declared in this file.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_DisplayLevelValue_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_DisplayLevelValue_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n<redfin/search/protos/domain/common/dis" +
      "play_level_value.proto\022\024redfin.search.pr" +
      "otos\0325redfin/search/protos/domain/enums/" +
      "display_level.proto\"\314\001\n\021DisplayLevelValu" +
      "e\0229\n\rdisplay_level\030\001 \001(\0162\".redfin.searc" +
      "h.protos.DisplayLevel\022\025\n\013int64_value\030\002 \001" +
      "(\003H\000\022\025\n\013int32_value\030\003 \001(\005H\000\022\026\n\014double_v" +
      "alue\030\004 \001(\001H\000\022\025\n\013float_value\030\005 \001(\002H\000\022\026\n\f" +
      "string_value\030\006 \001(\tH\000B\007\n\005valueB\002P\001b\006proto" +
      "3"
    };
    // The display-level descriptor must be listed as a dependency so the display_level field can
    // resolve its enum type while this file is being built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          redfin.search.protos.DisplayLevelOuterClass.getDescriptor(),
        });
    internal_static_redfin_search_protos_DisplayLevelValue_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are camel-case forms of the fields, in field-number order; the trailing Value
    // names the oneof whose active case getValueCase reports.
    internal_static_redfin_search_protos_DisplayLevelValue_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_DisplayLevelValue_descriptor,
        new java.lang.String[] { "DisplayLevel", "Int64Value", "Int32Value", "DoubleValue", "FloatValue", "StringValue", "Value", });
    // Calling getDescriptor again only ensures DisplayLevelOuterClass is initialized; its result
    // is discarded.
    redfin.search.protos.DisplayLevelOuterClass.getDescriptor();
  }
}
