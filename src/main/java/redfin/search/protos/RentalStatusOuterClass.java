/*
 * Holds the descriptor of one proto file, built once from the serialized data in the static block
 * and returned by getDescriptor. The file depends on no other descriptor and exposes no message
 * descriptors or accessor tables here. Both registerAllExtensions overloads register nothing; the
 * full-registry one only casts to the lite type and delegates.
 */
package redfin.search.protos;

public final class RentalStatusOuterClass {
  private RentalStatusOuterClass() {}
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
      "\n5redfin/search/protos/domain/enums/rent" +
        "al_status.proto\022\024redfin.search.protos*P" +
        "\n\014RentalStatus\022\022\n\016UNKNOWN_STATUS\020\000\022\r\n\tA" +
        "VAILABLE\020\001\022\014\n\010UPCOMING\020\002\022\017\n\013UNAVAILABLE" +
        "\020\003B\002P\001b\006proto3"
    };
    // The empty dependency array means this file's types cannot refer to types from any other
    // file.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
