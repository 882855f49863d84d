/*
 * Initializes the descriptor for the tour-times file and the reflection table for its one message.
 * The message holds a repeated list of per-day availability entries, an Int64-wrapped utc offset
 * and a string-wrapped disclaimer. Each list entry is the message described by
 * RentalTourDayAvailabilityOuterClass, so that class is listed first among the dependencies and is
 * initialized before this file descriptor is built.
 */
package redfin.search.protos;

public final class RentalTourTimesOuterClass {
  private RentalTourTimesOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Message index 0 of this file, assigned once in the static block and then wrapped by the
   * accessor table.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalTourTimes_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalTourTimes_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nAredfin/search/protos/domain/rentals/tou" +
        "rs/rental_tour_times.proto\022\024redfin.searc" +
        "h.protos\032Lredfin/search/protos/domain/re" +
        "ntals/tours/rental_tour_day_availability." +
        "proto\032\036google/protobuf/wrappers.proto\"\271\001\n" +
        "\017RentalTourTimes\022C\n\ntour_times\030\001 \003(\0132/.r" +
        "edfin.search.protos.RentalTourDayAvailab" +
        "ility\022/\n\nutc_offset\030\002 \001(\0132\033.google.proto" +
        "buf.Int64Value\0220\n\ndisclaimer\030\003 \001(\0132\034.goog" +
        "le.protobuf.StringValueB\002P\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          RentalTourDayAvailabilityOuterClass.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
    internal_static_redfin_search_protos_RentalTourTimes_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // TourTimes, UtcOffset and Disclaimer follow field numbers 1 to 3; reordering them would pair
    // a name with the wrong field.
    internal_static_redfin_search_protos_RentalTourTimes_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalTourTimes_descriptor,
        new String[] { "TourTimes", "UtcOffset", "Disclaimer", });
    // Both calls discard their results and only make sure the dependency classes have finished
    // their static setup.
    RentalTourDayAvailabilityOuterClass.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
