/*
 * Exposes the file descriptor for the AlternatePhotosType enum schema. A static initializer builds
 * it once from serialized descriptor bytes that have no dependencies, and getDescriptor returns
 * it.
 */
package redfin.search.protos;

// source: redfin/search/protos/domain/enums/alternate_photos_type.proto

public final class AlternatePhotosTypeOuterClass {
  private AlternatePhotosTypeOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The upcast selects the empty lite overload instead of recursing, so nothing is registered.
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
    // Serialized descriptor bytes written as escaped string pieces joined into one string. Editing
    // any byte by hand can make the build at class load fail.
    String[] descriptorData = {
      "\n=redfin/search/protos/domain/enums/alterna" +
      "te_photos_type.proto\022\024redfin.search.prot" +
      "os*t\n\023AlternatePhotosType\022\026\n\022DEFAULT_PHOT" +
      "O_TYPE\020\000\022\010\n\004DEAL\020\001\022\021\n\rSELF_UPLOADED\020\002\022\024\n" +
      "\020COBUYER_UPLOADED\020\003\022\022\n\016OWNER_UPLOADED\020\004B\002" +
      "P\001b\006proto3"
    };
    // The empty dependency array means no other file descriptors need to load first.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
