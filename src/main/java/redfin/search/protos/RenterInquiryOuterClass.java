/*
 * Builds the protobuf file descriptor for the renter inquiry schema once, when the class loads,
 * from embedded serialized data and the descriptors of the files that data depends on. It then
 * takes the first message type in that file and builds a reflection accessor table for it. The
 * static block fills the three static fields in that order, so getDescriptor and the two
 * package-level fields hold values only after class initialization has finished. No extensions are
 * declared here, so both registration methods add nothing.
 */
package redfin.search.protos;

public final class RenterInquiryOuterClass {
  /**
   * The private constructor keeps the class from being instantiated, since it only holds static
   * descriptor state.
   */
  private RenterInquiryOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casting to the lite registry makes the full-registry overload delegate to the empty lite
   * overload, so registering through either one has no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the first message type in the file, assigned once in the static block.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_redfin_search_protos_RenterInquiry_descriptor;
  /**
   * Reflection accessor table that pairs that descriptor with the camel-case field names listed in
   * the static block.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_redfin_search_protos_RenterInquiry_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor bytes split across concatenated string literals and parsed as one
    // string, so an edit to any one piece breaks parsing of the whole.
    String[] descriptorData = {
      "\n@redfin/search/protos/domain/rentals/r" +
      "enters/renter_inquiry.proto\022\024redfin.sear" +
      "ch.protos\032\036google/protobuf/wrappers.prot" +
      "o\032\037google/protobuf/timestamp.proto\0329redf" +
      "in/search/protos/domain/rentals/about_th" +
      "is_home.proto\032;redfin/search/protos/doma" +
      "in/enums/rental_inquiry_type.proto\032Credf" +
      "in/search/protos/domain/rentals/rental_m" +
      "edia_browser_info.proto\032;redfin/search/p" +
      "rotos/domain/rentals/rental_hero_shots.pr" +
      "oto\"\231\010\n\rRenterInquiry\022.\n\010login_id\030\001 \001(\0132" +
      "\034.google.protobuf.StringValue\022/\n\trental_" +
      "id\030\002 \001(\0132\034.google.protobuf.StringValue\0220" +
      "\n\013property_id\030\003 \001(\0132\033.google.protobuf.In" +
      "t64Value\0221\n\013listing_url\030\005 \001(\0132\034.google.p" +
      "rotobuf.StringValue\022O\n\031rental_media_brow" +
      "ser_info\030\007 \001(\0132,.redfin.search.protos.Re" +
      "ntalMediaBrowserInfo\022;\n\025formatted_street" +
      "_line\030\010 \001(\0132\034.google.protobuf.StringValu" +
      "e\022-\n\010bedrooms\030\t \001(\0132\033.google.protobuf.In" +
      "t32Value\022/\n\nfull_baths\030\n \001(\0132\033.google.pr" +
      "otobuf.Int32Value\022/\n\nhalf_baths\030\013 \001(\0132\033." +
      "google.protobuf.Int32Value\022)\n\004sqft\030\f \001(\013" +
      "2\033.google.protobuf.Int32Value\0223\n\017has_app" +
      "lication\030\r \001(\0132\032.google.protobuf.BoolVal" +
      "ue\0225\n\017application_url\030\016 \001(\0132\034.google.pro" +
      "tobuf.StringValue\022@\n\032latest_scheduled_to" +
      "ur_time\030\020 \003(\0132\034.google.protobuf.StringVa" +
      "lue\0222\n\014move_in_date\030\021 \001(\0132\034.google.proto" +
      "buf.StringValue\022-\n\007message\030\022 \001(\0132\034.googl" +
      "e.protobuf.StringValue\0227\n\finquiry_type\030\023" +
      " \001(\0162!.redfin.search.protos.InquiryType\022" +
      "5\n\017rental_hero_url\030\024 \001(\0132\034.google.protob" +
      "uf.StringValue\0229\n\023tour_date_requested\030\025 " +
      "\001(\0132\034.google.protobuf.StringValue\022<\n\026inq" +
      "uiry_submitted_date\030\026 \001(\0132\034.google.proto" +
      "buf.StringValueB\002P\001b\006proto3"
    };
    // Type references inside the serialized data are resolved against these dependency
    // descriptors, so every file the data refers to must appear in this array.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.google.protobuf.TimestampProto.getDescriptor(),
          redfin.search.protos.AboutThisHomeOuterClass.getDescriptor(),
          redfin.search.protos.RentalInquiryType.getDescriptor(),
          redfin.search.protos.RentalMediaBrowserInfoOuterClass.getDescriptor(),
          redfin.search.protos.RentalHeroShotsOuterClass.getDescriptor(),
        });
    // Index 0 picks the first message type declared in the file.
    internal_static_redfin_search_protos_RenterInquiry_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the message's fields in order, because each name is matched to a field
    // and to its generated getX and hasX style accessors for reflection.
    internal_static_redfin_search_protos_RenterInquiry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_redfin_search_protos_RenterInquiry_descriptor,
        new java.lang.String[] { "LoginId", "RentalId", "PropertyId", "ListingUrl", "RentalMediaBrowserInfo", "FormattedStreetLine", "Bedrooms", "FullBaths", "HalfBaths", "Sqft", "HasApplication", "ApplicationUrl", "LatestScheduledTourTime", "MoveInDate", "Message", "InquiryType", "RentalHeroUrl", "TourDateRequested", "InquirySubmittedDate", });
    // Calling these again after setup forces each dependency class to be initialized; the returned
    // values are discarded.
    com.google.protobuf.WrappersProto.getDescriptor();
    com.google.protobuf.TimestampProto.getDescriptor();
    redfin.search.protos.AboutThisHomeOuterClass.getDescriptor();
    redfin.search.protos.RentalInquiryType.getDescriptor();
    redfin.search.protos.RentalMediaBrowserInfoOuterClass.getDescriptor();
    redfin.search.protos.RentalHeroShotsOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
