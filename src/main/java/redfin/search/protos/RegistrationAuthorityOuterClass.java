/*
 * Builds the protobuf descriptor for one proto file in the static block and returns it from
 * getDescriptor. Unlike the sibling classes, it derives no message descriptors or accessor tables,
 * and it passes an empty dependency array.
 */
package redfin.search.protos;

public final class RegistrationAuthorityOuterClass {
  private RegistrationAuthorityOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast selects the lite overload; without it this call would target itself and recurse
    // endlessly.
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
      "\n>redfin/search/protos/domain/enums/regi" +
      "stration_authority.proto\022\024redfin.search." +
      "protos*^\n\025RegistrationAuthority\022\020\n\014UNKNO" +
      "WN_AUTH\020\000\022\017\n\013REDFIN_AUTH\020\001\022\021\n\rFACEBOOK_A" +
      "UTH\020\002\022\017\n\013GOOGLE_AUTH\020\003B\002P\001b\006proto3"
    };
    // The dependency array is empty, so the serialized data must not reference types from any
    // other file, or building fails.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
