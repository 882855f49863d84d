/*
 * Holds the protobuf file descriptor for the display-level enum, built once when the class loads
 * from embedded serialized descriptor data that imports no other file. getDescriptor returns that
 * shared descriptor, and no extensions are registered.
 */
package redfin.search.protos;

public final class DisplayLevelOuterClass {
  private DisplayLevelOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The full registry overload forwards to the lite overload, which has an empty body, so both
    // calls are no-ops.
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
    java.lang.String[] descriptorData = {
      "\n5redfin/search/protos/domain/enums/displ" +
      "ay_level.proto\022\024redfin.search.protos*\252\001\n" +
      "\014DisplayLevel\022\031\n\025UNKNOWN_DISPLAY_LEVEL\020\000" +
      "\022\016\n\nACCESSIBLE\020\001\022\024\n\020AGENT_ACCESSIBLE\020\002\022\013" +
      "\n\007SIGN_IN\020\003\022\n\n\006VOW_UP\020\004\022\014\n\010CENSORED\020\005\022\013\n" +
      "\007UNKNOWN\020\006\022\025\n\021RE_ENTER_PASSWORD\020\007\022\016\n\nACC" +
      "EPT_TOS\020\010B\002P\001b\006proto3"
    };
    // The empty dependency array means this descriptor resolves against no other file; the build
    // runs during class initialization, so it finishes before any outside getDescriptor call
    // returns.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
