/*
 * Exposes the file descriptor for the AgentType enum schema. A static initializer builds it once
 * from serialized descriptor bytes with no dependencies, and getDescriptor returns it afterwards.
 */
package redfin.search.protos;

// source: redfin/search/protos/domain/enums/agent_type.proto

public final class AgentTypeOuterClass {
  private AgentTypeOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Delegates to the empty lite overload, so no extensions are registered.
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
      "\n2redfin/search/protos/domain/enums/agent" +
      "_type.proto\022\024redfin.search.protos*J\n\tAge" +
      "ntType\022\026\n\022UNKNOWN_AGENT_TYPE\020\000\022\n\n\006REDFIN\020" +
      "\001\022\013\n\007CONNECT\020\002\022\014\n\010CONTRACT\020\003B\002P\001b\006proto3"
    };
    // Builds the descriptor from the bytes alone, since the dependency array is empty.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        });
  }
}
