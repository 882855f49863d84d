/*
 * Holds the protobuf file descriptor for a single enum of property kinds, built once in the static
 * block from embedded serialized data. No message types are declared, so there are no per-message
 * descriptor or accessor-table fields, only the file descriptor returned by getDescriptor.
 */
package redfin.search.protos;

public final class PropertyTypeOuterClass {
  private PropertyTypeOuterClass() {}
  /**
   * This is empty because the file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n5redfin/search/protos/domain/enums/prop" +
      "erty_type.proto\022\024redfin.search.protos*\246\002" +
      "\n\014PropertyType\022\023\n\017DEFUALT_UNKNOWN\020\000\022\031\n\025U" +
      "NKNOWN_PROPERTY_TYPE\020\001\022\t\n\005OTHER\020\002\022\016\n\nCON" +
      "DO_COOP\020\003\022\027\n\023MULTI_FAMILY_2_TO_4\020\004\022\027\n\023MU" +
      "LTI_FAMILY_5_PLUS\020\005\022\035\n\031SINGLE_FAMILY_RES" +
      "IDENTIAL\020\006\022\t\n\005RANCH\020\007\022\017\n\013VACANT_LAND\020\010\022\r\n" +
      "\tTIMESHARE\020\t\022\027\n\023MOBILE_MANUFACTURED\020\n\022\013\n" +
      "\007PARKING\020\013\022\013\n\007MOORAGE\020\014\022\r\n\tTOWNHOUSE\020\r\022" +
      "\r\n\tAPARTMENT\020\016B\002P\001b\006proto3"
    };
    // The dependency array is empty since the enum file imports no other proto files and refers to
    // no outside types.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
