/*
 * Holds the protobuf file descriptor for two message types, plus a reflection accessor table for
 * each. The first is a property record with rental-estimate details; the second is a response that
 * wraps a success flag, an error message and a repeated list of those records. The static block
 * parses the embedded serialized descriptor, resolving imports against the wrappers descriptor and
 * the home-extras descriptor that supplies the address type. It then fetches the two message types
 * by position and binds each to its field names. The package-private fields are assigned once here
 * and read by the message classes.
 */
package redfin.search.protos;

public final class PropertyWithRentalEstimateOuterClass {
  private PropertyWithRentalEstimateOuterClass() {}
  /**
   * Registers nothing, because no extensions are declared in this file.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The cast routes to the Lite overload; without it this call would pick itself again and
    // recurse forever.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_PropertyWithRentalEstimate_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_PropertiesWithRentalEstimates_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_PropertiesWithRentalEstimates_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\nGredfin/search/protos/domain/rentals/pro" +
      "perty_with_rental_estimate.proto\022\024redfin" +
      ".search.protos\032\036google/protobuf/wrappers" +
      ".proto\0323redfin/search/protos/domain/home" +
      "s/home_extras.proto\"\254\002\n\032PropertyWithRent" +
      "alEstimate\022\030\n\020details_page_url\030\001 \001(\t\0227\n\f" +
      "address_info\030\002 \001(\0132!.redfin.search.proto" +
      "s.HomeAddress\022)\n\004beds\030\003 \001(\0132\033.google.pro" +
      "tobuf.Int32Value\022+\n\005baths\030\004 \001(\0132\034.google" +
      ".protobuf.DoubleValue\022)\n\004sqft\030\005 \001(\0132\033.go" +
      "ogle.protobuf.Int32Value\0228\n\023rent_price_e" +
      "stimate\030\006 \001(\0132\033.google.protobuf.Int32Valu" +
      "e\"\307\001\n\035PropertiesWithRentalEstimates\022+\n\007su" +
      "ccess\030\001 \001(\0132\032.google.protobuf.BoolValue\022" +
      "3\n\rerror_message\030\002 \001(\0132\034.google.protobuf" +
      ".StringValue\022D\n\nproperties\030\003 \003(\01320.redf" +
      "in.search.protos.PropertyWithRentalEstima" +
      "teB\002P\001b\006proto3"
    };
    // The home-extras descriptor must be supplied because the address field refers to a message
    // type defined there; leaving it out makes descriptor building fail.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          redfin.search.protos.HomeExtras.getDescriptor(),
        });
    // The record type is declared first in the data, so it sits at index 0, and the response type
    // sits at index 1.
    internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names bind by position to the six fields, so their order must match the declared field
    // order.
    internal_static_redfin_search_protos_PropertyWithRentalEstimate_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PropertyWithRentalEstimate_descriptor,
        new java.lang.String[] { "DetailsPageUrl", "AddressInfo", "Beds", "Baths", "Sqft", "RentPriceEstimate", });
    internal_static_redfin_search_protos_PropertiesWithRentalEstimates_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_redfin_search_protos_PropertiesWithRentalEstimates_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_PropertiesWithRentalEstimates_descriptor,
        new java.lang.String[] { "Success", "ErrorMessage", "Properties", });
    com.google.protobuf.WrappersProto.getDescriptor();
    redfin.search.protos.HomeExtras.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
