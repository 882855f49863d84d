/*
 * Builds, when the class is first used, the descriptor for a file holding one message and the
 * reflection table that maps its fields to Java accessors. The message has a string-wrapped date
 * and a repeated list of string-wrapped times. The static block fixes the order of steps: build
 * the file descriptor against the wrappers dependency, take its first message type, then pair that
 * with camel-case field names. Nothing is added to any extension registry.
 */
package redfin.search.protos;

public final class RentalTourDayAvailabilityOuterClass {
  private RentalTourDayAvailabilityOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalTourDayAvailability_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalTourDayAvailability_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nLredfin/search/protos/domain/rentals/tou" +
        "rs/rental_tour_day_availability.proto\022\024r" +
        "edfin.search.protos\032\036google/protobuf/wra" +
        "ppers.proto\"t\n\031RentalTourDayAvailability" +
        "\022*\n\004date\030\001 \001(\0132\034.google.protobuf.StringV" +
        "alue\022+\n\005times\030\002 \003(\0132\034.google.protobuf.St" +
        "ringValueB\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    // Index 0 is the only message type read from this file. It must be assigned before the
    // accessor table below, which wraps it.
    internal_static_redfin_search_protos_RentalTourDayAvailability_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Name i pairs with field i of the descriptor, so "Date" and "Times" must stay in field-number
    // order to line up with getDate and getTimesList.
    internal_static_redfin_search_protos_RentalTourDayAvailability_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalTourDayAvailability_descriptor,
        new String[] { "Date", "Times", });
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
