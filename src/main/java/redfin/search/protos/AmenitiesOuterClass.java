/*
 * Builds the protobuf file descriptor for the Amenities message once, when the class loads, and
 * exposes it for reflection. The static block parses serialized descriptor data against two
 * dependency descriptors: the well-known wrappers file and InternetServiceOuterClass. It takes the
 * first message type from the result and builds a field accessor table that maps that message to
 * six property names. getDescriptor returns the cached descriptor. The Lite overload of
 * registerAllExtensions registers nothing, and the full-registry overload only forwards to it.
 */
package redfin.search.protos;

public final class AmenitiesOuterClass {
  private AmenitiesOuterClass() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast picks the Lite overload. Without it, overload resolution would choose this same
    // method, and the call would recurse until the stack overflows.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_Amenities_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_Amenities_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n3redfin/search/protos/domain/rentals/am" +
      "enities.proto\022\024redfin.search.protos\032\036goo" +
      "gle/protobuf/wrappers.proto\032:redfin/sear" +
      "ch/protos/domain/rentals/internet_servic" +
      "e.proto\"\316\001\n\tAmenities\022\021\n\trental_id\030\001 \001(\t" +
      "\022\026\n\016unit_amenities\030\002 \003(\t\022\033\n\023community_a" +
      "menities\030\003 \003(\t\022\036\n\026standardized_amenities" +
      "\030\004 \003(\t\022@\n\021internet_services\030\005 \003(\0132%.redf" +
      "in.search.protos.InternetService\022\027\n\017oth" +
      "er_amenities\030\006 \003(\tB\002P\001b\006proto3"
    };
    // The dependency descriptors are passed in so that references in the data, such as the
    // InternetService element type of internet_services, resolve while the file is built.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          redfin.search.protos.InternetServiceOuterClass.getDescriptor(),
        });
    // Index 0 relies on Amenities being the first message type declared in the data.
    internal_static_redfin_search_protos_Amenities_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The property names are listed in field order. The accessor table uses each name to find the
    // matching getters and setters, such as getRentalId, on the message and builder classes.
    internal_static_redfin_search_protos_Amenities_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_Amenities_descriptor,
        new String[] { "RentalId", "UnitAmenities", "CommunityAmenities", "StandardizedAmenities", "InternetServices", "OtherAmenities", });
    // The returned descriptors are discarded; these calls only touch the dependency classes after
    // this descriptor is built.
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.InternetServiceOuterClass.getDescriptor();
  }
}
