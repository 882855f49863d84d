/*
 * Initializes the descriptor for the tour provider file and the reflection table for its one
 * message. The message holds a repeated list of supported tour types, a bool-wrapped SMS opt-in
 * requirement and a string-wrapped disclaimer. The supported types reuse the RentalTourType enum,
 * so the file descriptor is built against RentalTourOuterClass as well as the wrappers. Loading
 * this class therefore also initializes RentalTourOuterClass and, through it,
 * ContactInquiryOuterClass.
 */
package redfin.search.protos;

public final class RentalTourProviderInfoOuterClass {
  private RentalTourProviderInfoOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalTourProviderInfo_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nIredfin/search/protos/domain/rentals/tou" +
        "rs/rental_tour_provider_info.proto\022\024red" +
        "fin.search.protos\032\036google/protobuf/wrapp" +
        "ers.proto\032;redfin/search/protos/domain/r" +
        "entals/tours/rental_tour.proto\"\307\001\n\026Renta" +
        "lTourProviderInfo\022B\n\024supported_tour_type" +
        "s\030\001 \003(\0162$.redfin.search.protos.RentalTou" +
        "rType\0227\n\023sms_opt_in_required\030\002 \001(\0132\032.goo" +
        "gle.protobuf.BoolValue\0220\n\ndisclaimer\030\003 \001" +
        "(\0132\034.google.protobuf.StringValueB\002P\001b\006pro" +
        "to3"
    };
    // The dependency order in this array is wrappers, then tours. Each getDescriptor call either
    // returns an already built descriptor or first triggers that class's static block.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          RentalTourOuterClass.getDescriptor(),
        });
    internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // SupportedTourTypes maps a repeated enum field. It is read both as RentalTourType values and,
    // through the Value list accessors, as raw ints.
    internal_static_redfin_search_protos_RentalTourProviderInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalTourProviderInfo_descriptor,
        new String[] { "SupportedTourTypes", "SmsOptInRequired", "Disclaimer", });
    com.google.protobuf.WrappersProto.getDescriptor();
    // The result is discarded; the call only ensures RentalTourOuterClass is initialized.
    RentalTourOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
