/*
 * Initializes the descriptor for the tour file and the reflection table for its single message,
 * which carries sixteen fields. They are date, time, tour type, contact details, move-in date,
 * referrer, preferred method, an SMS opt-in flag, source, the __rf_secure field, nearby property
 * ids, nearby link sections and platform. Building the file descriptor needs two dependencies, the
 * standard wrappers and ContactInquiryOuterClass, so loading this class also initializes both of
 * them. Other files, such as the provider info file, reach this file's types by calling its
 * getDescriptor.
 */
package redfin.search.protos;

public final class RentalTourOuterClass {
  private RentalTourOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of message index 0, assigned once in the static block before the accessor table
   * that wraps it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RentalTour_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RentalTour_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n;redfin/search/protos/domain/rentals/t" +
        "ours/rental_tour.proto\022\024redfin.search.pr" +
        "otos\032\036google/protobuf/wrappers.proto\0329re" +
        "dfin/search/protos/domain/rentals/contac" +
        "t_inquiry.proto\"\263\006\n\nRentalTour\022*\n\004date\030\001" +
        " \001(\0132\034.google.protobuf.StringValue\022*\n\004tim" +
        "e\030\002 \001(\0132\034.google.protobuf.StringValue\0222\n\004" +
        "type\030\003 \001(\0162$.redfin.search.protos.Rental" +
        "TourType\022+\n\005email\030\004 \001(\0132\034.google.protobu" +
        "f.StringValue\022+\n\005phone\030\005 \001(\0132\034.google.pro" +
        "tobuf.StringValue\0220\n\nfirst_name\030\006 \001(\0132\034." +
        "google.protobuf.StringValue\022/\n\tlast_name" +
        "\030\007 \001(\0132\034.google.protobuf.StringValue\0222\n\014m" +
        "ove_in_date\030\010 \001(\0132\034.google.protobuf.Stri" +
        "ngValue\022.\n\010referrer\030\t \001(\0132\034.google.proto" +
        "buf.StringValue\0226\n\020preferred_method\030\n \001(" +
        "\0132\034.google.protobuf.StringValue\022\022\n\nsms_o" +
        "pt_in\030\013 \001(\010\022,\n\006source\030\014 \001(\0132\034.google.pro" +
        "tobuf.StringValue\022>\n\013__rf_secure\030\r \001(\0132\034" +
        ".google.protobuf.StringValueR\013__rf_secure" +
        "\022@\n\032nearby_rental_property_ids\030\016 \003(\0132\034.go" +
        "ogle.protobuf.UInt64Value\022L\n\033nearby_sear" +
        "ch_link_sections\030\017 \003(\0132\'.redfin.search.p" +
        "rotos.SearchLinkSection\022.\n\010platform\030\020 \001(" +
        "\0132\034.google.protobuf.StringValue*@\n\016Renta" +
        "lTourType\022\r\n\tIN_PERSON\020\000\022\016\n\nVIDEO_CALL\020\001" +
        "\022\017\n\013SELF_GUIDED\020\002B\002P\001b\006proto3"
    };
    // Fetching both dependency descriptors here runs their static setup first. Without them, the
    // wrapper types and SearchLinkSection named by the fields could not be resolved.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          ContactInquiryOuterClass.getDescriptor(),
        });
    internal_static_redfin_search_protos_RentalTour_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Sixteen names in field-number order. "RfSecure" is the camel-case form of __rf_secure, whose
    // leading underscores drop out. SmsOptIn is the only plain bool field, so it has no has
    // method.
    internal_static_redfin_search_protos_RentalTour_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RentalTour_descriptor,
        new String[] { "Date", "Time", "Type", "Email", "Phone", "FirstName", "LastName", "MoveInDate", "Referrer", "PreferredMethod", "SmsOptIn", "Source", "RfSecure", "NearbyRentalPropertyIds", "NearbySearchLinkSections", "Platform", });
    // The results are discarded; these calls only ensure both dependency classes are initialized.
    com.google.protobuf.WrappersProto.getDescriptor();
    ContactInquiryOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
