/*
 * Exposes the file descriptor for the AccessLevel enum schema in the redfin.search.protos package.
 * A static initializer builds it once from serialized descriptor bytes, and getDescriptor hands it
 * out afterwards.
 */
package redfin.search.protos;

// source: redfin/search/protos/domain/enums/access_level.proto

public final class AccessLevelOuterClass {
  private AccessLevelOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the empty lite overload, so no extensions are registered.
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
      "\n4redfin/search/protos/domain/enums/acces" +
      "s_level.proto\022\024redfin.search.protos*u\n\013A" +
      "ccessLevel\022\030\n\024UNKNOWN_ACCESS_LEVEL\020\000\022\n\n\006" +
      "PUBLIC\020\001\022\016\n\nREGISTERED\020\002\022\022\n\016EMAIL_VERIF" +
      "IED\020\003\022\020\n\014REDFIN_AGENT\020\004\022\n\n\006HIDDEN\020\005B\002P\001b" +
      "\006proto3"
    };
    // The dependency array is empty because the schema imports no other files. The serialized
    // bytes alone are enough to build the descriptor.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
